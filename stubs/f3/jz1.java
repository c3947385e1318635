package f3;

import com.google.crypto.tink.aead.AesGcmParameters;

/** Stand-in for Tink's AES-GCM variant. */
public final class jz1 {

    public static final jz1 b = new jz1(AesGcmParameters.Variant.TINK);

    public static final jz1 c = new jz1(AesGcmParameters.Variant.CRUNCHY);

    public static final jz1 d = new jz1(AesGcmParameters.Variant.NO_PREFIX);

    final AesGcmParameters.Variant variant;

    private jz1(AesGcmParameters.Variant variant) {
        this.variant = variant;
    }
}
