// Stand-in for the POI SDK's point of a select request (com.sdk.poibase.PoiSelectPointPair): the place and
// its address type (1 start, 2 end).
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable {
    public int addressType;
    public RpcPoi rpcPoi;

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public boolean hasValue() {
        return rpcPoi != null && rpcPoi.thirtythreeoasgb();
    }
}
