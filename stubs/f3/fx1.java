package f3;

import com.google.crypto.tink.KeyManager;

/** Stand-in for Tink's catalogue: its primitive wrapper and its key manager. */
public interface fx1 {

    j12 a();

    KeyManager<?> b();
}
