package f3;

import com.google.crypto.tink.aead.AesGcmParameters;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AES-GCM parameters: 12-byte IV and 16-byte tag, built and checked by Tink. */
public final class kz1 {

    final AesGcmParameters parameters;

    public kz1(int keySizeBytes, AesGcmParameters.Variant variant) throws GeneralSecurityException {
        parameters = AesGcmParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setIvSizeBytes(12)
                .setTagSizeBytes(16)
                .setVariant(variant)
                .build();
    }
}
