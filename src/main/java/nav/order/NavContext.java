package nav.order;

import android.content.Context;
import android.widget.Toast;

/**
 * What the order navigation's states work on: the traffic layer (absent when the map shows none), the
 * driver's route settings, the order and the locator.
 */
public class NavContext {
    private final TrafficManager trafficManager;
    private final DriverRouteState driverRouteState = new DriverRouteState();
    private final OrderInfo orderInfo;
    private final Locator locator;

    public NavContext(TrafficManager trafficManager, OrderInfo orderInfo, Locator locator) {
        this.trafficManager = trafficManager;
        this.orderInfo = orderInfo;
        this.locator = locator;
    }

    public TrafficManager getTrafficManager() {
        return trafficManager;
    }

    public DriverRouteState getDriverRouteState() {
        return driverRouteState;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public Locator getLocator() {
        return locator;
    }

    public static class TrafficManager {
        public int trafficLevel;

        public void setTrafficLevel(int trafficLevel) {
            this.trafficLevel = trafficLevel;
        }
    }

    public static class DriverRouteState {
        public boolean routeOverviewEnabled = true;
        public int routeMode;
        public boolean passengerRoute;

        public void setRouteOverviewEnabled(boolean enabled) {
            routeOverviewEnabled = enabled;
        }

        public void setRouteMode(int routeMode) {
            this.routeMode = routeMode;
        }

        public void setPassengerRoute(boolean passengerRoute) {
            this.passengerRoute = passengerRoute;
        }
    }

    public static class OrderInfo {
        private final int orderStatus;

        public OrderInfo(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }

    /** Locates the driver and shows the location tips. */
    public static class Locator {
        private final Context context;
        public boolean gpsWeak;

        public Locator(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public void setGpsWeak(boolean gpsWeak) {
            this.gpsWeak = gpsWeak;
        }

        /** Shows a tip of the given type; a toast lasts at most a few seconds, whatever the seconds asked. */
        public void showTip(int type, String text, int seconds) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
