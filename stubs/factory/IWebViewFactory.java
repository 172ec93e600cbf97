// Stand-in for the hybrid web engine's WebView factory interface (factory.IWebViewFactory): gives the WebView
// for a container page.
package factory;

import android.content.Context;

import com.didi.onehybrid.container.FusionWebView;

public interface IWebViewFactory {
    FusionWebView obtain(Context context);
}
