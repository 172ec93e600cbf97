/*
 * Binds an ActionItem to an ActionItemBinding row as a multitype RecyclerView item with an
 * outlined, dark-text action button. Binding records an exposure, sets the title, fills the
 * subtitle's placeholders, and shows the button only when it has text. Otherwise the button is
 * hidden, so a recycled row does not keep an earlier item's button.
 */
package welrofen.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.Router
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.TextUtil
import databinding.ActionItemBinding
import me.drakeet.multitype.ItemViewBinder
import model.StateDetectionModels.ActionItem
import tracking.ActionTracker

class StrokeActionBinder(private val context: Context) :
    ItemViewBinder<ActionItem, StrokeActionBinder.StrokeActionHolder>() {

    class StrokeActionHolder(val binding: ActionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: StrokeActionHolder, item: ActionItem) {
        ActionTracker.trackExposure(1, item.index)

        with(holder.binding) {
            title.text = item.title

            // Before the subtitle is shown, TextUtil.formatWithPlaceholder fills it with the
            // placeholder value from ApiHolder's api.
            subtitle.text = TextUtil.formatWithPlaceholder(
                item.subtitle,
                ApiHolder.api().getPlaceholder()
            )

            item.button?.takeIf { !TextUtils.isEmpty(it.text) }?.let {
                with(button) {
                    visibility = View.VISIBLE
                    setTextColor(resources.getColor(R.color.color_333333))
                    text = item.button?.text
                    setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)

                    setOnClickListener {
                        // The URL is opened only when it is non-empty, but the click is tracked
                        // either way, with an empty label if the button text is missing.
                        if (!TextUtils.isEmpty(item.button?.url)) {
                            item.button?.url?.let { url -> Router.getInstance().openUrl(context, url) }
                        }

                        ActionTracker.trackClick(1, item.index, item.button?.text ?: "")
                    }
                }
            } ?: run {
                button.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StrokeActionHolder {
        val binding = ActionItemBinding.inflate(inflater, parent, false)
        return StrokeActionHolder(binding)
    }
}
