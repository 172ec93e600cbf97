package glide

import com.bumptech.glide.RequestBuilder

/**
 * One image request: the model to load, as a resource of the given class.
 */
class RequestBuilder2<R>(val manager: RequestManager2, val resourceClass: Class<R>, val model: Any?) {
    /** Glide's request, set by the image loader's prepare. */
    var request: RequestBuilder<R>? = null
}
