/*
 * Defines the contract for location source plugins and a lookup that finds them by alias through
 * ServiceRegistry. getPlugin asks the registry for a provider under the given alias and, when
 * get() yields null, asks again under ALIAS_DEFAULT. Each lifecycle method has a default body that
 * only logs the plugin's alias, taken from its ProvidedService annotation. An implementation
 * therefore needs to override only the calls it handles.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import service.ServiceRegistry
import service.ProvidedService

@Keep
interface DLocationPlugin {
    companion object {

        const val ALIAS_DEFAULT: String = "alias_default"
        const val ALIAS_GPS: String = "alias_gps"
        const val ALIAS_NLP: String = "alias_nlp"


        const val ALIAS_DIDI_VDR: String = "alias_didi_vdr"
        const val ALIAS_DIDI_FLP: String = "alias_didi_flp"
        const val ALIAS_DIDI_RTK: String = "alias_didi_rtk"
        const val ALIAS_DIDI_BD: String = "alias_didi_bd"
        const val ALIAS_DIDI_WIFI: String = "alias_didi_wifi"

        // Falls back to the default plugin when no provider is registered for the alias
        @Alias(
            values = [
                ALIAS_DEFAULT,
                ALIAS_GPS,
                ALIAS_NLP,
                ALIAS_DIDI_VDR,
                ALIAS_DIDI_FLP,
                ALIAS_DIDI_RTK,
                ALIAS_DIDI_BD,
                ALIAS_DIDI_WIFI
            ]
        )
        fun getPlugin(alias: String): DLocationPlugin {
            return ServiceRegistry.findProvider(DLocationPlugin::class.java, alias).get()
                ?: ServiceRegistry.findProvider(DLocationPlugin::class.java, ALIAS_DEFAULT).get()
        }

        /**
         * Runtime retention lets the alias list be read by reflection.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Alias(val values: Array<String>)
    }

    /**
     * Read from the implementing class; null if that class lacks the annotation, and the log
     * templates then print null.
     */
    val serviceProvider: ProvidedService?
        get() = javaClass.getAnnotation(ProvidedService::class.java)

    @Keep
    fun setLocationListener(locationListener: DLocationListener) {
        // The default body does not keep the listener; it logs only its class name.
        LogHelper.log("${serviceProvider?.alias} setLocationListener ${locationListener.javaClass.name}")
    }

    @Keep
    fun removeLocationListener(locationListener: DLocationListener) {
        LogHelper.log("${serviceProvider?.alias} removeLocationListener ${locationListener.javaClass.name}")
    }

    @Keep
    fun start() {
        LogHelper.log("${serviceProvider?.alias} start")
    }

    @Keep
    fun stop() {
        LogHelper.log("${serviceProvider?.alias} stop")
    }

    @Keep
    fun reStart() {
        LogHelper.log("${serviceProvider?.alias} reStart")
    }

    @Keep
    fun destroy() {
        LogHelper.log("${serviceProvider?.alias} destroy")
    }
}
