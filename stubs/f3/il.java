package f3;

/** Stand-in for a flag of the ad SDK: its value, which a caller may change. */
public class il {

    public Object a;

    public il(Object value) {
        a = value;
    }

    public Object d() {
        return a;
    }
}
