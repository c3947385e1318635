package f3;

import com.google.crypto.tink.internal.MutableSerializationRegistry;

/** Stand-in for the holder of Tink's global serialization registry. */
public final class mz1 {

    public static final u22 a = new u22(MutableSerializationRegistry.globalInstance());

    private mz1() {
    }
}
