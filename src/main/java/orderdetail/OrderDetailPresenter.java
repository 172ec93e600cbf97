package orderdetail;

import mvp.Presenter;

public class OrderDetailPresenter extends Presenter {
    /** The map's bottom, left and right margins on the main view. */
    public final int bottomMargin;
    public final int leftMargin;
    public final int rightMargin;

    public OrderDetailPresenter(OrderDetailMapView mapView, String orderId, int orderStage, int bottomMargin, int leftMargin,
            int rightMargin) {
        super(mapView, orderId, orderStage);
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }
}
