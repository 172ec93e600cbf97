package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Remote configs by name, read from the remote toggles: a config is enabled when its toggle is on,
 * and its params are the toggle's experiment params.
 */
public final class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private ConfigCenter() {
    }

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public Config get(String name) {
        return new Config(Apollo.getToggle(name));
    }

    /** A config's string param while the config is enabled; else the default. */
    public static String getString(String name, String key, String defaultValue) {
        IToggle toggle = Apollo.getToggle(name);
        String value = toggle.allow() ? toggle.getExperiment().getParam(key, defaultValue) : null;
        return value != null ? value : defaultValue;
    }

    public static final class Config {
        private final IToggle toggle;

        Config(IToggle toggle) {
            this.toggle = toggle;
        }

        public boolean isEnabled() {
            return toggle.allow();
        }

        public Params getParams() {
            return new Params(toggle);
        }
    }

    public static final class Params {
        private final IToggle toggle;

        Params(IToggle toggle) {
            this.toggle = toggle;
        }

        public int getInt(String key, int defaultValue) {
            return toggle.getExperiment().getParam(key, defaultValue);
        }
    }
}
