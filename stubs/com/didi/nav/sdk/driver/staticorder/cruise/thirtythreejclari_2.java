// Stand-in for the navigation SDK's obfuscated cruise map view
// (com.didi.nav.sdk.driver.staticorder.cruise.thirtythreejclari_2): the map view on the main view.
package com.didi.nav.sdk.driver.staticorder.cruise;

import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;

public class thirtythreejclari_2 {
    public final thirtythreeiwwumcca_3 mainView;

    public thirtythreejclari_2(thirtythreeiwwumcca_3 mainView) {
        this.mainView = mainView;
    }
}
