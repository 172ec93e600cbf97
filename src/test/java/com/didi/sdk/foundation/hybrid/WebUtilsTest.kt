/*
 * Tests WebUtils.resolveUrl against query rules read from the Apollo toggle CONFIG. config turns
 * the toggle on with a JSON rule map under the "config" key. The @After switches the toggle off
 * and clears Apollo, so one test's rules do not reach the next. The rule keys tried are host plus
 * path, then host, then "*".
 */
package com.didi.sdk.foundation.hybrid

import android.location.Location
import android.location.LocationManager
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebUtilsTest {
    private val utils = WebUtils.instance

    private fun config(rules: String) {
        Apollo.setToggle(CONFIG, true, mapOf("config" to rules))
    }

    @After
    fun switchConfigOff() {
        Apollo.setToggle(CONFIG, false, null)
        Apollo.clear()
    }

    @Test
    fun aUrlIsRewrittenByItsHostAndPathRuleThenItsHostRuleThenTheDefaultWithThePositionAdded() {
        // The last known passive location supplies the lat and lng values that the help rule adds.
        val location = Location(LocationManager.PASSIVE_PROVIDER).apply { latitude = 30.5; longitude = 114.25 }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, location)
        config("""{"h5.example.com/help":{"remove":["token"],"add":["lat","lng"]},
            "h5.example.com":{"remove":["from"]},"*":{"remove":["uid"]}}""")

        // Only the host-plus-path rule applies here. token is removed and lat and lng are
        // appended, while from survives even though the host rule would remove it.
        assertEquals("https://h5.example.com/help?from=home&lat=30.5&lng=114.25",
            utils.resolveUrl("https://h5.example.com/help?token=t1&from=home"))
        // /news has no path rule, so the host rule removes from and token stays.
        assertEquals("https://h5.example.com/news?token=t1", utils.resolveUrl("https://h5.example.com/news?token=t1&from=home"))
        // An unlisted host falls to the "*" rule, which removes uid.
        assertEquals("https://other.example.com/?a=1", utils.resolveUrl("https://other.example.com/?uid=7&a=1"))
    }

    @Test
    fun aUrlOutsideTheWhitelistAndAnEmptyUrlStayAsTheyAre() {
        config("""{"h5.example.com":{"remove":["from"]}}""")

        // With no "*" entry, an unmatched host comes back untouched.
        assertEquals("https://other.example.com/x?from=a", utils.resolveUrl("https://other.example.com/x?from=a"))
        assertEquals("", utils.resolveUrl(""))
    }

    private companion object {
        const val CONFIG = "hhdriver_h5_params_config"
    }
}
