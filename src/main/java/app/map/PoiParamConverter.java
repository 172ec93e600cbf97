/*
 * Converts between the two POI search parameter types, PoiSelectParam and AddressParam, by copying
 * fields one to one, and stamps country data onto lists of RpcPoi results. Besides renamed fields
 * such as coordinateType, the two directions differ in how the target address is carried:
 * AddressParam holds it directly, while PoiSelectParam wraps it in an RpcPoi inside
 * startPoiAddressPair. The address-type helpers apply the same code mapping to either type.
 */
package app.map;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.ArrayList;

public class PoiParamConverter {
    public static AddressParam toAddressParam(PoiSelectParam param){
        if(param==null){
            return null;
        }
        // References are assigned, not cloned, so objects such as currentAddress and the callbacks
        // are shared between the source and the result.
        AddressParam addressParam = new AddressParam();
        addressParam.city_id = param.city_id;
        addressParam.departure_time = param.departure_time;
        addressParam.query = param.query;
        addressParam.order_type = param.order_type;
        addressParam.assist = param.assist;
        addressParam.mansearch = param.mansearch;
        addressParam.is_no_cache = param.is_no_cache;
        addressParam.is_test = param.is_test;
        addressParam.productid = param.productid;
        addressParam.accKey = param.accKey;
        addressParam.mapType = param.mapType;
        addressParam.coordinate_type = param.coordinateType;
        addressParam.requester_type = param.requesterType;
        addressParam.currentAddress = param.currentAddress;
        // The target address is copied only when thirtythreequgmkbr() returns true. In that case
        // startPoiAddressPair and its rpcPoi are dereferenced without null checks, so both must be
        // set. Otherwise targetAddress keeps whatever the AddressParam constructor gave it.
        if(param.thirtythreequgmkbr()){
            PoiSelectPointPair pair = param.startPoiAddressPair;
            RpcPoi rpcPoi = pair.rpcPoi;
            addressParam.targetAddress = rpcPoi.base_info;
        }
        addressParam.addressType = param.addressType;
        addressParam.showSelectCity = param.showSelectCity;
        addressParam.canSelectCity = param.canSelectCity;
        addressParam.isCrossCity = param.isCrossCity;
        addressParam.showAllCity = param.showAllCity;
        addressParam.fontScale = param.fontScale;
        addressParam.hideHomeCompany = param.hideHomeCompany;
        addressParam.isGlobalRequest = param.isGlobalRequest;
        addressParam.searchHint = param.searchHint;
        addressParam.passengerType = param.passengerType;
        addressParam.managerCallback = param.managerCallback;
        addressParam.getUserInfoCallback = param.getUserInfoCallback;
        addressParam.thirtythreezwesjhy(param.thirtythreejclari());
        addressParam.isDisplayTrafficReport = param.isDisplayTrafficReport;
        return addressParam;
    }

    public static PoiSelectParam toPoiSelectParam(AddressParam param){
        if(param==null){
            return null;
        }
        PoiSelectParam result = new PoiSelectParam();
        result.city_id = param.city_id;
        result.departure_time = param.departure_time;
        result.query = param.query;
        result.order_type = param.order_type;
        result.assist = param.assist;
        result.mansearch = param.mansearch;
        result.is_no_cache = param.is_no_cache;
        result.is_test = param.is_test;
        result.productid = param.productid;
        result.accKey = param.accKey;
        result.mapType = param.mapType;
        result.coordinateType = param.coordinate_type;
        result.requesterType = param.requester_type;
        result.currentAddress = param.currentAddress;

        // A new pair is built on every call, even when targetAddress is null, so
        // startPoiAddressPair is never left unset.
        RpcPoi rpcPoi = new RpcPoi(param.targetAddress);
        PoiSelectPointPair pair = new PoiSelectPointPair(rpcPoi);
        result.startPoiAddressPair = pair;
        result.addressType = param.addressType;
        result.showSelectCity=param.showSelectCity;
        result.canSelectCity = param.canSelectCity;
        result.isCrossCity = param.isCrossCity;
        result.showAllCity = param.showAllCity;
        result.fontScale= param.fontScale;
        result.hideHomeCompany = param.hideHomeCompany;
        result.isGlobalRequest = param.isGlobalRequest;
        result.searchHint = param.searchHint;
        result.passengerType = param.passengerType;
        result.managerCallback = param.managerCallback;
        result.getUserInfoCallback = param.getUserInfoCallback;
        result.thirtythreezwesjhy(param.thirtythreejclari());
        result.isDisplayTrafficReport = param.isDisplayTrafficReport;

        return result;
    }

    /**
     * Overwrites countryId and countryCode in place on the base_info of every POI in every given
     * list, so callers see the change through their own lists. A null varargs array, null lists
     * and POIs without base_info are skipped.
     */
    public static void applyCountryToPoiLists(int countryId, String countryCode, ArrayList<RpcPoi> ... poiList){
        if(poiList==null){
            return;
        }
        for(ArrayList<RpcPoi> item : poiList){
            if(item != null){
                for(RpcPoi poi : item){
                    RpcPoiBaseInfo baseInfo = poi.base_info;
                    if(baseInfo != null){
                        baseInfo.countryId = countryId;
                        baseInfo.countryCode = countryCode;
                    }
                }
            }
        }
    }

    /**
     * Has the same effect as applyCountryToPoiLists; the varargs array is handed on as is.
     */
    public static void apply(int countryId, String countryCode, ArrayList<RpcPoi> ... poiList){
        applyCountryToPoiLists(countryId,countryCode,poiList);
    }

    /**
     * Maps addressType 3 to 1 and 4 to 2; any other value, such as 0, gives -1. param must not be
     * null, because it is read without a check.
     */
    public static int mapAddressType(PoiSelectParam param){
        int addressType = -1;
        if(param.addressType==3){
            addressType = 1;
        }else if(param.addressType==4){
            addressType = 2;
        }
        return addressType;
    }

    /**
     * Applies the same mapping as mapAddressType to an AddressParam: addressType 4 returns 2, and
     * 7 returns -1.
     */
    public static int mapAddressTypeOf(AddressParam params){
        int addressType = -1;
        if(params.addressType==3){
            addressType = 1;
        }else if(params.addressType==4){
            addressType = 2;
        }
        return addressType;
    }

}
