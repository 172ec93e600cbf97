/*
 * Each helper changes the passed Glide builder in place and returns nothing, so the caller keeps
 * using the same builder afterwards. A null callback, a cache mode other than DISK, or a shape
 * other than CIRCLE leaves the builder unchanged.
 */
package com.didi.sdk.tools.imageloader.display

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.didi.sdk.tools.imageloader.ImageLoader

/**
 * Applies a display's callback, cache mode and shape to its Glide request.
 */
object DisplayOptions {

    fun <T> applyCallback(builder: RequestBuilder<T>, callback: ImageLoader.Callback?) {
        // Without a callback, no listener is added.
        callback ?: return
        builder.addListener(object : RequestListener<T> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
                callback.onFailed()
                // Returning false lets Glide go on with its own failure handling on the target,
                // such as an error drawable; the callback is only told.
                return false
            }

            override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback.onSuccess()
                // Returning false lets Glide still set the resource on the target; returning true
                // would mean the listener had already handled it.
                return false
            }
        })
    }

    fun <T> applyCacheMode(builder: RequestBuilder<T>, cacheMode: ImageLoader.CacheMode) {
        if (cacheMode == ImageLoader.CacheMode.DISK) {
            // ALL stores both the original source data and the decoded, transformed resource on
            // disk.
            builder.diskCacheStrategy(DiskCacheStrategy.ALL)
        }
    }

    fun <T> applyShape(builder: RequestBuilder<T>, shape: ImageLoader.Shape?) {
        if (shape == ImageLoader.Shape.CIRCLE) {
            // Only CIRCLE changes the request; for a null shape Glide's default is kept.
            builder.circleCrop()
        }
    }
}
