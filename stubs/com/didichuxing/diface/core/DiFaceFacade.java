// Stand-in for the face-verification SDK's service (com.didichuxing.diface.core.DiFaceFacade), which is not
// rebuilt: every verification it is started for answers "not verified".
package com.didichuxing.diface.core;

import com.didichuxing.diface.DiFace;
import com.didichuxing.diface.DiFaceConfig;
import com.didichuxing.diface.DiFaceParam;

public final class DiFaceFacade {
    private static final DiFaceFacade INSTANCE = new DiFaceFacade();

    private DiFaceFacade() {
    }

    public static DiFaceFacade getInstance() {
        return INSTANCE;
    }

    public void init(DiFaceConfig config) {
    }

    public void setUserId(String userId) {
    }

    public void start(DiFaceParam param, DiFace.IDiFaceCallback callback) {
        if (callback != null) {
            callback.onResult(new DiFaceResult(DiFaceResult.CODE_NOT_VERIFIED, "not verified"));
        }
    }
}
