package f3;

/** Stand-in for the ad SDK's flag reader. */
public class nl {

    public Object a(il flag) {
        return flag.d();
    }
}
