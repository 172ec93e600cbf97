/*
 * Declares order operations that take a caller or origin string and can report back through the
 * nested OrderCallback, together with session attach and detach and order cancel, clear and
 * removal by id.
 */
package serving.api;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ride.order.OrderStatusProvider;

public interface ServingApi {

    /**
     * onSuccess carries no data, while onResult delivers an OrderStatusProvider.
     */
    interface OrderCallback {
        void onSuccess();
        void onResult(OrderStatusProvider orderStatusProvider);
    }

    void updateOrder(@NonNull final String caller,
                            @Nullable final String orderId);

    void startOrder(@NonNull final String caller,
                           @Nullable final String orderId,
                           final boolean order,
                           @Nullable final OrderCallback callback);

    /**
     * Takes the same parameters as startOrder plus a nullable Bundle of extras placed before the
     * callback.
     */
    void startOrderWithExtras(@NonNull final String caller,
                                     @Nullable final String orderId,
                                     final boolean order,
                                     @Nullable final Bundle extra,
                                     @Nullable final OrderCallback callback);

    void attachSession(OrderStatusProvider session, @Nullable Bundle token);

    void detachSession(OrderStatusProvider session);

    /**
     * Unlike startOrder, this takes no order id at all.
     */
    void resumeOrder(@NonNull final String caller,
                            final boolean order,
                            @Nullable final Bundle extra,
                            @Nullable final OrderCallback callback);

    void cancelOrder(String orderId);

    void clearOrder(String orderId);

    void queryOrder(@NonNull final String origin,
                           final boolean serving,
                           @Nullable final OrderCallback callback);

    void removeOrder(@NonNull final String orderId);

    String KEY_FORCE_GO_SERVING = "force_go_serving";
}
