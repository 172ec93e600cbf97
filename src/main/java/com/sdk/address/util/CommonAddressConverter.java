/*
 * Converts between the POIs in a recommendation payload and the common-address model.
 * poiToCommonPoi and commonPoiToPoi copy the same twelve fields in opposite directions, so a field
 * added to one must be added to the other to survive a round trip. The two build methods turn the
 * home and company POIs of an RpcRecSug into a list of zero, one or two entries, home first. Each
 * entry is labelled from a string resource and tagged with the response's search_id.
 */
package com.sdk.address.util;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.fastframe.AddressContext;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;

public class CommonAddressConverter {
    /**
     * Reads its labels through a plain Context and leaves type unset, while buildCommonAddresses
     * sets type 3 for home and 4 for company. errno is 0, and the list is empty rather than null
     * when neither POI converts. A null rpcRecSug throws NullPointerException.
     */
    public static RpcCommon buildCommonAddressesFromContext(Context ctx, RpcRecSug rpcRecSug) {
        RpcCommon rpcCommon = new RpcCommon();
        rpcCommon.errno = 0;
        rpcCommon.commonAddresses = new ArrayList();
        RpcCommonPoi homePoi = poiToCommonPoi(rpcRecSug.home_poi);
        if (homePoi != null) {
            // poiToCommonPoi never sets name, so this resource label is its only source, and
            // displayName keeps the POI's own text.
            homePoi.name = ctx.getString(R.string.poi_one_address_home_param);
            homePoi.searchId = rpcRecSug.search_id;
            rpcCommon.commonAddresses.add(homePoi);
        }
        RpcCommonPoi companyPoi = poiToCommonPoi(rpcRecSug.company_poi);
        if (companyPoi != null) {
            companyPoi.name = ctx.getString(R.string.poi_one_address_company_param);
            companyPoi.searchId = rpcRecSug.search_id;
            rpcCommon.commonAddresses.add(companyPoi);
        }
        return rpcCommon;
    }

    /**
     * Same steps as buildCommonAddressesFromContext, but it reads the labels through
     * AddressContext and also sets type: 3 for home, 4 for company.
     */
    public static RpcCommon buildCommonAddresses(AddressContext ctx, RpcRecSug rpcRecSug) {
        RpcCommon rpcCommon = new RpcCommon();
        rpcCommon.errno = 0;
        rpcCommon.commonAddresses = new ArrayList();
        RpcCommonPoi homePoi = poiToCommonPoi(rpcRecSug.home_poi);
        if (homePoi != null) {
            homePoi.name = ctx.getString(R.string.poi_one_address_home_param);
            homePoi.type = 3;
            homePoi.searchId = rpcRecSug.search_id;
            rpcCommon.commonAddresses.add(homePoi);
        }
        RpcCommonPoi companyPoi = poiToCommonPoi(rpcRecSug.company_poi);
        if (companyPoi != null) {
            companyPoi.name = ctx.getString(R.string.poi_one_address_company_param);
            companyPoi.type = 4;
            companyPoi.searchId = rpcRecSug.search_id;
            rpcCommon.commonAddresses.add(companyPoi);
        }
        return rpcCommon;
    }

    public static RpcPoi commonPoiToPoi(RpcCommonPoi rpcCommonPoi) {
        // Returns null for null input. Otherwise it builds a new base_info, so only the twelve
        // mapped fields arrive, and the common POI's name and type are not carried over.
        RpcPoi poi = null;
        if (rpcCommonPoi != null) {
            poi = new RpcPoi();
            poi.base_info = new RpcPoiBaseInfo();
            poi.base_info.displayname = rpcCommonPoi.displayName;
            poi.base_info.address = rpcCommonPoi.address;
            poi.base_info.addressAll = rpcCommonPoi.addressDetail;
            poi.base_info.lat = rpcCommonPoi.latitude;
            poi.base_info.lng = rpcCommonPoi.longitude;
            poi.base_info.city_name = rpcCommonPoi.cityName;
            poi.base_info.city_id = rpcCommonPoi.cityId;
            poi.base_info.poi_id = rpcCommonPoi.poi_id;
            poi.base_info.countryId = rpcCommonPoi.countryID;
            poi.base_info.countryCode = rpcCommonPoi.countryCode;
            poi.searchId = rpcCommonPoi.searchId;
            poi.base_info.srctag = rpcCommonPoi.srcTag;
        }
        return poi;
    }

    public static RpcCommonPoi poiToCommonPoi(RpcPoi poi) {
        // A POI without base_info also gives null, which makes the build methods skip that entry.
        // searchId comes from the outer RpcPoi, and every other field comes from base_info.
        if (poi == null || poi.base_info == null) {
            return null;
        }
        RpcCommonPoi rpcCommonPoi = new RpcCommonPoi();
        rpcCommonPoi.displayName = poi.base_info.displayname;
        rpcCommonPoi.address = poi.base_info.address;
        rpcCommonPoi.addressDetail = poi.base_info.addressAll;
        rpcCommonPoi.latitude = poi.base_info.lat;
        rpcCommonPoi.longitude = poi.base_info.lng;
        rpcCommonPoi.cityId = poi.base_info.city_id;
        rpcCommonPoi.cityName = poi.base_info.city_name;
        rpcCommonPoi.poi_id = poi.base_info.poi_id;
        rpcCommonPoi.countryID = poi.base_info.countryId;
        rpcCommonPoi.countryCode = poi.base_info.countryCode;
        rpcCommonPoi.searchId = poi.searchId;
        rpcCommonPoi.srcTag = poi.base_info.srctag;
        return rpcCommonPoi;
    }
}
