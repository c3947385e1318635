package f3;

/** Stand-in for the ad SDK's flags: z2 holds the Base64 text of the AEAD keyset, empty by default. */
public final class kk {

    public static final il z2 = new il("");

    private kk() {
    }
}
