// Stand-in for the remote-toggle SDK's change listener (com.didichuxing.apollo.sdk.observer).
package com.didichuxing.apollo.sdk.observer;

public interface OnToggleStateChangeListener {
    void onStateChanged();
}
