package e2;

import f3.nl;

/** Stand-in for the ad SDK's holder of its flag reader c. */
public final class r_2 {

    public static final r_2 d = new r_2();

    public final nl c = new nl();

    private r_2() {
    }
}
