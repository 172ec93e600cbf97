/*
 * Requests a sign-success reward through the activity's SignMarketingViewModel and, once it
 * arrives and the activity is still alive, shows it in a dialog. Confirming opens the reward's
 * link, either as a web page or through the router. Showing, confirming and closing each report an
 * event tagged with the optional page.
 */
package com.didi.payment.sign.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.didi.payment.sign.viewmodel.SignMarketingViewModel
import com.didi.payment.sign.web.WalletWebActivityIntent
import popup.SignRewardDialog
import report.EventReporter
import app.host.RouterFacade

object SignSuccessRewardHelper {
    private fun isActivityDead(activity: Activity): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    fun requestSignSucReward(activity: FragmentActivity?, requestParams: HashMap<String, Any?>?, page: String? = null) {
        activity ?: return
        val viewModel = ViewModelProviders.of(activity).get(SignMarketingViewModel::class.java)
        viewModel.requestSignSucReward(requestParams) {
            // The callback can arrive after the activity has finished, and showing a dialog
            // through a dead activity's fragment manager would fail, so the result is dropped
            // then.
            if (!isActivityDead(activity)) {
                val dialog = SignRewardDialog().apply {
                    setContent(it.content)
                    setOnConfirm {
                        // Here it is the value handed to the confirm callback, used as the link.
                        openLink(activity, it)
                        trackEvent(activity, "kf_free_code_succ_popup_ck", page)
                    }
                    setOnClose {
                        trackEvent(activity, "kf_free_code_succ_popup_close_ck", page)
                    }
                }
                dialog.show(activity.supportFragmentManager, "SignSucRewardDialog")
                trackEvent(activity, "kf_free_code_succ_popup_sw", page)
            }
        }
    }

    private fun openLink(activity: FragmentActivity, link: String) {
        // Any link starting with http, which also covers https, opens in the wallet web page;
        // everything else goes to the router.
        if (link.startsWith("http") || link.startsWith("https")) {
            openWebPage(activity, link)
        } else {
            RouterFacade.routerFor(link).open(activity)
        }
    }

    private fun openWebPage(activity: FragmentActivity, url: String?) {
        url ?: return
        // An empty URL is ignored, so no blank web page is started.
        if (url.isEmpty().not()) {
            activity.startActivity(WalletWebActivityIntent().apply {
                setWebUrl(url)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    private fun trackEvent(context: Context, eventId: String, page: String?) {
        val params = hashMapOf<String, Any>()
        // The page key is added only when a page was given; otherwise the event goes out with
        // empty params.
        page?.let { params["page"] = it }
        EventReporter.report(context, eventId, params)
    }
}
