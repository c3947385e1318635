package f3;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Tink's registry. Key managers go to Tink's Registry; no catalogue is registered. */
public final class iy1 {

    private static final Map<Class<?>, j12> wrappers = new ConcurrentHashMap<>();

    private iy1() {
    }

    public static fx1 a(String catalogueName) throws GeneralSecurityException {
        throw new GeneralSecurityException("no catalogue found for " + catalogueName);
    }

    public static void j(j12 wrapper) {
        wrappers.put(wrapper.primitiveClass(), wrapper);
    }

    public static void h(KeyManager<?> keyManager, boolean newKeyAllowed) throws GeneralSecurityException {
        Registry.registerKeyManager(keyManager, newKeyAllowed);
    }

    static j12 wrapper(Class<?> primitiveClass) throws GeneralSecurityException {
        j12 wrapper = wrappers.get(primitiveClass);
        if (wrapper == null) {
            throw new GeneralSecurityException("no wrapper registered for " + primitiveClass.getName());
        }
        return wrapper;
    }
}
