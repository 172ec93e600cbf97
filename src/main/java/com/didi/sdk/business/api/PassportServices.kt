package com.didi.sdk.business.api

import android.content.Context
import com.didi.sdk.business.view.toast.ToastUtil

/** The login (passport) module's storage: the user token. */
interface KvStorageService {
    fun getToken(): String?

    companion object {
        @JvmStatic
        fun getInstance(): KvStorageService? = PassportServices
    }
}

/** The login module's view of the driver's position. */
interface LocationService {
    fun getLat(): Double

    fun getLng(): Double

    companion object {
        @JvmStatic
        fun getInstance(): LocationService? = PassportServices
    }
}

/** The login module's log. */
interface LoggerService {
    fun info(tag: String, msg: String)

    companion object {
        @JvmStatic
        fun getInstance(): LoggerService? = PassportServices
    }
}

/** The environment the login module's requests go to. */
interface RequestEnvService {
    fun getEnvInfo(): String?

    companion object {
        @JvmStatic
        fun getInstance(): RequestEnvService? = PassportServices
    }
}

/** The login module's toasts. */
interface ToastService {
    fun show(msg: String?)

    companion object {
        @JvmStatic
        fun getInstance(): ToastService? = PassportServices
    }
}

/** The login module's web pages (agreements, help). */
interface WebService {
    fun openUrl(context: Context, url: String)

    companion object {
        @JvmStatic
        fun getInstance(): WebService? = PassportServices
    }
}

/**
 * The passport services over the app's own pieces: the session's token, LocationProvider, LogService,
 * RequestEnv, ToastUtil and WebNavigator.
 */
internal object PassportServices : KvStorageService, LocationService, LoggerService, RequestEnvService, ToastService,
    WebService {
    override fun getToken(): String? = SessionService.getInstance().token

    override fun getLat() = LocationProvider.getInstance().lat

    override fun getLng() = LocationProvider.getInstance().lng

    override fun info(tag: String, msg: String) = LogService.info(tag, msg)

    override fun getEnvInfo(): String? = RequestEnv.getInstance().envInfo

    override fun show(msg: String?) = ToastUtil.showInfo(msg)

    override fun openUrl(context: Context, url: String) = WebNavigator.getInstance().openUrl(context, url)
}
