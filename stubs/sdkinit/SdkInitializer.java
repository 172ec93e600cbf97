// Stand-in for the face-verification SDK's initialiser (sdkinit, obfuscated package): keeps the application
// context.
package sdkinit;

import android.content.Context;

public final class SdkInitializer {
    private static volatile Context context;

    private SdkInitializer() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
