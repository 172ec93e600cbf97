package com.didi.sdk.foundation.net.core.initconfig;

import java.util.List;

/**
 * Settings of the new request client: the app id and uid it adds to the URLs that matchUrl
 * accepts.
 */
public interface INetNewRequestConfig {

    int getAppId();

    List<String> getHostList();

    List<String> getUrlList();

    boolean isEnabled();

    String getUrl();

    String getUid();

    boolean matchUrl(String url);
}
