package g2;

import android.content.Context;

import f3.nw1;

/**
 * Stand-in for the ad SDK's debug-log updater. No ad server answers here, so the update that
 * b() starts completes at once and changes nothing.
 */
public class s0_2 {

    final Context context;

    public s0_2(Context context) {
        this.context = context;
    }

    public nw1 b() {
        nw1 future = new nw1();
        future.complete(null);
        return future;
    }
}
