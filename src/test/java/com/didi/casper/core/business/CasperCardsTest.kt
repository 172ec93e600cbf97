/*
 * Covers two behaviours of the card feed. First, only cards whose key is not cached are
 * downloaded, once per key. Second, each card is told only when its display state changes. The
 * first test seeds the cache directory, preloads CardCache and reads the keys and params
 * CardLoader recorded. The second runs handleDisplayStateChanged in a background coroutine, waits
 * for it, and reads the events the container's dispatcher recorded.
 */
package com.didi.casper.core.business

import android.view.View
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.loader.CardLoader
import com.didi.casper.core.loader.cache.CardCache
import com.didi.sdk.foundation.net.NetTestServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CasperCardsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun onlyUncachedCardsAreDownloadedOncePerKey() {
        // Writing a file named "cached" into casper_cards and then preloading makes that key count
        // as cached before the download pass.
        File(context.cacheDir, "casper_cards").apply { mkdirs() }.resolve("cached").writeText("t")
        CardCache.preload()
        CardLoader.downloads.clear()
        // Card 1 is cached, cards 2 and 3 share key k2, and card 4 has its flag false. Only k2 is
        // expected, once, with card 2's params plus download_source 1.
        val cards = listOf(
            CACasperCardModel("1", "cached", "u1", true),
            CACasperCardModel("2", "k2", "u2", true, mapOf("city" to 1)),
            CACasperCardModel("3", "k2", "u2", true),
            CACasperCardModel("4", "k4", "u4", false)
        )

        runBlocking { downloadUncachedCards(cards) }

        assertEquals(listOf("k2" to mapOf("city" to 1, "download_source" to 1)), CardLoader.downloads)
    }

    private fun CACasperFeedContainer.display(shown: Boolean) {
        // The state change runs off the test thread, and polling until the job completes makes
        // each display pass finish before the next assertion.
        val job: Job = GlobalScope.launch(Dispatchers.Default) { handleDisplayStateChanged(shown) }
        NetTestServer.await { job.isCompleted }
    }

    @Test
    fun aDisplayPassTellsEachCardOnlyAChangeOfItsState() {
        // The feed spans 0 to 300 vertically. Card a is laid out at 0 to 100 inside it, while card
        // b's view has zero size, so only a counts as displayed.
        val feed = View(context).apply { layout(0, 0, 100, 300) }
        val shown = CACasperCardModel("a").apply { view = View(context).apply { layout(0, 0, 100, 100) } }
        val hidden = CACasperCardModel("b").apply { view = View(context) }
        val container = CACasperFeedContainer(feed).apply { feedData = listOf(shown, hidden) }
        val events = container.eventDispatcher.dispatched

        container.display(true)
        // The second show pass finds a already shown, so only one event is recorded.
        container.display(true)
        assertEquals(listOf(Triple("a", "displayStatusDidChange", mapOf("onDisplay" to true))), events)

        // a hide, then a show before its pass: only the show is passed, and the card already shows
        val shownPass = container.displayJob
        val hide = GlobalScope.launch(Dispatchers.Default) { container.handleDisplayStateChanged(false) }
        NetTestServer.await { container.displayJob !== shownPass }
        container.display(true)
        NetTestServer.await { hide.isCompleted }
        assertEquals(1, events.size)

        container.display(false)
        // A real hide reaches a as an onDisplay false event, bringing the total to two.
        assertEquals(Triple("a", "displayStatusDidChange", mapOf("onDisplay" to false)), events.last())
        assertEquals(2, events.size)
    }
}
