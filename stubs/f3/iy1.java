package f3;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's registry. Wrappers and key managers go to Tink; no catalogue is registered. */
public final class iy1 {

    private iy1() {
    }

    public static fx1 a(String catalogueName) throws GeneralSecurityException {
        throw new GeneralSecurityException("no catalogue found for " + catalogueName);
    }

    public static void j(j12 wrapper) throws GeneralSecurityException {
        wrapper.register();
    }

    public static void h(KeyManager<?> keyManager, boolean newKeyAllowed) throws GeneralSecurityException {
        Registry.registerKeyManager(keyManager, newKeyAllowed);
    }
}
