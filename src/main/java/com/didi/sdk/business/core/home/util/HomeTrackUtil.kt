/*
 * Builds and reports analytics events for the home page and its side drawer. Each event id is
 * EVENT_ID_PREFIX plus a fixed suffix, and it goes to the shared Tracker singleton, usually with a
 * map of parameters. getPageType works out which scene a fragment belongs to: it asks a fixed
 * chain of page-type providers in turn, then falls back to constants. The other functions are
 * independent one-shot reporters that share no state beyond the constants; they differ only in
 * which keys they fill and whether they call trackEvent with a map or trackSimpleEvent with just
 * an id. Only the first five functions carry @JvmStatic, so Java callers reach the rest through
 * HomeTrackUtil.INSTANCE.
 */
package com.didi.sdk.business.core.home.util

import androidx.fragment.app.Fragment
import business.BusinessPageService
import com.didi.sdk.business.api.PageTypeApi
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.orderselector.api.OrderSelectorBusinessService
import scene.ScenePageService
import serving.api.ServingProxy
import sidepage.SidePageFragment

/**
 * @Description 首页&侧拉栏 业务埋点
 */
object HomeTrackUtil {

    /**
     * getPageType returns these values, and PAGE_TYPE_HOME is also sent as the page parameter of
     * the order-filter click.
     */
    const val PAGE_TYPE_HOME = "home"                      // 首页
    const val PAGE_TYPE_HOME_SIDE_PAGE = "home_side_page"  // 首页侧拉栏
    const val PAGE_TYPE_UNKNOWN = "unknown"                // 未知页面类型

    /**
     * Every event id below starts with this prefix, e.g. "hh_" + "sidebar_item_ck" gives
     * "hh_sidebar_item_ck", so changing it renames every event at once.
     */
    const val EVENT_ID_PREFIX = "hh_"

    /**
     * 埋点资源位类型
     */
    const val RESOURCE_BT_TYPE_BUTTON_CLOSE = 1       // 资源按钮类型： 关闭按钮
    /**
     * Together with the close-button type above, these are the values for bt_type in
     * trackMktResourceClick, whose btType defaults to 1, the close-button type.
     */
    const val RESOURCE_BT_TYPE_X_CLOSE = 2            // 资源按钮类型： X按钮关闭


    /**
     * @description
     * 获取 fragment 所属的页面类型，
     * 用于统一埋点中区分所属场景是【首页】还是【首页侧拉】，以及其他
     */
    @JvmStatic
    fun getPageType(fragment: Fragment?): String? {
        // step1: 优先尝试获取广播单业务的页面类型
        BroadOrderBusinessService.getInstance().getPageTypeProvider()
                .getPageType(fragment)?.let {
                    // The first provider that returns a non-null type wins and the rest are never
                    // asked. The order of these steps therefore sets priority when several
                    // providers claim the same fragment, and moving a step changes which type is
                    // reported.
                    return it
                }

        // step2: 其次尝试通过 ServingProxy 获取页面类型
        ServingProxy.getInstance().orderInfo
                .getPageType(fragment)?.let {
                    // Unlike the other steps, this lookup goes through the orderInfo property of
                    // the serving proxy rather than a getPageTypeProvider call.
                    return it
                }

        // step3: 再次尝试获取当前业务的页面类型
        BusinessPageService
                .getInstance().getPageTypeProvider()
                .getPageType(fragment)?.let {
                    return it
                }

        // step4: 尝试获取选单业务的页面类型
        OrderSelectorBusinessService
                .getInstance().getPageTypeProvider()
                .getPageType(fragment)?.let {
                    return it
                }

        // step5: 尝试通过 ScenePageService 获取页面类型
        ScenePageService
                .getInstance().getPageTypeProvider()
                .getPageType(fragment)?.let {
                    return it
                }


        // step6: 尝试通过 PageTypeApi 获取页面类型
        PageTypeApi
                .getInstance().findPageType(fragment)?.let {
                    // PageTypeApi is queried through findPageType rather than a provider object,
                    // and it is the last lookup before the container-based fallback.
                    return it
                }

        // step7. 在step1~step6未获取到页面类型赋值情况下，需要根据不同容器类型赋属性值
        if (fragment is SidePageFragment) {
            // 首页侧拉页面容器
            return PAGE_TYPE_HOME_SIDE_PAGE
        }
        // Every path returns a non-null string even though the signature is nullable, since each
        // let returns its non-null receiver and the fallbacks are constants. A null fragment, or
        // one that no provider claims and that is not a SidePageFragment, ends here as "unknown".
        return PAGE_TYPE_UNKNOWN
    }

    // ----- 以下为：侧拉栏页面容器相关埋点 -------------------------------------------------------

    // 侧拉栏 => 埋点：侧边栏综合点击
    @JvmStatic
    fun trackSidebarItemClick(item_id: String?) {
        // The id is stored even when null, so this event always carries an item_id key, possibly
        // with a null value.
        val args = HashMap<String, Any?>()
        args["item_id"] = item_id
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "sidebar_item_ck", args)
    }

    // 侧拉栏 => 埋点：侧边栏页面展现
    @JvmStatic
    fun trackSidebarPageSwitch(page: String?) {
        // The page value is passed through unchanged, null included, under the key page.
        val args = HashMap<String, Any?>()
        args["page"] = page
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "sidebar_pg_sw", args)
    }

    // 侧拉栏 => 埋点：侧边栏活动资源位通栏展现
    @JvmStatic
    fun trackMktResourceShow(logData: Map<String, Any?>?, title: String?, cityId: String?, uid: String?) {
        val args = HashMap<String, Any?>()
        args["title"] = title
        args["uid"] = uid
        args["city_id"] = cityId
        // Fixed keys go in first, so on a clash an entry in logData replaces title, uid or
        // city_id. A null or empty logData leaves only the three fixed keys.
        if (logData != null && logData.isNotEmpty()) {
            args.putAll(logData)
        }
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "mkt_resource_sw", args)
    }

    // 侧拉栏 => 埋点：侧边栏活动资源位点击
    @JvmStatic
    fun trackMktResourceClick(logData: Map<String, Any?>?, title: String?, btType: Int? = 1) {
        val args = HashMap<String, Any?>()
        args["title"] = title
        args["bt_type"] = btType
        // logData is merged last and can override title or bt_type. A call that omits btType sends
        // 1.
        if (logData != null && logData.isNotEmpty()) {
            args.putAll(logData)
        }
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "mkt_resource_ck", args)
    }

    // ----- 以上为：侧拉栏页面容器相关埋点 -------------------------------------------------------------

    // 炸单相关埋点-->底部按钮曝光
    fun trackBoomOrderBottomBtnShow(btTxt: String, boomDate: String, boomRange: String) {
        // hashMapOf<String, Any> does not accept null values, which fits the three non-nullable
        // parameters here.
        val args = hashMapOf<String, Any>()
        args["bt_txt"] = btTxt
        args["boom_date"] = boomDate
        args["boom_range"] = boomRange
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "boom_order_bottombt_sw", args)
    }

    // 首页相关埋点--> 首页弹窗点击
    fun trackHomeTouchPopupClick() {
        // No parameter map is built, because trackSimpleEvent is given only the event id.
        Tracker.getInstance()
                .trackSimpleEvent(EVENT_ID_PREFIX + "home_touch_pupop_ck")
    }

    // 首页相关埋点--->活动资源位异常曝光
    fun trackMktResourceFailShow(resName: String, reason: Int, log_data: Map<String, Any>?) {
        val args = hashMapOf<String, Any>()
        args["resource_name"] = resName
        args["failure_reason"] = reason
        // Unlike the side-drawer merges, there is no emptiness check; an empty map merges with no
        // effect, and its keys overwrite resource_name or failure_reason on a clash.
        if (log_data != null) {
            args.putAll(log_data)
        }
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "mkt_resource_fail_sw", args)
    }


    fun trackChooseOrderClick() {
        // The map stays empty, so the event goes through trackEvent with no parameters rather than
        // through trackSimpleEvent.
        val args = hashMapOf<String, Any>()

        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_choose_order_ck", args)
    }

    fun trackFeeAppealCardClick(txt: String?) {
        val args = hashMapOf<String, Any?>()
        args["txt"] = txt

        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_feeappeal_card_ck", args)
    }

    /**
     * identity 身份
     * openType 详情页打开方式
     */
    fun trackGrowupCardToDetailClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val args = hashMapOf<String, Any?>()
        // is_new_version is sent only when the flag is exactly 1. A value of 0, null or anything
        // else leaves the key out, so the default of 0 adds nothing.
        if (isNewVersion != null && isNewVersion == 1) args["is_new_version"] = isNewVersion
        args["identity"] = identity
        args["open_type"] = openType
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "growup_card_todetail_ck", args)
    }

    fun trackMsgPushClick(title: String?) {
        val args = hashMapOf<String, Any?>()
        args["title"] = title
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "msg_push_ck", args)
    }

    /**
     * identity 身份
     * openType 打开方式
     */
    fun trackGrowupCardUpgradeTaskClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val args = hashMapOf<String, Any?>()
        // The same rule as the detail click applies: the key appears only for a value of 1.
        if (isNewVersion != null && isNewVersion == 1) args["is_new_version"] = isNewVersion
        args["identity"] = identity
        args["open_type"] = openType
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "growup_card_upgrade_task_ck", args)
    }

    fun trackHomeTouchPopupShow() {
        Tracker.getInstance()
                .trackSimpleEvent(EVENT_ID_PREFIX + "home_touch_pupop_sw")
    }

    fun trackBottomComponentShow(styleType: Int) {
        val args = hashMapOf<String, Any?>()
        args["style_type"] = styleType
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_bottom_com_sw", args)
    }

    fun trackGrowupCardTagClick(identity: String?, tag: String?) {
        val args = hashMapOf<String, Any?>()
        args["identity"] = identity
        args["tag"] = tag
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "growup_card_tag_ck", args)
    }

    fun trackPredispatchBtnClick(driType: Int?, hasRight: Int?) {
        val args = hashMapOf<String, Any?>()
        args["dri_type"] = driType
        // The hasRight argument is sent under the key status, so the reported key does not match
        // the parameter name.
        args["status"] = hasRight
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_predispatch_bt_ck", args)
    }

    fun trackPersonalClick() {
        Tracker.getInstance()
                .trackSimpleEvent(EVENT_ID_PREFIX + "home_personal_ck")
    }

    fun trackGrowupMsgShow(title: String?) {
        val args = hashMapOf<String, Any?>()
        args["title"] = title
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "growup_msg_sw", args)
    }

    fun trackScanIconShow() {
        Tracker.getInstance()
                .trackSimpleEvent(EVENT_ID_PREFIX + "home_scan_icon_sw")
    }

    fun trackBoomOrderCardClick(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        // boomDate and boomRange must be non-null, while a null rightName or actId is still put
        // into the map as a null value.
        val args = hashMapOf<String, Any?>()
        args["right_name"] = rightName
        args["act_id"] = actId
        args["boom_date"] = boomDate
        args["boom_range"] = boomRange
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "boom_order_card_ck", args)
    }

    fun trackHomeOfflineShow(page: String) {
        val args = hashMapOf<String, Any>()
        args["page"] = page
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_offline_sw", args)
    }

    // 消息推送曝光
    fun trackMsgPushShow(title: String?) {
        val args = hashMapOf<String, Any?>()
        args["title"] = title
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "msg_push_sw", args)
    }

    fun trackBoomOrderCardShow(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        val args = hashMapOf<String, Any?>()
        args["right_name"] = rightName
        args["act_id"] = actId
        args["boom_date"] = boomDate
        args["boom_range"] = boomRange
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "boom_order_card_sw", args)
    }

    fun trackDataItemClick(title: String) {
        // A read-only map is built in place, and the title is reported under the key data_item.
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_dataitem_ck", mapOf("data_item" to title))
    }

    fun trackErrorCardShow(detectType: Int, errorType: Int, dispatchId: String, unfoldTitle: String) {
        val args = HashMap<String, Any?>()
        // Only this show variant sets is_home to 1; the matching trackErrorCardClick leaves the
        // key out.
        args["is_home"] = 1
        args["detect_type"] = detectType
        args["error_type"] = errorType
        args["dispatch_id"] = dispatchId
        args["title"] = unfoldTitle
        // The online state is read at the moment of the call, so dri_status is 1 if
        // OnlineStateBusinessService reports online then and 0 otherwise.
        val state = OnlineStateBusinessService.getInstance().isOnline()
        args["dri_status"] = if (state) 1 else 0
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_error_card_sw", args)
    }

    /**
     * 离线模式点击
     *
     * @param page 页面
     */
    fun trackHomeOfflineClick(page: String) {
        val args = hashMapOf<String, Any>()
        args["page"] = page
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_offline_ck", args)
    }

    // 首页加载成功上报
    fun trackMainPageLoadSuccessShow() {
        Tracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "main_page_load_success_sw")
    }

    fun trackMsgItemClick(page: String?, statisticsContent: String?) {
        val args = hashMapOf<String, Any?>()
        // Null arguments are left out of the map rather than stored as null values, unlike most
        // functions here, so a call with both arguments null sends an empty map.
        if (page != null) args["page"] = page
        if (statisticsContent != null) args["statistics_content"] = statisticsContent
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "msg_item_ck", args)
    }

    fun trackFeeAppealCardShow(txt: String?) {
        val args = hashMapOf<String, Any?>()
        args["txt"] = txt
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_feeappeal_card_sw", args)
    }

    // 炸单相关埋点-->底部按钮点击
    fun trackBoomOrderBottomBtnClick(btTxt: String, boomDate: String, boomRange: String) {
        val args = hashMapOf<String, Any>()
        args["bt_txt"] = btTxt
        args["boom_date"] = boomDate
        args["boom_range"] = boomRange
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "boom_order_bottombt_ck", args)
    }

    fun trackRedPacketPopupClick(isReward: Int, btTxt: String) {
        val args = hashMapOf<String, Any>()
        args["is_reward"] = isReward
        args["bt_txt"] = btTxt

        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_red_packet_popup_ck", args)
    }

    fun trackGrowupCardTagShow(identity: String?, tag: String?) {
        val args = hashMapOf<String, Any?>()
        args["identity"] = identity
        args["tag"] = tag
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "growup_card_tag_sw", args)
    }

    fun trackDashboardIconClick() {
        Tracker.getInstance()
                .trackSimpleEvent(EVENT_ID_PREFIX + "home_dashboard_icon_ck")
    }

    fun trackRewardAllClick(actName: String?) {
        val args = hashMapOf<String, Any?>()
        args["act_name"] = actName
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_rewardall_ck", args)
    }

    fun trackOnlineClick(page: String, isShowMkt: Int) {
        val args = hashMapOf<String, Any?>()
        args["page"] = page
        args["is_show_mkt"] = isShowMkt
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_online_ck", args)
    }

    fun trackGrowupCardShow(identity: String?, isNewVersion: Int? = 0) {
        val args = hashMapOf<String, Any?>()
        args["identity"] = identity
        // is_new_version follows the same only-when-1 rule as the growup card clicks.
        if (isNewVersion != null && isNewVersion == 1) args["is_new_version"] = isNewVersion
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "growup_card_sw", args)
    }

    fun trackHomeOnlineShow(page: String) {
        val args = hashMapOf<String, Any>()
        args["page"] = page
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_online_sw", args)
    }

    fun trackDashboardIconShow(dashboardName: String) {
        val args = hashMapOf<String, Any?>()
        args["dashboard_name"] = dashboardName

        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_dashboard_icon_sw", args)
    }

    // 筛选icon 点击
    fun trackOrderFilterClick() {
        val args = hashMapOf<String, Any>()
        // The page is fixed to the home constant and does not come from getPageType.
        args["page"] = PAGE_TYPE_HOME

        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_orderfilter_ck", args)
    }

    fun trackChooseOrderShow() {
        // The map is empty, as in trackChooseOrderClick, so only the event id carries information.
        val args = hashMapOf<String, Any>()

        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_choose_order_sw", args)
    }

    fun trackHomeMsgClick() {
        Tracker.getInstance()
                .trackSimpleEvent(EVENT_ID_PREFIX + "home_msg_ck")
    }

    fun trackRedPacketPopupShow(isReward: Int) {
        val args = hashMapOf<String, Any>()
        args["is_reward"] = isReward

        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_red_packet_popup_sw", args)
    }

    fun trackScanIconClick() {
        Tracker.getInstance()
                .trackSimpleEvent(EVENT_ID_PREFIX + "home_scan_icon_ck")
    }

    fun trackErrorCardClick(detectType: Int, errorType: Int, btnTxt: String, dispatchId: String, unfoldTitle: String) {
        val args = HashMap<String, Any?>()
        args["detect_type"] = detectType
        args["error_type"] = errorType
        args["bt_txt"] = btnTxt
        args["dispatch_id"] = dispatchId
        args["title"] = unfoldTitle
        // dri_status is derived the same way as in trackErrorCardShow, from the online state at
        // call time.
        val state = OnlineStateBusinessService.getInstance().isOnline()
        args["dri_status"] = if (state) 1 else 0
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "home_error_card_ck", args)
    }

    fun trackGrowupMsgClick(title: String?) {
        val args = hashMapOf<String, Any?>()
        args["title"] = title
        Tracker.getInstance()
                .trackEvent(EVENT_ID_PREFIX + "growup_msg_ck", args)
    }
}
