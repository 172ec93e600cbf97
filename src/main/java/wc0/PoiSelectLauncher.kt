/*
 * Starts PoiSelectActivity for a result and passes the select param and the theme's default
 * background colour as extras. Each launcher keeps only its theme.
 */
package wc0

import android.app.Activity
import android.content.Intent
import com.sdk.address.address.DidiAddressTheme
import com.sdk.poibase.PoiSelectParam

/**
 * Opens the select page (PoiSelectActivity) for a result, in the theme's background and animations.
 */
class PoiSelectLauncher private constructor(private val theme: DidiAddressTheme) {

    fun launch(activity: Activity, param: PoiSelectParam<*, *>, requestCode: Int, animate: Boolean) {
        val intent = Intent(activity, PoiSelectActivity::class.java)
            .putExtra(PoiSelectActivity.EXTRA_PARAM, param)
            .putExtra(PoiSelectActivity.EXTRA_BACKGROUND, theme.defaultBackgroundColor)
        activity.startActivityForResult(intent, requestCode)
        // Because it runs right after the start, the override gives this transition the theme's
        // enter and exit animations.
        if (animate) {
            activity.overridePendingTransition(theme.enterPageAnim, theme.exitPageAnim)
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, theme: DidiAddressTheme) = PoiSelectLauncher(theme)
    }
}
