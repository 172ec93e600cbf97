/*
 * Decides whether the running device can use a given ABI: isSupported checks the SDK range and the
 * CPU ABI list, and isAvailable also needs AbiConfig enabled and the device ABI not excluded.
 */
package device.abi

import android.content.Context
import android.os.Build
import android.text.TextUtils
import abiconfig.AbiConfig
import app.build.DeviceInfo

/**
 * 设备abi信息
 */


/**
 * 判断当前的系统是否满足条件并且SDK是否正确
 */
fun isSupported(
    minSdk: Int, maxSdk: Int,
    requireAbi: String
): Boolean {
    // Both SDK bounds are inclusive, so minSdk 21 with maxSdk 21 matches only SDK 21.
    return minSdk <= Build.VERSION.SDK_INT && maxSdk >= Build.VERSION.SDK_INT
            && getSupportedAbis().contains(requireAbi)
}


/**
 * 获取设备当前cpu支持的Abi
 */
fun getSupportedAbis(): Array<String> {
    val supportedABIs = Build.SUPPORTED_ABIS
    if (supportedABIs.isNotEmpty()) {
        return supportedABIs
    }

    // 老机型上
    val cpuABI2 = Build.CPU_ABI2
    // On this fallback path the result has one or two entries, and CPU_ABI2 is added only when it
    // is non-empty.
    return if (TextUtils.isEmpty(cpuABI2)) {
        arrayOf(Build.CPU_ABI)
    } else arrayOf(Build.CPU_ABI, cpuABI2)
}

/**
 * 判断Abi是否可用
 */
fun isAvailable(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    return isSupported(minSdk, maxSdk, requireAbi)
            //abi是否可用
            && AbiConfig.isEnabled()
            //是否在abi黑名单中
            && !(AbiConfig.getExcludedAbis().contains(DeviceInfo.getAbi(context)))
}
