package com.didi.sdk.foundation.tools

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.dimensionPixelSize

/**
 * The dimension resource in pixels.
 */
fun dimenToPx(@DimenRes id: Int): Int = id.dimensionPixelSize

/** The dimension resource in pixels, as [dimenToPx]. */
fun dpToPx(@DimenRes id: Int): Int = dimenToPx(id)

/** The dimension resource in pixels, as [dimenToPx]. */
fun getDimen(@DimenRes id: Int): Int = dimenToPx(id)

fun getStringRes(@StringRes id: Int): String = AppHelper.getAppContext().getString(id)

/** The layout inflated with the application's context, not attached to a parent. */
fun inflate(@LayoutRes id: Int): View = LayoutInflater.from(AppHelper.getAppContext()).inflate(id, null)

/** Shows the text, or hides the view when the text is empty. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
