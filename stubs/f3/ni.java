package f3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/** Stand-in for the ad SDK's offline-signal message: protobuf-java parses the bytes. */
public final class ni {

    private ni() {
    }

    public static Object I(byte[] bytes) throws lb2 {
        try {
            return UnknownFieldSet.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new lb2(e.getMessage());
        }
    }
}
