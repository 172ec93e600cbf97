package com.peltelin.driver.init.audiorecorder

import com.didi.sdk.business.api.DialogServiceProvider

class DialogClickListener(
    private val onPositive: Runnable?,
    private val onNever: Runnable?
) : DialogServiceProvider.ClickListener {
    override fun onClick(buttonType: Int, schemeType: Int, key: String?) {
        // Button type 1 runs the positive action, every other button the fallback one
        if (buttonType == 1) {
            onPositive?.run()
        } else onNever?.run()
    }
}
