package com.didi.sdk.foundation.map.poi;

import com.sdk.poibase.AddressManagerCallback;

/**
 * The app's address-manager callback for the POI requests; the POI SDK asks it nothing here.
 */
public class AddressManagerCallbackImpl implements AddressManagerCallback {
}
