/*
 * Passes notification updates to RouteDispatcher along with the ExtendedNotificationBuilder set by
 * setListener, either on the caller's thread or on one lazily created worker thread. A single
 * process-wide instance comes from InstanceHolder, and setListener sets the builder that every
 * later dispatch hands on.
 */
package app.notification2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 通知栏更新分发类
 */
public class CallbackDispatcher {

    public NotificationBuilders.ExtendedNotificationBuilder listener;
    public Executor executor;

    public static NotificationBuilders.ExtendedNotificationBuilder listenerOf(CallbackDispatcher dispatcher) {
        return dispatcher.listener;
    }

    /**
     * The holder's static field is initialised only when getInstance first touches this class,
     * giving lazy creation without explicit locking.
     */
    public static class InstanceHolder {
        public final static CallbackDispatcher INSTANCE = new CallbackDispatcher();

        public static CallbackDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public static CallbackDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    public void dispatch(NotificationConfigurator configurator) {
        app.notification.RouteDispatcher.getInstance().dispatch(listener, configurator);
    }

    public CallbackDispatcher setListener(NotificationBuilders.ExtendedNotificationBuilder listener) {
        this.listener = listener;
        return this;
    }

    public synchronized void dispatchAsync(final NotificationConfigurator configurator) {
        if (executor == null) {
            // One worker thread and a queue bounded at 16; with 17 updates queued behind a running
            // one, DiscardPolicy silently drops the newest, so bursts can lose updates.
            executor = new ThreadPoolExecutor(1, 1,
                    0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(16),
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the task runs, not when it is queued, so a setListener
                // call in between changes which builder is passed.
                app.notification.RouteDispatcher.getInstance().dispatch(listenerOf(CallbackDispatcher.this), configurator);
            }
        });
    }
}
