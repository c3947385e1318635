package f3;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AEAD wrapper: turns Tink's Aead into an ix1. */
public final class j12 {

    public static final j12 a = new j12();

    Class<?> primitiveClass() {
        return ix1.class;
    }

    ix1 wrap(final Aead aead) {
        return new ix1() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                return aead.encrypt(plaintext, associatedData);
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                return aead.decrypt(ciphertext, associatedData);
            }
        };
    }
}
