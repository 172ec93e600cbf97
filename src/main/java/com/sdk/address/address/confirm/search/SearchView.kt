package com.sdk.address.address.confirm.search

import com.sdk.poibase.model.RpcPoi

/**
 * The select screen that shows a search page: whether it has finished, whether the map folds its
 * title, and where a confirmed place goes.
 */
interface SearchView {
    val isFinished: Boolean

    fun isFoldStrategyEnabled(): Boolean

    fun onPoiConfirmed(poi: RpcPoi)
}
