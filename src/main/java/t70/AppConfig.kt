/*
 * Supplies app-wide configuration as static read-only properties, each recomputed on every read
 * from the passport session, the message gateway or the app's bundled resources, with no caching.
 * Several values prefer a runtime value and fall back to a bundled resource when that value is
 * empty; companyId and appName4 also wait for privacy consent before using the runtime value. The
 * numeric variants run Integer.parseInt on the chosen string, so they throw NumberFormatException
 * if it is not a decimal integer. Because nothing is cached, two reads can differ when login or
 * consent state changes between them.
 */
package t70

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.LoginState
import com.didi.sdk.business.api.MsgGateApi
import com.didi.sdk.foundation.passport.PassportInfo
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.other.privacy.PrivacyHelper

object AppConfig {
    /**
     * isOfficialPackage compares the running package name against this constant, so a build
     * installed under any other package name reports false.
     */
    const val PACKAGE_NAME = "com.huaxiaozhu.driver"

    // id
    @JvmStatic
    val appId: String
        get() = if (!TextUtils.isEmpty(PassportInfo.get().appId)) {
            // The passport value wins whenever it is non-empty; TextUtils.isEmpty treats null as
            // empty, so a null or blank passport appId also falls back to the resource.
            PassportInfo.get().appId
        } else {
            // The bundled APP_ID resource is the fallback, so appIdNumber can still parse a value
            // before the passport has supplied one.
            AppContext.get().getString(R.string.APP_ID)
        }

    /**
     * 企业ID
     */
    @JvmStatic
    val companyId: String
        get() = if (PrivacyHelper.get().isAgreed && !TextUtils.isEmpty(PassportInfo.get().companyId)) {
            // Both conditions must hold: before privacy consent is recorded, the bundled
            // COMPANY_ID is returned even if the passport already carries a company ID.
            PassportInfo.get().companyId
        } else {
            // This resource value is also what companyIdNumber parses whenever consent is missing
            // or the passport field is empty.
            AppContext.get().getString(R.string.COMPANY_ID)
        }

    /**
     * 业务线区分信息，未下发时使用内置配置
     */
    @JvmStatic
    val bizType: String
        get() = if (PassportInfo.get().bizType() != 0 && !TextUtils.isEmpty(
                PassportInfo.get().bizType().toString()
            )
        ) {
            // A bizType of zero counts as not delivered: for example, bizType() returning 0 yields
            // the BIZ_TYPE resource, while 7 yields "7".
            PassportInfo.get().bizType().toString()
        } else {
            // Built-in business type used until the passport delivers a non-zero value, matching
            // the property's own doc comment.
            AppContext.get().getString(R.string.BIZ_TYPE)
        }

    /**
     * 消息网关业务线配置
     */
    @JvmStatic
    val msgGateAppType: String
        get() = AppContext.get().getString(R.string.MSG_GATE_APP_TYPE)

    /**
     * 框架本地日志目录
     */
    @JvmStatic
    val logRootDir: String
        get() = AppContext.get().getString(R.string.LOG_ROOT_DIR)
    /**
     * 业务方额外数据log的保存目录
     */
    @JvmStatic
    val extraLogRootDir: String
        get() = AppContext.get().getString(R.string.EXTRA_LOG_ROOT_DIR)

    // 项目自定义属性
    @JvmStatic
    val hhCmi: String
        get() = AppContext.get().getString(R.string.HH_CMI)

    /**
     * 主色
     */
    @JvmStatic
    val mainColor: Int
        get() = ContextCompat.getColor(AppContext.get(), R.color.main_color)
    /**
     * 主色资源名
     */
    @JvmStatic
    val mainColorName: String
        get() = AppContext.get().getString(R.string.MAIN_COLOR)
    /**
     * 次色
     */
    @JvmStatic
    val firstColor: Int
        get() = ContextCompat.getColor(AppContext.get(), R.color.first_color)
    /**
     * 次色资源名
     */
    @JvmStatic
    val firstColorName: String
        get() = AppContext.get().getString(R.string.FIRST_COLOR)

    /** 是否为官方安装包 */
    @JvmStatic
    val isOfficialPackage: Boolean
        get() = TextUtil.isEqual(
            ApiHolder.get().packageName,
            PACKAGE_NAME
        )

    // 微信id，登录后优先使用消息网关下发的值
    @JvmStatic
    val wechatId: String
        get() =
            if (LoginState.isLoggedIn() && !TextUtils.isEmpty(MsgGateApi.get().appInfo().wechatId())){
                // The gateway's WeChat ID is used only while logged in and non-empty; when logged
                // out, the bundled WECHAT_ID is returned regardless of what the gateway holds.
                MsgGateApi.get().appInfo().wechatId()
            } else AppContext.get().getString(R.string.WECHAT_ID)
    /**
     * 页面跳转uri scheme
     */
    @JvmStatic
    val pageJumpUriScheme: String
        get() = AppContext.get().getString(R.string.PAGE_JUMP_URI_SCHEME)
    // 页面跳转，内部使用的uri scheme
    @JvmStatic
    val pageJumpUriSchemeInternal: String
        get() = AppContext.get().getString(R.string.PAGE_JUMP_URI_SCHEME_INTERNAL)

    /**
     * 默认的渠道名
     */
    @JvmStatic
    val defaultMarketChannel: String
        get() = AppContext.get().getString(R.string.DEFAULT_MARKET_CHANNEL)

    /**
     * 本地渠道文件路径
     */
    @JvmStatic
    val localChannelDir: String
        get() = AppContext.get().getString(R.string.LOCAL_CHANNEL_DIR)

    /**
     * 打包的时间
     */
    @JvmStatic
    val buildDate: String
        get() = AppContext.get().getString(R.string.BUILD_DATE)

    /**
     * 打包的类型
     */
    @JvmStatic
    val buildType: String
        get() = AppContext.get().getString(R.string.BUILD_TYPE)

    // 隐私保护相关定义

    /**
     * 隐私政策的url
     */
    @JvmStatic
    val privacyPolicyProtocolUrl: String
        get() = AppContext.get().getString(R.string.PRIVACY_POLICY_PROTOCOL_URL)
    /**
     * 隐私protocol页面url
     */
    @JvmStatic
    val privacyProtocolUrl: String
        get() = AppContext.get().getString(R.string.PRIVACY_PROTOCOL_URL)
    /**
     * 司机隐私页面url
     */
    @JvmStatic
    val driverPrivacyWebUrl: String
        get() = AppContext.get().getString(R.string.driver_privacy_web_url)
    @JvmStatic
    val customerServiceProtocolUrl: String
        get() = AppContext.get().getString(R.string.CUSTOMER_SERVICE_PROTOCOL_URL)
    /**
     * 是否debug模式
     */
    @JvmStatic
    val isDebug: Boolean
        get() = AppContext.get().resources.getBoolean(R.bool.IS_DEBUG)
    @JvmStatic
    val flavor: String
        get() = AppContext.get().getString(R.string.FLAVOR)

    /**
     * 企业ID，整型
     */
    @JvmStatic
    val companyIdNumber: Int
        get() = Integer.parseInt(companyId)
    /**
     * 业务线，整型
     */
    @JvmStatic
    val bizTypeNumber: Int
        get() = Integer.parseInt(bizType)
    /**
     * app id，整型
     */
    @JvmStatic
    val appIdNumber: Int
        get() = Integer.parseInt(appId)
    /**
     * 消息网关业务线id
     */
    @JvmStatic
    val msgGateAppTypeNumber: Int
        get() = Integer.parseInt(msgGateAppType)

    /**
     * locSdk AppKey
     */
    @JvmStatic
    val locAppKey: String
        get() = AppContext.get().getString(R.string.LOC_APP_KEY)
    /**
     * 密串登录密钥
     */
    @JvmStatic
    val akeyLoginSecret: String
        get() = AppContext.get().getString(R.string.AKEY_LOGIN_SECRET)
    /**
     * app名称
     */
    @JvmStatic
    val appName4: String
        get() = if (PrivacyHelper.get().isAgreed && !TextUtils.isEmpty(PassportInfo.get().appName)) {
            // Uses the same consent gate as companyId: before agreement, the bundled app name is
            // shown even if the passport has one.
            PassportInfo.get().appName
        } else {
            AppContext.get().getString(R.string.hh_app_name)
        }
    @JvmStatic
    val aboutUsIcon: String
        get() = if (!TextUtils.isEmpty(PassportInfo.get().aboutUsIcon2X)) {
            // No bundled fallback exists here: an absent passport icon yields an empty string, so
            // callers must treat "" as meaning there is no icon.
            PassportInfo.get().aboutUsIcon2X
        } else {
            ""
        }
    @JvmStatic
    val floatWindowLogo: String
        get() = if (!TextUtils.isEmpty(PassportInfo.get().floatWindowLogo2X)) {
            // As with aboutUsIcon, an empty string rather than a resource is returned when the
            // passport has no float window logo.
            PassportInfo.get().floatWindowLogo2X
        } else {
            ""
        }
}
