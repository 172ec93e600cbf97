/*
 * Hands the scene's map view, order id and order stage to Presenter unchanged.
 */
package servingorder;

import mvp.Presenter;

public class ServingOrderPresenter extends Presenter {
    public ServingOrderPresenter(ServingOrderMapView mapView, String orderId, int orderStage) {
        super(mapView, orderId, orderStage);
    }
}
