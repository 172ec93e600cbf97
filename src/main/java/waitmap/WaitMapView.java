package waitmap;

import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;

/**
 * The scene's map view on the main view.
 */
public class WaitMapView {
    public final thirtythreeiwwumcca_3 mainView;

    public WaitMapView(thirtythreeiwwumcca_3 mainView) {
        this.mainView = mainView;
    }
}
