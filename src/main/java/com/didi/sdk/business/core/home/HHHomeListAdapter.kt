/*
 * Keeps a list of home items that only grows, and shows each one as a row whose holder is picked
 * by the item's type. addItem appends and reports the insertion. getItemViewType passes the type
 * on, onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item and its
 * position to that holder's bind.
 */
package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemApi
import com.didi.sdk.business.core.home.component.viewholder.banner.HomeHorseRaceLampViewHolder
import com.didi.sdk.business.core.home.component.viewholder.growth_system.HomeHeaderGrowthSystemViewHolder
import home.msgcard.WeakMsgCardHolder

/**
 * The driver's home list: one row per item, its holder chosen by the item's type.
 */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.ViewHolder>() {
    private val items = ArrayList<HomeItemApi.ItemData>()

    fun addItem(item: HomeItemApi.ItemData) {
        items.add(item)
        // Runs after the add, so size minus one is the new item's index. For example, a third item
        // is reported at position 2.
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item's raw type becomes the view type, so it must equal one of the companion constants,
     * or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_WEAK_MSG -> WeakMsgCardHolder.create(inflater, parent)
            TYPE_HORSE_RACE_LAMP -> HomeHorseRaceLampViewHolder.create(inflater, parent)
            TYPE_GROWTH_SYSTEM -> HomeHeaderGrowthSystemViewHolder.create(parent)
            else -> throw IllegalArgumentException("No row for type $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemApi.ItemData, position: Int)

        open fun bindPayloads(payloads: Map<String, Any?>, position: Int) {
        }
    }

    /**
     * An item's type must be 1, 11 or 12 for a row to be built for it.
     */
    companion object {
        const val TYPE_WEAK_MSG = 1
        const val TYPE_HORSE_RACE_LAMP = 11
        const val TYPE_GROWTH_SYSTEM = 12
    }
}
