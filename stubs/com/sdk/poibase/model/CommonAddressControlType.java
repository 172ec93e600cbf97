// Stand-in for the POI SDK's switch of the common-address row on the select page
// (com.sdk.poibase.model.CommonAddressControlType).
package com.sdk.poibase.model;

public enum CommonAddressControlType {
    SHOW_COMMON_ADDRESS_VIEW,
    HIDE_COMMON_ADDRESS_VIEW
}
