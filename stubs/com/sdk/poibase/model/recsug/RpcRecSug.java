// Stand-in for the POI SDK's recommendation answer (com.sdk.poibase.model.recsug.RpcRecSug): the search id
// and the home and company places; TrackParameterForChild is the tracking value handed to its rows.
package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

public class RpcRecSug {
    public String search_id;
    public RpcPoi home_poi;
    public RpcPoi company_poi;

    public static class TrackParameterForChild {
    }
}
