/*
 * Checks that JsResponse builds its JSON answer only when build is called: before that resultJson
 * is null, afterwards it holds code, message and a result object.
 */
package app.feedback.webview

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsResponseTest {

    @Test
    fun theAnswerCarriesItsCodeMessageAndResultOnceBuilt() {
        // The one-argument constructor gives code 1000 and message SUCCESS; putResult adds keys
        // inside the result object.
        val success = JsResponse("t").putResult("path", "/p.png")
        assertNull(success.resultJson)
        val json = JSONObject(success.build().resultJson)
        assertEquals(1000, json.getInt("code"))
        assertEquals("SUCCESS", json.getString("message"))
        assertEquals("/p.png", json.getJSONObject("result").getString("path"))

        // With no putResult calls the result is an empty object; CODE_CANCELLED is 1003.
        val cancelled = JSONObject(JsResponse("t", JsResponse.CODE_CANCELLED, "cancelled").build().resultJson)
        assertEquals(1003, cancelled.getInt("code"))
        assertEquals("{}", cancelled.getString("result"))
    }
}
