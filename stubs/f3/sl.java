package f3;

/** Stand-in for the ad SDK's flag that lets developer settings turn on ad debug logging. */
public final class sl {

    public static final il a = new il(Boolean.FALSE);

    private sl() {
    }
}
