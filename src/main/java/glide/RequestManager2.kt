package glide

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.RequestManager

/**
 * What image requests are made for (a view, an activity, a fragment or a context); the image loader
 * attaches Glide's request manager for it.
 */
class RequestManager2 {
    var host: Any? = null
        private set

    /** Set by the image loader's attach. */
    var requestManager: RequestManager? = null

    fun withView(view: View) = attach(view)

    fun withFragmentActivity(activity: FragmentActivity) = attach(activity)

    fun withFragment(fragment: Fragment) = attach(fragment)

    fun withFragment(fragment: androidx.fragment.app.Fragment) = attach(fragment)

    fun withContext(context: Context) = attach(context)

    fun withActivity(activity: Activity) = attach(activity)

    private fun attach(host: Any): RequestManager2 {
        this.host = host
        GlideWrapper.sBaseProvider.attach(this)
        return this
    }

    /** A request for the model (a file, URI, URL, resource id …) as a drawable. */
    fun load(model: Any?): RequestBuilder2<Drawable> = RequestBuilder2(this, Drawable::class.java, model)
}
