/*
 * Renders each detection item as an inflated ItemDetectBinding row and records an exposure event
 * each time a row is bound. A click on the row's action button that FastClickUtil does not flag as
 * too quick registers an AppHolder activity listener and then records a click event. When an
 * activity later resumes, that listener shows a success toast and passes the row's adapter
 * position to the constructor callback.
 */
package pl

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.toast.ToastUtil
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.TextUtil
import app.ralbera.model.RalbeRaModels
import gl.ItemDetectBinding
import tracking.ActionTracker
import me.drakeet.multitype.ItemViewBinder
import wg.ActivityWatcher
import wg.AppHolder

/**
 * Binds a state detection item: title, amount with currency unit and an action button.
 * */
class RalbeRaBinder(
        val callback: (Int) -> Unit
) : ItemViewBinder<RalbeRaModels.Item, RalbeRaBinder.BindingViewHolder>() {

    // Waits for the activity listener, then shows a success toast and reports the position.
    fun notifySuccess(position: Int) {
        AppHolder.getInstance().setActivityListener(object : ActivityWatcher.Listener {
            override fun onActivityResumed(activity: Activity?) {
                ToastUtil.showShortRes(R.string.hh_state_detection_new_state_detect_message_notify_success)
                callback(position)
            }

            // Creation events are ignored, so only a resume triggers the toast and the callback.
            override fun onActivityCreated(activity: Activity?) {
            }
        })
    }

    private fun handleItemClick(holder: BindingViewHolder, item: RalbeRaModels.Item, view: View) {
        if (!FastClickUtil.isFastClick()) {
            // adapterPosition is read when the click happens; RecyclerView returns NO_POSITION
            // (-1) for a row no longer in the adapter, and that value reaches callback unchanged.
            notifySuccess(holder.adapterPosition)
            // A missing extra tracks an empty label instead of null.
            val text = item.extra?.text ?: ""
            ActionTracker.trackClick(0, item.id, text)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = ItemDetectBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: RalbeRaModels.Item) {
        // Runs on every full bind, so a recycled row scrolled back into view counts again.
        ActionTracker.trackExpose(0, item.id)
        with(holder.binding) {
            title.text = item.title
            amount.text = TextUtil.formatWithUnit(item.amount, ApiHolder.getInstance().currencyUnit)
            action.text = item.extra?.text
            // Reassigned on each bind so a recycled holder acts on its current item, not the
            // previous one.
            action.setOnClickListener { handleItemClick(holder, item, it) }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: RalbeRaModels.Item, payloads: MutableList<Any>) {
        // The multitype base implementation falls through to the two-argument bind, so payload
        // updates also redo the whole row and its exposure event.
        super.onBindViewHolder(holder, item, payloads)
    }

    class BindingViewHolder(val binding: ItemDetectBinding) : RecyclerView.ViewHolder(binding.root)
}
