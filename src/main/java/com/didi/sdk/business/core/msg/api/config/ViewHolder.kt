package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.api.model.HomeMsg

/**
 * A row of the message box list, made by a ViewHolderFactory: shows one message.
 */
abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(msg: HomeMsg)
}
