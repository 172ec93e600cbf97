// Stand-in for the navigation SDK's obfuscated cruise presenter
// (com.didi.nav.sdk.driver.staticorder.cruise.thirtythreeiwwumcca_2).
package com.didi.nav.sdk.driver.staticorder.cruise;

import mvp.Presenter;

public class thirtythreeiwwumcca_2 extends Presenter {
    public thirtythreeiwwumcca_2(thirtythreejclari_2 mapView, String orderId, int orderStage) {
        super(mapView, orderId, orderStage);
    }
}
