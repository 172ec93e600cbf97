/*
 * Checks PermissionChecker on a Robolectric application. Recording needs both the runtime grant
 * and an app-op mode that allows it. A missing grant also switches AudioSettings' voice off, and a
 * check with no context returns false and records an analytics event.
 */
package app.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;

import audio.AudioSettings;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void recordAudioNeedsTheRuntimeGrantAndAllowingAppOps() {
        PermissionChecker checker = new PermissionChecker(app);
        // No permission is granted yet, so the check fails.
        assertFalse(checker.checkRecordAudioPermission());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(checker.checkRecordAudioPermission());

        // Setting the record-audio app-op to ignored for this uid and package fails the check
        // despite the grant.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_RECORD_AUDIO,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(checker.checkRecordAudioPermission());
    }

    @Test
    public void onlyAMissingMicrophoneGrantSwitchesTheVoiceOff() {
        AudioSettings settings = AudioSettings.getInstance(app);
        settings.setVoiceEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(new PermissionChecker(app).checkRecordAudioPermission());
        // A passing check leaves the voice enabled.
        assertTrue(settings.isVoiceEnabled());

        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertFalse(new PermissionChecker(app).checkRecordAudioPermission());
        // After the check fails on the denied grant, the voice setting reads off.
        assertFalse(settings.isVoiceEnabled());
    }

    @Test
    public void aCheckWithoutAContextIsRefusedAndReported() {
        assertFalse(new PermissionChecker(null).checkPackagePermission(Manifest.permission.RECORD_AUDIO));
        // The newest recorded event is the report of this refused check, under the checker's TAG,
        // with a data text that starts with the failure message.
        Event event = Omega.getEvents().get(Omega.getEvents().size() - 1);
        assertEquals(PermissionChecker.TAG, event.getEventId());
        assertTrue(String.valueOf(event.getAllAttrs().get("data")).startsWith("Failed to check pkgPermis."));
    }
}
