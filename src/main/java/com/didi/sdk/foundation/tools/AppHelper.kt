/*
 * Provides static entry points that forward requests for app metadata, context, current pages,
 * logging, listeners, config and dialogs to singleton providers. Each method is a single
 * delegation with no state of its own, so results, nulls and exceptions come straight from the
 * provider it calls.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.ConfigApi
import com.didi.sdk.business.api.ConfigProvider
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.EventListeners
import com.didi.sdk.business.api.ListenerRegistry
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.business.api.PageApi

class AppHelper {

    companion object {

        @JvmStatic
        fun getAppName(): String {
            return ApiHolder.getInstance().getAppName()
        }

        @JvmStatic
        fun getAppContext(): Context {
            return AppContextProvider.getInstance().getAppContext()
        }

        @JvmStatic
        fun getApplication(): Application {
            return AppContextProvider.getInstance().getApp()
        }

        @JvmStatic
        fun isDebuggable(): Boolean {
            return ApiHolder.getInstance().isDebuggable()
        }

        /**
         * Asks PageApi for the top activity, while getFragmentActivity asks AppContextProvider for
         * its current activity. These are two separate sources, and both return nullable values
         * that callers must check.
         */
        @JvmStatic
        fun getTopActivity(): FragmentActivity? {
            return PageApi.getInstance().getTopActivity()
        }

        @JvmStatic
        fun getFragmentActivity(): FragmentActivity? {
            return AppContextProvider.getInstance().getCurrentActivity()
        }

        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            LogApi.getLogger().error(msg, throwable)
        }

        // Only the message is forwarded; the throwable is not logged.
        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            LogApi.getLogger().warn(msg)
        }

        @JvmStatic
        fun getPackageName(): String {
            return ApiHolder.getInstance().getPackageName()
        }

        @JvmStatic
        fun getVersionCode(): Int {
            return ApiHolder.getInstance().getVersionCode()
        }

        @JvmStatic
        fun getLauncherPageClass(): Class<out Activity> {
            return PageApi.getInstance().getLauncherPageClz()
        }

        @JvmStatic
        fun getInnerLauncherPageClass(): Class<out Activity> {
            return PageApi.getInstance().getInnerLauncherPageClz()
        }

        /**
         * The listener goes straight to the shared ListenerRegistry, and nothing here removes it.
         */
        @JvmStatic
        fun addListener(listener: EventListeners.Listener) {
            ListenerRegistry.getInstance().addListener(listener)
        }

        @JvmStatic
        fun getConfigByName(name: String): ConfigProvider.Config? {
            // The nullable config from ConfigApi is returned unchanged, so callers handle the case
            // of no config for the given name.
            return ConfigApi.getInstance().getConfig(name)
        }

        @JvmStatic
        fun createDialogFragment(context: Context, dialogInfo: DialogServiceProvider.DialogInfo): DialogFragment? {
            // The dialog is only created and may be null. Showing it is left to the caller.
            return DialogService.get().createDialog(context, dialogInfo)
        }
    }
}
