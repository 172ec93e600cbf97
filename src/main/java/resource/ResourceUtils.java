/*
 * Reads a string resource by id from the app context that ContextHolder holds.
 */
package resource;

import app.assistant.ContextHolder;

/**
 * The app's resources.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return ContextHolder.getAppContext().getString(resId);
    }
}
