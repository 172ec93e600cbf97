/*
 * Builds the map presenter for a runtime by testing its concrete type in a fixed order. Each
 * presenter gets a new map view that wraps the shared main view, plus the order id and stage
 * stored on this factory. Callers set orderId and orderStage before createPresenter, because both
 * values are read when the presenter is created. Every call sets the source in MapStateHolder to
 * "5", and some branches also record an order type there. The method returns null when no branch
 * matches.
 */
package driver.presenter;

import android.content.Context;

import com.didi.nav.sdk.thirtythreeiwwumcca_2.thirtythreeiwwumcca_3;
import com.didichuxing.map.maprouter.sdk.base.thirtythreebjpnmax_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreecnbea_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreegbkewe_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreehcvyvtpwd_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreehyzhxl_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreeleafgef_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreelwwyl_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreeqiewzor_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreeqkrmjzb_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreeudweik_2;
import com.didichuxing.map.maprouter.sdk.base.thirtythreeyydvtz_2;

import factory.PresenterFactory;

import app.log.LogUtil;

import mvp.Presenter;

import state.MapStateHolder;

public class DriverPresenterFactory implements PresenterFactory {

    public static final String TAG = "DriverBusinessFactory ";

    /**
     * Stays 0 until setOrderStage is called.
     */
    public int                orderStage;
    /**
     * Starts as the empty string, so the log line and the presenters do not receive null unless
     * setOrderId passes null.
     */
    public String             orderId    = "";
    /**
     * Shared by every view this factory builds. It is also where the margins and the best-view
     * value passed to some presenters come from.
     */
    public thirtythreeiwwumcca_3 mainView;


    public DriverPresenterFactory(thirtythreeiwwumcca_3 mainView) {
        this.mainView = mainView;
    }



    public void setOrderStage(int orderStage) {
        this.orderStage = orderStage;
    }

    @Override
    public Presenter createPresenter(Context context, thirtythreeqiewzor_2 runtime) {
        // Logged before any type check, so a request is traced even when it ends in null.
        LogUtil.i(TAG, "makePresenter orderId:" + orderId + ", orderStage:" + orderStage);
        // This is set on every call, before the type checks, including calls that return null.
        MapStateHolder.getInstance().setSource("5");
        // If a runtime is an instance of several of these types, the first matching check in this
        // order wins.
        if (runtime instanceof thirtythreehyzhxl_2) {
            // The three margins are read from the main view at the moment this presenter is built.
            return new orderpreview.OrderPreviewPresenter(new orderpreview.OrderPreviewMapView(mainView),
                    orderId,
                    orderStage,
                    mainView.getPlayOrderMapBottomMargin(),
                    mainView.getPlayOrderMapLeftMargin(),
                    mainView.getPlayOrderMapRightMargin())
                    ;
        } else if (runtime instanceof thirtythreeudweik_2) {
            return new orderdetail.OrderDetailPresenter(new orderdetail.OrderDetailMapView(mainView),
                    orderId,
                    orderStage,
                    mainView.getPlayOrderMapBottomMargin(),
                    mainView.getPlayOrderMapLeftMargin(),
                    mainView.getPlayOrderMapRightMargin());
        } else if (runtime instanceof thirtythreeqkrmjzb_2) {
            // This branch passes the main view's best-view value instead of the three margins.
            return new sfctravel.SfcTravelPresenter(new sfctravel.SfcTravelMapView(mainView),
                    orderId,
                    orderStage,
                    mainView.getSfcTravelDetailBestView());
        } else if(runtime instanceof thirtythreegbkewe_2) {
            // Serving and trip runtimes record order type 1, and car pool records 2. All other
            // branches leave whatever order type was set before.
            MapStateHolder.getInstance().setOrderType(1);
            return new servingorder.ServingOrderPresenter(new servingorder.ServingOrderMapView(mainView), orderId, orderStage);
        } else  if (runtime instanceof thirtythreelwwyl_2) {
            MapStateHolder.getInstance().setOrderType(1);
            return new ordertrip.OrderTripPresenter(new ordertrip.OrderTripMapView(mainView),
                    orderId,
                    orderStage);
        }else if (runtime instanceof thirtythreeleafgef_2) {
            MapStateHolder.getInstance().setOrderType(2);
            return new carpool.CarPoolPresenter(
                    new carpool.CarPoolMapView(mainView), orderId, orderStage);
        } else if (runtime instanceof thirtythreehcvyvtpwd_2) {
            // 按展示场景选择小地图，1 与 0 之外的场景同用模式 1
            if (((thirtythreehcvyvtpwd_2) runtime).thirtythreeudweik() == 1) {
                // For example, a value of 1 gives the boarding point presenter, 0 gives the idle
                // map in mode 0, and 5 gives the idle map in mode 1.
                return new boardingpoint.BoardingPointPresenter(
                        new boardingpoint.BoardingPointMapView(mainView),
                        orderId,
                        orderStage);
            } else if (((thirtythreehcvyvtpwd_2) runtime).thirtythreeudweik() == 0) {
                return new idlemap.IdleMapPresenter(new idlemap.IdleMapView(mainView, 0),
                        orderId,
                        orderStage);
            } else {
                return new idlemap.IdleMapPresenter(new idlemap.IdleMapView(mainView, 1),
                        orderId,
                        orderStage);
            }
        } else if (runtime instanceof thirtythreeyydvtz_2) {
            // This is the only branch that does not pass the order stage.
            return new overviewmap.OverviewMapPresenter(new overviewmap.OverviewMapView(mainView),
                    orderId);
        } else if (runtime instanceof thirtythreebjpnmax_2) {
            // 未知的展示场景不创建 presenter
            if (((thirtythreebjpnmax_2) runtime).thirtythreeudweik() == 1) {
                // A value of 1 gives the wait map, while 0 and 2 give the served map in modes 0
                // and 1. Any other value, such as 3, falls through to the final null.
                return new waitmap.WaitMapPresenter(new waitmap.WaitMapView(mainView),
                        orderId,
                        orderStage);
            }else if(((thirtythreebjpnmax_2) runtime).thirtythreeudweik() == 0){
                return new servedmap.ServedMapPresenter(new servedmap.ServedMapView(mainView, 0),
                        orderId,
                        orderStage);
            }else if(((thirtythreebjpnmax_2) runtime).thirtythreeudweik() == 2){
                return new servedmap.ServedMapPresenter(new servedmap.ServedMapView(mainView, 1),
                        orderId,
                        orderStage);
            }
        } else if (runtime instanceof thirtythreecnbea_2) {
            // Builds the cruise presenter and view from the cruise package, still passing the
            // shared main view and the order data.
            return new com.didi.nav.sdk.driver.staticorder.cruise.thirtythreeiwwumcca_2(new com.didi.nav.sdk.driver.staticorder.cruise.thirtythreejclari_2(mainView), orderId, orderStage);
        }
        // Reached when no type matched, when runtime is null (instanceof is false for null), or
        // from an unmatched value in the branch above.
        return null;
    }


    /**
     * Presenters already created keep the old id, and only later createPresenter calls see the new
     * one.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
