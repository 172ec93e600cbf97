package com.didi.sdk.business.config

/**
 * The server business config that the app reads; BizServerConfig reads it from the cache.
 */
abstract class AbsBizServerConfig(protected val cache: BizServerConfigCache) {
    abstract fun getVirtualBizType(): Int
    abstract fun isListenCheck(): Boolean
    abstract fun getChangePhoneAlertContent(): String?
    abstract fun getPollingCheckConfig(): Long
    abstract fun getPollingCheckOrderStatus(): Long
    abstract fun getServiceNumber(): String?
    abstract fun getServiceLink(): String?
    abstract fun getWechatId(): String?
    abstract fun getLocationUploadInterval(): Long
    abstract fun getDriverInfoUrl(): String?
    abstract fun getUrlByKey(key: String): String?
    abstract fun getPayAccountCancellationUrl(): String?
    abstract fun getPersonalDataRuleUrl(): String?
    abstract fun getPersonalDataUrl(): String?
    abstract fun getAboutUsPublicSecurityRecordNumber(): String?
    abstract fun getAboutUsIcpRecordNumber(): String?
    abstract fun getAboutUsIcpRecordNumberUrl(): String?
    abstract fun getAboutUsContactBrandUrl(): String?
    abstract fun <T> getAboutInfo(): MutableList<T>?
    abstract fun getCardGradientStartColor(): String?
    abstract fun getCardGradientEndColor(): String?
    abstract fun getAccountCancellationUrl(): String?
    abstract fun isHiddenChangePasswordEntrance(): Boolean
    abstract fun getPersonMsgUrl(): String?
    abstract fun getVoiceEvidenceConf(): String?
    abstract fun getEmergencyContactSettingUrl(): String?
    abstract fun getPersonalShareUrl(): String?
    abstract fun getThermodynamicChartPollingChartInterval(): Long
}
