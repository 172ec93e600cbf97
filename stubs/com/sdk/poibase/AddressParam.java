// Stand-in for the POI SDK's address request (com.sdk.poibase.AddressParam): the fields that the app sets
// and reads.
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoiBaseInfo;

public class AddressParam<T1, T2> implements Cloneable {
    public int city_id;
    public String departure_time;
    public String query;
    public String order_type;
    public int assist;
    public int mansearch;
    public int is_no_cache;
    public int is_test;
    public int productid;
    public String accKey;
    public String mapType;
    public String coordinate_type;
    public String requester_type;
    public RpcPoiBaseInfo currentAddress;
    public RpcPoiBaseInfo targetAddress;
    public int addressType;
    public boolean showSelectCity;
    public boolean canSelectCity;
    public boolean isCrossCity;
    public boolean showAllCity;
    public float fontScale;
    public boolean hideHomeCompany;
    public boolean isGlobalRequest;
    public String searchHint;
    public int passengerType;
    public boolean isDisplayTrafficReport;
    public AddressManagerCallback managerCallback;
    public PoiUserInfoCallback getUserInfoCallback;
    private T1 extra;

    public T1 thirtythreejclari() {
        return extra;
    }

    public void thirtythreezwesjhy(T1 extra) {
        this.extra = extra;
    }

    /** A shallow copy: the addresses and callbacks are shared. */
    @Override
    @SuppressWarnings("unchecked")
    public AddressParam<T1, T2> clone() {
        try {
            return (AddressParam<T1, T2>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
