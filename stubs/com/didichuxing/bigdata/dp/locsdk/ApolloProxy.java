// Stand-in for the location SDK's toggle reader (com.didichuxing.bigdata.dp.locsdk.ApolloProxy): the
// system-fix cache settings come from the toggle "locsdk_sys_loc_cache" of the toggle stand-in
// (Apollo); off means no caching, and each missing param takes the default below.
package com.didichuxing.bigdata.dp.locsdk;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

public final class ApolloProxy {
    private ApolloProxy() {
    }

    public static SysLocCacheParams getSysLocCacheParams() {
        IToggle toggle = Apollo.getToggle("locsdk_sys_loc_cache");
        IExperiment p = toggle.getExperiment();
        SysLocCacheParams params = new SysLocCacheParams();
        params.enabled = toggle.allow();
        params.systemCacheSize = p.getParam("system_cache_size", 5);
        params.cacheSize = p.getParam("cache_size", 10);
        params.historyMaxAgeMs = p.getParam("history_max_age_ms", 60_000);
        params.validMaxAgeMs = p.getParam("valid_max_age_ms", 60_000);
        params.maxAccuracy = p.getParam("max_accuracy", 50.0);
        params.sameSpotDistanceM = p.getParam("same_spot_distance_m", 5.0);
        params.maxSpeed = p.getParam("max_speed", 50.0);
        params.minLocationCount = p.getParam("min_location_count", 1);
        params.minReadyCount = p.getParam("min_ready_count", 3);
        return params;
    }

    public static class SysLocCacheParams {
        public boolean enabled;
        public int systemCacheSize;
        public int cacheSize;
        public int historyMaxAgeMs;
        public int validMaxAgeMs;
        /** Metres. */
        public double maxAccuracy;
        public double sameSpotDistanceM;
        /** Metres a second. */
        public double maxSpeed;
        public int minLocationCount;
        public int minReadyCount;
    }
}
