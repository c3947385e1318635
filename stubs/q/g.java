package q;

/** Stand-in for the ordinal of an enum constant kept as its ordinal + 1. */
public final class g {

    private g() {
    }

    public static int b(int value) {
        return value - 1;
    }
}
