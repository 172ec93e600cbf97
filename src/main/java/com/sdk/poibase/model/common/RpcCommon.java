package com.sdk.poibase.model.common;

/**
 * The answer of the common-address (favourites) services.
 */
public class RpcCommon {
}
