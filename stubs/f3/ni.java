package f3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/** Stand-in for the ad SDK's offline-signal message: protobuf-java parses the bytes. */
public final class ni {

    private ni() {
    }

    public static Object I(byte[] bytes) throws InvalidProtocolBufferException {
        return UnknownFieldSet.parseFrom(bytes);
    }
}
