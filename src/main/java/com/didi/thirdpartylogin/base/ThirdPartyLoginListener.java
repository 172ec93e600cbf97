/*
 * Receives a login outcome: a code and platform id on success, an exception on failure, or a
 * response object.
 */
package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

public interface ThirdPartyLoginListener {

    void onSuccess(String token, String thirdPop);

    void onFailure(Exception e);

    /**
     * 返回登录结果
     */
    void onResult(ThirdPartyLoginResp result);

}
