/*
 * Checks that PoiParamConverter copies a POI selection request to an AddressParam and back,
 * passing the same start POI object through rather than a copy, and that it maps address types to
 * 1, 2 or -1.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;

public class PoiParamConverterTest {

    @Test
    public void copiesTheRequestBothWaysWithTheStartAsTarget() {
        RpcPoiBaseInfo start = new RpcPoiBaseInfo();
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.city_id = 5;
        param.productid = 260;
        param.coordinateType = "gcj02";
        param.addressType = 3;
        param.isGlobalRequest = true;
        // The start pair wraps start in an RpcPoi; the converter uses that base info as the
        // AddressParam's target address.
        param.startPoiAddressPair = new PoiSelectPointPair(new RpcPoi(start));

        AddressParam address = PoiParamConverter.toAddressParam(param);
        assertEquals(5, address.city_id);
        assertEquals(260, address.productid);
        assertEquals("gcj02", address.coordinate_type);
        assertTrue(address.isGlobalRequest);
        // assertSame, not assertEquals: the very same base info object must come through.
        assertSame(start, address.targetAddress);

        // Converting back puts the target address into a new start pair, so start is reached again
        // as startPoiAddressPair.rpcPoi.base_info.
        PoiSelectParam back = PoiParamConverter.toPoiSelectParam(address);
        assertEquals("gcj02", back.coordinateType);
        assertSame(start, back.startPoiAddressPair.rpcPoi.base_info);
        // A null request gives null.
        assertNull(PoiParamConverter.toAddressParam(null));
    }

    @Test
    public void homeIsOneCompanyTwoAndAnyOtherTypeMinusOne() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.addressType = 3;
        assertEquals(1, PoiParamConverter.mapAddressType(param));
        param.addressType = 4;
        assertEquals(2, PoiParamConverter.mapAddressType(param));
        param.addressType = 2;
        assertEquals(-1, PoiParamConverter.mapAddressType(param));
    }
}
