package f3;

import com.google.protobuf.ExtensionRegistryLite;

/** Stand-in for protobuf's extension registry. */
public final class ma2 {

    public static final ma2 c = new ma2(ExtensionRegistryLite.getEmptyRegistry());

    final ExtensionRegistryLite registry;

    private ma2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
