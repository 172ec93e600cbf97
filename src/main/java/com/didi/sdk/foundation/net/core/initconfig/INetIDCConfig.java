/*
 * A single switch telling the net layer whether the IDC config is enabled.
 */
package com.didi.sdk.foundation.net.core.initconfig;

public interface INetIDCConfig {

    boolean isEnabled();
}
