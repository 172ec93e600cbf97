package searchpoi

import android.content.Context
import app.mapconfig.GeoUtils
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo

/**
 * The address at a map point when none was fetched: the searched or recommended place when it
 * stands at that point (within 1e-5 degrees), else the bare point in the request's city, named as the
 * pinned location.
 */
object AddressResultHelper {
    fun fetchAddress(context: Context, isDrag: Boolean, latLng: LatLng, op: String?, sugRecPoi: RpcPoi?, cityId: Int): CommonAddressResult {
        val info = sugRecPoi?.base_info
        val poi = if (info != null && GeoUtils.isSameLatLngApprox(LatLng(info.lat, info.lng), latLng)) {
            sugRecPoi
        } else {
            RpcPoi(RpcPoiBaseInfo().apply {
                lat = latLng.latitude
                lng = latLng.longitude
                city_id = cityId
                displayname = context.getString(R.string.poi_one_address_pin_location)
            })
        }
        return CommonAddressResult(poi, arrayListOf(poi), op, "none")
    }
}
