package pool

import androidx.core.util.Pools
import com.didi.onehybrid.container.FusionWebView

/**
 * WebViews made ahead of time (preloaded pages); WebViewFactory takes one before making a new one.
 */
object WebViewPoolHolder {
    @JvmStatic
    val pool = Pools.SynchronizedPool<FusionWebView>(2)
}
