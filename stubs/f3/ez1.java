package f3;

import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AES-GCM key builder, which hands the checks on to Tink. */
public final class ez1 {

    public kz1 a;

    public SecretBytes b;

    public Integer c;

    public AesGcmKey a() throws GeneralSecurityException {
        return AesGcmKey.builder()
                .setParameters(a.parameters)
                .setKeyBytes(b)
                .setIdRequirement(c)
                .build();
    }
}
