package abiconfig

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo

/**
 * Remote switch of the native (ABI-bound) APM features, read at init: the toggle "apm_jvmti_abi"
 * turns them on, its param "excluded_abis" (a comma list) names ABIs where they stay off.
 */
object AbiConfig {
    private const val TOGGLE = "apm_jvmti_abi"

    private var enabled = false
    private var excludedAbis = emptyList<String>()

    @JvmStatic
    fun init(context: Context) {
        val toggle = Apollo.getToggle(TOGGLE)
        enabled = toggle.allow()
        excludedAbis = toggle.experiment.getParam("excluded_abis", "")
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun getExcludedAbis(): List<String> = excludedAbis
}
