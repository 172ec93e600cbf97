/*
 * Stateless helpers for departure POI handling: normalizing and classifying how a point was
 * chosen, comparing POIs by coordinates and display name, reading device data such as location
 * permission, the connected Wi-Fi and the process name, and rendering a view to a bitmap.
 * getCurrentMapDensity links the drag counter held by PoiSelectManager to the adsorb rate in
 * MapToggleConfig. The coordinate checks here use exact double equality, unlike the tolerance used
 * by GeoUtils.isNear.
 */
package map.departure;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.PoiSelectManager;
import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.DeviceInfo;

import util.CollectionUtils;
import com.didi.sdk.business.api.LocationProvider;
import state.DepartureStateItem;
import app.navigation.LocationInfo;
import app.map.TraceLogger;
import trace.DepartureLogger;

public class PoiUtils {

    public static boolean DEBUG = false;

    /**
     * 对poi选址方式字符串进行归一化
     */
    public static String normalizeDragSource(String isFromSelect, String originSelect) {
        // originSelect must be non-null, since a switch on a null String throws
        // NullPointerException. Example: "back_to_loc" becomes "follow_location", while an
        // unlisted value such as "foo" returns isFromSelect unchanged.
        switch (originSelect) {
            case "change_city":
            case "tab_to_firstpage":
            case "bubble_to_firstpage":
            case "drag_map":
                return "drag_map";
            case "back_to_loc":
            case "follow_location":
                return "follow_location";
            case "sug_poi":
            case "rec_poi":
                return "rec_poi";
            default:
                return isFromSelect;
        }
    }

    public static void logDebug(String tag, String msg) {
        if (DEBUG) {
            new StringBuilder().append("---dev2019---").append(msg);
        }
    }

    /**
     * 当前城市id是否与选点管理中的城市id一致
     *
     * @return true - 一致 false-不一致
     */
    public static boolean isSameCity() {
        String cityId = LocationProvider.getInstance().getCityId();
        String detectCityId = PoiSelectManager.getInstance().getCityId();
        // cityId is dereferenced, so it must be non-null; a null detectCityId simply yields false.
        return cityId.equals(detectCityId);
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * poi列表中是否有与此poi坐标相同的poi
     */
    public static boolean containsSameLocation(List<RpcPoi> poiList, RpcPoi poi) {
        if (CollectionUtils.isEmpty(poiList) || poi == null) {
            return false;
        }
        for (RpcPoi p : poiList) {
            if (isSameLocation(p, poi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 起点state列表中是否有与此poi坐标相同的项
     */
    public static boolean containsSameDepartureLocation(List<DepartureStateItem> departureState, RpcPoi poi) {
        if (CollectionUtils.isEmpty(departureState) || poi == null) {
            return false;
        }
        for (DepartureStateItem p : departureState) {
            // Null entries in the state list are skipped rather than matched.
            if (p != null && isSameLocation(p.getPoi(), poi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSameLocation(RpcPoi poi1, RpcPoi poi2) {
        // Coordinates must match exactly as doubles; base_info of both POIs is dereferenced once
        // both are non-null, so it must be present.
        return poi1 != null && poi2 != null && poi1.base_info.lat == poi2.base_info.lat && poi1.base_info.lng == poi2.base_info.lng;
    }

    /**
     * 是否需要更新rgeo poi
     */
    public static boolean shouldUpdateRgeoPoi(String from, RpcPoi oldPoi, RpcPoi newPoi) {
        boolean shouldUpdate = false;
        TraceLogger.log("departurestore", "updateRgeoPoi op:" + from);
        // "default" triggers an update only when neither an old nor a new POI exists; the listed
        // raw sources always update regardless of the POIs. Example: "default" with a non-null
        // oldPoi returns false. TextUtils.equals also tolerates a null from.
        if (oldPoi == null && newPoi == null && TextUtils.equals(from, "default")) {
            shouldUpdate = true;
        } else if (TextUtils.equals(from, "follow_location")
                || TextUtils.equals(from, "back_to_loc")
                || TextUtils.equals(from, "drag_map")
                || TextUtils.equals(from, "change_city")
                || TextUtils.equals(from, "bubble_to_firstpage")
                || TextUtils.equals(from, "tab_to_firstpage")) {
            shouldUpdate = true;
        }
        return shouldUpdate;
    }

    /**
     * 按当前拖图次数获取吸附比例
     */
    public static float getCurrentMapDensity() {
        // Uses the same mapping as getAdsorbRate, so one recorded drag yields the middle_range
        // value.
        return MapToggleConfig.getAdsorbRate(PoiSelectManager.getInstance().getDragMapTimes());
    }

    public static LatLng toLatLng(LocationInfo locationInfo) {
        if (locationInfo == null) {
            return null;
        }
        // Altitude is carried over together with latitude and longitude.
        return new LatLng(locationInfo.latitude, locationInfo.longitude, locationInfo.altitude);
    }

    public static String getConnectedWifiJson() {
        String wifiInfos = "";
        List<LocDataDef.LocWifiInfo> wifiList = DIDILocBusinessHelper.getInstance().getWifiList();
        // Only the first connected entry is serialized; if none is connected the empty string is
        // returned.
        for (LocDataDef.LocWifiInfo wifiInfo : wifiList) {
            if (wifiInfo != null && wifiInfo.connect) {
                wifiInfos = wifiInfoToJson(wifiInfo);
                break;
            }
        }
        return wifiInfos;
    }

    public static String wifiInfoToJson(LocDataDef.LocWifiInfo wifiInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put("bssid", wifiInfo.mac);
            object.put("ssid", wifiInfo.ssid);
            object.put("level", wifiInfo.level);
            object.put("time_diff", wifiInfo.time_diff);
        } catch (JSONException ignored) {
        }
        return object.toString();
    }

    /**
     * 判断当前poi是否已经存在于poiList中
     *
     * @param list 集合
     * @param poi  待判断poi
     * @return true，存在；false不存在
     */
    public static boolean containsSameLocationAndName(List<RpcPoi> list, RpcPoi poi) {
        if (CollectionUtils.isEmpty(list) || poi == null) {
            return false;
        }
        for (RpcPoi rpcPoi : list) {
            if (isSameLocation(rpcPoi, poi) && isSameDisplayName(rpcPoi, poi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSameDisplayName(RpcPoi poi1, RpcPoi poi2) {
        // A missing or empty display name never counts as equal, even when both names are empty.
        return poi1 != null && poi1.base_info != null && poi2 != null && poi2.base_info != null &&
                !TextUtils.isEmpty(poi1.base_info.displayname) && !TextUtils.isEmpty(
                poi2.base_info.displayname) && poi1.base_info.displayname.equals(poi2.base_info.displayname);
    }

    public static boolean hasCoarseLocationPermission(@NonNull Context context) {
        // The check runs on the application context, so any context of the app can be passed.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 将view转为bitmap
     */
    public static Bitmap captureViewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        // The layout params are replaced with WRAP_CONTENT ones, so whatever params the view had
        // in its parent are lost.
        view.setDrawingCacheEnabled(true);
        // 此处需设置下布局宽高
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED specs let the view take its natural size; a view that measures zero wide or
        // high can leave the drawing cache null, and null is then returned.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The view's drawing cache is copied into a new bitmap, and the cache is then destroyed.
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap = cache == null ? null : cache.copy(cache.getConfig(), false);
        view.destroyDrawingCache();
        return bitmap;
    }

    public static boolean isAllowDisplayInVisitorMode(@NonNull Context context, boolean isVisitMode,
                                                  boolean hasAddDepartureMarker) {
        DepartureLogger.log("departure",
                "isAllowDisplayInVisitorMode isVisitMode = " + isVisitMode + " ，" +
                        "isHasLocationPermission=" + PoiUtils.hasCoarseLocationPermission(
                        context) + "， isHasAddDepartureMarker= )" +
                        hasAddDepartureMarker);
        // Display is allowed only in visitor mode while no departure marker has been added yet.
        return isVisitMode && !hasAddDepartureMarker;
    }


    /**
     * 获取appid
     */
    public static String getAppTypeCode(Context context) {
        // A null context yields the empty string rather than a type code.
        if (context == null){
            return "";
        }

        String appId = "";
        String currentProcessName = DeviceInfo.getProcessName(context.getApplicationContext());
        // Two specific process names map to "3" and "2"; any other process name yields "1".
        switch (currentProcessName) {
            case "com.didi.es.psngr":
                appId = "3";
                break;
            case "com.sdu.didi.gsui":
                appId = "2";
                break;
            default:
                appId = "1";
                break;
        }

        return appId;
    }
}
