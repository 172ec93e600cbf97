// Stand-in for the map select SDK's address listener (com.didi.sdk.map.common.base.MapAddressListener): what
// a map pin tells its page.
package com.didi.sdk.map.common.base;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.CommonAddressResult;

public interface MapAddressListener {
    void onMapDragStart();

    void onMapIdle(LatLng pinLocation, String coType);

    void onAddressFetched(CommonAddressResult result);

    void onFetchAddressFailed(LatLng latLng, String op);

    void onAddressUpdate(CommonAddressResult result);
}
