// Stand-in for the POI SDK's common-address answer (com.sdk.poibase.model.common.RpcCommon), the type the
// favourites services answer with.
package com.sdk.poibase.model.common;

public class RpcCommon {
}
