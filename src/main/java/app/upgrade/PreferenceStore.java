/*
 * Wraps one private SharedPreferences file, named after the app, behind a lazily created shared
 * instance with typed get and put helpers. The key constants name the entries kept there. Every
 * write goes through applyEditor, so each put is its own asynchronous commit.
 */
package app.upgrade;

import android.content.Context;
import android.content.SharedPreferences;

import app.build.DeviceInfo;

public class PreferenceStore {
    public static final String KEY_APP_VERSION = "key_app_version";
    public static final String KEY_LAST_VERSION = "key_last_version";
    public static final String KEY_SUUID = "key_suuid";
    public static final String KEY_TASK_ID = "key_task_id";
    public static final String KEY_UPDATE_APK_OLD_PATH = "key_update_apk_old_path";
    public static final String KEY_UPDATE_INTERVAL = "key_update_interval";
    public static final String KEY_UPDATE_TYPE = "key_update_type";
    public static final String KEY_VERSION_ID = "key_version_id";
    public static PreferenceStore instance;
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        String name = DeviceInfo.getAppName();
        // The file name is the app name plus a suffix, so an app name of "Foo" gives
        // "Foo_preferences".
        String preferenceName = name + "_preferences";
        this.preferences = context.getApplicationContext().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * The first call's context decides the file and later contexts are ignored; only the
     * application context is kept, so the static field holds no activity.
     */
    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return this.preferences.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(key, value);
        applyEditor(editor);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, without
     * reporting whether the write succeeded.
     */
    public final void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public long getLong(String key, long defVal) {
        return this.preferences.getLong(key, defVal);
    }

    public String getString(String key, String defValue) {
        return this.preferences.getString(key, defValue);
    }

    public void putInt(String key, int val) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(key, val);
        applyEditor(editor);
    }

    public void putLong(String key, long val) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(key, val);
        applyEditor(editor);
    }
}
