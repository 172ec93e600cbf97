/*
 * Hands the car-pool map view, order id and stage to Presenter.
 */
package carpool;

import mvp.Presenter;

public class CarPoolPresenter extends Presenter {
    public CarPoolPresenter(CarPoolMapView mapView, String orderId, int orderStage) {
        super(mapView, orderId, orderStage);
    }
}
