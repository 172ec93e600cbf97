/*
 * Callbacks for one POI locate: either the parsed stations and POIs, or an integer error code.
 */
package com.didi.loc.business.locatepoi;

import com.sdk.poibase.model.poi.ReverseStationsInfo;

public interface PoiLocationListener {
    public void onSuccess(ReverseStationsInfo result);

    public void onError(int error);
}
