package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The message box's last page of each tab, shown again when a load fails.
 */
object MsgConfig {
    private val pages = ConcurrentHashMap<Int, PagerInfo>()

    @JvmStatic
    fun getInstance() = this

    fun savePagerInfo(tabType: Int, info: PagerInfo?) {
        if (info == null) pages.remove(tabType) else pages[tabType] = info
    }

    fun getPagerInfo(tabType: Int): PagerInfo? = pages[tabType]
}
