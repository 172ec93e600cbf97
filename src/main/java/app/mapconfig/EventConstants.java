/*
 * Defines string keys and values for map-related events. The @StringDef annotation EventKeyDef
 * limits annotated strings to four of these keys, and it is checked only at compile or lint time
 * because its retention is SOURCE. The remaining constants are outside that set, so a parameter
 * annotated with EventKeyDef gets a warning if passed one of them. It also holds two language
 * tags, two fallback values and a mutable timeout.
 */
package app.mapconfig;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventConstants {

    // 选择服务类型
    public static final String selectFunction = "select_function";

    // 点击 sug 列表条目
    public static final String clickPoi = "click_poi";

    // 重置地图视野到当前定位并且跟随定位
    public static final String backToLoc = "back_to_loc";

    // 推荐点击
    public static final String recPoi = "rec_poi";

    /**
     * Adding a new key to this set means listing it here as well as declaring the constant.
     */
    @StringDef(value = {selectFunction, clickPoi, backToLoc, recPoi})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventKeyDef {
    }

    public static final String changeSubProduct = "change_sub_product";
    public static final String destinationConfirmMode = "destination_confirm_mode";
    public static final String clickCardListPoi = "click_card_list_poi";
    public static final String changeCity = "change_city";
    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";
    public static final String sugPoi = "sug_poi";
    public static final String searchPoi = "search_poi";
    public static final String dragMap = "drag_map";
    public static final String followLocation = "follow_location";
    public static final String sugListTail = "sug_list_tail";
    public static final String changeLang = "change_lang";
    public static final String locPoiInvalid = "loc_poi_invalid";
    public static final String recTabHead = "rec_tab_head";
    /**
     * This evaluates to 480. It is not final, so any code can reassign it, and the change applies
     * to everyone reading it afterwards.
     */
    public static long defaultTimeout = 2 * 240;

    public static final String changeProduct = "change_product";

    /**
     * Uses BCP 47 style tags, with a language code, a hyphen and a region.
     */
    public static final String langZhCn = "zh-CN";
    public static final String langEnUs = "en-US";
    public static final String operationKey = "operation_key";
    public static final String unknownValue = "unknown";
    public static final String defaultValue = "default";
}
