package overviewmap;

import mvp.Presenter;

/**
 * The overview has no order stage (0).
 */
public class OverviewMapPresenter extends Presenter {
    public OverviewMapPresenter(OverviewMapView mapView, String orderId) {
        super(mapView, orderId, 0);
    }
}
