package overviewmap;

import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;

/**
 * The scene's map view on the main view.
 */
public class OverviewMapView {
    public final thirtythreeiwwumcca_3 mainView;

    public OverviewMapView(thirtythreeiwwumcca_3 mainView) {
        this.mainView = mainView;
    }
}
