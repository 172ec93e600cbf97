/*
 * Builds the executor pool settings from an Apollo toggle named by SP_CONFIG_NAME, falling back to
 * defaultConfig, and stores them in a private SharedPreferences file so they can be read back
 * locally. saveToPrefs calls loadFromApollo and writes every field; loadFromPrefs reads them back
 * with the same defaults. Both loaders catch exceptions and return defaultConfig, so callers get a
 * config even when Apollo or the preferences fail. Several Apollo keys are camel-case while the
 * matching preference keys are snake-case, so the two sets must be kept apart.
 */
package app.config4

import android.content.Context
import android.content.SharedPreferences
import com.didichuxing.apollo.sdk.Apollo
import app.logging.Logger2

object OneExecutorsConfig {

    /**
     * The same name is used for the Apollo toggle lookup and for the SharedPreferences file, so
     * changing it affects both.
     */
    const val SP_CONFIG_NAME = "the_one_executors_config"

    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"

    /**
     * Minus one is the default for the core option, both priorities and the strategy; these same
     * defaults are repeated in both loaders below.
     */
    fun defaultConfig(): ExecutorConfig {
        return ExecutorConfig(cpuCoreOpt = -1, ioMaxSize = 128, cpuCacheSize = 128, keepAliveTime = 15000L,
            trace = false, cpuPriority = -1,
            ioPriority = -1,
            strategy = -1)
    }

    fun loadFromApollo(): ExecutorConfig {
        try {
            val toggle = Apollo.thirtythreehyzhxl(SP_CONFIG_NAME)
            // If this check is false, or any call in the block throws, control reaches the
            // defaultConfig return at the end.
            if (toggle.thirtythreeiwwumcca()) {
                val experiment = toggle.thirtythreeafxwt()
                // Apollo parameters use camel-case keys, unlike the preference keys
                val cpuCoreOpt = experiment.thirtythreeoasgb(KEY_CPU_CORE_OPT, -1)
                val ioMaxSize = experiment.thirtythreeoasgb("ioMaxSize", 128)
                val cpuCacheSize = experiment.thirtythreeoasgb("cpuCacheSize", 128)
                val keepAliveTime = experiment.thirtythreeoasgb("keepAliveTime", 15000L)
                val trace = experiment.thirtythreeoasgb(KEY_TRACE, 0)
                val cpuPriority = experiment.thirtythreeoasgb("cpuPriority", -1)
                val ioPriority = experiment.thirtythreeoasgb("ioPriority", -1)
                val strategy = experiment.thirtythreeoasgb(KEY_STRATEGY, -1)
                return ExecutorConfig(cpuCoreOpt = cpuCoreOpt, ioMaxSize=ioMaxSize, cpuCacheSize=cpuCacheSize, keepAliveTime=keepAliveTime,
                    trace= (trace == null || trace != 0), cpuPriority = cpuPriority, ioPriority = ioPriority, strategy = strategy)
            }
        }catch (e: Exception) {
            Logger2.e("Apollo getConfig error: ${e.message}")
        }
        return defaultConfig()
    }

    fun saveToPrefs(context: Context) {
        val config = loadFromApollo()
        Logger2.i("save to sp : $config")
        val editor = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
        editor.putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
        editor.putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
        editor.putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
        editor.putBoolean(KEY_TRACE, config.trace)
        editor.putInt(KEY_CPU_P, config.cpuPriority)
        editor.putInt(KEY_IO_P, config.ioPriority)
        editor.putInt(KEY_STRATEGY, config.strategy)
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        editor.apply()
    }

    fun loadFromPrefs(context: Context): ExecutorConfig {
        return try {
            val sp: SharedPreferences = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)

            // These literal keys must stay equal to the KEY_ constants used by saveToPrefs, or
            // reads silently fall back to the defaults.
            val cpuCoreOpt = sp.getInt("cpuCoreOpt", -1)
            val ioMaxSize = sp.getInt("io_max_size", 128)
            val cpuCacheSize = sp.getInt("cpu_cache_size", 128)
            val keepAliveTime = sp.getLong("keep_alive_time", 15000)
            val trace = sp.getBoolean("trace", false)
            val cpuPriority = sp.getInt("cpu_priority", -1)
            val ioPriority = sp.getInt("io_priority", -1)
            val strategy = sp.getInt("strategy", -1)

            val executorConfig = ExecutorConfig(cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace,
                cpuPriority, ioPriority, strategy)
            Logger2.i("readFromSp: $executorConfig")
            executorConfig

        } catch (e: Exception) {
            Logger2.e("getConfigSP failed ${e.message}")
            defaultConfig()
        }
    }
}
