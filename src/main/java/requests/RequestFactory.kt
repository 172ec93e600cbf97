package requests

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Glide's request managers for a view, a context or a fragment: null where Glide refuses one (a
 * destroyed activity, a fragment not attached).
 */
object RequestFactory {

    fun fromView(view: View): RequestManager? = runCatching { Glide.with(view) }.getOrNull()

    fun fromContext(context: Context): RequestManager? = runCatching { Glide.with(context) }.getOrNull()

    fun fromFragment(fragment: Fragment): RequestManager? = runCatching { Glide.with(fragment) }.getOrNull()

    /** A request for the resource (a resource id, file, URI, URL …) as a drawable. */
    fun load(requestManager: RequestManager, res: Any): RequestBuilder<Drawable> = requestManager.load(res)
}
