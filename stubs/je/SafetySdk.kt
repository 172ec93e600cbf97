// Stand-in for the safety SDK's entry (obfuscated package je). The SDK's capture and verification pages are not
// rebuilt: it takes what the host initialises it with (context, location source, service URL, style, callback,
// permission tips) and keeps none of it.
package je

import android.content.Context
import de.LocationSource
import de.SafetyCallback

object SafetySdk {
    @JvmStatic
    fun initSdk(context: Context, locationSource: LocationSource, url: String, style: Int) {
    }

    @JvmStatic
    fun setCallback(callback: SafetyCallback) {
    }

    @JvmStatic
    fun showPermissionTips(tips: String) {
    }
}
