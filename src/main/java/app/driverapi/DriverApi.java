/*
 * Static entry point for driver features: openSelfNavi hands straight to SelfNaviActivity.open,
 * and PoiCallback declares the success and failure outcomes of a point-of-interest pick.
 */
package app.driverapi;

import com.didi.nav.driving.sdk.navi.SelfNaviActivity;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class DriverApi {
    public static final String TAG = "DidiDriverApi";

    public interface PoiCallback {
        void onFailure(String message);

        void onPoiSelected(RpcPoiBaseInfo info);
    }

    public static void openSelfNavi() {
        SelfNaviActivity.open();
    }
}
