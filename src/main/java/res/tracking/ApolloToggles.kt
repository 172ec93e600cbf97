/*
 * Reads Apollo toggle state and experiment parameters by key, with fallbacks when a toggle has no
 * experiment.
 */
package res.tracking

import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject

object ApolloToggles {

    fun getParams(apolloKey: String?): JSONObject? {
        val toggle = Apollo.getToggle(apolloKey)
        val experiment = toggle.getExperiment()
        // With no experiment this gives an empty JSONObject; otherwise it gives the experiment
        // JSON's "params" object, or null if that is absent.
        return if (experiment == null) JSONObject() else experiment.toJson().optJSONObject("params")
    }

    fun isSwitchOn(switchKey: String): Boolean = Apollo.getToggle(switchKey).isOn()

    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle = Apollo.getToggle(switchKey)
        val experiment = toggle.getExperiment()
        // defaultValue is returned directly when there is no experiment, and is otherwise passed
        // on to the experiment's own lookup.
        return if (experiment == null) defaultValue else experiment.getParam(key, defaultValue)
    }

}
