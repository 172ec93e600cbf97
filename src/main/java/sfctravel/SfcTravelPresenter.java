package sfctravel;

import android.graphics.Rect;

import mvp.Presenter;

public class SfcTravelPresenter extends Presenter {
    /** The padding of the travel detail's best view. */
    public final Rect bestView;

    public SfcTravelPresenter(SfcTravelMapView mapView, String orderId, int orderStage, Rect bestView) {
        super(mapView, orderId, orderStage);
        this.bestView = bestView;
    }
}
