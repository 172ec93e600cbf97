/*
 * Covers two things the top fee area relies on: OmegaUtils.trackEvent attaching the order's common
 * attributes held in OrderStore.payParams, and UniversalTopAreaAdapter turning checkbox clicks
 * into UniversalMainPayIntent values on an RxJava PublishSubject. OrderStore.payParams is global
 * state read by both, so tearDown clears it to keep one test's order out of the next. Rows are
 * bound by hand through onCreateViewHolder and onBindViewHolder with no RecyclerView, and a
 * TestObserver records every intent emitted.
 */
package com.kf.universal.pay.onecar.view

import android.widget.FrameLayout
import com.didichuxing.omega.sdk.Omega
import com.kf.universal.base.omega.OmegaUtils
import com.kf.universal.base.omega.OrderStore
import com.kf.universal.open.param.UniversalPayParams
import com.kf.universal.pay.biz.model.UniversalViewModel
import com.kf.universal.pay.onecar.R
import com.kf.universal.pay.onecar.manager.impl.UniversalMainPayIntent
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UniversalTopAreaAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        OrderStore.payParams = null
    }

    @Test
    fun eventsCarryTheOrdersCommonPayParamsWhenThereAreAny() {
        OmegaUtils.trackEvent("kf_pay_bill_sw")
        // With payParams null the event carries no attributes at all, not a set of keys with empty
        // values.
        assertEquals(emptyMap<String, Any>(), Omega.getEvents().last().allAttrs)

        OrderStore.payParams = UniversalPayParams().apply {
            oid = "o-9"; bid = 260; orderStatus = 5; carLevel = "600"; source = 3; isPrepay = true
        }
        OmegaUtils.trackEvent("kf_pay_bill_sw")
        val attrs = Omega.getEvents().last().allAttrs
        // The whole map is compared, so each param is copied under its event key, source 3 is
        // expected to come out as 1, and isPrepay adds no key of its own.
        assertEquals(mapOf("business_id" to 260, "order_id" to "o-9", "order_status" to 5, "carlevel" to "600",
            "source" to 1), attrs)
    }

    @Test
    fun checkboxesSendTheirRowsIntents() {
        OrderStore.payParams = UniversalPayParams().apply { oid = "o-9" }
        // A row with a url acts as a jump: its click emits DeductionClick with further query
        // parameters appended after the existing a=1.
        val jumpRow = UniversalViewModel.TotalFeeItem().apply { channelId = 119; url = "p?a=1"; deductionId = "d1" }
        val selectRow = UniversalViewModel.TotalFeeItem().apply { channelId = 177; enabled = true; selectStatus = 1 }
        val adapter = UniversalTopAreaAdapter(context, listOf(jumpRow, selectRow))
        val intents = PublishSubject.create<UniversalMainPayIntent>()
        val sent = intents.test()
        adapter.setPublishSubject(intents)
        // Set before binding; the expected jump URL below carries use_save_card=0.
        adapter.setUseTimesCard(0)

        val jump = bind(adapter, 0)
        jump.findViewById<android.view.View>(R.id.top_area_checkbox).performClick()
        sent.assertValuesOnly(UniversalMainPayIntent.DeductionClick("p?a=1&use_reward=1&use_save_card=0"))
        val click = Omega.getEvents().last { it.eventId == "kf_pay_deduction_ck" }
        // The click also logs kf_pay_deduction_ck with the row's channel id and, read from
        // OrderStore, the order id.
        assertEquals(119, click.allAttrs["deduction_channel"])
        assertEquals("o-9", click.allAttrs["order_id"])

        // a selected row is applied when bound; its click deselects it
        val select = bind(adapter, 1)
        select.findViewById<android.view.View>(R.id.top_area_checkbox).performClick()
        // Binding row 1 adds AddChannelID after the earlier DeductionClick; the click then emits
        // RemoveChannelID followed by CheckBoxClick with false, and assertValuesOnly checks that
        // exact order.
        sent.assertValuesOnly(UniversalMainPayIntent.DeductionClick("p?a=1&use_reward=1&use_save_card=0"),
            UniversalMainPayIntent.AddChannelID(177), UniversalMainPayIntent.RemoveChannelID(177),
            UniversalMainPayIntent.CheckBoxClick(177, false))

        // with no subject the intents are dropped
        adapter.setPublishSubject(null)
        select.findViewById<android.view.View>(R.id.top_area_checkbox).performClick()
        // Still four values: this click emitted nothing to the earlier subscriber.
        assertEquals(4, sent.valueCount())
    }

    /**
     * Creates a fresh holder on each call, so every returned view is bound to exactly one
     * position.
     */
    private fun bind(adapter: UniversalTopAreaAdapter, position: Int): UniversalTopAreaView {
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.topAreaView
    }
}
