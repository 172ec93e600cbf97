// Stand-in for the location SDK's application-context holder
// (com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache): keeps the context its host sets.
package com.didichuxing.bigdata.dp.locsdk.common.cache;

import android.content.Context;

public final class DAppContextCache {
    public static final DAppContextCache INSTANCE = new DAppContextCache();
    private volatile Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
