package requester;

import android.content.Context;

/**
 * The kind of client that asks the POI service: this app asks as a driver.
 */
public final class RequesterTypeHelper {
    public static final String DRIVER = "driver";

    private RequesterTypeHelper() {
    }

    public static String getRequesterType(Context context) {
        return DRIVER;
    }
}
