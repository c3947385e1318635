package f3;

import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.internal.Serialization;

/** Stand-in for Tink's key parsing function. */
public interface d22 {

    AesGcmKey b(Serialization serialization);
}
