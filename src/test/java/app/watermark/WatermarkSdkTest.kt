/*
 * Drives the watermark feature end to end. A local server answers the watermark request, the
 * address comes from the net_settings preferences, and a feature toggle switches the feature on.
 * watermarkedPage does this setup, opens an activity, triggers a refresh, then waits for the
 * request and for a TextView tagged "watermark" in the decor view. The second test signals a new
 * media-store image and expects a screenshot tracking event carrying the watermark code and the
 * page.
 */
package app.watermark

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.didi.sdk.foundation.net.NetTestServer
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watermark.adapter.WatermarkAdapter
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WatermarkSdkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Clears the toggles set during the test and stops the server.
        Apollo.clear()
        server.shutdown()
    }

    /** Fetches the watermark from the local server for the page on top; gives its view once shown. */
    private fun watermarkedPage(): TextView {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"shortCode":"W7K2"}}"""))
        // commit() writes synchronously, so the address is stored before refresh reads it.
        app.getSharedPreferences("net_settings", Context.MODE_PRIVATE).edit()
            .putString("watermark_url", server.url("/watermark").toString()).commit()
        Apollo.setToggle(WatermarkSdk.APOLLO_KEY, true, null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        WatermarkAdapter.refresh()
        // If no request arrives within five seconds, takeRequest returns null and the !! fails the
        // test instead of it blocking forever.
        assertEquals("/watermark", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val decor = activity.window.decorView
        // The watermark view is added only after the answer is handled, so the helper polls until
        // it exists.
        NetTestServer.await { decor.findViewWithTag<TextView>("watermark") != null }
        return decor.findViewWithTag("watermark") ?: throw AssertionError("no watermark shown")
    }

    @Test
    fun theWatermarkIsFetchedFromTheSetServerAndShownOnThePageOnTop() {
        val view = watermarkedPage()
        assertEquals("W7K2", view.text.toString())
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun aNewImageInTheMediaStoreIsTrackedAsAScreenshotWithTheWatermarkCode() {
        watermarkedPage()
        Omega.clearEvents()
        // A change on a media-store image URI is what the feature treats as a new screenshot, and
        // idling the main looper delivers that notification.
        app.contentResolver.notifyChange(Uri.parse("content://media/external/images/media/4711"), null)
        shadowOf(Looper.getMainLooper()).idle()

        val event = Omega.getEvents().single { it.eventId == "tech_watermark_takescreen_en" }
        assertEquals("W7K2", event.allAttrs["short_code"])
        // page_id is expected to be the simple class name of the top activity, here plain
        // Activity.
        assertEquals("Activity", event.allAttrs["page_id"])
        assertTrue((event.allAttrs["operation_time"] as Long) > 0)
    }
}
