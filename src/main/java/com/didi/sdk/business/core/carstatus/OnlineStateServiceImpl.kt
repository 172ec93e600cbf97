package com.didi.sdk.business.core.carstatus

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.GetOnlineStatusResponse
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.OnlineStateFlags
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.SetOnlineStatusResponse
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.foundation.permission.SystemPermissionChecker
import com.didi.sdk.tools.utils.TextUtil
import service.ProvidedService
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The driver's online state: set by starting and ending the shift, told to the status listeners.
 * The server's answers come in through [handleOnlineStatusResponse] (the state, or a start-off
 * prompt or intercept dialog) and [handleEndOffDialogResult] (the end-off intercept dialog), shown
 * on the current activity.
 */
@ProvidedService(OnlineStateBusinessServiceProvider::class)
class OnlineStateServiceImpl : OnlineStateBusinessServiceProvider {
    @Volatile
    private var flags = OnlineStateFlags()

    @Volatile
    private var recordProtocolSigned = false
    private val listeners = CopyOnWriteArrayList<OnlineStateBusinessServiceProvider.StatusListener>()

    override fun isOnline() = flags.isEnabled

    override fun getOnlineStateFlags(): OnlineStateFlags = flags

    override fun setOnlineStatus(onlineStateFlags: OnlineStateFlags): Boolean {
        flags = onlineStateFlags
        val bundle = Bundle()
        bundle.putBoolean(OnlineStateBusinessServiceProvider.RECORD_PROTOCOL_FLAG_KEY, recordProtocolSigned)
        bundle.putBoolean(OnlineStateBusinessServiceProvider.END_OFF_DIALOG_KEY, isEndOffDialogShown())
        listeners.forEach { it.onOnlineStatusChanged(onlineStateFlags.isEnabled, bundle) }
        return true
    }

    override fun resetOnlineStatus() {
        setOnlineStatus(OnlineStateFlags())
    }

    override fun getStateCallback() = object : OnlineStateBusinessServiceProvider.OnlineStateListener {
        override fun setOnlineState(online: Boolean) {
            setOnlineStatus(OnlineStateFlags(flags).setEnabled(online))
        }

        override fun isOnlineState() = isOnline()
    }

    override fun isRecordPermitted() = SystemPermissionChecker.isGranted(Manifest.permission.RECORD_AUDIO)

    override fun isRecordProtocolSigned() = recordProtocolSigned

    override fun isEndOffDialogShown() = EndOffInterveneDialog.isShowing()

    override fun registerStatusListener(listener: OnlineStateBusinessServiceProvider.StatusListener) {
        listeners.addIfAbsent(listener)
    }

    override fun unregisterStatusListener(listener: OnlineStateBusinessServiceProvider.StatusListener) {
        listeners.remove(listener)
    }

    /**
     * A GetOnlineStatusResponse sets the state; a SetOnlineStatusResponse (the answer to starting the
     * shift) shows its prompt, else its intercept dialog, else puts the driver online. False when the
     * answer is an error with nothing to show, or there is no activity to show it on.
     */
    override fun handleOnlineStatusResponse(data: Any?): Boolean {
        if (data is GetOnlineStatusResponse) {
            if (data.errno != 0) {
                return false
            }
            recordProtocolSigned = data.isRecordPermission == 1
            return setOnlineStatus(OnlineStateFlags(flags).setEnabled(data.isOnline == 1))
        }
        if (data !is SetOnlineStatusResponse) {
            return false
        }
        val prompt = data.data
        val hookInfo = data.interceptData?.hookInfo
        if (prompt != null && !TextUtil.isEmpty(prompt.dialog_msg)) {
            showPrompt(AppContextProvider.getInstance().currentActivity ?: return false, prompt)
            return true
        }
        if (hookInfo != null) {
            val activity = AppContextProvider.getInstance().currentActivity ?: return false
            return DialogService.get().show(activity, hookInfo, StartOffInterceptCallback()) != null
        }
        return data.errno == 0 && setOnlineStatus(OnlineStateFlags.createDefault())
    }

    /** Shows the end-off intercept dialog of the data (an InterceptData). */
    override fun handleEndOffDialogResult(data: Any?): Boolean {
        val activity = AppContextProvider.getInstance().currentActivity ?: return false
        return data is SetOnlineStatusResponse.InterceptData && EndOffInterveneDialog.show(activity, data)
    }

    /** The prompt's two buttons open its left and right URLs; with one button, that button's URL. */
    private fun showPrompt(activity: FragmentActivity, prompt: SetOnlineStatusResponse.SetOnlineStatusData) {
        val dialog = KfDialog()
        dialog.message = prompt.dialog_msg
        if (!TextUtil.isEmpty(prompt.btn_left) && !TextUtil.isEmpty(prompt.btn_right)) {
            dialog.confirmText = prompt.btn_left
            dialog.cancelText = prompt.btn_right
            dialog.listener = OldShowDialogListener(prompt, dialog, activity)
        } else {
            val isRight = TextUtil.isEmpty(prompt.btn_left)
            dialog.confirmText = if (isRight) prompt.btn_right else prompt.btn_left
            dialog.listener = OldShowInfoDialogListener(isRight, prompt, activity, dialog)
        }
        dialog.show(activity)
    }
}
