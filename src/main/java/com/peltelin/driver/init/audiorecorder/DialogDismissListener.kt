/*
 * Lets the recorder service close an app-owned dialog fragment.
 */
package com.peltelin.driver.init.audiorecorder

import androidx.fragment.app.DialogFragment

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class DialogDismissListener(private val dialog: DialogFragment) :
    AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog {
    override fun dismiss() {
        // Allowing state loss keeps this from throwing once the activity has saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
