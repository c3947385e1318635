package f3;

import java.io.IOException;

/** Stand-in for the ad SDK's invalid-protocol-buffer exception. */
public class lb2 extends IOException {

    public lb2(String message) {
        super(message);
    }
}
