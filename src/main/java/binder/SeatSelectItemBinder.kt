/*
 * Binds each SeatSelectItem to a KfTextView row showing its count and selected state, and hands a
 * clicked item to onSelect. Marking a new selection is left to the caller, who must rebind.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import me.drakeet.multitype.ItemViewBinder
import travel.SFCTravelItems

/**
 * A seat-count row, marked when chosen; the counts up to disabledCount can't be chosen.
 */
class SeatSelectItemBinder(private val disabledCount: Int, private val onSelect: (SFCTravelItems.SeatSelectItem) -> Unit) :
    ItemViewBinder<SFCTravelItems.SeatSelectItem, SeatSelectItemBinder.Holder>() {

    class Holder(val text: KfTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.hh_sfc_travel_select_item, parent, false) as KfTextView)

    override fun onBindViewHolder(holder: Holder, item: SFCTravelItems.SeatSelectItem) {
        holder.text.text = item.count.toString()
        holder.text.isSelected = item.isSelected
        /**
         * Only counts above disabledCount are enabled; with disabledCount 2, rows 1 and 2 are
         * disabled and 3 is enabled.
         */
        holder.text.isEnabled = item.count > disabledCount
        /**
         * The listener is set on disabled rows too, but a disabled view does not deliver clicks to
         * it.
         */
        holder.text.setOnClickListener { onSelect(item) }
    }
}
