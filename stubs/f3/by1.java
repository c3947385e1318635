package f3;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.TinkProtoKeysetFormat;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's binary keyset reader. */
public final class by1 {

    private by1() {
    }

    public static KeysetHandle e(byte[] keyset) throws GeneralSecurityException {
        return TinkProtoKeysetFormat.parseKeyset(keyset, InsecureSecretKeyAccess.get());
    }
}
