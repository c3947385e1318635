package f3;

/** Stand-in for the ad SDK's listener-call interface. */
public interface kl0 {

    void d_4(Object target);
}
