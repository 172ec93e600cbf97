/*
 * Checks CommonAddressConverter in both directions between RpcPoi and RpcCommonPoi, and its
 * building of an RpcCommon from a rec-sug response, using a Robolectric application for the
 * AddressContext's resources.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sdk.address.fastframe.AddressContext;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonAddressConverterTest {

    @Test
    public void poiAndCommonPoiConvertBothWays() {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.displayname = "Office";
        info.address = "1 Main St";
        info.lat = 39.9;
        info.lng = 116.4;
        info.city_id = 1;
        info.poi_id = "p1";
        RpcPoi poi = new RpcPoi(info);
        // searchId is held on the RpcPoi rather than on its base info, yet it survives both
        // conversions.
        poi.searchId = "s1";

        RpcCommonPoi common = CommonAddressConverter.poiToCommonPoi(poi);
        assertEquals("Office", common.displayName);
        assertEquals(116.4, common.longitude, 0);
        assertEquals("s1", common.searchId);
        RpcPoi back = CommonAddressConverter.commonPoiToPoi(common);
        assertEquals("1 Main St", back.base_info.address);
        assertEquals(39.9, back.base_info.lat, 0);
        assertEquals("p1", back.base_info.poi_id);
        assertEquals("s1", back.searchId);
        // An RpcPoi with no base info converts to null instead of to an empty common POI.
        assertNull(CommonAddressConverter.poiToCommonPoi(new RpcPoi()));
    }

    @Test
    public void recSugGivesHomeThenCompanyAndSkipsAMissingOne() {
        RpcRecSug recSug = new RpcRecSug();
        recSug.search_id = "s2";
        recSug.company_poi = new RpcPoi(new RpcPoiBaseInfo());
        // The company POI has a base info with every field empty, while the home POI has none, so
        // only the company becomes an entry: one entry of type 4.
        recSug.home_poi = new RpcPoi();

        RpcCommon common = CommonAddressConverter.buildCommonAddresses(new AddressContext(RuntimeEnvironment.getApplication()), recSug);
        assertEquals(0, common.errno);
        assertEquals(1, common.commonAddresses.size());
        assertEquals(4, common.commonAddresses.get(0).type);
        // The entry's name comes from the context, not from the POI, and search_id is copied from
        // the rec-sug onto the entry.
        assertEquals("Company", common.commonAddresses.get(0).name);
        assertEquals("s2", common.commonAddresses.get(0).searchId);
    }
}
