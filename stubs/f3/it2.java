package f3;

/** Stand-in for the media extractor's output. */
public interface it2 {

    void g();

    v_2 o(int id, int type);

    void q(s_2 seekMap);
}
