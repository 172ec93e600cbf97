package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

/**
 * 错误 DLocation 检测
 */
fun DLocation.isNaNError() = latitude.isNaN() || longitude.isNaN() ||
        accuracy.isNaN() || bearing.isNaN() || speed.isNaN()

/**
 * 正确的 DLocation 检测
 */
fun DLocation.isLocationCorrect(): Boolean {
    // 过滤 null island Location
    if (longitude == 0.0 && latitude == 0.0) return false
    // 经纬度范围判定
    return !(longitude > 180) && !(latitude > 90) && !(longitude < -180) && !(latitude < -90)
}
