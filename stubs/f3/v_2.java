package f3;

/** Stand-in for the media extractor's track output. */
public interface v_2 {
}
