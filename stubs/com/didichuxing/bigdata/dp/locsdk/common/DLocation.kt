// Stand-in for the location SDK's fix (com.didichuxing.bigdata.dp.locsdk.common.DLocation): position,
// accuracy, bearing and speed of one fix, with its extras keyed by the extra's class name.
package com.didichuxing.bigdata.dp.locsdk.common

import android.location.Location

class DLocation(
    var latitude: Double,
    var longitude: Double,
    var accuracy: Float,
    var bearing: Float,
    var speed: Float,
    var time: Long
) {
    val dLocationExtraMap: MutableMap<String, DLocationExtra> = HashMap()

    fun <T : DLocationExtra> getDLocationExtra(cls: Class<T>): T? {
        val extra = dLocationExtraMap[cls.name]
        return if (cls.isInstance(extra)) cls.cast(extra) else null
    }

    companion object {
        @JvmStatic
        fun fromLocation(location: Location) = DLocation(
            location.latitude, location.longitude, location.accuracy, location.bearing,
            location.speed, location.time
        )
    }
}
