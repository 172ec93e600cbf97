package idlemap;

import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;

/**
 * The scene's map view on the main view, in display mode 0 or 1.
 */
public class IdleMapView {
    public final thirtythreeiwwumcca_3 mainView;
    public final int mode;

    public IdleMapView(thirtythreeiwwumcca_3 mainView, int mode) {
        this.mainView = mainView;
        this.mode = mode;
    }
}
