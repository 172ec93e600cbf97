/*
 * Gives Java and Kotlin callers static access to networking dependencies. Most lookups read from
 * the init callback held by the NetRequestManager singleton and return null when no callback is
 * set. Logging and key-value reads go to Logger and KvStorage instances that are created lazily.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.KvStore
import com.didi.sdk.business.api.Logger

class NetSpiDepsApi {
    companion object {
        /**
         * The logger is fetched on the first log call, not when the companion object loads.
         */
        private val logger by lazy { Logger.getInstance() }

        private val kvStorage by lazy { KvStorage.getInstance() }

        @JvmStatic
        fun getBaseUrl(): String? {
            return NetRequestManager.getInstance().getInitCallBack()?.getNetConfig()?.getBaseUrl()
        }

        @JvmStatic
        fun getUserToken(): String? {
            return NetRequestManager.getInstance().getInitCallBack()?.getUserToken()
        }


        /**
         * JvmOverloads lets Java call debug(msg) without passing a throwable; info, error and warn
         * work the same way.
         */
        @JvmOverloads
        @JvmStatic
        fun debug(msg: String?, throwable: Throwable? = null) {
            logger.d(msg,throwable)
        }


        @JvmOverloads
        @JvmStatic
        fun info(msg: String?, throwable: Throwable? = null) {
            logger.i(msg,throwable)
        }

        @JvmOverloads
        @JvmStatic
        fun error(msg: String?, throwable: Throwable? = null) {
            logger.e(msg,throwable)
        }

        @JvmOverloads
        @JvmStatic
        fun warn(msg: String?, throwable: Throwable? = null) {
            logger.w(msg,throwable)
        }



        @JvmStatic
        fun getKvItem(name: String) = kvStorage.getItem(name)

        @JvmStatic
        fun getAppContext(): Context? {
            return NetRequestManager.getInstance().getInitCallBack()?.getAppContext()
        }

        @JvmStatic
        fun getHostList(): List<String>? {
            return NetRequestManager.getInstance().getInitCallBack()?.getHostList()
        }

        @JvmStatic
        fun showTips(tipsMsg: String?){
            NetRequestManager.getInstance().getInitCallBack()?.showTips(tipsMsg)
        }

        @JvmStatic
        fun isDebuggable(): Boolean {
            // When no init callback is set, the elvis operator makes the result false instead of
            // null.
            return NetRequestManager.getInstance().getInitCallBack()?.isDebuggable() ?: false
        }

    }


}
