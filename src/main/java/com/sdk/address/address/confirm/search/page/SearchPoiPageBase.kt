package com.sdk.address.address.confirm.search.page

import com.didi.common.map.Map
import com.sdk.address.address.confirm.search.SearchView
import com.sdk.poibase.PoiSelectParam
import searchmap.SearchMapElementControl

/**
 * A page of the select screen drawn on its map: its id and mode, its lifecycle hooks, and the map
 * padding it sets. Without an element control of the screen's, the page uses one of its own.
 */
abstract class SearchPoiPageBase(
    protected val mMap: Map,
    protected val mPoiSelectParam: PoiSelectParam<*, *>,
    protected val searchView: SearchView,
    searchMapElementControl: SearchMapElementControl?
) {
    protected val searchMapElementControl: SearchMapElementControl =
        searchMapElementControl ?: SearchMapElementControl(null, mMap)

    /** The map's bottom room before any card shows: the map elements' own. */
    protected val basePadding: Int
        get() = searchMapElementControl.mapPadding.bottom

    abstract fun getPageId(): String

    abstract fun getPageMode(): Int

    open fun onPageEnter(isAnimDelay: Boolean) {
    }

    open fun onPageShow() {
    }

    open fun onPageResume() {
    }

    open fun onPageDismiss() {
    }

    open fun onPageDestroy() {
    }

    /** Keeps bottom pixels free at the map's bottom edge and top pixels at its top edge. */
    protected fun setPadding(bottom: Int, top: Int) {
        mMap.setPadding(0, top, 0, bottom)
    }
}
