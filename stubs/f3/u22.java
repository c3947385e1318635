package f3;

import com.google.crypto.tink.internal.MutableSerializationRegistry;

/** Stand-in for Tink's serialization registry. */
public final class u22 {

    final MutableSerializationRegistry registry;

    u22(MutableSerializationRegistry registry) {
        this.registry = registry;
    }
}
