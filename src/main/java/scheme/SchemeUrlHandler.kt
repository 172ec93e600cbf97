/*
 * Acts as one link in a web view client chain that intercepts URL loads while the current page is
 * a scheme URL. It can hand the requested URL to another app through a configured prefix or an APK
 * download link. Otherwise it passes the load to the parent chain. shouldOverrideUrlLoading gates
 * on the loaded page and calls handleScheme. That method starts an ACTION_VIEW intent and reports
 * whether the load was consumed. The prefix list is read from the config center once per instance.
 */
package scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import renlanor.WebViewClientChain
import app.logging.Logger2
import com.didi.onehybrid.FusionEngine
import com.didi.sdk.business.api.ConfigCenter as ConfigHelper
import com.didi.onehybrid.container.FusionWebView as FusionWebView2
import zb.StringUtils

class SchemeUrlHandler : WebViewClientChain() {
    private val TAG = "SchemeItem"

    private var mSchemeIntent =
        ConfigHelper.getString(
            "passenger_fusion_scheme_intent",
            "scheme",
            ""
        ).split(Regex(",")).toTypedArray()

    override fun shouldOverrideUrlLoading(view: FusionWebView2?, url: String?): Boolean {
        Logger2.log(TAG, "shouldOverrideUrlLoading(url) enter ... , url is : $url")
        var isSchemeHandle = false
        val currentUrl = view?.url
        if (view != null && currentUrl != null) {
            isSchemeHandle = FusionEngine.getInstance().schemeManager.isSchemeUrl(currentUrl)
        }
        // The check runs on the page already loaded (view.url), not on the requested URL. If
        // either check fails, the default chain handles the load.
        return if (isSchemeHandle && handleScheme(view?.activity, url)) {
            Logger2.log(TAG, "shouldOverrideUrlLoading schemeToIntent ...")
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }


    /**
     * Returns true when the URL is consumed: an APK intent was attempted, an app was launched, or
     * a not-installed toast was shown. False lets the default chain load it.
     */
    private fun handleScheme(context: Context?, url: String?): Boolean {
        if (StringUtils.isDownloadLink(url)) {
            if (url != null) {
                // The type is the text after the last dot, e.g. "x/app.apk" gives "apk"; with no
                // dot, lastIndexOf is -1 and the whole URL is taken.
                val fileType = url.substring(url.lastIndexOf(".") + 1)
                when {
                    fileType == "apk" -> {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = Uri.parse(url)
                            context?.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // True is returned even if the intent failed, so the page never loads the
                        // APK link itself.
                        return true
                    }
                }
            }
            // Download links of any other type fall through to normal loading.
            return false
        } else {
            var hasException = false
            try {
                for (scheme in mSchemeIntent) {
                    Logger2.log(TAG, "scheme *********** :$scheme")
                    // Only the first matching prefix is tried; the break below stops the loop
                    // after one attempt.
                    if (scheme.isNotBlank() && url != null && url.startsWith(scheme)) {
                        try {
                            val action = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Starting an activity from a non-Activity context requires the
                            // new-task flag.
                            if (context !is Activity) {
                                action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            Logger2.log(TAG, "scheme $scheme hit go to app")
                            context?.startActivity(action)
                            return true
                        } catch (e: Exception) {
                            hasException = true
                        }
                        break
                    }
                }
                // Reaching here without an exception means no prefix matched, so the URL loads
                // normally.
                if (!hasException) {
                    return false
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }

            // Only a failed launch gets here; the toast says the app is not installed, and the URL
            // still counts as handled.
            if (context != null) {
                try {
                    Toast.makeText(context, "应用未安装", Toast.LENGTH_LONG).show()
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    return false
                }

            }
            return true
        }

    }


}
