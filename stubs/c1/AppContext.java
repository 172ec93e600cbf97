// Stand-in for the router SDK's application holder (c1, obfuscated package).
package c1;

import android.app.Application;

public final class AppContext {
    private static volatile Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
