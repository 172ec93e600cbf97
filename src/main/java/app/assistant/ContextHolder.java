/*
 * Process-wide holder for the application Context, stored by init and read back through
 * getAppContext.
 */
package app.assistant;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextHolder {
    /**
     * volatile, so a value stored by init on one thread is seen by readers on other threads; it
     * stays null until init runs with a non-null Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void init(Context context) {
        if (context != null) {
            // Keeping the application context rather than the one passed in means an Activity
            // handed to init is not held for the life of the process.
            appContext = context.getApplicationContext();
        }
    }
}
