// Stand-in for the card engine's feed container (com.didi.casper.core.business.CACasperFeedContainer): the
// feed view, its cards, a wrapper view per card id (which keeps whether it shows), the display listener
// and the event dispatcher (which records each event sent to a card). Nothing renders here, so
// refreshCards has nothing to redo.
package com.didi.casper.core.business

import android.view.View
import android.widget.FrameLayout
import com.didi.casper.core.business.model.CACasperCardModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job

class CACasperFeedContainer(val feedView: View) {
    @Volatile
    var displayJob: Job? = null
    var feedData: List<CACasperCardModel> = emptyList()
    var displayListener: DisplayListener? = null
    val eventDispatcher = EventDispatcher()
    private val wrappers = ConcurrentHashMap<String, CardWrapperView>()

    fun findCardWrapperView(id: String): CardWrapperView? =
        if (feedData.any { it.id == id }) wrappers.getOrPut(id) { CardWrapperView(feedView) } else null

    fun refreshCards() {
    }

    class CardWrapperView(feedView: View) : FrameLayout(feedView.context) {
        @Volatile
        var isShow = false
    }

    interface DisplayListener {
        fun onCardShow(wrapper: CardWrapperView?)
    }

    class EventDispatcher {
        val dispatched = CopyOnWriteArrayList<Triple<String?, String, Map<String, Any>>>()

        fun dispatch(card: CACasperCardModel, event: String, params: Map<String, Any>) {
            dispatched.add(Triple(card.id, event, params))
        }
    }
}
