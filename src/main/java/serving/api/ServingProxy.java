/*
 * Implements ServingFacade by forwarding each method to the implementation looked up once at
 * construction, and getInstance hands out a single lazily built proxy. When the lookup yielded
 * null, void methods do nothing, boolean queries return false and object getters return null. The
 * proxy adds no state or logic of its own beyond that null check.
 */
package serving.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.serving.CancelProcessor;
import com.didi.sdk.business.api.t1_2;

import service.ServiceRegistry;

/**
 * 将调用转发给通过服务注册表获取的 {@link ServingFacade}，未获取到实现时返回默认值。
 */
public final class ServingProxy implements ServingFacade {

    /**
     * Final and assigned only in the constructor, so whatever the lookup returned then serves
     * every later call for the life of this proxy.
     */
    public final ServingFacade delegate;

    public ServingProxy() {
        delegate = ServiceRegistry.getService(ServingFacade.class).get();
    }

    /**
     * 单例访问入口。
     * 使用 holder 模式确保线程安全。
     */
    public static final ServingProxy getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * holder 单例内部类。
     */
    public static final class Holder {
        /**
         * The constructor, and with it the registry lookup, runs when Holder is first initialized,
         * which happens on the first getInstance call.
         */
        public static final ServingProxy INSTANCE = new ServingProxy();
    }

    @Override
    public final void openServing(Activity activity, String returnPage) {
        // Without a delegate the call is dropped with no error, so callers cannot tell whether
        // serving was opened.
        if (delegate != null) {
            delegate.openServing(activity, returnPage);
        }
    }

    @Override
    public final ServingController getController() {
        // Returns null when there is no delegate, despite the interface's @NonNull, so a caller
        // must check the result before use.
        return delegate != null ? delegate.getController() : null;
    }


    @Override
    public final void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final void showServing(FragmentActivity activity, String scenario) {
        if (delegate != null) {
            delegate.showServing(activity, scenario);
        }
    }

    @Override
    public final ServingParams getParams() {
        return delegate != null ? delegate.getParams() : null;
    }


    @Override
    public final void cancelServing(String reason) {
        if (delegate != null) {
            delegate.cancelServing(reason);
        }
    }

    @Override
    public final void release() {
        if (delegate != null) {
            delegate.release();
        }
    }


    @Override
    public final boolean isEnabled() {
        // && short-circuits, so delegate.isEnabled is called only when a delegate exists;
        // otherwise the answer is false.
        return delegate != null && delegate.isEnabled();
    }

    @Override
    public final boolean isReady() {
        return delegate != null && delegate.isReady();
    }

    @Override
    public final boolean isActive() {
        return delegate != null && delegate.isActive();
    }

    @Override
    public final ServingCallback getCallback() {
        return delegate != null ? delegate.getCallback() : null;
    }

    @Override
    public final boolean isStarted() {
        return delegate != null && delegate.isStarted();
    }

    @Override
    public final boolean canHandle(Activity activity) {
        // With no delegate the proxy reports that it cannot handle any activity.
        return delegate != null && delegate.canHandle(activity);
    }

    @Override
    public final OrderRepository getRepository() {
        return delegate != null ? delegate.getRepository() : null;
    }

    @Override
    public final ServingApi getServingApi() {
        return delegate != null ? delegate.getServingApi() : null;
    }

    @Override
    public final CancelProcessor getCancelProcessor() {
        return delegate != null ? delegate.getCancelProcessor() : null;
    }

    @Override
    public final t1_2.thirtythreeiwwumcca_2 getOrderInfo() {
        // Same pattern as the other getters: the delegate's order info, or null when the lookup
        // found no implementation.
        return delegate != null ? delegate.getOrderInfo() : null;
    }
}
