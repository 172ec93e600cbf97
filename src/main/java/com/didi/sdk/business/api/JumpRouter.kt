package com.didi.sdk.business.api

/**
 * Opens a resource's link on the current page (or from the application when there is none). Every
 * jump type opens through [WebNavigator]; an applet link does too, as [AppletsNavigator] does.
 */
object JumpRouter {

    @JvmStatic
    fun getInstance() = this

    fun jump(url: String, jumpType: Int, source: String) {
        val context = AppContextProvider.getInstance().getCurrentActivity() ?: AppContextProvider.getInstance().getAppContext()
        WebNavigator.getInstance().openUrl(context, url)
    }
}
