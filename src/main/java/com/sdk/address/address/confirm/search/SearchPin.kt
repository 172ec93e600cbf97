package com.sdk.address.address.confirm.search

import android.content.Context
import com.didi.common.map.Map
import com.didi.common.map.model.CameraUpdateFactory
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.MapPadding
import com.didi.sdk.map.common.base.MapAddressListener
import com.didi.sdk.map.common.base.bubble.CommonPoiSelectBubble
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi

/**
 * The pin in the middle of the select map. Moving it moves the camera and then tells its page the
 * address there: the searched place when one is set, else that no address was fetched. It carries
 * the drop-off bubble.
 */
class SearchPin(context: Context, private val map: Map) {
    var isDrag = false
        private set
    var param: PoiSelectParam<*, *>? = null
        private set
    private var listener: MapAddressListener? = null
    private var searchPoi: RpcPoi? = null
    private var source: String? = null
    private val bubble = CommonPoiSelectBubble()

    fun setPoiSelectParam(param: PoiSelectParam<*, *>?) {
        this.param = param
    }

    fun setSearchView(listener: MapAddressListener?) {
        this.listener = listener
    }

    fun setSearchPoi(poi: RpcPoi?) {
        searchPoi = poi
    }

    fun setSource(source: String?) {
        this.source = source
    }

    fun setDragging(dragging: Boolean) {
        isDrag = dragging
    }

    fun <T> getView(type: Class<T>): T? = if (type.isInstance(bubble)) type.cast(bubble) else null

    fun moveTo(latLng: LatLng, animate: Boolean, level: Float, fetchAddress: Boolean, coordType: String) {
        val update = CameraUpdateFactory.newLatLngZoom(latLng, level)
        if (animate) map.animateCamera(update, ANIMATION_MS, null) else map.moveCamera(update)
        if (!fetchAddress) return
        val poi = searchPoi
        if (poi?.base_info != null) {
            listener?.onAddressFetched(CommonAddressResult(poi, arrayListOf(poi), source, "none"))
        } else {
            listener?.onFetchAddressFailed(latLng, source ?: "")
        }
    }

    /** Centres the place with at least the given room on each side and the map elements' room. */
    fun showBestView(padding: MapPadding, latLng: LatLng, elementPadding: MapPadding, source: String) {
        map.setPadding(
            maxOf(padding.left, elementPadding.left), maxOf(padding.top, elementPadding.top),
            maxOf(padding.right, elementPadding.right), maxOf(padding.bottom, elementPadding.bottom)
        )
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), ANIMATION_MS, null)
    }

    /** The map stand-in has no view, so there is nothing to resume. */
    fun onResume() {
    }

    fun onDestroy() {
        listener = null
    }

    private companion object {
        const val ANIMATION_MS = 300
    }
}
