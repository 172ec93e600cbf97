/*
 * The fragment's only view is a FilterLayout, rebuilt from the view model's destination counties
 * each time they change. Taps go to a MatchOrderListFragmentFilterListener, which is given this
 * fragment and can use its public presenter, county callback, filter and tracking accessors. The
 * view model is scoped to this fragment, and the presenter loads the match order type into that
 * same instance.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.widget.FilterLayout

/**
 * The carpool orders matched to the driver, with the destination-county filter above them.
 */
class MatchOrderListFragment : Fragment() {

    interface CountySelectedCallback {
        fun onCountySelected(county: String)
    }

    /**
     * Fetched lazily with the fragment as owner, so it lasts across configuration changes. The
     * presenter below shares this instance.
     */
    val model: SFCMatchOrderListViewModel by lazy { ViewModelProvider(this).get(SFCMatchOrderListViewModel::class.java) }
    private val presenter by lazy { MatchOrderPresenter(model, ORDER_TYPE_MATCH) }
    private var countyCallback: CountySelectedCallback? = null
    /**
     * Assigned only in onCreateView. Calling applyFilterItem before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterLayout: FilterLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        filterLayout = FilterLayout(inflater.context)
        filterLayout.listener = MatchOrderListFragmentFilterListener(this)
        // The observer is tied to the view lifecycle, so a recreated view gets a fresh observer. A
        // null list clears the bar. Each item shows its county and carries its Address as payload.
        model.destCountyLiveData.observe(viewLifecycleOwner) { counties ->
            filterLayout.setItems(counties.orEmpty().map { FilterLayout.FilterItem(it.county, it) })
        }
        return filterLayout
    }

    fun setCountySelectedCallback(callback: CountySelectedCallback?) {
        countyCallback = callback
    }

    fun countySelectedCallback(): CountySelectedCallback? = countyCallback

    fun orderPresenter(): MatchOrderPresenter = presenter

    fun applyFilterItem(item: FilterLayout.FilterItem) {
        filterLayout.select(item)
    }

    /** The chosen item is already marked by applyFilterItem; the bar itself shows nothing more. */
    fun onFilterChanged() {
    }

    fun buildTrackParams(action: String, content: String?): Map<String, Any?> =
        mapOf("action" to action, "content" to content)

    companion object {
        const val ORDER_TYPE_MATCH = 1
    }
}
