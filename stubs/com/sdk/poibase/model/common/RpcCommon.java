// Stand-in for the POI SDK's common addresses answer (com.sdk.poibase.model.common.RpcCommon), read from the
// POI server's JSON: the addresses and the backup-server switch (1 on).
package com.sdk.poibase.model.common;

import com.sdk.poibase.model.HttpResultBase;

import java.util.ArrayList;

public class RpcCommon extends HttpResultBase {
    public ArrayList<RpcCommonPoi> commonAddresses;
    public int homeCompanySwitch;
}
