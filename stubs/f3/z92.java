package f3;

/** Stand-in for Tink's byte string. */
public final class z92 {

    private final byte[] bytes;

    public z92(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int m() {
        return bytes.length;
    }

    public byte j(int index) {
        return bytes[index];
    }

    public byte[] i() {
        return bytes.clone();
    }
}
