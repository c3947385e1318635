package f3;

/** Stand-in for Tink's key serialization type. */
public interface h32 {
}
