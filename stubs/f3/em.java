package f3;

/** Stand-in for the ad SDK's flag that turns on debug logging. */
public final class em {

    public static final il a = new il(Boolean.FALSE);

    private em() {
    }
}
