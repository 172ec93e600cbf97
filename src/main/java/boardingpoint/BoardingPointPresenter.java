/*
 * Hands the boarding-point map view, order id and stage to Presenter.
 */
package boardingpoint;

import mvp.Presenter;

public class BoardingPointPresenter extends Presenter {
    public BoardingPointPresenter(BoardingPointMapView mapView, String orderId, int orderStage) {
        super(mapView, orderId, orderStage);
    }
}
