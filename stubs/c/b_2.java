package c;

import com.google.crypto.tink.aead.AesGcmKey;

/** Stand-in for Tink's AES-GCM key: a holds the key that Tink built. */
public final class b_2 {

    public final AesGcmKey a;

    public b_2(AesGcmKey key) {
        a = key;
    }
}
