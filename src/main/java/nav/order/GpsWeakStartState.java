/*
 * Switches navigation into a weak-satellite-signal state. startNavigation sets traffic level 5 if
 * a traffic manager exists, then adjusts the route display and flags GPS as weak on the locator.
 * Last, it shows tip 1 with the argument 60.
 */
package nav.order;

import android.text.TextUtils;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

public class GpsWeakStartState extends NavStateBase {
    public GpsWeakStartState(NavContext navContext) {
        super(navContext);
    }

    @Override
    public void startNavigation() {
        if (context.getTrafficManager() != null) {
            context.getTrafficManager().setTrafficLevel(5);
        }
        context.getDriverRouteState().setRouteOverviewEnabled(false);
        context.getDriverRouteState().setRouteMode(2);
        // The passenger-route flag is true only for order status 1 or 3; for example, status 2
        // gives false.
        context.getDriverRouteState().setPassengerRoute(context.getOrderInfo().getOrderStatus() == 1 || context.getOrderInfo().getOrderStatus() == 3);
        context.getLocator().setGpsWeak(true);
        // Prefer the configured tip text when smart location is on and a text is set
        if (DIDILocationManager.getInstance(context.getLocator().getContext()).isSmartLocationEnabled() && !TextUtils.isEmpty(com.didi.hawiinav.common.utils.NavTipConfig.gpsWeakTip)) {
            // The early return keeps the built-in fallback tip below from replacing the configured
            // text.
            context.getLocator().showTip(1, com.didi.hawiinav.common.utils.NavTipConfig.gpsWeakTip, 60);
            return;
        }
        context.getLocator().showTip(1, "卫星导航信号弱，示例导航智能定位已开启", 60);
    }
}
