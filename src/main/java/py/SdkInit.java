package py;

import android.content.Context;

/**
 * Start of the verification frame's SDK: it keeps the application context.
 */
public final class SdkInit {
    public static volatile Context context;

    private SdkInit() {
    }

    public static void init(Context context) {
        SdkInit.context = context.getApplicationContext();
    }
}
