/*
 * Builds the request parameter objects for POI selection and for reverse geocoding from caller
 * inputs. Each build fills in fixed request fields and new callback objects. The POI build reads
 * the device position from LocationStore and uses it for start and end points the input leaves
 * out. The reverse-geo build takes coordinates only from the input location. Both methods hold no
 * state and create a new param object on every call, so calls can come in any order.
 */
package map.poi.params

import com.didi.common.map.MapVendor
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.LanguageHolder
import com.didi.sdk.business.api.LocationStore
import com.didi.sdk.foundation.map.R
import com.didi.sdk.foundation.map.poi.AddressManagerCallbackImpl
import com.didi.sdk.foundation.map.poi.PoiUserInfoCallbackImpl
import com.didi.sdk.tools.utils.ktx.getAppContext
import com.didi.sdk.tools.utils.ktx.string
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.PoiSelectPointPair
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.reversegeo.ReverseGeoParam
import ng.PoiSelectInput
import ng.ReverseGeoInput

@Suppress("UNCHECKED_CAST")
object PoiParamFactory {

    @JvmStatic
    fun buildPoiSelectParam(inputParam: PoiSelectInput): PoiSelectParam<Any, RpcCity> {
        val param = PoiSelectParam<Any, RpcCity>()
        param.getUserInfoCallback = PoiUserInfoCallbackImpl()
        param.managerCallback = AddressManagerCallbackImpl()
        // Only types 1 and 2 set addressType and a hint string; any other type leaves both at
        // PoiSelectParam's defaults.
        when (inputParam.type) {
            1 -> {
                param.addressType = 1
                param.searchHint = string(R.string.hh_map_poi_start_hint)
            }

            2 -> {
                param.addressType = 2
                param.searchHint = string(R.string.hh_map_poi_to_hint)
            }
            else -> {
            }
        }
        // Departure time is whole seconds since the epoch as a decimal string; for example,
        // 12345678 ms becomes "12345".
        param.departure_time = (System.currentTimeMillis() / 1000).toString()
        param.order_type = "0"
        param.mapType = MapVendor.DIDI.toString()
        param.coordinateType = "gcj02"
        param.callerId = inputParam.callerId
        param.accessKeyId = ApiHolder.instance().accessKeyId()
        param.entrancePageId = "homepage"
        param.accKey = inputParam.accKey
        // toInt throws on text like "abc" or values outside the Int range, and productid then
        // keeps its default.
        try {
            inputParam.productId?.let { param.productid = it.toInt() }
        } catch (t: Throwable) {
            // an unparsable product id is ignored
        }

        param.requesterType = "2"
        // Reads the device position from LocationStore through four separate instance() lookups at
        // build time.
        val locationInfo = RpcPoiBaseInfo().apply {
            this.lat = LocationStore.instance().lat
            this.lng = LocationStore.instance().lng
            this.city_id = LocationStore.instance().cityId
            this.city_name = LocationStore.instance().cityName
        }
        param.currentAddress = locationInfo
        // With no start POI given, the start falls back to a POI built from the current device
        // location.
        val realStartPoi = inputParam.startPoi ?: RpcPoi(locationInfo)
        param.searchTargetAddress = realStartPoi.base_info
        // Falls back to city id 0 when the start POI has no base_info.
        param.city_id = realStartPoi.base_info?.city_id ?: 0
        param.startPoiAddressPair = PoiSelectPointPair(realStartPoi)
        // The end point uses the same fallback, so with neither POI given, start and end both
        // describe the device location.
        val realEndPoi = inputParam.endPoi ?: RpcPoi(locationInfo)
        param.endPoiAddressPair = PoiSelectPointPair(realEndPoi)
        param.showSelectCity = true
        param.showAllCity = false
        param.isDisplayTrafficReport = true
        param.isShowWayPointNewGuidebubble = false
        param.isDispalyDestinationMapEntranceV6 = true
        param.commonAddressControlType = CommonAddressControlType.SHOW_COMMON_ADDRESS_VIEW
        // Stays null when the input carries no cities.
        param.cityList = inputParam.cities?.toCityList(getAppContext())

        return param
    }

    @JvmStatic
    fun buildReverseGeoParam(inputParam: ReverseGeoInput): ReverseGeoParam {
        val param = ReverseGeoParam()
        try {
            // As in buildPoiSelectParam, a failed parse leaves productid at its default.
            inputParam.productId?.let { param.productid = it.toInt() }
        } catch (t: Throwable) {
            // an unparsable product id is ignored
        }
        param.accKey = inputParam.accKey
        param.callerId = inputParam.callerId
        param.getUserInfoCallback = PoiUserInfoCallbackImpl()
        param.requester_type = "2"
        param.mapType = MapVendor.DIDI.toString()
        // The language is captured once, when the param is built.
        param.lang = LanguageHolder.instance().getLanguage()

        // Without a location, currentAddress, targetAddress, accuracy, provider and
        // coordinate_type all stay unset.
        inputParam.location?.let { location ->
            param.currentAddress = RpcPoiBaseInfo().apply {
                this.lat = location.latitude
                this.lng = location.longitude
            }
            param.userLocAccuracy = location.accuracy.toString()
            param.userLocProvider = location.provider
            // targetAddress is a separate object with the same coordinates as currentAddress.
            param.targetAddress = RpcPoiBaseInfo().apply {
                this.lat = location.latitude
                this.lng = location.longitude
            }
            // Location type 4 selects "wgs84"; every other type selects "gcj02".
            param.coordinate_type = if (location.type == 4) {
                "wgs84"
            } else {
                "gcj02"
            }
        }
        return param
    }
}
