/*
 * Reads remote Apollo toggles that decide whether three performance hooks are active on this
 * device. Each check first requires the toggle to allow. It then reads a comma-separated list of
 * device models from the toggle's experiment and compares it with DeviceInfo.getModel(). Two
 * checks treat the list as a blacklist, and the I/O thread count check treats it as a whitelist.
 * In every case an empty list enables the hook on all devices.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.Apollo
import app.build.DeviceInfo

class HookToggles {
    companion object {
        private const val THREAD_SUSPEND_ABORT_HOOK = "thread_suspend_abort_hook"
        private const val HOOK_IO_THREAD_COUNT = "hook_io_thread_count"
        private const val WHITE_MODELS = "white_models"
        private const val BLACK_MODELS = "black_models"
        private const val HOOK_IO_THREAD_COUNT_CHECK = "hook_io_thread_count_check"

        @JvmStatic
        fun isThreadSuspendAbortHookEnabled(): Boolean {
            val toggle = Apollo.getToggle(THREAD_SUSPEND_ABORT_HOOK, false)
            if (!toggle.allow()) return false
            val experiment = toggle.experiment()
            val blackModels = experiment.getParam(BLACK_MODELS, "")
            if (TextUtils.isEmpty(blackModels)) return true
            val deviceModel = DeviceInfo.getModel()
            // Entries are trimmed and blank ones are skipped, so "A, B,," matches device model "B"
            // and disables the hook.
            for (model in blackModels.split(",")) {
                val trimmed = model.trim()
                if (!TextUtils.isEmpty(trimmed) && TextUtils.equals(trimmed, deviceModel)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isHookIoThreadCountEnabled(): Boolean {
            val toggle = Apollo.getToggle(HOOK_IO_THREAD_COUNT, false)
            if (!toggle.allow()) return false
            val experiment = toggle.experiment()
            val whiteModels = experiment.getParam(WHITE_MODELS, "")
            // As with the blacklist checks, an empty list enables every device. A non-empty list
            // enables only listed models, so "X,Y" on model "Z" returns false.
            if (TextUtils.isEmpty(whiteModels)) return true
            val deviceModel = DeviceInfo.getModel()
            for (model in whiteModels.split(",")) {
                val trimmed = model.trim()
                if (!TextUtils.isEmpty(trimmed) && TextUtils.equals(trimmed, deviceModel)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isHookIoThreadCountCheckEnabled(): Boolean {
            val toggle = Apollo.getToggle(HOOK_IO_THREAD_COUNT_CHECK, false)
            if (!toggle.allow()) return false
            val experiment = toggle.experiment()
            val blackModels = experiment.getParam(BLACK_MODELS, "")
            if (TextUtils.isEmpty(blackModels)) return true
            val deviceModel = DeviceInfo.getModel()
            // Same blacklist rule as the suspend-abort check, but read from its own toggle's
            // experiment.
            for (model in blackModels.split(",")) {
                val trimmed = model.trim()
                if (!TextUtils.isEmpty(trimmed) && TextUtils.equals(trimmed, deviceModel)) {
                    return false
                }
            }
            return true
        }
    }
}
