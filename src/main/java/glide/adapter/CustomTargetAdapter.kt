/*
 * Adapts a fixed-size Glide CustomTarget to an optional TargetWrapper. Each Glide callback first
 * runs the base-class handling where this class calls super, then goes to the wrapper. With a null
 * wrapper the target still takes part in the request but hands nothing on.
 */
package glide.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imageloader.TargetWrapper

/**
 * Glide [CustomTarget] that forwards every callback to an optional [TargetWrapper].
 */
class CustomTargetAdapter<T>(
    private val mTargetWrapper: TargetWrapper<T>?,
    width: Int,
    height: Int
) : CustomTarget<T>(width, height) {
    override fun onLoadCleared(placeholder: Drawable?) {
        mTargetWrapper?.onLoadCleared(placeholder)
    }

    /**
     * Only the resource, typed non-null here, reaches the wrapper. The transition is dropped, so
     * no Glide animation is applied by this target.
     */
    override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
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

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        mTargetWrapper?.onLoadStarted(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        mTargetWrapper?.onLoadFailed(errorDrawable)
    }
}
