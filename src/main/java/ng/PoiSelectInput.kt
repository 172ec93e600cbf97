package ng

import android.content.Context
import app.bridge.CityListProvider
import com.sdk.address.util.AddressUtils
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.city.RpcCity

/**
 * What a POI select request starts from: type 1 start, 2 end; missing places fall back to the
 * stored location.
 */
class PoiSelectInput(
    var type: Int = 0,
    var callerId: String? = null,
    var accKey: String? = null,
    var productId: String? = null,
    var startPoi: RpcPoi? = null,
    var endPoi: RpcPoi? = null,
    var cities: Cities? = null
) {
    /** The cities that the select page offers. */
    class Cities(private val infos: List<CityListProvider.CityInfo>) {
        /**
         * As the POI SDK takes them: a city whose id is no number gets id 0, and the names lose
         * their city suffix as AddressUtils.trimCityName does.
         */
        fun toCityList(context: Context): ArrayList<RpcCity> =
            infos.mapTo(ArrayList()) { info ->
                RpcCity().apply {
                    cityId = info.cityId?.toIntOrNull() ?: 0
                    name = AddressUtils.trimCityName(context, info.cityName)
                }
            }
    }
}
