/*
 * Binds each CarSelectItem to a single KfTextView row that shows the car's name and its selected
 * state. A click only hands the item to onSelect; the caller must update the items and rebind for
 * the mark to move.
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
 * A car row: its name, marked when chosen; a tap chooses it.
 */
class CarSelectItemBinder(private val onSelect: (SFCTravelItems.CarSelectItem) -> Unit) :
    ItemViewBinder<SFCTravelItems.CarSelectItem, CarSelectItemBinder.Holder>() {

    class Holder(val text: KfTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.hh_sfc_travel_select_item, parent, false) as KfTextView)

    override fun onBindViewHolder(holder: Holder, item: SFCTravelItems.CarSelectItem) {
        holder.text.text = item.item.name
        holder.text.isSelected = item.isSelected
        /**
         * The listener is replaced on each bind, so a recycled row always reports its current
         * item.
         */
        holder.text.setOnClickListener { onSelect(item) }
    }
}
