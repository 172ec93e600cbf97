// Stand-in for the hybrid web engine's basic WebView (com.didi.onehybrid.android.core.FusionBaseWebView): a
// FusionWebView made for a context.
package com.didi.onehybrid.android.core;

import android.content.Context;

import com.didi.onehybrid.container.FusionWebView;

public class FusionBaseWebView extends FusionWebView {
    public FusionBaseWebView(Context context) {
        super(context);
    }
}
