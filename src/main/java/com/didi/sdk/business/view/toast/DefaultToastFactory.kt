/*
 * Builds each toast's view in code: a horizontal row with a dark rounded background, a fixed-size
 * icon and white text. It returns them in a holder so that the caller can fill in the text and the
 * icon.
 */
package com.didi.sdk.business.view.toast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.ToastFactoryApi

/**
 * The app's toast: an icon beside white text on a dark rounded box.
 */
class DefaultToastFactory : ToastFactoryApi.ToastFactory {

    override fun create(context: Context): ToastFactoryApi.ToastViewHolder {
        // Every size is a dp value times the density; at density 2, for example, the padding is 32
        // px at the sides and 24 px at the top and bottom.
        val density = context.resources.displayMetrics.density
        val content = LinearLayout(context)
        content.gravity = Gravity.CENTER_VERTICAL
        content.setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
        content.background = GradientDrawable().apply {
            setColor(Color.parseColor("#E6222222"))
            cornerRadius = 8 * density
        }
        val icon = ImageView(context)
        content.addView(icon, LinearLayout.LayoutParams((20 * density).toInt(), (20 * density).toInt()).apply {
            marginEnd = (8 * density).toInt()
        })
        val text = TextView(context)
        text.setTextColor(Color.WHITE)
        // 14 is read as sp, the unit that setTextSize(float) uses.
        text.textSize = 14f
        content.addView(text)
        return ToastFactoryApi.ToastViewHolder(content, text, icon)
    }
}
