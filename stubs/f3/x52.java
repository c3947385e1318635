package f3;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stand-in for Tink's AesGcmKey proto, which Tink parses. */
public final class x52 {

    private final AesGcmKey key;

    private x52(AesGcmKey key) {
        this.key = key;
    }

    public static x52 B(z92 value, ma2 extensions) throws lb2 {
        try {
            return new x52(AesGcmKey.parseFrom(value.i(), extensions.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new lb2(e.getMessage());
        }
    }

    public int y() {
        return key.getVersion();
    }

    public z92 C() {
        return new z92(key.getKeyValue().toByteArray());
    }
}
