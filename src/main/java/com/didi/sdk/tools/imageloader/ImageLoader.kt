package com.didi.sdk.tools.imageloader

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.didi.sdk.tools.imageloader.display.Display

/**
 * Shows images in views, through Glide ([Display]).
 */
object ImageLoader {

    enum class CacheMode { DISK }

    enum class Shape { CIRCLE }

    /** Told whether the image was shown. */
    interface Callback {
        fun onSuccess()

        fun onFailed()
    }

    @JvmStatic
    fun load(context: Context, view: ImageView, @DrawableRes res: Int) {
        Display.displayContext(context, view, res)
    }
}
