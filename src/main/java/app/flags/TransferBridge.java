/*
 * Relays transfer operations to the TransferCallback that the service registry supplies when a
 * bridge is constructed; getInstance gives one shared bridge built lazily through Holder. Each
 * forwarding method reads that callback once through getCallback, returns silently when it is
 * null, and otherwise passes its arguments on unchanged. Only three methods change name on the
 * way: notifyStateChanged becomes onStateChanged, stopTransfer becomes stop, and reportEvent
 * becomes trackEvent.
 */
package app.flags;

import java.util.Map;

import service.ServiceRegistry;

/**
 * 将调用转发给通过服务注册表获取的 {@link TransferCallback}，未获取到实现时忽略调用。
 */
public class TransferBridge {

    public static volatile TransferBridge instance;

    public TransferBridge() {
        // Field initializers run before the constructor body, so the explicit null on the callback
        // field is applied first and this lookup result is the value that stays.
        callback = ServiceRegistry.getService(TransferCallback.class).get();
    }

    public static TransferBridge getInstance() {
        return Holder.INSTANCE;
    }

    /** 单例持有类 */
    public static class Holder {
        /**
         * The JVM initializes Holder once, on its first access, so every getInstance call returns
         * this same bridge and its registry lookup runs on the first call.
         */
        public static final TransferBridge INSTANCE = new TransferBridge();
    }


    public TransferCallback callback = null;

    /**
     * Integer codes a caller can pass to notifyStateChanged; the bridge forwards whatever int it
     * receives without checking it against these.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_FINISHED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_READY = 1;
    public static final int STATE_STARTED = 2;

    public void notifyStateChanged(int state) {
        // Copying the field into a local means the null check and the call use the same reference
        // even if the public field is reassigned between them.
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.onStateChanged(state);
    }

    public void setLogger(Logger2 logger) {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.setLogger(logger);
    }


    public void stopTransfer() {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.stop();
    }


    /**
     * Forwarded as trackEvent; a null data map is passed through as is.
     */
    public void reportEvent(int eventType, Map<String, String> data) {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.trackEvent(eventType, data);
    }

    /** ⭐ 状态监听器注册 */
    public void addStateListener(StateListener listener) {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.addStateListener(listener);
    }

    /** ⭐ 设置结果事件回调 */
    public void setResultCallback(ResultCallback resultCallback) {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.setResultCallback(resultCallback);
    }
    public final TransferCallback getCallback() {
        return callback;
    }

    /**
     * Forwarded to TransferCallback.trackResult with code and info unchanged, including a null
     * info map.
     */
    public void trackResult(int code, Map<String, String> info) {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.trackResult(code, info);
    }

    public void start() {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.start();
    }

    public void removeStateListener(StateListener listener) {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.removeStateListener(listener);
    }

    public void removeResultCallback(ResultCallback resultCallback) {
        TransferCallback stateCallback = getCallback();
        if (stateCallback == null) return;
        stateCallback.removeResultCallback(resultCallback);
    }

}
