/*
 * Supplies drag adsorb rates and map zoom levels from fixed defaults. Some of these can be
 * overridden through Apollo toggles. Each getter fetches its toggle on every call with
 * Apollo.thirtythreehyzhxl and uses it without a null check. Only when
 * toggle.thirtythreeiwwumcca() is true does it read a value through
 * thirtythreeafxwt().thirtythreeoasgb with the local default as fallback. Nothing is cached, so
 * each result reflects the toggle state at call time.
 */
package app.mapconfig;

import android.text.TextUtils;

import com.didi.sdk.business.api.Logger;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {

    public static final String TAG = "thirtythreeiwwumcca";
    public static final String minMapLevelKey = "min_maplevel";
    public static final float defaultAdsorbRate = 0.05f;

    public static final float overlayLevel = 15f;// 展示推荐点时地图层级
    public static final float fallbackLevel = 14f;// 兜底地图层级
    public static final float defaultMapLevel = 17f;// 默认地图层级 17
    public static final String showPoiMapLevelKey = "show_poi_maplevel";// getOverlayMapLevel 使用的 配置 key
    public static final String normalMapLevelKey = "normal_maplevel";// getBestViewLevel 使用的 key

    public static float getDragAdsorbRate(int mapDragTime) {
        // Zero drags gives 0.05. Any other count, including negative ones, gives 0.01.
        float nearestRate = mapDragTime == 0 ? defaultAdsorbRate : 0.01f;
        Logger.debug(TAG, "getAdosorbRate =" + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTime);
        return nearestRate;
    }

    public static float getPickupAdsorbRate(int mapDragTime) {
        // This literal equals defaultAdsorbRate but is written separately, so changing that
        // constant does not affect this method.
        float nearestRate = 0.05f;

        IToggle toggle = Apollo.thirtythreehyzhxl("map_alter_pickup_point_510");
        // The string values go through Float.parseFloat, which throws NumberFormatException on
        // text that is not a number.
        if (toggle.thirtythreeiwwumcca()) {
            // Maps the drag count to a config key: 0 reads max_range, 1 reads middle_range, and 2
            // or more reads min_range. A negative count keeps 0.05 even with the toggle on.
            if (mapDragTime == 0) {
                nearestRate = Float.parseFloat(toggle.thirtythreeafxwt().thirtythreeoasgb("max_range", "0.05"));
            } else if (mapDragTime == 1) {
                nearestRate = Float.parseFloat(toggle.thirtythreeafxwt().thirtythreeoasgb("middle_range", "0.01"));
            } else if (mapDragTime > 1) {
                nearestRate = Float.parseFloat(toggle.thirtythreeafxwt().thirtythreeoasgb("min_range", "0.00"));
            }
        }

        // thirtythreeiwwumcca() is called a second time just for the log, so the logged value may
        // differ from the one that chose the branch.
        Logger.debug(TAG, "getSyncDepartureAdosorbRate-" + "toggle.allow()=" + toggle.thirtythreeiwwumcca() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTime);
        return nearestRate;
    }

    public static boolean isFoldStrategyEnabled() {
        IToggle foldStrategy = Apollo.thirtythreehyzhxl("roam_mapPickUpTitle_foldStrategy");
        return foldStrategy.thirtythreeiwwumcca();
    }

    /**
     * 展示推荐点时的地图层级 zoom
     *
     * @return 地图层级 zoom
     */
    public static float getOverlayMapLevel() {
        // Returns 15 unless the toggle passes, in which case it reads show_poi_maplevel with 15 as
        // the fallback.
        IToggle toggle = Apollo.thirtythreehyzhxl("map_dropoff_confirm_overlay_maplevel_Android");
        float mapLevel = overlayLevel;
        if (toggle.thirtythreeiwwumcca()) {
            mapLevel = toggle.thirtythreeafxwt().thirtythreeoasgb(showPoiMapLevelKey, overlayLevel);
        }
        return mapLevel;
    }

    /**
     * 回到最佳视野 返回接驾点 地图层级 zoom
     *
     * @return 返回接驾点 地图层级 zoom
     */
    public static float getBestViewLevel(String mapLevelKey) {
        float bestLevel = defaultMapLevel;
        // A null or empty key returns 17 at once, without consulting the toggle.
        if (TextUtils.isEmpty(mapLevelKey)) {
            return bestLevel;
        } else {
            // Any other key starts from 14, except normal_maplevel (compared ignoring case), which
            // starts from 17. For example, "show_poi_maplevel" with the toggle off gives 14.
            bestLevel = fallbackLevel;
            if (normalMapLevelKey.equalsIgnoreCase(mapLevelKey)) {
                bestLevel = defaultMapLevel;
            }
        }
        IToggle toggle = Apollo.thirtythreehyzhxl("map_dropoff_confirm_bestview_maplevel_Android");
        if (toggle.thirtythreeiwwumcca()) {
            // The caller's key itself is looked up in the toggle, with the level chosen above as
            // fallback.
            bestLevel = toggle.thirtythreeafxwt().thirtythreeoasgb(mapLevelKey, bestLevel);
        }
        return bestLevel;
    }

}
