package f3;

import com.google.crypto.tink.Aead;

/** Stand-in for the ad SDK's AEAD primitive. */
public interface ix1 extends Aead {
}
