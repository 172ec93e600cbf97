/*
 * Declares read-only queries on an order and extends the SDK's order info and order state
 * interfaces. Implementers report yes-or-no traits such as pool, business or insured status, along
 * with ids, phone and city strings and departure, arrival and waypoint points.
 */
package app.ride.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceApi;

import java.util.List;

public interface OrderStatusProvider extends IMServiceProvider.OrderInfo, OrderServiceApi.OrderStateInfo {
    /**
     * FLAG_ON and FLAG_DEFAULT_ON both hold 1, so the two cannot be told apart by value.
     */
    int FLAG_ON = 1;
    int FLAG_OFF = 0;
    int FLAG_DEFAULT_ON = 1;

    boolean isOrderValid();
    MapServiceProvider.Poi getDeparturePoi();
    boolean isPoolOrder();
    boolean isCarpooling();
    boolean isBusinessOrder();
    boolean isCancellable();
    String getOrderId();
    @Override
    int getOrderType();
    boolean isSharedRide();
    boolean isFavorite();
    boolean isPriceLocked();
    boolean isRouteChangeAllowed();
    boolean isInService();
    @Override
    int getOrderState();
    boolean isPaymentPending();
    boolean isRated();
    int getOrderStatusCode();
    boolean isUrgent();
    boolean hasCoupon();
    String getDriverPhone();
    int getPayType();
    boolean isHighlighted();
    boolean isLongDistance();
    List<MapServiceProvider.Poi> getWaypoints();
    boolean isRouteFixed();
    MapServiceProvider.Poi getArrivalPoi();
    String getCityCode();
    boolean isTipEnabled();
    boolean isInsured();
    boolean isDriverArrived();
}
