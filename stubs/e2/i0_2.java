package e2;

import com.google.crypto.tink.proto.OutputPrefixType;

/** Stand-in for the name of an OutputPrefixType kept as its ordinal + 1. */
public final class i0_2 {

    private i0_2() {
    }

    public static String a(int value) {
        return String.valueOf(OutputPrefixType.forNumber(value - 1));
    }
}
