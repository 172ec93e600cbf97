package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.didi.sdk.tools.imageloader.display.Display

/**
 * An image view that shows an image from a URL (through Glide).
 */
class NetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    fun loadImage(url: String?) {
        if (!url.isNullOrEmpty()) {
            Display.displayView(this, url)
        }
    }
}
