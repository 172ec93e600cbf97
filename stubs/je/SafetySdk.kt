// Stand-in for the safety SDK's entry (obfuscated package je). The SDK's capture and verification pages are not
// rebuilt: it keeps what the host initialises it with (context, location source, service URL, style, callback,
// permission tips).
package je

import android.content.Context
import de.LocationSource
import de.SafetyCallback

object SafetySdk {
    var context: Context? = null
        private set
    var locationSource: LocationSource? = null
        private set
    var serviceUrl: String? = null
        private set
    var style = 0
        private set
    var callback: SafetyCallback? = null
        private set
    var permissionTips: String? = null
        private set

    @JvmStatic
    fun initSdk(context: Context, locationSource: LocationSource, url: String, style: Int) {
        this.context = context.applicationContext
        this.locationSource = locationSource
        this.serviceUrl = url
        this.style = style
    }

    @JvmStatic
    fun setCallback(callback: SafetyCallback) {
        this.callback = callback
    }

    @JvmStatic
    fun showPermissionTips(tips: String) {
        permissionTips = tips
    }
}
