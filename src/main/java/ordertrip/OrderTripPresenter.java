/*
 * Trip scene presenter; hands map view, order id and stage to Presenter.
 */
package ordertrip;

import mvp.Presenter;

public class OrderTripPresenter extends Presenter {
    public OrderTripPresenter(OrderTripMapView mapView, String orderId, int orderStage) {
        super(mapView, orderId, orderStage);
    }
}
