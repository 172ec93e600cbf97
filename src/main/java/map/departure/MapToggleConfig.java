/*
 * Reads map zoom levels, adsorb ranges and feature switches from Apollo toggles. Most getters
 * follow one pattern: fetch a toggle by key and, if allow() is true, read an experiment parameter
 * with a built-in default, otherwise return that default directly. Some switches instead read an
 * integer parameter without checking allow() and treat only the value 1 as on, while others return
 * allow() itself.
 */
package map.departure;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapToggleConfig {
    public static final String TAG = "thirtythreeiwwumcca";
    public static final String HOMEPAGE_BESTVIEW_MAPLEVEL_ANDROID = "map_homepage_bestview_maplevel_android";
    public static final String MIN_MAPLEVEL = "min_maplevel";
    public static final String MIN_MAPLEVEL_WIDGET = "min_maplevel_widget";
    /**
     * Built-in zoom defaults: 14 for the minimum level, 17 for the normal level and 18 for the
     * confirm-start best view.
     */
    public static final float DEFAULT_MIN_MAPLEVEL = 14f;

    public static final String NORMAL_MAPLEVEL = "normal_maplevel";
    public static final String NORMAL_MAPLEVEL_WIDGET = "normal_maplevel_widget";
    public static final float DEFAULT_NORMAL_MAP_LEVEL = 17f;

    public static final String CONFIRM_START_BESTVIEW_MAPLEVEL = "map_confirmstart_bestview_maplevel_android";
    public static final float DEFAULT_BEST_MAP_LEVEL = 18f;

    public static final String KF_HOMEPAGE_BESTVIEW_MAPLEVEL_AB = "kf_homepage_bestview_maplevel_AB";
    /**
     * Fallback adsorb rate kept by getAdsorbRate whenever the toggle is off or the drag count is
     * negative.
     */
    public static final float DEFAULT_ADSORB_RANGE = 0.05f;

    public static final String BUG_FIX_RESET_CONTROL = "map_bug_fix_reset_control";
    public static final String REMOVE_REGO_REPLACE = "remove_rego_replace";
    public static final String REMOVE_FENCE_BEFORE_REQUEST = "remove_fence_before_request";

    public static final String DISABLE_FIX_STARTBIZ_MOVE_MAP_TO_RGEO = "map_disable_fix_startbiz_move_map_to_rgeo";

    public static final String ROAM_PICKUP_TITLE_FOLD_STRATEGY = "roam_mapPickUpTitle_foldStrategy";

    /**
     * Without location permission the plain normal key is always read; with permission,
     * isNeedMinMapLevel selects the widget variant. Example: toggle on, permission granted and
     * isNeedMinMapLevel true reads normal_maplevel_widget, falling back to 17 if absent.
     */
    public static float getHomepageZoomLevel(boolean isNeedMinMapLevel, boolean isLocationNotGranted) {
        IToggle toggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_MAPLEVEL_ANDROID);
        if (toggle.allow()) {
            if (isLocationNotGranted) {
                return toggle.getExperiment().getParam(NORMAL_MAPLEVEL, DEFAULT_NORMAL_MAP_LEVEL);
            } else {
                return toggle.getExperiment().getParam(isNeedMinMapLevel ? NORMAL_MAPLEVEL_WIDGET : NORMAL_MAPLEVEL, DEFAULT_NORMAL_MAP_LEVEL);
            }
        }
        return DEFAULT_NORMAL_MAP_LEVEL;
    }

    public static boolean isRemoveRegoReplace() {
        IToggle iToggle = Apollo.getToggle(BUG_FIX_RESET_CONTROL);
        // The parameter is read even when the toggle is not allowed; only exactly 1 turns the
        // switch on, so the default 0 or any other value means off.
        int cloudValue = iToggle.getExperiment().getParam(REMOVE_REGO_REPLACE, 0);
        return cloudValue == 1;
    }

    public static boolean isMoveMapToRgeoDisabled() {
        IToggle iToggle = Apollo.getToggle(DISABLE_FIX_STARTBIZ_MOVE_MAP_TO_RGEO);
        return iToggle.allow();
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Reads the normal_maplevel key, but under the confirm-start toggle and with 18 rather than 17
     * as the default.
     */
    public static float getConfirmStartBestviewMapLevel() {
        IToggle toggle = Apollo.getToggle(CONFIRM_START_BESTVIEW_MAPLEVEL);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(NORMAL_MAPLEVEL, DEFAULT_BEST_MAP_LEVEL);
        }
        return DEFAULT_BEST_MAP_LEVEL;
    }

    public static float getKfMinMapLevel() {
        IToggle toggle = Apollo.getToggle(KF_HOMEPAGE_BESTVIEW_MAPLEVEL_AB);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(MIN_MAPLEVEL, DEFAULT_MIN_MAPLEVEL);
        }
        return DEFAULT_MIN_MAPLEVEL;
    }

    /**
     * The drag count chooses the range key: 0 reads max_range, 1 middle_range, 2 or more
     * min_range; a negative count keeps 0.05. Values arrive as strings, so a non-numeric parameter
     * makes Float.parseFloat throw NumberFormatException.
     */
    public static float getAdsorbRate(int mapDragTimes) {
        float adosorbRate = DEFAULT_ADSORB_RANGE;
        IToggle toggle = Apollo.getToggle("drag_map_5-1-0");
        if (toggle.allow()) {
            if (mapDragTimes == 0) {
                adosorbRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (mapDragTimes == 1) {
                adosorbRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (mapDragTimes > 1) {
                adosorbRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.05"));
            }
        }
        PoiUtils.logDebug(TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + adosorbRate + "--mapdragTimes=" + mapDragTimes);
        return adosorbRate;
    }

    public static boolean isRemoveFenceBeforeRequest() {
        IToggle iToggle = Apollo.getToggle(BUG_FIX_RESET_CONTROL);
        // Same rule as isRemoveRegoReplace on the same toggle: only a parameter value of exactly 1
        // counts as enabled.
        int cloudValue = iToggle.getExperiment().getParam(REMOVE_FENCE_BEFORE_REQUEST, 0);
        return cloudValue == 1;
    }

    public static boolean isRoamPickupTitleFoldStrategy() {
        IToggle iToggle = Apollo.getToggle(ROAM_PICKUP_TITLE_FOLD_STRATEGY);
        return iToggle.allow();
    }

    /**
     * Comparing against the literal first lets a null stage fall through to 14 without an
     * exception. Example: stage "homepage", toggle on and isNeedMinMapLevel false reads
     * min_maplevel; an unknown stage or a disabled toggle returns 14.
     */
    public static float getPageMapLevel(String stage, boolean isNeedMinMapLevel) {
        if ("homepage".equals(stage)) {
            IToggle toggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_MAPLEVEL_ANDROID);
            if (toggle.allow()) {
                return toggle.getExperiment().getParam(isNeedMinMapLevel ? MIN_MAPLEVEL_WIDGET : MIN_MAPLEVEL, DEFAULT_MIN_MAPLEVEL);
            }
        }else if("pickupconfirm".equals(stage)){
            IToggle toggle = Apollo.getToggle(MapToggleConfig.CONFIRM_START_BESTVIEW_MAPLEVEL);
            if(toggle.allow()){
                return toggle.getExperiment().getParam(MapToggleConfig.MIN_MAPLEVEL, MapToggleConfig.DEFAULT_MIN_MAPLEVEL);
            }
        }
        return MapToggleConfig.DEFAULT_MIN_MAPLEVEL;
    }

    private static final String ENABLE_DISTANCE_ADSORB_AFTER_POI = "android_enable_distance_adsorb_after_poi";

    public static boolean isDistanceAdsorbAfterPoiEnabled(){
        return Apollo.getToggle(ENABLE_DISTANCE_ADSORB_AFTER_POI).allow();
    }
}
