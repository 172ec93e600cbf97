/*
 * Adapts a Glide SimpleTarget to an optional TargetWrapper, relaying each lifecycle and load
 * callback after the base-class call. No width or height is passed, so the size requested is
 * SimpleTarget's default. A null wrapper leaves only the base-class behaviour.
 */
package glide.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import imageloader.TargetWrapper

/**
 * Glide [SimpleTarget] that forwards every callback to an optional [TargetWrapper].
 */
class SimpleTargetAdapter<Z>(
    private val mTargetWrapper: TargetWrapper<Z>?
) : SimpleTarget<Z>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        mTargetWrapper?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        mTargetWrapper?.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        mTargetWrapper?.onLoadStarted(placeholder)
    }

    /**
     * The transition argument is ignored. The wrapper gets only the resource, which the signature
     * types as non-null.
     */
    override fun onResourceReady(resource: Z & Any, transition: Transition<in Z>?) {
        mTargetWrapper?.onResourceReady(resource)
    }

    override fun onStart() {
        super.onStart()
        mTargetWrapper?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mTargetWrapper?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTargetWrapper?.onDestroy()
    }
}
