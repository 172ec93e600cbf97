// Stand-in for the fused-location SDK's toggle reader (com.didi.flp.utils.ApolloProxy): each config reads
// one toggle of the toggle stand-in (Apollo), and a missing param takes the default below.
// "loc_flp_config": coordinate_convert_enabled (true: fixes are converted to GCJ-02 before fusion),
// gnss_measurements_enabled; "loc_eskf_group": on = ESKF with GNSS, change_gps_bearing, is84;
// "loc_wifi_location_nav": wifi fixes go to the engine; "loc_network_check": interval_ms.
package com.didi.flp.utils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

public final class ApolloProxy {
    public static final ApolloProxy instance = new ApolloProxy();

    public static ApolloProxy instance() {
        return instance;
    }

    public static ApolloProxy getInstance() {
        return instance;
    }

    public static boolean isWifiLocationNavOpen() {
        return Apollo.getToggle("loc_wifi_location_nav").allow();
    }

    public Config config() {
        IExperiment p = Apollo.getToggle("loc_flp_config").getExperiment();
        Config config = new Config();
        config.coordinateConvertEnabled = p.getParam("coordinate_convert_enabled", false);
        config.gnssMeasurementsEnabled = p.getParam("gnss_measurements_enabled", false);
        return config;
    }

    public ZeroG zeroG() {
        IToggle toggle = Apollo.getToggle("loc_eskf_group");
        ZeroG zeroG = new ZeroG();
        zeroG.eskfFlag = toggle.allow();
        zeroG.changeGpsBearingKey = toggle.getExperiment().getParam("change_gps_bearing", 0);
        zeroG.is84 = toggle.getExperiment().getParam("is84", false);
        return zeroG;
    }

    public NetworkCheckConfig getNetworkCheckConfig() {
        IToggle toggle = Apollo.getToggle("loc_network_check");
        NetworkCheckConfig config = new NetworkCheckConfig();
        config.enabled = toggle.allow();
        config.intervalMs = toggle.getExperiment().getParam("interval_ms", 60_000);
        return config;
    }

    public static class Config {
        public boolean coordinateConvertEnabled;
        public boolean gnssMeasurementsEnabled;
    }

    public static class ZeroG {
        public boolean eskfFlag;
        public int changeGpsBearingKey;
        public boolean is84;
    }

    public static class NetworkCheckConfig {
        public boolean enabled;
        public long intervalMs;
    }
}
