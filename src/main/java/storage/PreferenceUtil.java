package storage;

import android.content.Context;

import com.didi.sdk.foundation.net.core.SettingsNetInitCallBack;

/**
 * A value of the app's settings (net_settings, where the user token is kept under "token"); null
 * when none is stored.
 */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(SettingsNetInitCallBack.SETTINGS, Context.MODE_PRIVATE).getString(key, null);
    }
}
