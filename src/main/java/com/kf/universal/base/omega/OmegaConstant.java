/*
 * Central table of the event names and parameter keys used for the pay pages' analytics. EventId
 * holds the event names. Most end in _sw for an exposure and in _ck for a click, but
 * payDefaultChannel follows neither suffix. The cashier events start with fin_pay_xzyf_cashier,
 * and the rest start with kf_. EventKey holds the parameter names put into an event's map.
 * OmegaUtils.trackEventWithParams writes five of them (business_id, order_id, order_status,
 * carlevel and source) into each event it reports while pay params exist.
 */
package com.kf.universal.base.omega;

/**
 * Both nested classes hold only public static final String constants. Every value in EventKey is
 * distinct, and that matters: two constants sharing a string would write to the same map entry,
 * and one would silently replace the other. When a caller puts one of the five common keys into
 * its own map, the order data overwrites that value. Event-specific details therefore go under the
 * other keys, such as scene, status or type. carLevel maps to carlevel without an underscore,
 * unlike the other snake_case keys.
 */
public class OmegaConstant {
    /**
     * 埋点事件id，都需要统一在这里配置
     */
    public static class EventId {
        /**
         * 埋点-费用说明曝光
         */
        public static final String payFeeWarningSwitch = "kf_pay_feewarning_sw";
        /**
         * 费用说明点击
         */
        public static final String payFeeWarningClick = "kf_pay_feewarning_ck";
        /**
         * 经济卡曝光
         */
        public static final String payEconomicCardSwitch = "kf_pay_economic_card_sw";
        /**
         * 经济卡按钮点击
         */
        public static final String payEconomicCardButtonClick = "kf_pay_economic_card_button_ck";
        /**
         * 埋点-账单入口曝光
         */
        public static final String payBillSwitch = "kf_pay_bill_sw";
        /**
         * 埋点-账单入口点击
         */
        public static final String payPageBillClick = "kf_pay_page_bill_ck";
        /**
         * 账单退款入口点击
         */
        public static final String payPageBillRefundClick = "kf_pay_page_bill_refund_ck";
        /**
         * 支付方式按钮点击
         */
        public static final String payWayClick = "kf_pay_payWay_ck";
        /**
         * 支付方式气泡曝光
         */
        public static final String bubblePayWaySwitch = "kf_bubble_payWay_sw";

        /**
         * 支付方式气泡确定点击
         */
        public static final String bubblePayWayOkClick = "kf_bubble_payWay_ok_ck";
        /**
         * 支付方式气泡选项点击
         */
        public static final String bubblePayWayItemClick = "kf_bubble_payWay_item_ck";
        /**
         * 预付气泡曝光
         */
        public static final String bubblePrePaySwitch = "kf_bubble_prePay_sw";

        /**
         * 预付气泡确定点击
         */
        public static final String bubblePrePayOkClick = "kf_bubble_prePay_ok_ck";
        /**
         * 预付气泡选项点击
         */
        public static final String bubblePrePayItemClick = "kf_bubble_prePay_item_ck";
        /**
         * 收银台曝光
         */
        public static final String finCashierSwitch = "fin_pay_xzyf_cashier_sw";
        /**
         * 收银台合约点击
         */
        public static final String finCashierContractClick = "fin_pay_xzyf_cashier_contract_ck";
        /**
         * 收银台合约曝光
         */
        public static final String finCashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";
        /**
         * 收银台协议勾选框点击
         */
        public static final String finCashierPolicySelectBoxClick = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        /**
         * 预付气泡协议点击
         */
        public static final String bubblePrePayAgreeClick = "kf_bubble_prePay_agree_ck";
        /**
         * 预付月付气泡曝光
         */
        public static final String bubblePrePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";
        /**
         * 商品图标点击
         */
        public static final String payGoodsIconClick = "kf_pay_goods_icon_ck";
        /**
         * 商品标签曝光
         */
        public static final String payGoodsTagSwitch = "kf_pay_goods_tag_sw";
        /**
         * 支付页payIt成功曝光
         */
        public static final String payPayItSuccessSwitch = "kf_pay_payIt_success_sw";
        /**
         * 支付页payIt点击
         */
        public static final String payPayItClick = "kf_pay_payIt_ck";

        /**
         * 支付默认渠道
         */
        public static final String payDefaultChannel = "kf_pay_default_channel";
        /**
         * 最终价说明曝光
         */
        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";
        /**
         * 最终价说明点击
         */
        public static final String endPriceExplainClick = "kf_end_price_explain_ck";
        /**
         * 最终价问一问按钮曝光
         */
        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";
        /**
         * 最终价问一问按钮点击
         */
        public static final String endPriceQuestionsClick = "kf_end_price_questions_ck";
    }

    /**
     * 自定义的统一埋点参数key
     */
    public static class EventKey {
        /**
         * 订单Id
         */
        public static final String orderId = "order_id";
        /**
         * 业务线
         */
        public static final String businessId = "business_id";

        /**
         * 车型级别
         */
        public static final String carLevel = "carlevel";
        /**
         * 支付类型
         */
        public static final String payType = "pay_type";
        /**
         * 订单状态
         */
        public static final String orderStatus = "order_status";
        /**
         * 来源
         */
        public static final String source = "source";
        /**
         * 支付模式
         */
        public static final String payModel = "pay_model";

        /**
         * 实名认证状态
         */
        public static final String realnameStatus = "realname_status";

        /**
         * 授权状态
         */
        public static final String authorizationStatus = "authorization_status";

        /**
         * 是否默认勾选
         */
        public static final String defaultCheckbox = "default_checkbox";

        /**
         * 实名认证姓名
         */
        public static final String realnameName = "realname_name";
        /**
         * 状态
         */
        public static final String status = "status";
        /**
         * 场景
         */
        public static final String scene = "scene";
        /**
         * 详情id
         */
        public static final String detailId = "detail_id";
        /**
         * 商品sku_id
         */
        public static final String skuId = "sku_id";
        /**
         * 商品sku_type
         */
        public static final String skuType = "sku_type";
        /**
         * 合约名称
         */
        public static final String contractName = "contract_name";
        /**
         * 现金展示状态
         */
        public static final String cashShowStatus = "cash_show_status";
        /**
         * 账单状态
         */
        public static final String billStatus = "bill_status";
        /**
         * 费用提示类型
         */
        public static final String feeTipType = "fee_tip_type";
        /**
         * 标题
         */
        public static final String title = "title";
        /**
         * 是否全面屏
         */
        public static final String isFullScreen = "is_full_screen";

        /**
         * 支付页的渠道
         */
        public static final String payChannel = "pay_channel";
        /**
         * 类型
         */
        public static final String type = "type";
    }
}
