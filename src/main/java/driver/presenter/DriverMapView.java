/*
 * A generic presenter contract that also supplies the map view, an Android context and the main
 * view of type thirtythreeiwwumcca_3.
 */
package driver.presenter;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;

import mvp.BasePresenter;

public interface DriverMapView<T> extends BasePresenter<T> {

    MapView getMapView();

    Context getContext();


    thirtythreeiwwumcca_3 getMainView();

}
