package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Reads the remote configs (the remote toggles, {@link Apollo}).
 */
public final class ConfigApi {
    private static final ConfigApi INSTANCE = new ConfigApi();

    private ConfigApi() {
    }

    public static ConfigApi getInstance() {
        return INSTANCE;
    }

    /** The config of that name while its toggle is on, else null. */
    public ConfigProvider.Config getConfig(String name) {
        IToggle toggle = Apollo.getToggle(name);
        return toggle.allow() ? new ConfigProvider.Config(toggle) : null;
    }
}
