package f3;

import com.google.crypto.tink.aead.AeadWrapper;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AEAD wrapper: registering it registers Tink's AeadWrapper. */
public final class j12 {

    public static final j12 a = new j12();

    void register() throws GeneralSecurityException {
        AeadWrapper.register();
    }
}
