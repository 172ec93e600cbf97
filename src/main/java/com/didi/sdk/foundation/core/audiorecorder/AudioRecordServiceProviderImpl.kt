/*
 * Records microphone audio into an AAC file in an MPEG-4 container and reports to the listener
 * sets. start checks availability and permission, opens a MediaRecorder and starts a
 * once-per-second duration tick on the main looper. stop cancels the tick, stops and releases the
 * recorder, then reports the final duration and the idle state. A non-null recorder is the
 * recording flag that start, stop and isRecording all share. Failures go through fail, which tells
 * the error listeners and returns false, and the permission dialog stops being offered once the
 * driver picks never on this instance.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.core.app.ActivityCompat
import app.assistant.PermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderService
import com.peltelin.driver.init.audiorecorder.FoundationAudioRecorder
import java.io.File

/**
 * The recorder behind [AudioRecorderService]: holds what the app handed it (its configs, the
 * suppliers reading them, the listener sets) and records from the microphone through MediaRecorder
 * into the record directory. Without the microphone it asks for it on the page on top, until the
 * driver says never.
 */
class AudioRecordServiceProviderImpl(
    private val recordConfig: FoundationAudioRecorder.BizAudioRecordConfig,
    private val serviceConfig: AudioRecordServiceConfig
) {

    companion object {
        private const val TAG = "AudioRecorder"
        private const val TICK_MILLIS = 1000L
        /**
         * Passed to requestPermissions for the microphone, so the page's permission result can be
         * matched to this request.
         */
        const val REQUEST_CODE_MICROPHONE = 0x4d1c

        @JvmStatic
        fun serviceConfigOf(provider: AudioRecordServiceProviderImpl?): AudioRecordServiceConfig? = provider?.serviceConfig
    }

    /**
     * Each supplier is built on this instance or on its config and is called like a function, as
     * activity(), appContext() and debuggable() are below.
     */
    val activity = ActivitySupplier(this)
    val appContext = AppContextSupplier(serviceConfig)
    val debuggable = DebuggableSupplier(serviceConfig)
    val onlineStateManager = OnlineStateManagerSupplier(this)
    val orderServingManager = OrderServingManagerSupplier(this)
    val passportManager = PassportManagerSupplier(this)
    val ttsService = TtsServiceSupplier(this)

    val stateListeners = RecordStateListenersProvider()
    val durationListeners = RecordDurationListenersProvider()
    val errorListeners = RecordErrorListenersProvider()
    val micPermissionListeners = MicPermissionChangedListenersProvider()
    val uploadListeners = AudioUploadListenersProvider()
    val loginStateListeners = LoginStateListenersProvider()
    val onlineStateListeners = OnlineStateListenersProvider()
    val orderOrStateListeners = OrderOrStateListenersProvider()
    val servingStateListeners = ServingStateListenersProvider()
    val ttsListeners = TtsListenersProvider()

    /**
     * Bound to the main looper, so the tick and its cancel in stop run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var startedAt = 0L
    private var neverAsk = false

    var recordFile: File? = null
        private set

    /**
     * Reposts itself each second. After a 2.5 s recording, the duration listeners hear about 1000
     * and 2000 ms from ticks and about 2500 ms from stop.
     */
    private val tick = object : Runnable {
        override fun run() {
            tellDuration()
            handler.postDelayed(this, TICK_MILLIS)
        }
    }

    fun isRecording() = recorder != null

    /** True when recording (already or now); else the error listeners hear why not. */
    fun start(): Boolean {
        // Counts an ongoing recording as success and leaves the running recorder untouched.
        if (recorder != null) return true
        if (!serviceConfig.isAvailable) {
            return fail(AudioRecorderService.ERROR_UNAVAILABLE, "recording is not available")
        }
        // Every start reports the check result to the mic permission listeners, granted or not,
        // before any dialog is shown.
        val granted = PermissionChecker(appContext()).checkRecordAudioPermission()
        micPermissionListeners.forEach { it.onMicPermissionChecked(granted) }
        if (!granted) {
            askForMicrophone()
            return fail(AudioRecorderService.ERROR_NO_PERMISSION, "no microphone permission")
        }
        val file = File(recordConfig.recordDir(), "${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.path)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // A failed setup or start releases the native recorder; recorder and recordFile keep
            // their earlier values, and the state listeners hear nothing.
            mediaRecorder.release()
            return fail(AudioRecorderService.ERROR_START_FAILED, e.toString())
        }
        if (debuggable()) Log.d(TAG, "recording to $file")
        // Set only after start succeeds, so isRecording never reports a recorder that failed to
        // start.
        recorder = mediaRecorder
        recordFile = file
        startedAt = SystemClock.elapsedRealtime()
        stateListeners.forEach { it.onStateChanged(AudioRecorderService.STATE_RECORDING) }
        handler.postDelayed(tick, TICK_MILLIS)
        return true
    }

    fun stop() {
        // Clearing recorder first makes a second stop return at once, even one made from a
        // listener below.
        val mediaRecorder = recorder ?: return
        recorder = null
        handler.removeCallbacks(tick)
        // stop throws when no audio came in; the file is then unusable, the recorder is released anyway
        val stopped = runCatching { mediaRecorder.stop() }
        mediaRecorder.release()
        // When stop fails, the file is dropped, so getRecordFile returns null, and the error
        // listeners hear ERROR_START_FAILED; the duration and the idle state are still reported.
        stopped.exceptionOrNull()?.let {
            recordFile = null
            fail(AudioRecorderService.ERROR_START_FAILED, it.toString())
        }
        tellDuration()
        stateListeners.forEach { it.onStateChanged(AudioRecorderService.STATE_IDLE) }
    }

    private fun tellDuration() {
        // Measured on elapsedRealtime, which keeps counting during deep sleep and ignores
        // wall-clock changes.
        val duration = SystemClock.elapsedRealtime() - startedAt
        durationListeners.forEach { it.onDurationChanged(duration) }
    }

    private fun fail(code: Int, message: String): Boolean {
        errorListeners.forEach { it.onError(code, message) }
        return false
    }

    private fun askForMicrophone() {
        // the config's top activity is declared non-null: with no page on top it throws
        val page = runCatching { activity() }.getOrNull()
        val viewService = serviceConfig.bizManagers.viewService
        // Shows no dialog when the driver chose never, no page is on top or the app has no view
        // service.
        if (neverAsk || page == null || viewService == null) return
        // The callbacks read dialog only when clicked; if one ran inside showPermissionDialog,
        // dialog would still be null and the dismiss would be skipped.
        var dialog: BizViewService.BizDialog? = null
        dialog = viewService.showPermissionDialog(page, {
            dialog?.dismiss()
            // The system prompt follows the app's dialog and carries REQUEST_CODE_MICROPHONE.
            ActivityCompat.requestPermissions(page, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE_MICROPHONE)
        }, {
            dialog?.dismiss()
            neverAsk = true
        })
    }
}
