/*
 * Initializes the safety SDK with a live location source, a fixed service endpoint and a style
 * number picked by package type, then registers the SDK callback and sets its camera permission
 * tip. The same style value selects which tip string is shown, so both choices always agree.
 */
package safety

import android.content.Context
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.WebNavigator
import com.peltelin.driver.R
import de.LocationSource
import de.SafetyCallback
import je.SafetySdk
import org.json.JSONObject
import t70.AppConfig
import marker.ConverterMarker

/**
 *
 * desc   : SDK初始化
 */
object SafetyInitHelper {
    private const val URL = "https://security.service.example"
    private const val TAG = "SafetyGodInitHelper"

    @ConverterMarker
    @JvmStatic
    fun init(context: Context) {
        // Official packages use style 1 and all others style 4; the tip choice below relies on
        // this exact value.
        val style = if (AppConfig.isOfficialPackage) 1 else 4
        LogService.getLogger().info(TAG, "style is:$style")
        SafetySdk.initSdk(
            context, object : LocationSource {
                // These getters query the provider on each read, so the SDK gets current
                // coordinates rather than a copy taken at init.
                override val lat: Double
                    get() = LocationProvider.getInstance().lat

                override val lng: Double
                    get() = LocationProvider.getInstance().lng

                override val cityName: String
                    get() = ""
            }, URL, style
        )
        SafetySdk.setCallback(object : SafetyCallback {
            // URLs the SDK asks to open go to the in-app web navigator, using the context captured
            // from init.
            override fun onOpenUrl(url: String) {
                WebNavigator.getInstance().openUrl(context, url)
            }

            override fun onMessage(jsonObject: JSONObject) {
            }
        })
        val permissionTips = if (style == 1) {
            context.getString(R.string.kf_camera_permission_tips_window_content)
        } else {
            context.getString(R.string.hh_camera_permission_tips_window_content)
        }
        SafetySdk.showPermissionTips(permissionTips)
    }
}
