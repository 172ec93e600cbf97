package state;

import com.sdk.poibase.model.RpcPoi;

/**
 * One departure (pick-up point) state: its POI and whether the start is confirmed.
 */
public class DepartureStateItem {
    private final RpcPoi poi;
    private boolean startConfirmed;

    public DepartureStateItem(RpcPoi poi, boolean startConfirmed) {
        this.poi = poi;
        this.startConfirmed = startConfirmed;
    }

    public RpcPoi getPoi() {
        return poi;
    }

    public boolean isStartConfirmed() {
        return startConfirmed;
    }

    public void confirmStart() {
        startConfirmed = true;
    }
}
