// Stand-in for the one-key login SDK's login method (com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin): a
// third-party login method; the SDK's operator variants are not here.
package com.didi.thirdpartylogin.base.onekey;

import com.didi.thirdpartylogin.base.AbsThirdPartyLoginBase;

public abstract class AbsOneKeyLogin extends AbsThirdPartyLoginBase {
    public AbsOneKeyLogin(String appKey) {
        super(appKey);
    }
}
