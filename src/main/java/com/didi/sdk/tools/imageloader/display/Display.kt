/*
 * Loads an image source into an ImageView through Glide, with the request bound to the lifecycle
 * of a view, a context or a fragment. Each of the three entry points gets a RequestManager from
 * RequestFactory and fills in defaults for cache mode and fade. It then hands off to
 * displayManager, which builds the request, applies the options and posts the final load to the
 * main thread. If no manager can be obtained, the call returns without loading anything.
 */
package com.didi.sdk.tools.imageloader.display

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.Schedulers
import requests.RequestFactory

class Display {

    companion object {

        /**
         * Used whenever a caller passes null for useFadeAnim, so fading is on unless it is
         * explicitly turned off.
         */
        private const val USE_FADE_ANIM = true
        /**
         * Used whenever a caller passes null for cacheMode.
         */
        private val DEFAULT_CACHE_MODE = ImageLoader.CacheMode.DISK

        /**
         * The manager is tied to the view; for example, cacheMode = null and useFadeAnim = null
         * resolve to DISK and true before the handoff.
         */
        internal inline fun <reified ResType : Any> displayView(
            view: ImageView,
            res: ResType,
            @DrawableRes @RawRes placeHolder: Int = 0,
            @DrawableRes @RawRes errorHolder: Int = 0,
            callback: ImageLoader.Callback? = null,
            cacheMode: ImageLoader.CacheMode? = null,
            useFadeAnim: Boolean? = null,
            shape: ImageLoader.Shape? = null
        ) {
            val requestManager = RequestFactory.fromView(view)
            // A null manager skips everything, so neither the placeholder nor the error image is
            // shown.
            if (requestManager != null) {
                val displayCache = cacheMode ?: DEFAULT_CACHE_MODE
                val displayFadeAnim = useFadeAnim ?: USE_FADE_ANIM

                displayManager(requestManager, view, res, placeHolder, errorHolder, callback, displayCache, displayFadeAnim, shape)
            }
        }

        /**
         * Same flow as displayView, but the manager comes from the given context.
         */
        internal inline fun <reified ResType : Any> displayContext(
            context: Context,
            view: ImageView,
            res: ResType,
            @DrawableRes @RawRes placeHolder: Int = 0,
            @DrawableRes @RawRes errorHolder: Int = 0,
            callback: ImageLoader.Callback? = null,
            cacheMode: ImageLoader.CacheMode? = null,
            useFadeAnim: Boolean? = null,
            shape: ImageLoader.Shape? = null
        ) {
            val requestManager = RequestFactory.fromContext(context)
            if (requestManager != null) {
                val displayCache = cacheMode ?: DEFAULT_CACHE_MODE
                val displayFadeAnim = useFadeAnim ?: USE_FADE_ANIM

                displayManager(requestManager, view, res, placeHolder, errorHolder, callback, displayCache, displayFadeAnim, shape)
            }
        }

        /**
         * Same flow as displayView, but the manager comes from the fragment, so loading follows
         * that fragment's lifecycle.
         */
        internal inline fun <reified ResType : Any> displayFragment(
            fragment: Fragment,
            view: ImageView,
            res: ResType,
            @DrawableRes @RawRes placeHolder: Int = 0,
            @DrawableRes @RawRes errorHolder: Int = 0,
            callback: ImageLoader.Callback? = null,
            cacheMode: ImageLoader.CacheMode? = null,
            useFadeAnim: Boolean? = null,
            shape: ImageLoader.Shape? = null
        ) {
            val requestManager = RequestFactory.fromFragment(fragment)
            if (requestManager != null) {
                val displayCache = cacheMode ?: DEFAULT_CACHE_MODE
                val displayFadeAnim = useFadeAnim ?: USE_FADE_ANIM

                displayManager(requestManager, view, res, placeHolder, errorHolder, callback, displayCache, displayFadeAnim, shape)
            }
        }

        // Builds the request and loads it into the view on the main thread.
        private inline fun <reified ResType : Any> displayManager(
            reqManager: RequestManager,
            view: ImageView,
            res: ResType,
            @DrawableRes @RawRes placeHolder: Int,
            @DrawableRes @RawRes errorHolder: Int,
            callback: ImageLoader.Callback?,
            cacheMode: ImageLoader.CacheMode,
            useFadeAnim: Boolean,
            shape: ImageLoader.Shape?
        ) {
            // ResType is reified, so RequestFactory.load receives the concrete source type of res
            // when choosing how to load it.
            val requestBuilder = RequestFactory.load(reqManager, res)
            // The default of 0 for either holder is passed straight through.
            requestBuilder.error(errorHolder).placeholder(placeHolder)
            DisplayOptions.applyCallback(requestBuilder, callback)
            DisplayOptions.applyCacheMode(requestBuilder, cacheMode)
            if (useFadeAnim) {
                // Only applied when fading is on; otherwise no transition is set.
                requestBuilder.transition(DrawableTransitionOptions().crossFade())
            }
            DisplayOptions.applyShape(requestBuilder, shape)
            // Only attaching to the view is deferred to the main thread, because Glide requires
            // into() to be called there.
            Schedulers.runOnMainThread {
                requestBuilder.into(view)
            }
        }
    }
}
