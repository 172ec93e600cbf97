/*
 * Passes the idle map view, order id and order stage to Presenter unchanged.
 */
package idlemap;

import mvp.Presenter;

public class IdleMapPresenter extends Presenter {
    public IdleMapPresenter(IdleMapView mapView, String orderId, int orderStage) {
        super(mapView, orderId, orderStage);
    }
}
