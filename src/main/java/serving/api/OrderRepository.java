/*
 * Reads orders as OrderStatusProvider values by key, position or scene, and reads and writes
 * string settings alongside token, uid and city lookups.
 */
package serving.api;

import java.util.List;

import app.ride.order.OrderStatusProvider;

public interface OrderRepository {

    String getCurrentOrder();

    OrderStatusProvider getOrder(String key);

    OrderStatusProvider getFirstOrder();
    OrderStatusProvider getLastOrder();
    /**
     * The wildcard lets implementations return a list of any OrderStatusProvider subtype; callers
     * can read elements but cannot add non-null ones.
     */
    List<? extends OrderStatusProvider> getOrders(String scene);
    OrderStatusProvider getStatus();

    boolean hasOrder(String tag);

    String getDisplayName(String tag);
    String getSetting(String key);
    String getLabel(String tag);

    String getToken();
    String getUid();

    String getCity();

    void removeSetting(String tag);

    void setSetting(String tag, String token);
}
