/*
 * Keeps the serving module's orders in a map keyed by order id that keeps insertion order, and
 * tracks which id is current. String settings sit in a separate concurrent map. put, remove and
 * clear change both the map and the current id. The read methods go through getOrder or through a
 * snapshot list from all(). Token, uid and city are not stored here but are read from the SDK
 * singletons on each call.
 */
package serving.impl;

import com.didi.sdk.business.api.CityInfoApi;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.foundation.net.NetSpiDepsApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ride.order.OrderStatusProvider;
import serving.api.OrderRepository;

/**
 * The serving module's orders, by order id, in the order they were put in; the current order is the
 * one being served. Settings are kept beside them.
 */
public class OrderStore implements OrderRepository {
    /**
     * The synchronized wrapper makes single put, get and remove calls thread-safe, but iterating
     * still needs the map's own lock, which all() takes. Putting an id that is already stored
     * keeps its first position, because replacing a value does not change a LinkedHashMap's
     * insertion order.
     */
    private final Map<String, OrderStatusProvider> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, String> settings = new ConcurrentHashMap<>();
    /**
     * Holds the id of the current order, or null. It is volatile so that readers on other threads
     * see the latest put, remove or clear.
     */
    private volatile String current;

    void put(OrderStatusProvider order) {
        orders.put(order.getOrderId(), order);
        // The last order put becomes current, even when its id was already stored.
        current = order.getOrderId();
    }

    void remove(String orderId) {
        orders.remove(orderId);
        // Current is cleared only when the removed id is the current one. Removing any other order
        // leaves current as it is.
        if (orderId != null && orderId.equals(current)) {
            current = null;
        }
    }

    void clear() {
        orders.clear();
        current = null;
    }

    @Override
    public String getCurrentOrder() {
        return current;
    }

    @Override
    public OrderStatusProvider getOrder(String key) {
        // A null key gives null, so getStatus returns null while no order is current.
        return key == null ? null : orders.get(key);
    }

    @Override
    public OrderStatusProvider getFirstOrder() {
        // Works on a copy, so a concurrent put or remove can't change the list between the isEmpty
        // check and the get.
        List<OrderStatusProvider> all = all();
        return all.isEmpty() ? null : all.get(0);
    }

    @Override
    public OrderStatusProvider getLastOrder() {
        List<OrderStatusProvider> all = all();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    @Override
    public List<? extends OrderStatusProvider> getOrders(String scene) {
        return all();
    }

    @Override
    public OrderStatusProvider getStatus() {
        return getOrder(current);
    }

    @Override
    public boolean hasOrder(String tag) {
        return getOrder(tag) != null;
    }

    @Override
    public String getDisplayName(String tag) {
        // getDisplayName, getSetting and getLabel all read the same settings map, so a tag stored
        // with setSetting comes back from all three.
        return settings.get(tag);
    }

    @Override
    public String getSetting(String key) {
        return settings.get(key);
    }

    @Override
    public String getLabel(String tag) {
        return settings.get(tag);
    }

    @Override
    public String getToken() {
        return NetSpiDepsApi.getUserToken();
    }

    @Override
    public String getUid() {
        return UserInfoManager.getInstance().getUid();
    }

    @Override
    public String getCity() {
        return CityInfoApi.getInstance().getCityId();
    }

    @Override
    public void removeSetting(String tag) {
        settings.remove(tag);
    }

    @Override
    public void setSetting(String tag, String token) {
        settings.put(tag, token);
    }

    private List<OrderStatusProvider> all() {
        // Locks on the synchronized map itself, as synchronizedMap requires when iterating its
        // values. The copy lets callers iterate without holding the lock.
        synchronized (orders) {
            return new ArrayList<>(orders.values());
        }
    }
}
