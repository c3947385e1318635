package p5;

/** Stand-in for ACRA's plugin configuration. */
public interface c_2 {
}
