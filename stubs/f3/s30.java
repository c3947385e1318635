package f3;

/** Stand-in for the ad SDK's debug-logging state: c, whether it is on, guarded by the lock b. */
public final class s30 {

    public static final Object b = new Object();

    public static boolean c;

    private s30() {
    }
}
