package com.didi.sdk.foundation.net.core.initconfig;

/**
 * The host's net settings: the base URL the request builders put in NetParam.
 */
public interface INetConfig {

    String getBaseUrl();
}
