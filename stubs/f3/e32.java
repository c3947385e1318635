package f3;

import com.google.protobuf.ByteString;

/**
 * Stand-in for Tink's proto key serialization: type URL h, value j, output prefix type l (its
 * OutputPrefixType ordinal + 1) and id requirement m.
 */
public class e32 implements h32 {

    public final String h;

    public final ByteString j;

    public final int l;

    public final Integer m;

    public e32(String typeUrl, ByteString value, int outputPrefixType, Integer idRequirement) {
        h = typeUrl;
        j = value;
        l = outputPrefixType;
        m = idRequirement;
    }
}
