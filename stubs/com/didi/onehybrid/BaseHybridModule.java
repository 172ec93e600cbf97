// Stand-in for the hybrid web engine's JS module base (com.didi.onehybrid.BaseHybridModule): a module is made
// for the container page that calls it; its @HybridMethod methods take (JSONObject, HybridCallback).
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

public abstract class BaseHybridModule {
    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }
}
