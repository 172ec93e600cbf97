// Stand-in for the face-verification SDK's JS module (com.didichuxing.diface.jsbridge.DiFaceDetectionModule):
// exported to pages through the hybrid engine; it has no methods, as the verification is not rebuilt.
package com.didichuxing.diface.jsbridge;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;

public class DiFaceDetectionModule extends BaseHybridModule {
    public DiFaceDetectionModule(HybridableContainer container) {
        super(container);
    }
}
