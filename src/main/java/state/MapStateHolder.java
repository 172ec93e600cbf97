package state;

/**
 * The map's state shared across scenes: where the map was opened from and the current order's type.
 */
public final class MapStateHolder {
    private static final MapStateHolder INSTANCE = new MapStateHolder();

    public volatile String source;
    public volatile int orderType;

    public static MapStateHolder getInstance() {
        return INSTANCE;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
