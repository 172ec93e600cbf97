// Stand-in for the navigation SDK's obfuscated cruise map view
// (com.didi.nav.sdk.driver.staticorder.cruise.thirtythreejclari_2): a map view on the main view; nothing draws.
package com.didi.nav.sdk.driver.staticorder.cruise;

import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;

public class thirtythreejclari_2 {
    public thirtythreejclari_2(thirtythreeiwwumcca_3 mainView) {
    }
}
