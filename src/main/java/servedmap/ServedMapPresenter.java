/*
 * Served map scene presenter; hands map view, order id and stage to Presenter.
 */
package servedmap;

import mvp.Presenter;

public class ServedMapPresenter extends Presenter {
    public ServedMapPresenter(ServedMapView mapView, String orderId, int orderStage) {
        super(mapView, orderId, orderStage);
    }
}
