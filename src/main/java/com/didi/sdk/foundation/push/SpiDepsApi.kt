package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.foundation.net.NetSpiDepsApi
import com.didi.sdk.business.api.LoginApi

/**
 * Static bridge from the push module to the host: login state and the push settings, which the
 * host sets in [settings]; what it leaves empty comes from the app's stored settings (net, location).
 */
object SpiDepsApi {

    class Settings(
        val cityId: Int = -1,
        val locationCountry: String = "",
        val baseUrl: String = "",
        val msgBaseUrl: String = "",
        val appId: String = "",
        val ticket: String = "",
        val debug: Boolean = false
    )

    @Volatile
    var settings = Settings()

    val logger get() = LogApi.getLogger()

    fun register(listener: LoginApi.LoginStateListener) = LoginApi.getInstance().addLoginStateListener(listener)

    fun unregister(listener: LoginApi.LoginStateListener) = LoginApi.getInstance().removeLoginStateListener(listener)

    fun isLoggedIn() = LoginApi.getInstance().isLoggedIn

    fun isDebug() = settings.debug

    fun log(tag: String, msg: String) = logger.info(tag, msg)

    fun cityId() = if (settings.cityId != -1) settings.cityId
        else LocationProvider.getInstance().cityId?.toIntOrNull() ?: -1

    fun locationCountry() = settings.locationCountry

    fun getBaseUrl() = settings.baseUrl.ifEmpty { NetSpiDepsApi.getBaseUrl().orEmpty() }

    fun getMsgBaseUrl() = settings.msgBaseUrl.ifEmpty { getBaseUrl() }

    fun getAppId() = settings.appId

    fun getTicket() = settings.ticket.ifEmpty { NetSpiDepsApi.getUserToken().orEmpty() }

    /**
     * The push SDK writes the sequence id low byte first; this gives the big-endian bytes that
     * BigInteger reads.
     */
    fun transformBytes(bytes: ByteArray) = bytes.reversedArray()
}
