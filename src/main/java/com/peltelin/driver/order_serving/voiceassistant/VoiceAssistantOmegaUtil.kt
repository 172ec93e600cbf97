/*
 * Sends a tracking event through Tracker when the voice assistant card is shown.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.Tracker

class VoiceAssistantOmegaUtil {

    companion object {
        @JvmStatic
        fun trackCardShow(orderId: String?) {
            val params = mutableMapOf<String, Any>().apply {
                // order_id is left out rather than stored as null, so a null orderId sends an
                // empty map.
                orderId?.let { put("order_id", it) }
            }
            //外显卡片
            Tracker.getInstance().trackEvent("hh_voice_assistant_card_sw", params)
        }
    }
}
