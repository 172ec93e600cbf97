package mvp;

/**
 * A view of presenter type T (DriverMapView).
 */
public interface BasePresenter<T> {
}
