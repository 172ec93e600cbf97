/*
 * Implements the serving facade. Orders arrive through the inner Api, which stores them in an
 * OrderStore and mirrors the one being served into OrderCache through serve, and removes them
 * again through drop. serve, drop and reset change the repository and OrderCache together, so the
 * current id and the cached NOrderInfo stay in step. Controller holds a running flag and a
 * listener that is told on open and on dispose: openServing and showServing start it, while
 * cancelServing and release stop it. Params shows messages as short toasts.
 */
package serving.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.serving.CancelProcessor;
import com.didi.sdk.business.api.t1_2;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import app.ride.order.OrderStatusProvider;
import serving.api.OrderRepository;
import serving.api.ServingApi;
import serving.api.ServingCallback;
import serving.api.ServingController;
import serving.api.ServingFacade;
import serving.api.ServingParams;
import service.ProvidedService;

/**
 * The serving module: keeps the orders that its ServingApi is given in its repository; the order
 * attached last is the one being served, which OrderCache also holds. ServingProxy finds it through
 * the service registry.
 */
@ProvidedService(ServingFacade.class)
public class ServingFacadeImpl implements ServingFacade {
    /**
     * The same store is returned by getRepository and used by the inner Api, so callers that read
     * the repository see the orders the Api serves.
     */
    private final OrderStore repository = new OrderStore();
    private final Controller controller = new Controller();
    private final Params params = new Params();
    private final ServingCallback callback = new ServingCallback() {
    };
    private final CancelProcessor cancelProcessor = new CancelProcessor() {
    };
    /** The serving module holds no fragment page, so it claims none for tracking. */
    private final t1_2.thirtythreeiwwumcca_2 orderInfo = fragment -> null;
    private final ServingApi api = new Api();

    @Override
    public void openServing(Activity activity, String returnPage) {
        // Opening only marks the controller running and tells its listener.
        controller.open();
    }

    @NonNull
    @Override
    public ServingController getController() {
        return controller;
    }

    @Override
    public void reset() {
        // Clears the repository and the cached order together, so OrderCache never holds an order
        // that is no longer stored. The controller's running state is left as it is.
        repository.clear();
        OrderCache.getInstance().setOrderInfo(null);
    }

    @Override
    public void showServing(FragmentActivity activity, String scenario) {
        controller.open();
    }

    @NonNull
    @Override
    public ServingParams getParams() {
        return params;
    }

    @Override
    public void cancelServing(String reason) {
        // When no order is current, null is passed, nothing is found to be current, and OrderCache
        // is left as it is. The controller is then closed either way.
        api.cancelOrder(repository.getCurrentOrder());
        controller.dispose();
    }

    @Override
    public void release() {
        // The controller is closed first, so its listener hears onClosed while the flag is still
        // set. All orders and the cache are cleared after that.
        controller.dispose();
        reset();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** An order is being served. */
    @Override
    public boolean isActive() {
        return repository.getCurrentOrder() != null;
    }

    @NonNull
    @Override
    public ServingCallback getCallback() {
        return callback;
    }

    @Override
    public boolean isStarted() {
        return controller.isRunning();
    }

    @Override
    public boolean canHandle(Activity activity) {
        // Any activity can be handled whenever an order is current.
        return isActive();
    }

    @NonNull
    @Override
    public OrderRepository getRepository() {
        return repository;
    }

    @NonNull
    @Override
    public ServingApi getServingApi() {
        return api;
    }

    @NonNull
    @Override
    public CancelProcessor getCancelProcessor() {
        return cancelProcessor;
    }

    @NonNull
    @Override
    public t1_2.thirtythreeiwwumcca_2 getOrderInfo() {
        return orderInfo;
    }

    /** Puts an order into the repository as the one being served. */
    private void serve(OrderStatusProvider order) {
        repository.put(order);
        // OrderCache only takes an NOrderInfo, so any other provider type clears the cache rather
        // than leaving the previous order there.
        OrderCache.getInstance().setOrderInfo(order instanceof NOrderInfo ? (NOrderInfo) order : null);
    }

    private void drop(String orderId) {
        // This is checked before removing, because remove clears current and the comparison would
        // then always fail.
        boolean wasCurrent = orderId != null && orderId.equals(repository.getCurrentOrder());
        repository.remove(orderId);
        if (wasCurrent) {
            OrderCache.getInstance().setOrderInfo(null);
        }
    }

    private class Api implements ServingApi {
        @Override
        public void updateOrder(@NonNull String caller, @Nullable String orderId) {
            // Only an order already stored is served again, making it current and refreshing the
            // cache. An unknown or null id does nothing.
            OrderStatusProvider order = repository.getOrder(orderId);
            if (order != null) {
                serve(order);
            }
        }

        @Override
        public void startOrder(@NonNull String caller, @Nullable String orderId, boolean order, @Nullable OrderCallback callback) {
            startOrderWithExtras(caller, orderId, order, null, callback);
        }

        /** Serves the order with orderId (a new one when the repository has none), or the current one. */
        @Override
        public void startOrderWithExtras(@NonNull String caller, @Nullable String orderId, boolean order, @Nullable Bundle extra, @Nullable OrderCallback callback) {
            // Example: with orderId null and current "A", "A" is served again. With orderId "B"
            // not stored, an NOrderInfo with id "B" is created, stored and made current. When both
            // ids are null nothing is served, and the callback gets null.
            String id = orderId != null ? orderId : repository.getCurrentOrder();
            OrderStatusProvider found = repository.getOrder(id);
            if (found == null && id != null) {
                NOrderInfo info = new NOrderInfo();
                info.mOrderId = id;
                found = info;
            }
            if (found != null) {
                serve(found);
            }
            // The callback is answered on every path, even when no order was found.
            answer(callback, found);
        }

        @Override
        public void attachSession(OrderStatusProvider session, @Nullable Bundle token) {
            serve(session);
        }

        @Override
        public void detachSession(OrderStatusProvider session) {
            // Removes by the session's order id, so a different provider object with the same id
            // is removed too.
            drop(session.getOrderId());
        }

        @Override
        public void resumeOrder(@NonNull String caller, boolean order, @Nullable Bundle extra, @Nullable OrderCallback callback) {
            // resumeOrder and queryOrder only report the current order, or null when there is
            // none.
            answer(callback, repository.getStatus());
        }

        @Override
        public void cancelOrder(String orderId) {
            // Cancelling, clearing and removing all drop the order from the repository, and from
            // the cache when it was current.
            drop(orderId);
        }

        @Override
        public void clearOrder(String orderId) {
            drop(orderId);
        }

        @Override
        public void queryOrder(@NonNull String origin, boolean serving, @Nullable OrderCallback callback) {
            answer(callback, repository.getStatus());
        }

        @Override
        public void removeOrder(@NonNull String orderId) {
            drop(orderId);
        }

        private void answer(OrderCallback callback, OrderStatusProvider order) {
            // onResult is always followed by onSuccess, even for a null order; a null callback
            // skips both calls.
            if (callback != null) {
                callback.onResult(order);
                callback.onSuccess();
            }
        }
    }

    private static class Controller implements ServingController {
        private ControllerListener listener;
        private boolean running;

        void open() {
            running = true;
            // A listener set after open is not told of that earlier open.
            if (listener != null) {
                listener.onOpened();
            }
        }

        @Override
        public void setListener(@Nullable ControllerListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void dispose() {
            // onClosed fires only when the controller goes from running to stopped, so disposing
            // twice tells the listener once.
            if (running && listener != null) {
                listener.onClosed();
            }
            running = false;
        }
    }

    private static class Params implements ServingParams {
        @Override
        public void showMessage(Context context, int scene, String msg, String cancel) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

        /** A toast has nothing to cancel. */
        @Override
        public void setCancelable(boolean cancelable) {
        }
    }
}
