// Stand-in for the map select SDK's address result (com.didi.sdk.map.common.base.model.CommonAddressResult):
// the place at the pin, the places around it, the operation that led there and the result's source.
package com.didi.sdk.map.common.base.model;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

public class CommonAddressResult {
    private final RpcPoi rpcPoi;
    private final ArrayList<RpcPoi> poiList;
    private final String operation;
    private final String source;

    public CommonAddressResult(RpcPoi rpcPoi, ArrayList<RpcPoi> poiList, String operation, String source) {
        this.rpcPoi = rpcPoi;
        this.poiList = poiList;
        this.operation = operation;
        this.source = source;
    }

    public RpcPoi getRpcPoi() {
        return rpcPoi;
    }

    public ArrayList<RpcPoi> getPoiList() {
        return poiList;
    }

    public String getOperation() {
        return operation;
    }

    public String getSource() {
        return source;
    }
}
