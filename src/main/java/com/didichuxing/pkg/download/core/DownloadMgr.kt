package com.didichuxing.pkg.download.core

import android.content.Context
import app.download.cache.PkgMmkvStore
import download.DownloadLog

/**
 * The offline-package downloader's entry: init keeps the app context and opens the package store
 * (MMKV); a store that cannot open is traced and stays closed.
 */
object DownloadMgr {
    private lateinit var context: Context
    private val globalConfig = GlobalConfig()

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        PkgMmkvStore.initMmkv()?.let { DownloadLog.trace("mmkv init failed: $it") }
    }

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun getGlobalConfig(): GlobalConfig = globalConfig

    /** Settings of all downloads: the package server's environment. */
    class GlobalConfig {
        fun getEnv(): String = "online"
    }
}
