/*
 * Wraps one private SharedPreferences file named key_report behind a lazily created shared
 * instance, storing a long under one key and a string under another. Every static accessor goes
 * through getInstance. Writes use apply, so later reads see the new value at once while the disk
 * write happens in the background.
 */
package keyreport.config;

import android.content.Context;
import android.content.SharedPreferences;

public class ReportPrefs {

    public static final String PREFS_NAME = "key_report";
    public static final String KEY_FIRST_TIME_REQUEST_CAM_PER = "first_time_request_cam_per";
    public static final String KEY_FETCH_CONFIG_LAST_MODIFY = "fetch_config_last_modify";
    public static ReportPrefs instance;
    public final SharedPreferences prefs;

    public ReportPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long getFirstTimeRequestCamPer(Context context) {
        ReportPrefs reportPrefs = getInstance(context);
        // Returns 0 when nothing has been stored yet.
        return reportPrefs.prefs.getLong(KEY_FIRST_TIME_REQUEST_CAM_PER, 0);
    }

    public static String getFetchConfigLastModify(Context context) {
        ReportPrefs reportPrefs = getInstance(context);
        // Returns an empty string when nothing has been stored yet.
        return reportPrefs.prefs.getString(KEY_FETCH_CONFIG_LAST_MODIFY, "");
    }

    public static void setFetchConfigLastModify(Context context, String lastModify) {
        ReportPrefs reportPrefs = getInstance(context);
        reportPrefs.prefs.edit().putString(KEY_FETCH_CONFIG_LAST_MODIFY, lastModify).apply();
    }

    public static void setFirstTimeRequestCamPer(Context context, long time) {
        ReportPrefs reportPrefs = getInstance(context);
        reportPrefs.prefs.edit().putLong(KEY_FIRST_TIME_REQUEST_CAM_PER, time).apply();
    }

    /**
     * Whichever context reaches the first call builds the instance; later context arguments are
     * ignored and the same object is returned.
     */
    public static synchronized ReportPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportPrefs.class) {
                if (instance == null) {
                    instance = new ReportPrefs(context);
                }
            }
        }
        return instance;
    }
}
