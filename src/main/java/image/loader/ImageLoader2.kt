/*
 * Contract for an image loader working with request managers and generic request builders, whose
 * results of type R go into an ImageView or a matching target wrapper.
 */
package image.loader

import android.widget.ImageView
import annotation.KeepAnnotation
import glide.RequestBuilder2
import glide.RequestManager2
import imageloader.TargetWrapper

@KeepAnnotation
interface ImageLoader2 {
    fun attach(builder: RequestManager2)

    fun <R> loadInto(requestBuilder: RequestBuilder2<R>, imageView: ImageView)
    fun <R> prepare(builder: RequestBuilder2<R>)
    fun <R> applyTarget(builder: RequestBuilder2<R>, targetWrapper: TargetWrapper<R>)

    fun clear(builder: RequestManager2)

    fun cancel(builder: RequestManager2)
}
