package poi.select;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * Callbacks from the point-selection page. Every method receives the PoiSelectParam of the request
 * that opened the page, so an implementation can tell which request an event belongs to.
 */
public interface PoiSelectListener {

    /* 选点页面关闭
     * @param param 请求参数
     *
     * */
    void onSelectDismissed(PoiSelectParam param);

    /* 获得焦点的点
     *
     * @param param 请求参数
     * @param poi 获得焦点的点
     * */
    void onPoiFocused(PoiSelectParam param, RpcPoi poi);

    /* 选点页面点击取消按钮
     * @param param 请求参数
     * */
    void onSelectCancel(PoiSelectParam param);

    /* 选点页面点击确定按钮
     * @param param 请求参数
     * @param poi 选择的点
     * */
    void onPoiConfirmed(PoiSelectParam param, RpcPoi poi);

    /* 选中POI
     * @param param 请求参数
     * @param poi 选中的POI
     * */
    void onPoiSelected(PoiSelectParam param, RpcPoi poi);

    /* 输入回调
     * @param param 请求参数
     * @param input 输入内容
     * @param isFromMap 是否地图点触发
     * */
    void onInputChanged(PoiSelectParam param, String input, boolean isFromMap);

    /* 定位到用户所在位置
     * @param param 请求参数
     * @param poi 用户位置点
     * */
    void onPoiLocated(PoiSelectParam param, RpcPoi poi);

    /* 搜索记录切换回调
     * @param param 请求参数
     * @param isShow 是否显示
     * @param view 记录View
     * */
    void onRecordSwitched(PoiSelectParam param, boolean isShow, SearchRecordSwitchView view);
}
