package com.didi.sdk.foundation.map.poi;

import com.didi.sdk.business.api.UserInfoManager;
import com.sdk.poibase.PoiUserInfoCallback;

/**
 * Tells the POI requests who the logged-in driver is.
 */
public class PoiUserInfoCallbackImpl implements PoiUserInfoCallback {
    @Override
    public String getUid() {
        return UserInfoManager.getInstance().getUid();
    }
}
