package com.peltelin.driver.init.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.permission.PermissionConstants
import com.peltelin.driver.R
import java.io.File

/**
 * The app's side of the audio recorder: its record config and the business managers it hands the
 * recorder (the dialogs; the app has no other manager for it).
 */
object FoundationAudioRecorder {

    interface LoadRecordConfigCallback {
        fun onSucceed(recordConfig: BizAudioRecordConfig)
    }

    /** Recordings go to the directory that recordDir gives. */
    class BizAudioRecordConfig(val recordDir: () -> File)

    /** The config is the app's own (its audio directory), so it is ready at once. */
    @JvmStatic
    fun loadRecordConfig(callback: LoadRecordConfigCallback) {
        callback.onSucceed(BizAudioRecordConfig(AudioDirProvider))
    }

    class AudioRecordBizManagersImpl(recordConfig: BizAudioRecordConfig) : AudioRecordBizManagers {

        private val viewService = object : AudioRecordBizManagers.BizViewService {
            /** A dialog of the dialog service: never (type 2) as its cancel button, allow (type 1) as its confirm. */
            override fun showPermissionDialog(
                activity: FragmentActivity,
                onPositive: Runnable?,
                onNever: Runnable?
            ): AudioRecordBizManagers.BizViewService.BizDialog {
                val never = DialogInfo.DialogButtonInfo.Builder()
                    .setText(activity.getString(R.string.audio_record_permission_never)).setAction(2).build()
                val allow = DialogInfo.DialogButtonInfo.Builder()
                    .setText(activity.getString(R.string.audio_record_permission_allow)).setHighlight(true).setAction(1).build()
                val info = DialogInfo.Builder().setTitle(PermissionConstants.getMicPermissionWindowTitle())
                    .setContent(PermissionConstants.getMicPermissionTripCheckContent())
                    .setButton(never).setButton(allow).build()
                val clicks = DialogClickListener(onPositive, onNever)
                val dialog = DialogService.get().createDialog(activity, info) as KfDialog
                dialog.listener = object : KfDialog.Listener {
                    override fun cancel() = clicks.onClick(never.type, 0, null)

                    override fun onConfirm() = clicks.onClick(allow.type, 0, null)
                }
                dialog.show(activity)
                return DialogDismissListener(dialog)
            }
        }

        override fun getOnlineStateManager(): AudioRecordBizManagers.BizOnlineStateManager? = null

        override fun getOrderServingManager(): AudioRecordBizManagers.BizOrderServingManager? = null

        override fun getPassportManager(): AudioRecordBizManagers.BizPassportManager? = null

        override fun getTtsService(): AudioRecordBizManagers.TtsService? = null

        override fun getViewService(): AudioRecordBizManagers.BizViewService = viewService
    }
}
