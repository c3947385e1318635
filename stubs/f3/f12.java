package f3;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.List;

/** Stand-in for Tink's AEAD registry config. Loading it registers Tink's AEAD key managers. */
public final class f12 {

    public static final f12 a = new f12();

    static {
        try {
            AeadConfig.register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final List<s72> entries = Collections.singletonList(
            new s72("type.googleapis.com/google.crypto.tink.AesGcmKey", "Aead", "TinkAead", true));

    public List<s72> A() {
        return entries;
    }
}
