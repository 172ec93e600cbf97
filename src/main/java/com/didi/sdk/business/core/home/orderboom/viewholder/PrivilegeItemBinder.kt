/*
 * Binds privilege list entries to RecyclerView rows for a multitype adapter. onCreateViewHolder
 * wraps an inflated view binding in a holder, and onBindViewHolder fills the title, subtitle and
 * price, passing the last two through highlight formatting. A row click hands the item to the
 * supplied callback and then routes to its jump link.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import ai.PrivilegeItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.UrlRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.Data.PrivilegeItem
import com.didi.sdk.tools.utils.ktx.color
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder

class PrivilegeItemBinder(
    private val clickCallback: (item: PrivilegeItem) -> Unit
) : ItemViewBinder<PrivilegeItem, PrivilegeItemBinder.PrivilegeItemViewHolder>() {

    companion object {
        /**
         * Resolved once, when the companion is initialised, and shared by every bound row.
         */
        private val HIGHLIGHT_COLOR = R.color.color_FA6528.color
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PrivilegeItemViewHolder {
        // Passing false leaves attaching the row to the RecyclerView itself.
        return PrivilegeItemViewHolder(PrivilegeItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: PrivilegeItemViewHolder, item: PrivilegeItem) {
        holder.binding.titleText.text = item.title
        holder.binding.subtitleText.text = TextUtil.formatHighlight(item.subtitle, 24, HIGHLIGHT_COLOR, true)
        holder.binding.priceText.text = TextUtil.formatHighlight(item.price, 24, HIGHLIGHT_COLOR, true)
        // The listener is replaced on each bind, so a recycled row reports the item it was last
        // bound to.
        holder.binding.root.setOnClickListener {
            // The callback runs before routing, even when no jump link is set.
            clickCallback.invoke(item)
            // Open the item's jump link when one is set
            if (!TextUtil.isEmpty(item.jumpUrl)) {
                UrlRouter.getInstance().openUrl(holder.itemView.context, item.jumpUrl.orEmpty())
            }
        }
    }

    class PrivilegeItemViewHolder(val binding: PrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
