/*
 * A static helper that returns the package name of the given context.
 */
package appinfo;

import android.content.Context;

/**
 * The app's package facts.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
