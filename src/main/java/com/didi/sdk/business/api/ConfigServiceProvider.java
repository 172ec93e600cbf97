package com.didi.sdk.business.api;

import java.util.Map;

/**
 * Terms of the server config service.
 */
public interface ConfigServiceProvider {

    /**
     * An API callback the server declares: where to report and with which params.
     */
    class ApiCallbackInfo {
        public String callbackUrl;
        public Map<String, Object> callbackParam;
    }
}
