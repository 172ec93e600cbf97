package gz;

import android.util.Log;

/**
 * Soft assertions: a failed one is logged as an error, never thrown.
 */
public final class Assert {
    private Assert() {
    }

    public static void isTrue(boolean condition, String message) {
        if (!condition) {
            Log.e("Assert", message);
        }
    }
}
