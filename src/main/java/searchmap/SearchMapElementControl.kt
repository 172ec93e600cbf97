package searchmap

import android.content.Context
import com.didi.common.map.Map
import com.didi.common.map.model.MapPadding
import com.sdk.address.address.confirm.search.page.map.SearchPoiDataPair
import com.sdk.address.util.MapVendorUtils

/**
 * The select map's own elements: the searched place shown on it, and the room they need at the
 * map's edges (MapVendorUtils' default padding).
 */
class SearchMapElementControl(private val context: Context?, val map: Map) {
    var searchPoi: SearchPoiDataPair? = null
        private set

    val mapPadding: MapPadding
        get() = MapVendorUtils.getMapPadding(context)

    fun setSearchPoi(show: Boolean, pair: SearchPoiDataPair) {
        searchPoi = if (show) pair else null
    }
}
