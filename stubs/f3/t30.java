package f3;

import android.util.Log;

/** Stand-in for the ad SDK's logger: each call goes to android.util.Log under one tag. */
public final class t30 {

    public static final String TAG = "Ads";

    private t30() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message) {
        Log.w(TAG, message);
    }

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
