// Stand-in for the POI SDK's user-info callback (the app hands one in with each request): the user's id.
package com.sdk.poibase;

import java.io.Serializable;

public interface PoiUserInfoCallback extends Serializable {
    String getUid();
}
