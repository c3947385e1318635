package f3;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.TinkProtoKeysetFormat;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's binary keyset reader. */
public final class by1 {

    private by1() {
    }

    public static xx1 e(byte[] keyset) throws GeneralSecurityException {
        return new xx1(TinkProtoKeysetFormat.parseKeyset(keyset, InsecureSecretKeyAccess.get()));
    }
}
