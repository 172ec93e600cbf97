/*
 * Static entry point that creates a fresh RequestManager2 for a view, context, activity or
 * fragment. Request work such as prepare, loadInto, applyTarget, clear and cancel is forwarded to
 * one ImageLoader2 provider. That provider is looked up from ServiceRegistry once, when the object
 * is first initialized, and is stored in sBaseProvider, which every forwarding call reads.
 */
package glide

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import image.loader.ImageLoader2
import service.ServiceRegistry
import imageloader.TargetWrapper

object GlideWrapper{
    /**
     * Assigned only inside loadProvider. If the registry returns no provider, it stays
     * uninitialized and any forwarding call throws UninitializedPropertyAccessException.
     */
    lateinit var sBaseProvider: ImageLoader2
    init {
        loadProvider()
    }

    @JvmStatic
    fun with(view: View): RequestManager2 {
        return RequestManager2().withView(view)
    }

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager2 {
        return RequestManager2().withFragmentActivity(activity)
    }

    @JvmStatic
    fun with(fragment: Fragment): RequestManager2 {
        return RequestManager2().withFragment(fragment)
    }

    @JvmStatic
    fun with(context: Context): RequestManager2 {
        return RequestManager2().withContext(context)
    }

    @JvmStatic
    fun with(fragment: androidx.fragment.app.Fragment): RequestManager2 {
        return RequestManager2().withFragment(fragment)
    }

    @JvmStatic
    fun with(activity: Activity): RequestManager2 {
        return RequestManager2().withActivity(activity)
    }

    fun <R> applyTarget(builder: RequestBuilder2<R>, targetWrapper: TargetWrapper<R>) {
        sBaseProvider.applyTarget(builder, targetWrapper)
    }

    // The last provider returned by the service lookup is the one kept.
    fun loadProvider() {
        // Calling this again replaces the provider for all later forwarding calls.
        val imageLoader = ServiceRegistry.getServices(
                ImageLoader2::class.java)
        for (provider in imageLoader) {
            sBaseProvider = provider
        }
    }

    fun clear(builder: RequestManager2) {
        sBaseProvider.clear(builder)
    }

    fun <R> prepare(builder: RequestBuilder2<R>) {
        sBaseProvider.prepare(builder)
    }

    fun <R> loadInto(builder: RequestBuilder2<R>, imageView: ImageView) {
        sBaseProvider.loadInto(builder, imageView)
    }

    fun cancel(builder: RequestManager2) {
        sBaseProvider.cancel(builder)
    }
}
