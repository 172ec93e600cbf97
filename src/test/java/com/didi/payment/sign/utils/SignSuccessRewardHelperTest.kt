/*
 * Tests the popup shown after signing succeeds. requestSignSucReward posts the given params to the
 * reward endpoint. A well-formed answer opens a DialogFragment tagged SignSucRewardDialog whose
 * positive button opens the reward link, and showing and clicking each record a tracking event. A
 * malformed data field must show nothing.
 */
package com.didi.payment.sign.utils

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.NetTestServer
import com.didichuxing.omega.sdk.Omega
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SignSuccessRewardHelperTest {

    private val net = NetTestServer()

    @After
    fun tearDown() {
        net.stop()
    }

    @Test
    fun theRewardIsShownAndItsButtonOpensItsLink() {
        net.start().enqueue(200, """{"errno":0,"data":{"content":{"title":"Signed","text":"A coupon for you",
            "buttonText":"Open","link":"https://reward.example/c"}}}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // channel_id 150 should appear form-encoded in the body, and "wallet" becomes the page
        // attribute of the show event.
        SignSuccessRewardHelper.requestSignSucReward(activity, hashMapOf("channel_id" to 150), "wallet")
        // The fragment appears only after the answer is handled, so the test polls for its tag. It
        // then idles the main looper so the dialog's pending work runs.
        NetTestServer.await { activity.supportFragmentManager.findFragmentByTag("SignSucRewardDialog") != null }
        shadowOf(Looper.getMainLooper()).idle()

        val request = net.server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("/api/sign/success_reward", request.path)
        assertTrue(request.body.readUtf8().contains("channel_id=150"))
        assertEquals(mapOf("page" to "wallet"), Omega.getEvents().last { it.eventId == "kf_free_code_succ_popup_sw" }.allAttrs)
        val dialog = (activity.supportFragmentManager.findFragmentByTag("SignSucRewardDialog") as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The click must start an ACTION_VIEW intent with the answer's link as its data, and the
        // last tracked event is the click event.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://reward.example/c", page.dataString)
        assertEquals("kf_free_code_succ_popup_ck", Omega.getEvents().last().eventId)
    }

    @Test
    fun aMalformedAnswerShowsNoDialog() {
        // data is a string rather than an object, so no dialog content can be read from it.
        net.start().enqueue(200, """{"errno":0,"data":"soon"}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SignSuccessRewardHelper.requestSignSucReward(activity, null)
        net.server.takeRequest(5, TimeUnit.SECONDS)
        var idles = 0
        // The condition turns true only on the 31st check, so await serves as a bounded wait that
        // gives a late dialog time to appear before the null check.
        NetTestServer.await { ++idles > 30 }

        assertNull(activity.supportFragmentManager.findFragmentByTag("SignSucRewardDialog"))
    }
}
