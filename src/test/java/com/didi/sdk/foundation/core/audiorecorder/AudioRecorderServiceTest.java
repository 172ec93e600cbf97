/*
 * Drives the AudioRecorderService singleton, which the app has already initialised at start,
 * through the microphone-permission path and a real recording. The first test registers one
 * listener of each kind, and all of them log into one list, so the order of mic, error, state and
 * duration events is asserted together. The second test opens a FragmentActivity as the page on
 * top. It then checks the KfDialog fragment that startRecord shows when the microphone is not
 * granted, first on confirm and then on cancel.
 */
package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.dialog.KfDialog;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioRecorderService recorder = AudioRecorderService.getInstance();

    @Test
    public void theServiceStartedAtStartRecordsIntoTheAudioDirAndTellsItsListeners() {
        assertTrue(recorder.isInitialized());
        List<String> heard = new ArrayList<>();
        recorder.addStateListener(state -> heard.add("state " + state));
        recorder.addDurationListener(millis -> heard.add("duration " + millis));
        recorder.addErrorListener((code, message) -> heard.add("error " + code));
        recorder.addMicPermissionCallback(granted -> heard.add("mic " + granted));

        // no microphone yet, and no page on top to ask on
        assertFalse(recorder.startRecord());
        // Without the permission, the mic callback hears false before the error listener gets
        // ERROR_NO_PERMISSION.
        assertArrayEquals(new Object[]{"mic false", "error " + AudioRecorderService.ERROR_NO_PERMISSION}, heard.toArray());

        heard.clear();
        // The grant goes to the application's Robolectric shadow, so the next startRecord passes
        // its permission check.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(recorder.startRecord());
        assertTrue(recorder.isRecording());
        // The record file is created inside hh_audio_dir under the app's files directory.
        assertEquals(new File(app.getFilesDir(), "hh_audio_dir"), recorder.getRecordFile().getParentFile());
        // 2500 ms of virtual looper time gives duration ticks at 1000 and 2000. After stopRecord,
        // the list expects a final 2500 and then state 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        recorder.stopRecord();
        assertFalse(recorder.isRecording());
        assertArrayEquals(new Object[]{"mic true", "state 1", "duration 1000", "duration 2000", "duration 2500", "state 0"},
                heard.toArray());
    }

    @Test
    public void theMicrophoneDialogAsksOnAllowAndIsDismissedEitherWay() {
        // setup() takes the activity to resumed, which gives startRecord a page to show its dialog
        // on.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        assertFalse(recorder.startRecord());
        KfDialog dialog = shownDialog(page);
        assertNotNull(dialog);
        // Confirming requests RECORD_AUDIO from the page and removes the dialog. The idle lets the
        // fragment removal finish before the lookup.
        dialog.getListener().onConfirm();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog(page));
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(page).getLastRequestedPermission().requestedPermissions);

        // never: dismissed, and not asked again
        recorder.startRecord();
        shownDialog(page).getListener().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog(page));
        recorder.startRecord();
        assertNull(shownDialog(page));
    }

    /**
     * Looks the dialog up by its fragment tag, giving null when none is attached.
     */
    private static KfDialog shownDialog(FragmentActivity page) {
        return (KfDialog) page.getSupportFragmentManager().findFragmentByTag("KfDialog");
    }
}
