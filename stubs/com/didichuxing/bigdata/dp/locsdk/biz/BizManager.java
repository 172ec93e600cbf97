// Stand-in for the location SDK's business-state manager (com.didichuxing.bigdata.dp.locsdk.biz.BizManager):
// keeps the registered listeners.
package com.didichuxing.bigdata.dp.locsdk.biz;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BizManager {
    private static final BizManager INSTANCE = new BizManager();
    public final List<BizStateListener> listeners = new CopyOnWriteArrayList<>();

    public static BizManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(BizStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(BizStateListener listener) {
        listeners.remove(listener);
    }
}
