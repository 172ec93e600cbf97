/*
 * Loads a native library and, when the OS version, ABI and context pass a check, attaches a JVMTI
 * agent through Debug.attachJvmtiAgent, then exposes the native helper for class listing and
 * thread stack traces. init must run first; attachAgent wraps the attach between enableHack and
 * resetHack, which switch two native flags on and back off, with isHack recording whether they
 * need restoring. listenerAttached pairs attachTiListener with detachListener so each attach is
 * released once. jvmTiEnable becomes true only when the attach returns without throwing.
 */
package app.jvmti

import android.content.Context
import android.os.Debug
import com.didi.tools.jvmti.NativeLib
import com.didi.tools.jvmti.enum_.RuntimeDebugState
import com.didi.tools.jvmti.exception.JvmTiEnvFailException
import abiconfig.AbiConfig
import device.abi.Logs
import device.abi.isAvailable
import eventsink.Analytics
import java.io.IOException
import app.build.DeviceInfo

object JvmtiCore {

    private const val TAG = "jvmti"

    private var isHack = false
    private const val SUPPORT_ABI = "arm64-v8a"

    var jvmTiEnable = false

    private val jvmtiLib = NativeLib()

    private var listenerAttached = false

    private const val LIB_NAME = "libjvmtiapm.so"

    /**
     * 挂载agent
     */
    @Throws(JvmTiEnvFailException::class, IOException::class)
    fun init(context: Context) {
        Logs.get().info(TAG, "JVMTI core init start...")

        //abi检测
        AbiConfig.init(context)

        // The check takes API 28 to 34 and arm64-v8a as arguments; if it fails, init returns
        // without loading anything and jvmTiEnable stays false.
        if (isAvailable(
                android.os.Build.VERSION_CODES.P,
                android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
                SUPPORT_ABI,
                context
            )
        ) {
            //加载attach库
            System.loadLibrary("jvmtiapm")
            // jvm实现attachAgent
            attachAgent(LIB_NAME, javaClass.classLoader!!) //attach agent so
            // attachAgent失败会抛异常，jvmTiEnable的赋值就足矣了
            jvmTiEnable = true

            Analytics.report(listOf("jvmti_state" to "enable"))
        }
    }

    fun attachTiListener() {
        jvmtiLib.attachInit()
        listenerAttached = true
    }

    /**
     * A second call without a new attach only logs, so the native release is never called twice in
     * a row.
     */
    fun detachListener() {
        if (listenerAttached) {
            jvmtiLib.attachRelease()
            listenerAttached = false
        } else {
            Logs.get().info(TAG, "TiListener has been removed already!")
        }
    }


    fun collectLoadedClasses(list: List<String>) {
        jvmtiLib.getLoadedClasses(list)
    }

    fun getThreadStackTrace(thread: Thread, maxCount: Int): String {
        val stackTrace = jvmtiLib.getStackTrace(thread, maxCount)
        Logs.get().info(TAG, "getStackTrace\r\n$stackTrace")
        return stackTrace
    }

    @Throws(JvmTiEnvFailException::class, IOException::class)
    private fun attachAgent(soName: String, loader: ClassLoader) {
        // Debug.attachJvmtiAgent only exists from API 28, so older versions just log a warning
        // without throwing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Logs.get().info(TAG, "package Release need hack")
            enableHack()
            try {
                Debug.attachJvmtiAgent(soName, null, loader)
            } finally {
                // Runs in finally so the two flags are restored even when the attach throws.
                resetHack()
            }
        } else {
            Logs.get().warn(TAG, "The current system version does not support jvmti! Do nothing...")
        }
    }

    @Throws(JvmTiEnvFailException::class)
    private fun enableHack() {
        val jdwpErr = jvmtiLib.setJdwpAllow(true)
        val debugErr =
            jvmtiLib.setJavaDebuggable(true, RuntimeDebugState.KJavaDebuggableAtInit.ordinal)
        // Both native calls must return 0. If only one succeeded it is switched back off before
        // throwing, so no flag stays set; for example jdwpErr 0 and debugErr -1 calls
        // setJdwpAllow(false), then throws with the device details.
        if (jdwpErr == 0 && debugErr == 0) {
            isHack = true
            Logs.get().info(TAG, "hackRelease")
        } else {
            if (jdwpErr == 0) jvmtiLib.setJdwpAllow(false)
            if (debugErr == 0) jvmtiLib.setJavaDebuggable(false, RuntimeDebugState.KNonJavaDebuggable.ordinal)
            throw JvmTiEnvFailException(
                DeviceInfo.getModel(),
                DeviceInfo.getBrand(),
                DeviceInfo.getManufacturer(),
                DeviceInfo.getOsVersion()
            )
        }
    }


    private fun resetHack() {
        // When enableHack threw, isHack is still false, so nothing is reset here.
        if (isHack) {
            jvmtiLib.setJdwpAllow(false)
            jvmtiLib.setJavaDebuggable(false, RuntimeDebugState.KNonJavaDebuggable.ordinal)
            isHack = false
            Logs.get().info(TAG, "resetHack")
        }
    }
}
