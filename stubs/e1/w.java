package e1;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

/** Stand-in for Tink's secret key bytes factory. */
public final class w {

    private w() {
    }

    public static SecretBytes a(byte[] bytes) {
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }
}
