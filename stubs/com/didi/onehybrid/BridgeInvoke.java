// Stand-in for the hybrid web engine's bridge listener (com.didi.onehybrid.BridgeInvoke): told of each JS
// bridge invocation and of each callback sent back to the page.
package com.didi.onehybrid;

import com.didi.onehybrid.jsbridge.InvokeMessage;

public interface BridgeInvoke {
    void onInvoke(InvokeMessage message);

    void onCallback(InvokeMessage message);
}
