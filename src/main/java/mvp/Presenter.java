package mvp;

/**
 * The map presenter of one order scene: its map view, the order and the order's stage.
 */
public abstract class Presenter {
    public final Object mapView;
    public final String orderId;
    public final int orderStage;

    protected Presenter(Object mapView, String orderId, int orderStage) {
        this.mapView = mapView;
        this.orderId = orderId;
        this.orderStage = orderStage;
    }
}
