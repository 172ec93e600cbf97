// Stand-in for the third-party login SDK's login answer (com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp): a name.
package com.didi.thirdpartylogin.base.model;

public class ThirdPartyLoginResp {
}
