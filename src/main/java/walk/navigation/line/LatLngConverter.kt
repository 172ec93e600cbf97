/*
 * Copies latitude and longitude from the outer map LatLng type into the common map LatLng type,
 * for one point or a whole list.
 */
package walk.navigation.line

import com.didi.common.map.model.LatLng

/**
 * 将{@link com.didi.map.outer.model.LatLng}转换为{@link com.didi.common.map.model.LatLng}
 */
class LatLngConverter {
    companion object Converter {
        fun convert(latLng: com.didi.map.outer.model.LatLng):LatLng {
            return LatLng(latLng.latitude,latLng.longitude)
        }

        fun convertAll(latLngs:List<com.didi.map.outer.model.LatLng>):List<LatLng>{
            // The result is a new list in input order. An empty input gives an empty list.
            val latLngList=mutableListOf<LatLng>()
            latLngs.forEach {
                latLngList+=LatLngConverter.Converter.convert(it)
            }
            return latLngList
        }
    }
}
