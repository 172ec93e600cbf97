// Stand-in for the POI SDK's address-manager callback that the app hands in with each request; the app
// calls none of its members.
package com.sdk.poibase;

import java.io.Serializable;

public interface AddressManagerCallback extends Serializable {
}
