package f3;

import android.util.Base64;

/** Stand-in for the ad SDK's Base64 helper. */
public final class wa {

    private wa() {
    }

    public static byte[] a(String text, boolean noWrap) {
        return Base64.decode(text, noWrap ? Base64.NO_WRAP : Base64.DEFAULT);
    }
}
