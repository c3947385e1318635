package f3;

/** Stand-in for Tink's key parsing function. */
public interface d22 {

    c.b_2 b(h32 serialization);
}
