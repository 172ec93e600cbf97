// Stand-in for the maker's applet (mini program) engine: no applet runs here, so an applet link
// opens through UrlRouter like any other URL.
package com.didi.sdk.business.api

/**
 * Opens an applet (mini program) by its link, through UrlRouter with the app context.
 */
class AppletsNavigator private constructor() {

    fun openApplets(url: String) {
        UrlRouter.getInstance().openUrl(AppContextProvider.getInstance().getAppContext(), url)
    }

    companion object {
        private val INSTANCE = AppletsNavigator()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
