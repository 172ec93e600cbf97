/*
 * DriverPresenterFactory chooses a presenter and a map view from the type of the object passed to
 * createPresenter, and from fields such as a mode or an order type on it. It passes the main view,
 * order id and order stage on to the presenter, and also writes to the shared MapStateHolder
 * singleton. For types or values it does not handle, it returns null.
 */
package driver.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;

import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;
import com.didichuxing.map.maprouter.sdk.base.thirtythreebjpnmax_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreehcvyvtpwd_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreehyzhxl_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreeleafgef_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreeqiewzor_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import idlemap.IdleMapView;
import orderpreview.OrderPreviewMapView;
import orderpreview.OrderPreviewPresenter;
import servedmap.ServedMapView;
import state.MapStateHolder;

@RunWith(RobolectricTestRunner.class)
public class DriverPresenterFactoryTest {

    @Test
    public void picksThePresenterAndMapViewForTheScene() {
        // The stub main view supplies margins of 10, 20 and 30; the bottom margin of 30 is the one
        // checked on the preview presenter.
        thirtythreeiwwumcca_3 mainView = new thirtythreeiwwumcca_3() {
            public int getPlayOrderMapBottomMargin() { return 30; }
            public int getPlayOrderMapLeftMargin() { return 10; }
            public int getPlayOrderMapRightMargin() { return 20; }
            public Rect getSfcTravelDetailBestView() { return new Rect(); }
        };
        DriverPresenterFactory factory = new DriverPresenterFactory(mainView);
        factory.setOrderId("o1");
        // The order id and order stage are set before any presenter is created, so the preview
        // presenter is given them.
        factory.setOrderStage(4);

        OrderPreviewPresenter preview = (OrderPreviewPresenter) factory.createPresenter(RuntimeEnvironment.getApplication(), new thirtythreehyzhxl_2());
        assertSame(mainView, ((OrderPreviewMapView) preview.mapView).mainView);
        assertEquals("o1", preview.orderId);
        assertEquals(4, preview.orderStage);
        assertEquals(30, preview.bottomMargin);
        // Creating the preview presenter also sets MapStateHolder's source to "5"; that holder is
        // a singleton whose state is shared across calls.
        assertEquals("5", MapStateHolder.getInstance().source);

        assertEquals(0, ((IdleMapView) factory.createPresenter(null, new thirtythreehcvyvtpwd_2(0)).mapView).mode);
        // The same type gives an IdleMapView with mode 0 for an argument of 0 and mode 1 for 7;
        // these cases do not need a context, so null is passed.
        assertEquals(1, ((IdleMapView) factory.createPresenter(null, new thirtythreehcvyvtpwd_2(7)).mapView).mode);
        assertEquals(1, ((ServedMapView) factory.createPresenter(null, new thirtythreebjpnmax_2(2)).mapView).mode);
        factory.createPresenter(null, new thirtythreeleafgef_2());
        // Here only the side effect is checked: this type sets MapStateHolder's orderType to 2.
        assertEquals(2, MapStateHolder.getInstance().orderType);

        // thirtythreebjpnmax_2 gives a ServedMapView for 2 but no presenter for 7, and
        // thirtythreeqiewzor_2 gives none at all.
        assertNull(factory.createPresenter(null, new thirtythreebjpnmax_2(7)));
        assertNull(factory.createPresenter(null, new thirtythreeqiewzor_2()));
    }
}
