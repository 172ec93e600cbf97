package com.sdk.address.address.confirm.search.page

import com.sdk.address.address.confirm.search.SearchView
import com.sdk.address.address.confirm.search.widget.SearchBottomLayout
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi

/**
 * The map search page's answer to its bottom card: a new card height re-frames the map, a place
 * picked from the card's list moves the pin there, and a confirmed place goes to the screen.
 */
class DestinationBottomLayoutListener(
    private val searchView: SearchView,
    param: PoiSelectParam<*, *>,
    private val page: MapSearchPoiPage,
    card: SearchBottomLayout
) : SearchBottomLayout.OnDestinationBottomLayoutListener {

    override fun onSlide(offset: Float) {
    }

    override fun onStateChanged(oldState: Int, newState: Int, cardHeight: Int) {
        page.postBestViewAnimation()
    }

    override fun onConfirm(poi: RpcPoi?) {
        if (poi?.base_info != null) {
            searchView.onPoiConfirmed(poi)
        }
    }

    override fun onPoiSelected(poi: RpcPoi?) {
        if (poi?.base_info != null) {
            page.selectPoi(poi, "click_card_list_poi")
        }
    }
}
