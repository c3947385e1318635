package f3;

/**
 * Stand-in for Tink's proto key serialization: type URL h, value j, output prefix type l (its
 * OutputPrefixType ordinal + 1) and id requirement m.
 */
public class e32 implements h32 {

    public final String h;

    public final z92 j;

    public final int l;

    public final Integer m;

    public e32(String typeUrl, z92 value, int outputPrefixType, Integer idRequirement) {
        h = typeUrl;
        j = value;
        l = outputPrefixType;
        m = idRequirement;
    }
}
