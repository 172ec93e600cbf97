/*
 * Binds each ActionItem to a list row for a multitype RecyclerView adapter: it fills the title,
 * subtitle and a styled action button. Each bind logs an exposure event. A button tap sends a
 * report using the application context and logs a click with the item id and the button text.
 */
package app.ralbera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ActionItemBinding
import app.ralbera.model.RalbeRaModels
import tracking.ActionTracker
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.ToolUtils
import me.drakeet.multitype.ItemViewBinder

class RalbeRaAdapter :
    ItemViewBinder<RalbeRaModels.ActionItem, RalbeRaAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(ActionItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: RalbeRaModels.ActionItem) {
        // This runs on every bind, so a recycled row that is bound again is tracked again.
        ActionTracker.trackExposure(1, item.id)
        holder.binding.title.text = item.title
        holder.binding.subtitle.text = item.subtitle
        with(holder.binding.button) {
            visibility = View.VISIBLE
            setTextColor(resources.getColor(R.color.white))
            // A null button gives null text, so the button shows empty but stays visible.
            text = item.button?.text
            setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
            setOnClickListener {
                onItemClick(item, it)
            }
        }
    }

    class ItemViewHolder(val binding: ActionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun onItemClick(item: RalbeRaModels.ActionItem, view: View) {
        ToolUtils.report(AppContextProvider.getInstance().getAppContext(), null)
        ActionTracker.trackClick(
            1,
            item.id,
            item.button?.text ?: ""
        )
    }
}
