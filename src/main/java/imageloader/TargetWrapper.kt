package imageloader

import android.graphics.drawable.Drawable

/**
 * Hears what becomes of an image load: started, ready, failed or cleared, and its host's
 * lifecycle.
 */
interface TargetWrapper<T> {
    fun onLoadStarted(placeholder: Drawable?)

    fun onResourceReady(resource: T)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onLoadCleared(placeholder: Drawable?)

    fun onStart()

    fun onStop()

    fun onDestroy()
}
