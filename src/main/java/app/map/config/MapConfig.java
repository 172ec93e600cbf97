/*
 * Picks the map vendor and reads feature switches for the running app. chooseMapVendor matches the
 * process name from DeviceInfo against the package constants, consults an Apollo toggle in some
 * branches, and otherwise keeps the caller's vendor. The other methods return values read from
 * Apollo toggles named by the constants. The process name is fetched on each call, so no state is
 * kept between calls.
 */
package app.map.config;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import app.build.DeviceInfo;

public class MapConfig {
    /**
     * Package names are compared by exact equality, so a process name with any suffix does not
     * match them.
     */
    public static final String    BRANDED_DRIVER_PACKAGE        = "com.app99.driver";
    public static final String    MAPROUTER_DEMO_TW_PACKAGE     = "com.didichuxing.map.maprouter.demo.tw";
    public static final String    OWN_MAP_KEYWORD               = "didi";
    public static final String    GSUI_HK_PACKAGE               = "com.sdu.didi.gsui.hk";
    public static final String    GLOBAL_BRAND_NAME             = "didiglobal";
    public static final String    MAPROUTER_DEMO_PACKAGE        = "com.didichuxing.map.maprouter.demo";
    public static final String    GSUI_PACKAGE                  = "com.sdu.didi.gsui";
    public static final String    SHARETRACK_PACKAGE            = "com.didi.sharetrack";
    public static final String    PSNGER_PACKAGE                = "com.sdu.didi.psnger";
    public static final String    PASSENGER_MAPTYPE_TOGGLE      = "didimap_android_passenger_maptype_toggle";
    public static final String    HWI_NAVI_BOBAO_TOGGLE         = "didimap_android_hwi_navi_bobao_toggle";
    public static final String    PSGER_NEW_MAPTYPE_TOGGLE      = "didimap_android_psger_new_maptype_toggle";
    public static final String    MAP_TYPE_TOGGLE               = "didimap_android_map_type_toggle";
    public static final String    MAP_TYPE_KEY                  = "map_type";
    /**
     * This is the parameter key that getNaviFeature reads from the navigation feature toggle.
     */
    public static final String    NAVI_FEATURE_KEY              = "NAVI_FEATURE";
    public static final String    GLOBAL_DRIVER_AU_PACKAGE      = "com.didiglobal.driver.au";
    public static final String    TENCENT_KEYWORD               = "tencent";
    public static final String    BRANDED_PAX_PACKAGE           = "com.app99.pax";
    public static final String    GSUI_TW_PACKAGE               = "com.sdu.didi.gsui.tw";
    public static final String    MAPROUTER_DEMO_HK_PACKAGE     = "com.didichuxing.map.maprouter.demo.hk";
    public static final String    GLOBAL_DRIVER_PACKAGE         = "com.didiglobal.driver";
    public static final String    HAWAII_GOOGLE_TILE_TOGGLE     = "hawaii_show_google_tile_toggle";
    public static final String    PROVIDER_PACKAGE              = "com.didichuxing.provider";
    public static final String    MAPROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    public static final String    MAPROUTER_DEMO_JP_PACKAGE     = "com.didichuxing.map.maprouter.demo.jp";
    public static final String    HWI_NAVI_FEATURE_TOGGLE       = "didimap_android_hwi_navi_feature_toggle";
    public static final String    SOFA_DRIVER_MAP_TOGGLE        = "sofa_driver_didi_map";
    public static final String    NEW_MAP_TYPE_TOGGLE           = "didimap_android_new_map_type_toggle";
    public static final String    GSUI_JP_PACKAGE               = "com.sdu.didi.gsui.jp";

    /**
     * 推导地图选用的主源
     */
    public static MapVendor chooseMapVendor(MapVendor mapVendor, Context context) {
        // processName stays empty when context or its application context is null, and no branch
        // below matches "", so the result is then mapVendor, or DIDI when it is null.
        String processName = "";
        if (context != null && context.getApplicationContext() != null) {
            processName = DeviceInfo.getProcessName(context.getApplicationContext());
        }
        // In the passenger process the caller's vendor is kept only when it is GOOGLE; DMAP_ONLY
        // and every other value, null included, map to DIDI.
        if (processName.equals(PSNGER_PACKAGE)) {
            if (mapVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (mapVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        } else if (processName.equals(GSUI_PACKAGE)) {
            // This process picks TENCENT when NEW_MAP_TYPE_TOGGLE reports true from
            // thirtythreeiwwumcca, and DIDI otherwise.
            if (Apollo.thirtythreehyzhxl(NEW_MAP_TYPE_TOGGLE).thirtythreeiwwumcca()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (PROVIDER_PACKAGE.equals(processName)) {
            // When this toggle reports false, no return is taken and the method falls through to
            // the final line, keeping the caller's vendor.
            if (Apollo.thirtythreehyzhxl(SOFA_DRIVER_MAP_TOGGLE).thirtythreeiwwumcca()) {
                return MapVendor.DIDI;
            }
        } else if (BRANDED_PAX_PACKAGE.equals(processName)) {
            // Fixed mappings follow: each listed package returns its vendor regardless of
            // mapVendor.
            return MapVendor.GOOGLE;
        } else if (BRANDED_DRIVER_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (MAPROUTER_DEMO_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (GLOBAL_DRIVER_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_GLOBAL_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GLOBAL_DRIVER_AU_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (processName.indexOf(GLOBAL_BRAND_NAME) > 0) { // 全球化APP包名包含该关键字
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(processName)) { // 行程轨迹分享
            return MapVendor.DIDI;
        }

        // Unmatched processes keep the caller's vendor, and a null vendor defaults to DIDI.
        return (mapVendor == null) ? MapVendor.DIDI : mapVendor;
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isPassengerMapTypeToggleEnabled() {
        // Returns whatever thirtythreeiwwumcca reports for PASSENGER_MAPTYPE_TOGGLE, read on each
        // call.
        return Apollo.thirtythreehyzhxl(PASSENGER_MAPTYPE_TOGGLE).thirtythreeiwwumcca();
    }

    /**
     * 读取导航功能开关中的 NAVI_FEATURE 参数, 开关关闭时返回空串
     */
    public static String getNaviFeature() {
        IToggle toggle = Apollo.thirtythreehyzhxl(HWI_NAVI_FEATURE_TOGGLE);
        // The parameter is read only when thirtythreeiwwumcca reports true, with "" passed as the
        // second argument.
        if (toggle.thirtythreeiwwumcca()) {
            return toggle.thirtythreeafxwt().thirtythreeoasgb(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    /**
     * 乘客端是否显示谷歌瓦片
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }

        String processName = "";
        if (context.getApplicationContext() != null) {
            processName = DeviceInfo.getProcessName(context.getApplicationContext());
        }

        // Only the passenger process consults the tile toggle, which is passed true as the second
        // argument to thirtythreegbkewe; every other process, and a null context, gets false.
        if (processName.equals(PSNGER_PACKAGE)) {
            return Apollo.thirtythreegbkewe(HAWAII_GOOGLE_TILE_TOGGLE, true).thirtythreeiwwumcca();
        }

        return false;
    }
}
