/*
 * Shows that validateAddressParam reports only the first missing part, checked in a fixed order: a
 * null param gives code 2, a missing currentAddress gives 5, a missing targetAddress gives 8, and
 * a param with both addresses set gives 1.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;

public class AddressParamUtilsTest {

    @Test
    public void reportsTheFirstMissingPartOfTheRequest() {
        AddressParam<Object, Object> param = new AddressParam<>();
        assertEquals(2, AddressParamUtils.validateAddressParam(null).code);
        assertEquals(5, AddressParamUtils.validateAddressParam(param).code);
        param.currentAddress = new RpcPoiBaseInfo();
        assertEquals(8, AddressParamUtils.validateAddressParam(param).code);
        param.targetAddress = new RpcPoiBaseInfo();
        assertEquals(1, AddressParamUtils.validateAddressParam(param).code);
    }
}
