/*
 * Static helpers for the address screens: RpcCity and RpcPoiBaseInfo conversions, dp and px
 * arithmetic, keyboard show and hide, screen checks, and scans over lists of point pairs. The only
 * shared state is lastClickTime, which isRapidClick reads and updates for every caller.
 * cityToPoiBaseInfo and poiInfoToCity go in opposite directions. The name passes through
 * trimCityName on the way to a POI, and the coordinates are cast to float on the way back.
 */
package com.sdk.address.util;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.peltelin.driver.util.SystemServiceUtils;
import com.sdk.address.R;
import util.CollectionUtils;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

public class AddressUtils {
    /**
     * One value serves every caller, so an accepted click on one view makes a click on another
     * view within a second count as rapid.
     */
    public static long lastClickTime;

    /**
     * Returns null for a null city. Otherwise the name goes through trimCityName, so context must
     * be non-null whenever city is.
     */
    public static RpcPoiBaseInfo cityToPoiBaseInfo(RpcCity city, Context context) {
        RpcPoiBaseInfo poi = null;
        if (city != null) {
            poi = new RpcPoiBaseInfo();
            poi.city_name = trimCityName(context, city.name);
            poi.city_id = city.cityId;
            poi.lat = city.lat;
            poi.lng = city.lng;
        }
        return poi;
    }

    public static int pxToDp(Context context, float pxValue) {
        // The int cast truncates, while dpToPx rounds: at density 2.75, 100 px gives 36.36 and
        // returns 36.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density);
    }

    // Returns true when called again within one second of the last accepted call.
    public static boolean isRapidClick() {
        long time = SystemClock.elapsedRealtime();
        // The window is measured from the last accepted call, not the last attempt. With a call
        // accepted at 5000 ms, calls at 5600 and 5900 both return true, and a call at 6001 is
        // accepted. A gap of exactly 1000 still counts as rapid, because the test is strictly
        // greater.
        if (time - lastClickTime > 1000) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    public static boolean isConnectionError(Throwable e) {
        // Matches by type, so subclasses of these three also count. Only the throwable itself is
        // tested, while NetworkErrorUtils tests only its cause, by name.
        return e != null && ((e instanceof ConnectException) || (e instanceof SocketTimeoutException) || (e instanceof UnknownHostException));
    }

    public static void logDebug(String tag, String msg) {
    }

    public static String dumpWayPoints(ArrayList<WayPointDataPair> wayPointRpcPois) {
        // Null entries are skipped, and an empty list gives the empty string. Each entry is
        // wrapped as --------text--------, with the entries joined directly.
        String ret = "";
        if (!CollectionUtils.isEmpty(wayPointRpcPois)) {
            for (WayPointDataPair rpcPoi : wayPointRpcPois) {
                if (rpcPoi != null) {
                    ret = ret + "--------" + rpcPoi.toString() + "--------";
                }
            }
        }
        return ret;
    }

    public static boolean isScreenLarge(Context context) {
        if (context == null) {
            return false;
        }
        WindowManager wm = (WindowManager) SystemServiceUtils.getSystemService(context, "window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Both bounds are strict and in raw pixels, not dp: a display 1080 wide and 1920 high
        // passes, while one exactly 750 wide fails.
        if (displayMetrics.heightPixels > 1000 && displayMetrics.widthPixels > 750) {
            return true;
        }
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to nearest: 10 dp at density 2.625 is
        // 26.25, plus 0.5 is 26.75, which becomes 26.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static boolean isSameCity(RpcCity city1, RpcCity city2) {
        // Two nulls count as the same city, and one null does not. Otherwise both cityId and the
        // name, ignoring case, must match. The names are compared only when the ids match, and
        // then city1.name must be non-null, while a null city2.name just makes them differ.
        boolean same = true;
        if (city1 == null || city2 == null) {
            if (city1 != null || city2 != null) {
                same = false;
            }
            return same;
        }
        if (city1.cityId != city2.cityId || !city1.name.equalsIgnoreCase(city2.name)) {
            same = false;
        }
        return same;
    }

    public static void hideKeyboard(Context context, View view) {
        // Does nothing when either argument is null. The window token comes from the given view,
        // so that view must be attached to a window.
        if (context != null && view != null) {
            ((InputMethodManager) SystemServiceUtils.getSystemService(context, "input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, EditText et) {
        if (context != null && et != null) {
            // Focus is requested before showSoftInput, because the input method only opens for the
            // focused view.
            et.setCursorVisible(true);
            et.requestFocus();
            ((InputMethodManager) SystemServiceUtils.getSystemService(context, "input_method")).showSoftInput(et, 0);
        }
    }

    public static boolean hasCityWithoutGroup(ArrayList<RpcCity> cityList) {
        // Returns true at the first city whose group is null or empty, and stops scanning there.
        boolean hasCityWithoutGroup = false;
        if (CollectionUtils.isEmpty(cityList)) {
            return false;
        }
        Iterator<RpcCity> iterator = cityList.iterator();
        while (true) {
            if (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next().group)) {
                    hasCityWithoutGroup = true;
                    break;
                }
            } else {
                break;
            }
        }
        return hasCityWithoutGroup;
    }

    public static PoiSelectPointPair findDeparturePair(ArrayList<PoiSelectPointPair> choices) {
        // Returns the first pair with addressType 1 and a non-null rpcPoi, skipping null entries.
        // A null choices list throws NullPointerException.
        for (int i = 0; i < choices.size(); i++) {
            PoiSelectPointPair pair = choices.get(i);
            if (pair != null && pair.addressType == 1 && pair.rpcPoi != null) {
                return pair;
            }
        }
        return null;
    }

    public static boolean hasDestinationPoi(ArrayList<PoiSelectPointPair> choices) {
        // Same scan as findDeparturePair but for addressType 2, and it only reports whether such a
        // pair exists.
        for (int i = 0; i < choices.size(); i++) {
            PoiSelectPointPair pair = choices.get(i);
            if (pair != null && pair.addressType == 2 && pair.rpcPoi != null) {
                return true;
            }
        }
        return false;
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) SystemServiceUtils.getSystemService(context, "power");
        logDebug("zrz2033", "powerManager.isScreenOn()==" + powerManager.isScreenOn());
        return powerManager.isScreenOn();
    }

    // Drops a trailing city suffix from names longer than two characters.
    public static String trimCityName(Context context, CharSequence cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return "";
        }
        // String.equals is true only for another String, so the suffix is only stripped when
        // subSequence returns a String, as it does for a String input. A three-character name
        // ending in the poi_one_address_city text loses that character, while a two-character name
        // is returned whole.
        CharSequence lastChar = cityName.subSequence(cityName.length() - 1, cityName.length());
        String cityGroup = context.getResources().getString(R.string.poi_one_address_city);
        if (!cityGroup.equals(lastChar) || cityName.length() <= 2) {
            return cityName.toString();
        }
        return cityName.subSequence(0, cityName.length() - 1).toString();
    }

    public static RpcCity poiInfoToCity(RpcPoiBaseInfo poiBaseInfo) {
        RpcCity city = null;
        // Returns null unless the POI has a non-empty city_name and a non-zero city_id; a null
        // poiBaseInfo throws. The name is copied untrimmed, and lat and lng are cast to float.
        if (!TextUtils.isEmpty(poiBaseInfo.city_name) && poiBaseInfo.city_id != 0) {
            city = new RpcCity();
            city.cityId = poiBaseInfo.city_id;
            city.name = poiBaseInfo.city_name;
            city.lat = (float) poiBaseInfo.lat;
            city.lng = (float) poiBaseInfo.lng;
        }
        return city;
    }

    public static String resolveConfirmEntrancePage(PoiSelectParam poiSelectParam) {
        // Entrance types 1 to 4 map to fixed page names, and any other value, 0 included, falls
        // back to the param's own confirmEntrancePage. EntrancePageUtils.getConfirmEntrancePage
        // uses the same mapping.
        String confirmEntrancePage = poiSelectParam.confirmEntrancePage;
        switch (poiSelectParam.entranceDepartureConfirmPageType) {
            case 1:
                return EntranceConstants.startDestinationPage;
            case 2:
                return "checkpage";
            case 3:
                return "orderblock";
            case 4:
                return "airportpage";
            default:
                return confirmEntrancePage;
        }
    }
}
