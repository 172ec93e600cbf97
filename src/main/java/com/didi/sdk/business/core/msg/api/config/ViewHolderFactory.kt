/*
 * Creates view holders by view type; createViewHolder may return null and is given a callback that
 * receives MsgCount values.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import msgcount.MsgCount

interface ViewHolderFactory {

    fun createViewHolder(parent: ViewGroup, viewType: Int, callBack: MsgCountCallback): ViewHolder?

    interface MsgCountCallback {
        fun onMsgCount(msgCount: MsgCount)
    }
}
