// Stand-in for the hybrid web engine's container (com.didi.onehybrid.container.HybridableContainer): the page
// that hosts a FusionWebView, handed to the JS modules it calls.
package com.didi.onehybrid.container;

import android.app.Activity;

public interface HybridableContainer {
    Activity getActivity();

    FusionWebView getWebView();
}
