/*
 * Computes the great-circle distance in meters between two points with the haversine formula, for
 * both the map LatLng type and DoubleGeo. Both overloads follow the same path: turn degree
 * differences into radians, build the haversine term, take the central angle with atan2, then
 * scale it by the earth radius in meters.
 */
package walk.navigation.line

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoDistance {
    // 地球半径，单位：千米
    private const val EARTH_RADIUS_KM = 6371.0

    // 将经纬度从度转换为弧度
    private fun toRadians(degrees: Double): Double {
        return degrees * PI / 180
    }

    // 哈弗辛公式计算距离
    fun haversineDistance(point1: LatLng?, point2: LatLng?): Double {
        // 确保点不为空
        if (point1 == null || point2 == null) {
            // A missing point gives 0.0, which looks the same as two identical points.
            return 0.0
        }

        // 获取两个点的纬度和经度
        val lat1 = point1.latitude
        val lng1 = point1.longitude
        val lat2 = point2.latitude
        val lng2 = point2.longitude

        // 计算两点之间的纬度和经度差
        val dLat = toRadians(lat2 - lat1)
        val dLng = toRadians(lng2 - lng1)

        // 将纬度转换为弧度
        val radLat1 = toRadians(lat1)
        val radLat2 = toRadians(lat2)

        // 应用哈弗辛公式
        val a = sin(dLat / 2) * sin(dLat / 2) +
                sin(dLng / 2) * sin(dLng / 2) * cos(radLat1) * cos(radLat2)
        // c is the central angle in radians, from 0 to π. For example, a 0.001 degree latitude
        // step gives c ≈ 1.745e-5, and 1.745e-5 × 6,371,000 ≈ 111.2 m.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        // 计算两点之间的距离
        return c * EARTH_RADIUS_KM * 1000
    }

    // 哈弗辛公式计算距离: DoubleGeo
    fun haversineDistance(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        // 确保点不为空
        if (point1 == null || point2 == null) {
            return 0.0
        }

        // 获取两个点的纬度和经度
        val lat1 = point1.lat.toFloat()
        val lng1 = point1.lng.toFloat()
        val lat2 = point2.lat.toFloat()
        val lng2 = point2.lng.toFloat()

        // 计算两点之间的纬度和经度差
        val dLat = toRadians(lat2.toDouble() - lat1)
        val dLng = toRadians(lng2.toDouble() - lng1)

        // 将纬度转换为弧度
        val radLat1 = toRadians(lat1.toDouble())
        val radLat2 = toRadians(lat2.toDouble())

        // 应用哈弗辛公式
        val a = sin(dLat / 2) * sin(dLat / 2) +
                sin(dLng / 2) * sin(dLng / 2) * cos(radLat1) * cos(radLat2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        // 计算两点之间的距离
        return c * EARTH_RADIUS_KM * 1000
    }
}
