package f3;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's keyset handle. */
public final class xx1 {

    private final KeysetHandle handle;

    xx1(KeysetHandle handle) {
        this.handle = handle;
    }

    public Object c(Class<?> primitiveClass) throws GeneralSecurityException {
        j12 wrapper = iy1.wrapper(primitiveClass);
        return wrapper.wrap(handle.getPrimitive(RegistryConfiguration.get(), Aead.class));
    }
}
