// Stand-in for the POI SDK's common-address answer (com.sdk.poibase.model.common.RpcCommon), the type the
// favourites services answer with, read from the POI server's JSON: the addresses and the backup-server
// switch (1 on).
package com.sdk.poibase.model.common;

import com.sdk.poibase.model.HttpResultBase;

import java.util.ArrayList;

public class RpcCommon extends HttpResultBase {
    public ArrayList<RpcCommonPoi> commonAddresses;
    public int homeCompanySwitch;
}
