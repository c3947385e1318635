package f3;

/** Stand-in for the media extractor's seek map. */
public interface s_2 {
}
