package com.didiglobal.watermark.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didiglobal.watermark.model.WatermarkResponse

/**
 * Keeps the fetched watermark and shows it on a page: its short code, faint and turned, over the whole page
 * (touches go through). It shows while a watermark is fetched and the watermark is not hidden.
 */
object WatermarkViewManager {
    private const val VIEW_TAG = "watermark"

    @Volatile
    private var response: WatermarkResponse? = null

    @Volatile
    private var visible = true

    @JvmStatic
    fun isWatermarkEnabled(): Boolean = visible && response?.data?.shortCode != null

    @JvmStatic
    fun watermarkResponse(): WatermarkResponse? = response

    @JvmStatic
    fun setResponse(response: WatermarkResponse?) {
        this.response = response
    }

    @JvmStatic
    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /** Puts the watermark on the page (or takes it off) as it now stands. */
    @JvmStatic
    fun update(activity: Activity?) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = content.findViewWithTag<TextView>(VIEW_TAG) ?: TextView(activity).apply {
            tag = VIEW_TAG
            gravity = Gravity.CENTER
            textSize = 32f
            alpha = 0.12f
            rotation = -20f
            content.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        view.text = response?.data?.shortCode
        view.visibility = if (isWatermarkEnabled()) View.VISIBLE else View.GONE
    }
}
