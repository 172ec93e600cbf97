/*
 * Holds an order in service as a plain OrderStatusProvider. The order id and the two flags are
 * public fields that callers write directly, and each override answers either from the id or with
 * a fixed value. Validity depends only on mOrderId being non-null and non-empty, and isInService
 * is fixed at true. The POIs, phone and city answer null, the waypoints an empty list, the int
 * codes 0 and the other boolean queries false. No method in the class reads isInterceptable or
 * isEnd, so they hold state only for code that reads the fields.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.Collections;
import java.util.List;

import app.ride.order.OrderStatusProvider;

/**
 * An order in service, as the serving module keeps it (only its id and intercept flag are known
 * here; the other states answer their defaults).
 */
public class NOrderInfo implements OrderStatusProvider {
    /**
     * Public and mutable with no setter; null or empty makes isOrderValid false.
     */
    public String mOrderId;
    /** Whether the arrived-intercept dialog may take over this order. */
    public boolean isInterceptable;
    /** The order's trip has ended. */
    public boolean isEnd;

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public boolean isOrderValid() {
        // Example: null or "" gives false and "123" gives true; a blank "  " still counts as
        // valid, since only emptiness is checked.
        return mOrderId != null && !mOrderId.isEmpty();
    }

    @Override
    public boolean isInService() {
        // Answers true whatever the fields hold, even when isEnd is set or the id is invalid.
        return true;
    }

    @Override
    public MapServiceProvider.Poi getDeparturePoi() {
        return null;
    }

    @Override
    public MapServiceProvider.Poi getArrivalPoi() {
        return null;
    }

    @Override
    public List<MapServiceProvider.Poi> getWaypoints() {
        // An immutable empty list, so a caller that adds to it gets an
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public int getOrderType() {
        // All three int codes answer 0, so callers cannot tell order types or states apart through
        // this class.
        return 0;
    }

    @Override
    public int getOrderState() {
        return 0;
    }

    @Override
    public int getOrderStatusCode() {
        return 0;
    }

    @Override
    public int getPayType() {
        return 0;
    }

    @Override
    public String getDriverPhone() {
        return null;
    }

    @Override
    public String getCityCode() {
        return null;
    }

    @Override
    public boolean isPoolOrder() {
        return false;
    }

    @Override
    public boolean isCarpooling() {
        return false;
    }

    @Override
    public boolean isBusinessOrder() {
        return false;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public boolean isSharedRide() {
        return false;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isPriceLocked() {
        return false;
    }

    @Override
    public boolean isRouteChangeAllowed() {
        return false;
    }

    @Override
    public boolean isPaymentPending() {
        return false;
    }

    @Override
    public boolean isRated() {
        return false;
    }

    @Override
    public boolean isUrgent() {
        return false;
    }

    @Override
    public boolean hasCoupon() {
        return false;
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public boolean isLongDistance() {
        return false;
    }

    @Override
    public boolean isRouteFixed() {
        return false;
    }

    @Override
    public boolean isTipEnabled() {
        return false;
    }

    @Override
    public boolean isInsured() {
        return false;
    }

    @Override
    public boolean isDriverArrived() {
        return false;
    }
}
