// Stand-in for the remote-toggle SDK's experiment (com.didichuxing.apollo.sdk.IExperiment): a toggle's
// params; a missing or unconvertible param gives the caller's default.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public interface IExperiment {
    <T> T getParam(String key, T defaultValue);

    /** {"params": {...}} */
    JSONObject toJson();

    default <T> T thirtythreeoasgb(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }
}
