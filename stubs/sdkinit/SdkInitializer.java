// Stand-in for the face-verification SDK's initialiser (sdkinit, obfuscated package): takes the application
// context and keeps nothing.
package sdkinit;

import android.content.Context;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Context appContext) {
    }
}
