/*
 * Binds an ActionItem to an ActionItemBinding row as a multitype RecyclerView item with a solid,
 * white-text action button. onCreateViewHolder inflates the row without attaching it to the
 * parent. onBindViewHolder records an exposure, fills the title and subtitle, and shows the button
 * only when it has text, so that a tap opens its URL and records a click.
 */
package welrofen.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.Router
import com.didi.sdk.business.core.statedetection.R
import databinding.ActionItemBinding
import me.drakeet.multitype.ItemViewBinder
import model.StateDetectionModels.ActionItem
import tracking.ActionTracker

class SolidActionBinder(private val context: Context) :
    ItemViewBinder<ActionItem, SolidActionBinder.SolidActionHolder>() {

    class SolidActionHolder(val binding: ActionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: SolidActionHolder, item: ActionItem) {
        /**
         * Runs on every bind, so a row that scrolls back into view reports its exposure again.
         */
        ActionTracker.trackExposure(1, item.index)

        with(holder.binding) {
            title.text = item.title
            subtitle.text = item.subtitle

            item.button?.takeIf { !TextUtils.isEmpty(it.text) }?.let {
                with(button) {
                    visibility = View.VISIBLE
                    setTextColor(resources.getColor(R.color.white))
                    text = item.button?.text
                    setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)

                    setOnClickListener {
                        item.button?.url?.let { url -> Router.getInstance().openUrl(context, url) }
                        ActionTracker.trackClick(1, item.index, item.button?.text ?: "")
                    }
                }
            } ?: run {
                // Reached when the button is null or its text is empty; the row must be hidden
                // here because a recycled holder may still be visible from an earlier item.
                button.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SolidActionHolder {
        val binding = ActionItemBinding.inflate(inflater, parent, false)
        return SolidActionHolder(binding)
    }
}
