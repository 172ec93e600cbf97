/*
 * Event names and parameter keys used when tracking one-key login. Event names are passed as
 * eventName to ThirdTrackUtil or trackEvent, and the lower-case keys name entries in the params
 * map.
 */
package com.didi.thirdpartylogin.base;

/**
 * 免密登录埋点的事件名与参数名。
 */
public class ThirdTrackConstants {

    public static final String PASSPORT_AKEY_TOKEN_EL = "passport_akey_token_el";
    public static final String PRENUMBER_EL = "passport_prenumber_el";

    /**
     * Success and failure event names; each pairs with a wrong-variant below, such as
     * PREFETCH_NUMBER_OK with PREFETCH_NUMBER_WRONG.
     */
    public static final String PREFETCH_NUMBER_OK = "pub_one_click_login_prefetch_numberok_sw";
    public static final String PRENUMBER_BT = "pub_passport_prenumber_bt";
    public static final String LOGIN_CHECK = "pub_pas_one_click_login_check_sw";
    public static final String EVENT_LOGIN_TOKEN_OK = "pub_pas_one_click_login_token_ok_sw";

    public static final String LOGIN_CHECK_WRONG = "pub_pas_one_click_login_checkwrg_sw";
    public static final String LOGIN_TOKEN_WRONG = "pub_pas_one_click_login_token_wrg_sw";
    public static final String PREFETCH_NUMBER_WRONG = "pub_one_click_login_prefetch_numberwrg_sw";


    public static final String CLICK = "click";
    public static final String PAGEVIEW = "pageview";

    public static final String PREFETCH_NUMBER = "prefetch_number";
    public static final String PREFETCH_NUMBER_STATE = "prefetch_number_state";
    public static final String TOKEN_FROM = "token_from";
    public static final String COST = "cost";

    public static final String PRENUMBER_SCENE = "prenumber_scene";


    public static final String EVENT = "event";
    public static final String SCENE = "scene";
    public static final String ELAPSE = "elapse";
    public static final String PRE_STATE = "pre_state";
    public static final String ERRNO = "errno";
    /**
     * COST_LEGACY and COST hold the same string "cost". Adding both to one map leaves a single
     * entry, and the later put replaces the earlier one.
     */
    public static final String COST_LEGACY = "cost";
    public static final String WOATER = "woater";


    public static final String SUPPLIER = "supplier";
}
