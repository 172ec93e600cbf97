package com.didi.sdk.tools.utils

import android.content.Context
import app.report.ReportManager

/**
 * The state-detection tools.
 */
object ToolUtils {

    /** Reports that the driver asked for help from a state-detection item, with its params. */
    @JvmStatic
    fun report(context: Context, params: Map<String, Any>?) {
        ReportManager.getInstance().reportEvent(EVENT_REPORT, params ?: emptyMap())
    }

    private const val EVENT_REPORT = "hh_state_detection_report"
}
