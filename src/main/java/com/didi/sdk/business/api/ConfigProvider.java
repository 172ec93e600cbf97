package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * Terms of the remote configs: a config is the remote toggle of its name, with its params.
 */
public interface ConfigProvider {

    final class Config {
        private final IToggle toggle;

        Config(IToggle toggle) {
            this.toggle = toggle;
        }

        /** The param, or defaultValue when the config has none of that type. */
        public <T> T getParam(String key, T defaultValue) {
            return toggle.getExperiment().getParam(key, defaultValue);
        }
    }
}
