package f3;

/** Stand-in for the ad SDK's listener that d_4 calls. */
public interface gm0 {

    void h();
}
