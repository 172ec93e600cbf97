// Stand-in for the POI SDK's select-page request (com.sdk.poibase.PoiSelectParam): the fields that the app
// sets and reads; T2 is the type of the cities offered. A copy goes to the select page in its Intent.
package com.sdk.poibase;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class PoiSelectParam<T1, T2> implements Serializable, Cloneable {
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
    public String accessKeyId;
    public String callerId;
    public String mapType;
    public String coordinateType;
    public String requesterType;
    public String entrancePageId;
    public String confirmEntrancePage;
    public int entranceDepartureConfirmPageType;
    public RpcPoiBaseInfo currentAddress;
    public RpcPoiBaseInfo searchTargetAddress;
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    public int addressType;
    public boolean showSelectCity;
    public boolean canSelectCity;
    public boolean isCrossCity;
    public boolean showAllCity;
    public ArrayList<T2> cityList;
    public float fontScale;
    public boolean hideHomeCompany;
    public boolean isGlobalRequest;
    public String searchHint;
    public int passengerType;
    public boolean isDisplayTrafficReport;
    public boolean isShowWayPointNewGuidebubble;
    public boolean isDispalyDestinationMapEntranceV6;
    public boolean showAddressSwitch;
    public int isHomeAndCompanySet;
    public int toastTextRes;
    public CommonAddressControlType commonAddressControlType;
    public AddressManagerCallback managerCallback;
    public PoiUserInfoCallback getUserInfoCallback;
    private T1 extra;

    public T1 thirtythreejclari() {
        return extra;
    }

    public void thirtythreezwesjhy(T1 extra) {
        this.extra = extra;
    }

    /** Whether a start place with its base info is set. */
    public boolean thirtythreequgmkbr() {
        return startPoiAddressPair != null && startPoiAddressPair.hasValue();
    }

    public boolean hasEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValue();
    }

    /** A shallow copy: the places and callbacks are shared. */
    @Override
    @SuppressWarnings("unchecked")
    public PoiSelectParam<T1, T2> clone() {
        try {
            return (PoiSelectParam<T1, T2>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
