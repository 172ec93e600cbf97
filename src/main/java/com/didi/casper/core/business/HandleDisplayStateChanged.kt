/*
 * Recomputes which feed cards are visible whenever the feed's display state changes, debounced so
 * that rapid calls collapse into one pass. Each call cancels the previous displayJob and starts a
 * new one; only cards whose show flag changes get events, which are dispatched on the main thread.
 */
package com.didi.casper.core.business

import android.graphics.Rect
import com.didi.casper.core.base.protocol.CACasperEventReporter
import com.didi.casper.core.base.util.CasperUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 处理卡片显示状态变化操作
 * @param pageDisplay FeedView显示状态
 */
internal suspend fun CACasperFeedContainer.handleDisplayStateChanged(pageDisplay: Boolean) {
    withContext(Dispatchers.Default) {
        // Cancelling first means only the last call within 200 ms runs.
        displayJob?.cancel()
        displayJob = launch {
            //防抖
            delay(200L)
            val containerRect = Rect()
            if (pageDisplay) {
                feedView.getGlobalVisibleRect(containerRect)
            }
            runCatching {
                feedData.asSequence().filter { CasperUtils.isValid(it.view) && CasperUtils.isValid(it.id) }.forEach {
                    val engineView = it.view

                    // A hidden page marks every card as not shown without measuring it.
                    var isShowInWindow = pageDisplay && engineView?.getLocalVisibleRect(containerRect) == true
                    var engineId = it.id ?: ""
                    val cardWrapperView = findCardWrapperView(engineId)
                    // Unchanged cards are skipped to avoid duplicate events; a missing wrapper
                    // compares null and is never skipped.
                    if (cardWrapperView?.isShow == isShowInWindow) return@forEach
                    cardWrapperView?.isShow = isShowInWindow
                    val params = mapOf("onDisplay" to isShowInWindow)
                    if (isShowInWindow){
                        displayListener?.onCardShow(cardWrapperView)
                    }
                    withContext(Dispatchers.Main) {
                        CACasperEventReporter.log("${this@handleDisplayStateChanged.javaClass.simpleName} displayStatusDidChange id:${it.id} show: $isShowInWindow")
                        eventDispatcher.dispatch(it, "displayStatusDidChange", params)
                    }
                }
            }.onFailure {
                // One failing card ends the pass for the cards after it.
                CACasperEventReporter.log(it)
            }
        }
    }
}
