// Stand-in for the location SDK's business-state manager (com.didichuxing.bigdata.dp.locsdk.biz.BizManager):
// there are no business states to tell, so listeners are taken and kept nowhere.
package com.didichuxing.bigdata.dp.locsdk.biz;

public final class BizManager {
    private static final BizManager INSTANCE = new BizManager();

    public static BizManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(BizStateListener listener) {
    }

    public void unregisterListener(BizStateListener listener) {
    }
}
