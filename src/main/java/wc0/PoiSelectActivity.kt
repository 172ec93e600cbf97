/*
 * Hosts the map search page for picking a place and returns the confirmed place to the caller.
 * onCreate reads the select param, lays the confirm card at the bottom, then builds the page on
 * the activity's map. The page's enter, resume and destroy follow the activity's lifecycle. As the
 * page's SearchView, the activity reports whether it is finishing and takes the confirmed place in
 * onPoiConfirmed.
 */
package wc0

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.map.HttpCallback
import app.mapconfig.MapLevelConfig
import bd0.AddressRepositoryImpl
import com.didi.common.map.Map
import com.didi.sdk.business.api.ToastHelper
import com.sdk.address.R
import com.sdk.address.address.confirm.search.SearchView
import com.sdk.address.address.confirm.search.page.MapSearchPoiPage
import com.sdk.address.address.confirm.search.widget.SearchBottomLayout
import com.sdk.address.util.AddressConstants
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommon
import java.io.IOException
import searchmap.SearchMapElementControl

/**
 * The select page: the map search page on its map, with the confirm card at the bottom. A confirmed
 * place comes back in the result (EXTRA_POI); for a home (3) or company (4) request it is first set
 * as that address on the POI server.
 */
class PoiSelectActivity : FragmentActivity(), SearchView {
    /**
     * One map object, shared by the page and its element control.
     */
    val map = Map()
    lateinit var page: MapSearchPoiPage
        private set
    private lateinit var param: PoiSelectParam<*, *>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher puts the param under EXTRA_PARAM; without it the non-null cast throws.
        param = intent.getSerializableExtra(EXTRA_PARAM) as PoiSelectParam<*, *>
        val card = SearchBottomLayout(this)
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(intent.getIntExtra(EXTRA_BACKGROUND, 0))
            // The card spans the full width at its own height, pinned to the bottom.
            addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        })
        page = MapSearchPoiPage(map, param, this, card, SearchMapElementControl(this, map))
        page.onPageEnter(false)
        // The page is entered first and then placed at the param's start in the map-choose tab.
        page.setInitialPosition(param, AddressConstants.topTabMapChooseType)
    }

    override fun onResume() {
        super.onResume()
        page.onPageResume()
    }

    override fun onDestroy() {
        page.onPageDestroy()
        super.onDestroy()
    }

    override val isFinished: Boolean
        get() = isFinishing

    override fun isFoldStrategyEnabled(): Boolean = MapLevelConfig.isFoldStrategyEnabled()

    override fun onPoiConfirmed(poi: RpcPoi) {
        // Only address types 3 and 4 are saved on the server first; every other type returns at
        // once.
        if (param.addressType != 3 && param.addressType != 4) {
            finishWith(poi)
            return
        }
        AddressRepositoryImpl(this, param.isGlobalRequest).setCommonAddress(param, poi, object : HttpCallback<RpcCommon?> {
            override fun onSuccess(value: RpcCommon?) {
                // A zero toastTextRes means no toast, and the page still finishes.
                if (param.toastTextRes != 0) ToastHelper.showToast(this@PoiSelectActivity, param.toastTextRes)
                finishWith(poi)
            }

            override fun onFailure(e: IOException?) {
                // A failed save keeps the page open, so the user can confirm again.
                ToastHelper.showToast(this@PoiSelectActivity, R.string.poi_one_address_error_message)
            }
        })
    }

    private fun finishWith(poi: RpcPoi) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_POI, poi))
        finish()
    }

    companion object {
        const val EXTRA_PARAM = "poi_select_param"
        const val EXTRA_BACKGROUND = "poi_select_background"
        const val EXTRA_POI = "poi_select_poi"
    }
}
