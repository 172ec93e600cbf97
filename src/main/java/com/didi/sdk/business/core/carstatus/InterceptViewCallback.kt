/*
 * Turns button clicks on the post-trip page's intercept dialog into broadcasts that either close
 * that page or resume its countdown.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * 下班停留页弹窗拦截点击事件处理
 *
 */
internal class InterceptViewCallback : DialogServiceProvider.ButtonClickListener {
    override fun onButtonClick(buttonType: Int, schemeType: Int, key: String?) {
        // Scheme type 4 is checked first, so a type-2 button with scheme 4 closes the page rather
        // than resuming.
        if (schemeType == 4) {
            // 关闭停留页
            BroadcastUtil.sendBroadcast(Intent("action_finish_trip_end_page"))
        } else if (buttonType == 2) {
            // 恢复停留页倒计时
            BroadcastUtil.sendBroadcast(Intent("action_finish_trip_end_page_resume_countdown"))
        }
    }
}
