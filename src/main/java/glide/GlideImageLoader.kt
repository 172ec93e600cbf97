/*
 * Implements the image loader on Glide. attach picks Glide's request manager for the host. prepare
 * builds the Glide request from the resource class and model once and keeps it on the builder. The
 * load methods then send that request into an ImageView or a wrapped target. The order is attach
 * first, then prepare.
 */
package glide

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import glide.adapter.CustomTargetAdapter
import image.loader.ImageLoader2
import imageloader.TargetWrapper
import service.ProvidedService

/**
 * The app's image loader, on Glide.
 */
@ProvidedService(ImageLoader2::class)
class GlideImageLoader : ImageLoader2 {

    override fun attach(builder: RequestManager2) {
        // Order matters: FragmentActivity is checked before Activity, and Activity before Context,
        // since each is also the later type. An unknown host leaves no manager.
        builder.requestManager = when (val host = builder.host) {
            is View -> Glide.with(host)
            is FragmentActivity -> Glide.with(host)
            is androidx.fragment.app.Fragment -> Glide.with(host)
            is android.app.Fragment -> Glide.with(host)
            is Activity -> Glide.with(host)
            is Context -> Glide.with(host)
            else -> null
        }
    }

    /**
     * Builds the request if needed and returns it.
     */
    private fun <R> request(builder: RequestBuilder2<R>): RequestBuilder<R> {
        prepare(builder)
        return builder.request!!
    }

    override fun <R> prepare(builder: RequestBuilder2<R>) {
        if (builder.request == null) {
            // Built only once and reused after that. It needs attach to have set the request
            // manager first, or the !! throws.
            builder.request = builder.manager.requestManager!!.`as`(builder.resourceClass).load(builder.model)
        }
    }

    override fun <R> loadInto(requestBuilder: RequestBuilder2<R>, imageView: ImageView) {
        request(requestBuilder).into(imageView)
    }

    override fun <R> applyTarget(builder: RequestBuilder2<R>, targetWrapper: TargetWrapper<R>) {
        // SIZE_ORIGINAL in both dimensions loads the image at its full size into the wrapped
        // target.
        request(builder).into(CustomTargetAdapter(targetWrapper, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
    }

    /** Clears the loads into a view host. */
    override fun clear(builder: RequestManager2) {
        (builder.host as? View)?.let { builder.requestManager?.clear(it) }
    }

    /** Pauses the host's loads that have not finished. */
    override fun cancel(builder: RequestManager2) {
        builder.requestManager?.pauseRequests()
    }
}
