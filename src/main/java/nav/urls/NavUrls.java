/*
 * Holds the navigation endpoint URLs as static strings built on two bases, baseUrl and
 * dolphinBaseUrl. The static block picks the bases, using the test address when test mode is on,
 * and derives every endpoint. switchEnv later resets baseUrl through initBaseUrls, or sets the
 * alternative host and calls rebuildUrls. Both paths recompute only a subset, so the
 * dolphinBaseUrl endpoints and the final enlargePicMixUrl keep their class-load values.
 */
package nav.urls;

import com.didi.hawaii.log.HWLog;
import com.didi.map.common.ApolloHawaii;
import com.didi.map.constant.UrlEnv;

public class NavUrls {
    public static final String DEFAULT_API_URL = "https://nav-api.example";
    public static String trafficRenderBaseUrl = "https://traffic-render.example";
    public static final String ALT_API_URL = "https://nav-api-alt.example";
    /**
     * Base for most /navi/v1 and /map endpoints; changing it has no effect on derived fields until
     * initBaseUrls or rebuildUrls runs.
     */
    public static String baseUrl = DEFAULT_API_URL;
    public static String crossMapUrl;
    public static String dolphinBaseUrl = "https://route-service.example";
    public static String drawLineUrl;
    public static String dynamicEnlargePicUrl;
    public static String dynamicTileUrl;
    /**
     * Final, so it is assigned once in the static block and no later env switch can change it.
     */
    public static final String enlargePicMixUrl;
    public static String enlargePicUrl;
    public static String driverRouteUrl;
    public static String driverOrderConsistencyUrl;
    public static String driverOrderRouteUrl;
    public static String driverSelfDrivingRouteViewUrl;
    public static String driverSelfDrivingUrl;
    public static String driverTrafficUrl;
    public static String mapNaviUrl;
    /**
     * Only the static block reads this; initBaseUrls and rebuildUrls repeat the literal path, so
     * editing this field alone changes just the class-load orderRouteUrl.
     */
    public static String orderRoutePath = "/navi/v1/driver/orderroute/";
    public static String orderRouteUrl;
    public static String passengerOrderRouteUrl;
    public static String routeUrl;
    public static String selfDrivingRouteViewUrl;
    public static String selfDrivingUrl;
    /**
     * Set true by initBaseUrls(true) and false by initBaseUrls(false), both only outside test
     * mode; the KE_QI switch also sets it false.
     */
    public static boolean useBrandEnv = true;
    public static String trafficUrl;
    public static String trafficV2Url;

    /**
     * Reads baseUrl at call time; with the default base it yields DEFAULT_API_URL plus
     * /navi/v1/driver/enlargepicmix, while the test flag forces a fixed test host instead.
     */
    public static String getEnlargePicMixUrl() {
        if (ApolloHawaii.isUseTestUrlEnlargeV4()) {
            return "https://nav-test.example/navi/v1/driver/enlargepicmix";
        }
        return baseUrl + "/navi/v1/driver/enlargepicmix";
    }

    public static String getEnlargePicUrl() {
        return DEFAULT_API_URL + "/map/enlargepic";
    }

    /**
     * Returns a fixed literal rather than building on a base, so env switches leave dynamicTileUrl
     * unchanged.
     */
    public static String getDynamicTileUrl() {
        return "https://traffic-render.example/dynamic/tile2";
    }

    static {
        String env;
        // In test mode both bases come from the configured test address: an empty value falls back
        // to the fixed test host, and any other value is used as given for both.
        if (ApolloHawaii.isUseTestUrl()) {
            env = ApolloHawaii.getTestUrlIP();
            if (env.equals("")) {
                baseUrl = "https://nav-test.example";
                dolphinBaseUrl = "https://nav-test.example";
            } else if (env.startsWith("https")) {
                baseUrl = ApolloHawaii.getTestUrlIP();
                dolphinBaseUrl = ApolloHawaii.getTestUrlIP();
            } else {
                baseUrl = ApolloHawaii.getTestUrlIP();
                dolphinBaseUrl = ApolloHawaii.getTestUrlIP();
            }
        }
        // Derived URLs must be built after the bases are settled, because each concatenation
        // copies the base value at this moment.
        drawLineUrl = baseUrl + "/navi/drawline/";
        orderRouteUrl = baseUrl + orderRoutePath;
        driverOrderConsistencyUrl = baseUrl + "/navi/v1/driver/orderroute/consistency/";
        passengerOrderRouteUrl = baseUrl + "/navi/v1/passenger/orderroute/";
        trafficUrl = baseUrl + "/navi/v1/traffic/";
        trafficV2Url = dolphinBaseUrl + "/navi/v2/traffic";
        driverRouteUrl = baseUrl + "/navi/v1/driver/didiroute/";
        routeUrl = baseUrl + "/navi/v1/route/";
        mapNaviUrl = baseUrl + "/map/navi/";
        driverOrderRouteUrl = baseUrl + "/navi/v1/driver/order/didiroute/";
        dynamicEnlargePicUrl = baseUrl + "/v1/DynamicEnLargePic";
        selfDrivingUrl = dolphinBaseUrl + "/navi/v2/selfdriving";
        enlargePicUrl = getEnlargePicUrl();
        crossMapUrl = "https://nav-api.example/map/crossmap";
        // Computed now from the base chosen above; being final, it keeps that value after any
        // switchEnv.
        enlargePicMixUrl = getEnlargePicMixUrl();
        selfDrivingRouteViewUrl = dolphinBaseUrl + "/navi/v2/selfdriving/routeview";
        driverSelfDrivingUrl = dolphinBaseUrl + "/navi/v2/driver/selfdriving";
        driverSelfDrivingRouteViewUrl = dolphinBaseUrl + "/navi/v2/driver/selfdriving/routeview";
        driverTrafficUrl = dolphinBaseUrl + "/navi/v2/driver/traffic";
        dynamicTileUrl = getDynamicTileUrl();
    }

    /**
     * Any other UrlEnv value is only logged and changes nothing.
     */
    public static void switchEnv(UrlEnv urlEnv) {
        log("switchNavUrl:" + urlEnv);
        if (UrlEnv.HUA_XIAO_ZHU == urlEnv) {
            initBaseUrls(true);
        } else if (UrlEnv.HONG_HU == urlEnv) {
            initBaseUrls(false);
        } else if (UrlEnv.KE_QI == urlEnv) {
            // Unlike initBaseUrls, this branch ignores test mode and leaves dolphinBaseUrl and its
            // URLs as they were.
            baseUrl = ALT_API_URL;
            useBrandEnv = false;
            rebuildUrls();
        }
    }

    /**
     * Outside test mode baseUrl becomes DEFAULT_API_URL either way and brandEnv only sets useBrandEnv. In
     * test mode useBrandEnv is left as it was. routeUrl, driverOrderRouteUrl, crossMapUrl and the
     * dolphinBaseUrl URLs keep their static-block values.
     */
    public static void initBaseUrls(boolean brandEnv) {
        String env;
        if (ApolloHawaii.isUseTestUrl()) {
            env = ApolloHawaii.getTestUrlIP();
            if (env.equals("")) {
                baseUrl = "https://nav-test.example";
                dolphinBaseUrl = "https://nav-test.example";
            } else if (env.startsWith("https")) {
                baseUrl = ApolloHawaii.getTestUrlIP();
                dolphinBaseUrl = ApolloHawaii.getTestUrlIP();
            } else {
                baseUrl = ApolloHawaii.getTestUrlIP();
                dolphinBaseUrl = ApolloHawaii.getTestUrlIP();
            }
        } else if (brandEnv) {
            baseUrl = DEFAULT_API_URL;
            useBrandEnv = true;
        } else {
            baseUrl = DEFAULT_API_URL;
            useBrandEnv = false;
        }
        // Recomputes the same fields as rebuildUrls; trafficV2Url and the selfDriving URLs are not
        // rebuilt, even when test mode has just changed dolphinBaseUrl.
        drawLineUrl = baseUrl + "/navi/drawline/";
        orderRouteUrl = baseUrl + "/navi/v1/driver/orderroute/";
        driverOrderConsistencyUrl = baseUrl + "/navi/v1/driver/orderroute/consistency/";
        driverOrderConsistencyUrl = baseUrl + "/navi/v1/driver/orderroute/consistency/";
        passengerOrderRouteUrl = baseUrl + "/navi/v1/passenger/orderroute/";
        trafficUrl = baseUrl + "/navi/v1/traffic/";
        driverRouteUrl = baseUrl + "/navi/v1/driver/didiroute/";
        driverRouteUrl = baseUrl + "/navi/v1/driver/didiroute/";
        mapNaviUrl = baseUrl + "/map/navi/";
        dynamicEnlargePicUrl = baseUrl + "/v1/DynamicEnLargePic";
        enlargePicUrl = getEnlargePicUrl();
        dynamicTileUrl = getDynamicTileUrl();
    }

    /**
     * Refreshes the baseUrl-derived subset after baseUrl is set directly; for example, after the
     * KE_QI switch trafficUrl becomes ALT_API_URL plus /navi/v1/traffic/, while routeUrl keeps its
     * class-load base.
     */
    public static void rebuildUrls() {
        drawLineUrl = baseUrl + "/navi/drawline/";
        orderRouteUrl = baseUrl + "/navi/v1/driver/orderroute/";
        driverOrderConsistencyUrl = baseUrl + "/navi/v1/driver/orderroute/consistency/";
        driverOrderConsistencyUrl = baseUrl + "/navi/v1/driver/orderroute/consistency/";
        passengerOrderRouteUrl = baseUrl + "/navi/v1/passenger/orderroute/";
        trafficUrl = baseUrl + "/navi/v1/traffic/";
        driverRouteUrl = baseUrl + "/navi/v1/driver/didiroute/";
        driverRouteUrl = baseUrl + "/navi/v1/driver/didiroute/";
        mapNaviUrl = baseUrl + "/map/navi/";
        dynamicEnlargePicUrl = baseUrl + "/v1/DynamicEnLargePic";
        enlargePicUrl = getEnlargePicUrl();
        dynamicTileUrl = getDynamicTileUrl();
    }

    /**
     * Writes msg through HWLog under the tag NavUrls.
     */
    public static void log(String msg) {
        HWLog.thirtythreecnbea("NavUrls", msg);
    }
}
