/*
 * Reads server-side business settings out of a cache by fixed string keys, with one getter per
 * setting. No values are held in fields, so every getter asks the cache again each time it is
 * called. Interval getters read seconds, pass the companion defaults to the cache and return
 * milliseconds. URL lookups can also fall back to a nested JSON object stored in the cache.
 */
package com.didi.sdk.business.config

import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * 服务端业务配置
 */
abstract class BizServerConfig(cache: BizServerConfigCache) : AbsBizServerConfig(cache) {

    /**
     * Every default here is in seconds, and the getters multiply by 1000 to return milliseconds.
     */
    companion object {
        /**
         * 拉取服务器配置的间隔 秒
         */
        private const val REFRESH_INTERVAL = 1800L

        /**
         * 拉取订单状态的默认间隔 秒
         */
        private const val DEFAULT_CHECK_ORDER_STATUS_TIME: Long = 60

        /**
         * 默认位置上报间隔 秒
         */
        private const val DEFAULT_LOC_UPLOAD_INTERVAL: Long = 3

        private const val NEW_STATE_DETECT = 1

        /**
         * 1:隐藏修改密码入口
         * 其他:显示修改密码入口
         */
        private const val HIDDEN_CHANGE_PASSWORD_ENTRANCE = 1
    }

    override fun getVirtualBizType(): Int {
        return cache.getInt("virtual_biz_type")
    }

    override fun isListenCheck(): Boolean {
        // The default of 1 means that a missing key turns the listening check on.
        return cache.getInt("listen_check_v2", 1) == 1
    }

    override fun getChangePhoneAlertContent(): String? {
        return cache.getString("change_phone_alert_content")
    }

    override fun getPollingCheckConfig(): Long {
        // This converts seconds to milliseconds, so the default of 1800 gives 1,800,000 ms.
        return cache.getLong("polling_check_config", REFRESH_INTERVAL) * 1000
    }

    override fun getPollingCheckOrderStatus(): Long {
        // The default of 60 seconds becomes 60,000 ms.
        return cache.getLong("polling_check_order_status", DEFAULT_CHECK_ORDER_STATUS_TIME) * 1000
    }

    override fun getServiceNumber(): String? {
        return cache.getString("service_number")
    }

    override fun getServiceLink(): String? {
        return cache.getString("service_link")
    }

    override fun getWechatId(): String? {
        return cache.getString("wechat_id")
    }

    /**
     * Nothing is read from the cache here, so the result is always 3 * 1000 = 3000.
     */
    override fun getLocationUploadInterval(): Long {
        // 单位为毫秒
        return DEFAULT_LOC_UPLOAD_INTERVAL * 1000
    }

    override fun getDriverInfoUrl(): String? {
        return cache.getString("driver_info_url")
    }

    override fun getUrlByKey(key: String): String? {
        // A top-level value stored under the key itself takes priority over the nested URL table.
        var url = cache.getString(key)
        if (!TextUtil.isEmpty(url)) {
            return url
        }
        // As a fallback, the key is looked up inside the https_url JSON object, and a missing
        // object or key yields null.
        val jsonObject = cache.getJsonObject("https_url")
        var urlJson: JsonElement?
        urlJson = jsonObject?.get(key)?.takeIf { it.isJsonPrimitive }
        // Only a string primitive counts, so a number or boolean stored under the key gives null
        // rather than its text.
        return urlJson?.asJsonPrimitive?.takeIf { it.isString }?.asString
    }

    override fun getPayAccountCancellationUrl(): String? {
        return cache.getString("payaccount_cancellation_url")
    }

    override fun getPersonalDataRuleUrl(): String? {
        return cache.getString("personal_data_rule_url")
    }

    override fun getPersonalDataUrl(): String? {
        return cache.getString("personal_data_url")
    }
    override fun getAboutUsPublicSecurityRecordNumber(): String? {
        return cache.getString("about_us_public_security_record_number");
    }
    override fun getAboutUsIcpRecordNumber(): String? {
        return cache.getString("about_us_icp_record_number")
    }

    override fun getAboutUsIcpRecordNumberUrl(): String? {
        return cache.getString("about_us_icp_record_number_url")
    }


    override fun getAboutUsContactBrandUrl(): String? {
        return cache.getString("about_us_contact_brand_url")
    }

    override fun <T> getAboutInfo(): MutableList<T>? {
        // Gson refuses a type variable in a TypeToken; the entries come as its plain maps and values.
        val listType = object : TypeToken<MutableList<Any>>() {

        }.type
        return cache.getObject("about_info", listType)
    }

    override fun getCardGradientStartColor(): String? {
        return cache.getString("card_gradient_star_color")
    }

    override fun getCardGradientEndColor(): String? {
        return cache.getString("card_gradient_end_color")
    }

    override fun getAccountCancellationUrl(): String? {
        return cache.getString("account_cancellation_url")
    }

    override fun isHiddenChangePasswordEntrance(): Boolean {
        // Only the value 1 hides the entrance, and any other value shows it.
        return cache.getInt("hidden_changepassword_entrance") == HIDDEN_CHANGE_PASSWORD_ENTRANCE
    }

    override fun getPersonMsgUrl(): String? {
        return cache.getString("person_msg_url")
    }

    override fun getVoiceEvidenceConf(): String? {
        return cache.getString("voice_evidence_conf")
    }

    override fun getEmergencyContactSettingUrl(): String? {
        return cache.getString("emergency_contact_setting_url")
    }

    override fun getPersonalShareUrl(): String? {
        return cache.getString("personal_share_url")
    }

    override fun getThermodynamicChartPollingChartInterval(): Long {
        // The Int is multiplied by the Long 1000L, so it is widened first and a large seconds
        // value cannot overflow Int; for example, 30 gives 30,000 ms.
        return cache.getInt("thermodynamic_chart_polling")*1000L
    }
}
