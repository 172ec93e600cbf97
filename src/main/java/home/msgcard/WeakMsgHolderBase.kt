/*
 * Adapts the home list's generic bind to a typed one: the item's data is cast to HomeMsg and
 * handed to the subclass's bind.
 */
package home.msgcard

import android.view.View
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemApi
import com.didi.sdk.business.core.msg.api.model.HomeMsg

/**
 * A home row that shows one HomeMsg.
 */
abstract class WeakMsgHolderBase(itemView: View) : HHHomeListAdapter.ViewHolder(itemView) {

    abstract fun bind(msgHH: HomeMsg)

    override fun bind(itemData: HomeItemApi.ItemData, position: Int) {
        // Data that is not a HomeMsg throws ClassCastException here.
        bind(itemData.data as HomeMsg)
    }

    /**
     * Does nothing by default. Subclasses override it to handle a tap on the card.
     */
    open fun onCardClicked(msg: HomeMsg) {
    }
}
