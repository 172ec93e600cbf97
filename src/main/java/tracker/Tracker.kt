/*
 * Sends analytics events for a step of a cross-platform engine through Omega. Each event starts
 * from the config's five fields, read when the event is sent, so later changes to the config show
 * up in later events.
 */
package tracker

import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.omega.sdk.Omega
import trackconfig.TrackConfig

/**
 * Tracks a cross-platform engine's step (an indicator) to analytics: "<indicator>_start" and
 * "<indicator>_result", each with the config's fields and the given params.
 */
class Tracker(private val config: TrackConfig) {

    fun trackStart(indicator: EngineItem.CommonIndicator, params: Map<String, Any>) {
        Omega.trackEvent(indicator.name + "_start", attrs(params))
    }

    fun trackResult(
        indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String, errorCode: Int,
        params: Map<String, Any>
    ) {
        val attrs = attrs(params)
        // The result fields are put after params, so they replace any param with the same key.
        attrs["success"] = success
        attrs["error_msg"] = errorMsg
        attrs["error_code"] = errorCode
        Omega.trackEvent(indicator.name + "_result", attrs)
    }

    /**
     * params are put after the config fields, so a param keyed "type", for example, replaces the
     * config's value.
     */
    private fun attrs(params: Map<String, Any>): HashMap<String, Any> = hashMapOf<String, Any>(
        "type" to config.type, "sdk_version" to config.sdkVersion, "module_name" to config.moduleName,
        "module_version" to config.moduleVersion, "resource" to config.resource
    ).apply { putAll(params) }
}
