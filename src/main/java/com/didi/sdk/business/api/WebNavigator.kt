package com.didi.sdk.business.api

import android.content.Context

/**
 * Opens a web page or any other URL through the app's URL opener, [UrlRouter].
 */
class WebNavigator private constructor() {

    fun openUrl(context: Context, url: String) {
        UrlRouter.getInstance().openUrl(context, url)
    }

    companion object {
        private val INSTANCE = WebNavigator()

        @JvmStatic
        fun get(): WebNavigator = INSTANCE

        @JvmStatic
        fun getInstance(): WebNavigator = INSTANCE

        @JvmStatic
        fun instance(): WebNavigator = INSTANCE
    }
}
