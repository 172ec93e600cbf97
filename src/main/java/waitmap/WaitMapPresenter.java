/*
 * Passes the wait map view, order id and order stage to the base presenter.
 */
package waitmap;

import mvp.Presenter;

public class WaitMapPresenter extends Presenter {
    public WaitMapPresenter(WaitMapView mapView, String orderId, int orderStage) {
        super(mapView, orderId, orderStage);
    }
}
