/*
 * Registers the fallback plugin that getPlugin returns when no provider exists for a requested
 * alias. Each override only delegates to the interface defaults, so every call just logs the
 * alias.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep
import service.ProvidedService

@Keep
@ProvidedService(
    alias = "alias_default",
    value = [DLocationPlugin::class]
)
class DefaultDLocationPlugin : DLocationPlugin {
    override val serviceProvider: ProvidedService?
        get() = super.serviceProvider

    @Keep
    override fun setLocationListener(locationListener: DLocationListener) {
        return super.setLocationListener(locationListener)
    }

    @Keep
    override fun removeLocationListener(locationListener: DLocationListener) {
        return super.removeLocationListener(locationListener)
    }

    @Keep
    override fun start() {
        return super.start()
    }

    @Keep
    override fun stop() {
        return super.stop()
    }


    @Keep
    override fun reStart() {
        return super.reStart()
    }

    @Keep
    override fun destroy() {
        return super.destroy()
    }


}
