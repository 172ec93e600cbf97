/*
 * Shows one privilege item as a RecyclerView row for a MultiType adapter. onCreateViewHolder
 * inflates the row binding once per holder, and onBindViewHolder fills in the title, icon,
 * subtitle and tags, rebuilds the text lines, and sets a click that reports the item and then
 * opens its jump link if one is set.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import ai.PrivilegeSpecialChildBinding
import ai.PrivilegeTextItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessJumper
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.dpToPx
import com.didi.sdk.tools.utils.TextUtil
import hu.FlowTag
import me.drakeet.multitype.ItemViewBinder

class PrivilegeBoomSpecialChildViewHolder(
    private val clickCallback: (item: PrivilegeListResponse.Section.Item) -> Unit
) : ItemViewBinder<PrivilegeListResponse.Section.Item, PrivilegeBoomSpecialChildViewHolder.ChildViewHolder>() {

    override fun onBindViewHolder(
        holder: ChildViewHolder,
        item: PrivilegeListResponse.Section.Item
    ) {
        holder.binding.apply {
            titleView.text = item.title
            nivOrderCategoryIcon.loadImage(item.iconUrl)
            subtitleView.text = item.desc
            // The cast checks only that tags is a MutableList; for any other type, setTags
            // receives null.
            tagLayout.setTags(item.tags as? MutableList<FlowTag>)
            // Holders are recycled, so the old line views must be cleared, or lines from a
            // previous item would pile up.
            linesContainer.removeAllViews()
            // With three lines, count is 3, so indexes 0 and 1 get the bottom margin and index 2
            // does not.
            val count = item.lines?.size ?: 0
            item.lines?.forEachIndexed { index, text ->
                val binding = PrivilegeTextItemBinding.inflate(LayoutInflater.from(holder.itemView.context))
                binding.textView.text = text
                // Every line except the last gets a bottom spacing
                if (index < count - 1) {
                    binding.root.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = dpToPx(R.dimen._8_dp)
                    }
                }
                linesContainer.addView(binding.root)
            }
            // The listener is set again on each bind so it captures the current item. The callback
            // runs even when jumpUrl is empty.
            root.setOnClickListener {
                clickCallback(item)
                if (!TextUtil.isEmpty(item.jumpUrl)) {
                    BusinessJumper.getInstance().openUrl(holder.itemView.context, item.jumpUrl ?: "")
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ChildViewHolder {
        return ChildViewHolder(
            PrivilegeSpecialChildBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views directly.
     */
    class ChildViewHolder(
        val binding: PrivilegeSpecialChildBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object
}
