package boardingpoint;

import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;

/**
 * The scene's map view on the main view.
 */
public class BoardingPointMapView {
    public final thirtythreeiwwumcca_3 mainView;

    public BoardingPointMapView(thirtythreeiwwumcca_3 mainView) {
        this.mainView = mainView;
    }
}
