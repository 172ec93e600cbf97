/*
 * Builds key-value Storage instances backed by either MMKV or SharedPreferences, chosen by the
 * mode of the shared StorageConfig. That config lives in the companion and is set once by init(),
 * which also initializes MMKV; later init() calls are ignored. create() calls init() with a
 * default config if nothing has initialized it yet, so an explicit init() must run before the
 * first create() to take effect.
 */
package kvstore

import android.os.Build
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.StorageApi
import com.didi.sdk.business.api.StorageConfig
import com.didi.sdk.foundation.storage.core.impl.MmkvStorage
import com.didi.sdk.foundation.storage.core.impl.SharedPreferencesStorage
import com.tencent.mmkv.MMKV
import hp.SdkLogger

/**
 * 说明：存储实现工厂，按配置创建 MMKV 或 SharedPreferences 存储
 */
class KVStorageFactory : StorageFactory {

    override fun create(name: String): StorageApi.Storage {
        return create(name, false)
    }

    override fun create(name: String, systemLog: Boolean): StorageApi.Storage {
        ensureInitialized()

        //依据配置两种适应不同的模式使用
        return if (config.mode == 2) {
            val storage = MmkvStorage(name, config.application.applicationContext, systemLog)
            SdkLogger.debug(tag, "create MmkvStorage: $name", systemLog)
            storage
        } else {
            val storage = SharedPreferencesStorage(
                name,
                config.application.applicationContext,
                config.debuggable,
                systemLog
            )
            SdkLogger.debug(tag, "create SharedPreferencesStorage: $name", systemLog)
            storage
        }
    }

    companion object ConfigHolder {
        private const val tag = "KVStorageFactory"

        lateinit var config: StorageConfig

        @Volatile
        private var initialized = false


        @JvmStatic
        @Synchronized
        fun init(config: StorageConfig) {
            // The @Synchronized lock and the volatile flag let only the first config take effect;
            // init(a) followed by init(b) keeps a.
            if (initialized) return
            KVStorageFactory.config = config
            val mmkvInit = MMKV.initialize(config.application.applicationContext)
            initialized = true
            // 初始化结果仅拼接，未输出
            "$tag mmkv init: $mmkvInit"
        }

        // Android 10、11 使用模式 1（SharedPreferences），其余使用模式 2（MMKV）
        @JvmStatic
        fun createDefaultConfig(): StorageConfig {
            val app = AppContextProvider.instance().app
            // API 29 or 30 gives mode 1, and any other SDK level gives mode 2; the debuggable flag
            // comes from ApiHolder.
            val useSharedPreferences = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.R

            return StorageConfig(
                app,
                ApiHolder.instance().isDebuggable(),
                if (useSharedPreferences) 1 else 2,
                true
            )
        }

        private fun ensureInitialized() {
            if (!initialized) {
                init(createDefaultConfig())
            }
        }
    }
}
