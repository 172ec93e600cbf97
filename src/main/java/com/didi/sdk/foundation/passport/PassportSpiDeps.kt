package com.didi.sdk.foundation.passport

/**
 * What the passport (login) module uses from the app, each supplied on first use.
 */
internal object PassportSpiDeps {
    val kvStorage by lazy(KvStorageSupplier)
    val location by lazy(LocationSupplier)
    val logger by lazy(LoggerSupplier)
    val requestEnv by lazy(RequestEnvSupplier)
    val toastService by lazy(ToastServiceSupplier)
    val webService by lazy(WebServiceSupplier)
}
