/*
 * Decides whether the app may record audio by requiring both the package-level runtime grant and
 * an AppOps mode of allowed. checkRecordAudioPermission is the entry point: on two listed
 * manufacturers below Android O it returns false at once while VoiceManager is enabled, and
 * otherwise it turns voice off in AudioSettings whenever permission is missing. The AppOps check
 * maps the permission name to an op string and queries it for the calling uid; checkOpReflective
 * instead reads an op code field by reflection. Failures are logged through EventDispatcher under
 * TAG.
 */
package app.assistant;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.didi.map.sdk.assistant.business.VoiceManager;
import com.peltelin.driver.util.SystemServiceUtils;

import app.events.EventDispatcher;
import appinfo.PackageUtils;
import audio.AudioSettings;
import app.build.DeviceInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionChecker {
    public static final String TAG = "thirtythreedcuxffpy";
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when both permission layers pass; a false result also persists voice as
     * disabled, so this check is not read-only.
     */
    public boolean checkRecordAudioPermission() {
        // OPPO/vivo 在 Android O 以下且 VoiceManager 已启用时不检查，直接返回 false
        if ((DeviceInfo.getManufacturer().equals("oppo") || DeviceInfo.getManufacturer().equals("vivo"))
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                && VoiceManager.getInstance().isEnabled()) {
            // This early return skips the AudioSettings update below, so the stored voice setting
            // is left unchanged on this path.
            return false;
        }
        boolean hasPermission = hasRecordAudioPermission("android.permission.RECORD_AUDIO");
        if (!hasPermission && this.context != null) {
            // Runs only when context is non-null; with a null context the method still returns
            // false but stores nothing.
            AudioSettings.getInstance(this.context).setVoiceEnabled(false);
        }
        return hasPermission;
    }

    public boolean hasRecordAudioPermission(String permission) {
        // Both layers must pass, and && skips the AppOps query whenever the runtime grant is
        // already missing.
        return this.checkPackagePermission(permission) && this.checkAppOpsPermission(permission);
    }

    public final boolean checkAppOpsPermission(String permission) {
        AppOpsManager manager = (AppOpsManager) SystemServiceUtils.getSystemService(this.context, "appops");
        if (manager == null) {
            // With no AppOps service, the check counts as passed, which leaves the decision to
            // checkPackagePermission.
            EventDispatcher.getInstance().dispatch(TAG, "checkRuntimePermission canceled.");
            return true;
        } else {
            String packageName = PackageUtils.getPackageName(this.context);
            // The mode comes from checkOp, which queries by op string; checkOpReflective is not
            // used on this path.
            int mode = checkOp(manager, permission, packageName);

            // Any mode other than MODE_ALLOWED, such as ignored or errored, counts as denied.
            return mode == AppOpsManager.MODE_ALLOWED;

        }

    }

    public final boolean checkPackagePermission(String permission) {
        try {
            // If context is null, calling getApplicationContext throws; the catch below reports
            // that and returns false.
            return ContextCompat.checkSelfPermission(this.context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            EventDispatcher.getInstance().dispatch(TAG, "Failed to check pkgPermis. " + e.getMessage());
            return false;
        }
    }

    /**
     * Reads the op code from the AppOpsManager field named by toOpFieldName, then calls the
     * int-based checkOp by reflection with the calling uid and packageName.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static int checkOpReflective(AppOpsManager manager, String permission, String packageName) {

        int mode;
        try {
            // toOpFieldName throws for any permission other than RECORD_AUDIO; that exception is
            // caught below in the same way as reflection failures.
            Field opField = AppOpsManager.class.getDeclaredField(toOpFieldName(permission));
            // setAccessible is required because these members are not part of the public
            // AppOpsManager API.
            opField.setAccessible(true);
            Integer op = (Integer) opField.get(manager);
            Method checkOpMethod = AppOpsManager.class.getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            checkOpMethod.setAccessible(true);
            // Outside a binder transaction, Binder.getCallingUid returns this process's own uid.
            mode = (Integer) checkOpMethod.invoke(manager, new Object[]{op, Binder.getCallingUid(), packageName});
        } catch (Exception e) {
            EventDispatcher.getInstance().dispatch(TAG, "Failed to checkOpsPermission for targetApi 19. " + e.getMessage());
            // Any failure, including an unmapped permission or a missing field or method, is
            // logged and leaves mode at 0.
            mode = 0;
        }

        return mode;
    }

    /**
     * Maps a permission name to an AppOpsManager field name; only one is known, e.g.
     * "android.permission.RECORD_AUDIO" gives "OP_RECORD_AUDIO".
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @NonNull
    public static String toOpFieldName(String permission) {
        String fieldName = "";
        switch (permission) {
            case "android.permission.RECORD_AUDIO":
                fieldName = "OP_RECORD_AUDIO";
            break;
        }

        // An unmapped permission leaves fieldName unset, so the method throws
        // IllegalArgumentException instead of returning a value.
        if (TextUtils.isEmpty(fieldName)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps field name. " + permission);

        } else {
            return fieldName;
        }
    }

    /**
     * Asks AppOpsManager by op string for the calling uid and packageName; any exception,
     * including an unmapped permission from toOpString, is logged and gives mode 0.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static int checkOp(AppOpsManager manager, String permission, String packageName) {
        int mode;
        try {
            mode = manager.checkOp(toOpString(permission), Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            EventDispatcher.getInstance().dispatch(TAG, "Failed to checkOpsPermission for targetApi 23. " + e.getMessage());
            mode = 0;
        }

        return mode;
    }

    /**
     * Same mapping as toOpFieldName but to the public op string, e.g. RECORD_AUDIO gives
     * "android:record_audio"; any other permission throws.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @NonNull
    public static String toOpString(String permission) {
        String opString = "";
        switch (permission) {
            case "android.permission.RECORD_AUDIO":
                opString = "android:record_audio";
            break;
        }

        if (TextUtils.isEmpty(opString)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps string. " + permission);
        } else {
            return opString;

        }
    }
}
