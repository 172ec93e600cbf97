package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.content.res.Resources

/**
 * 应用全局 Context and Resources
 */

lateinit var appContext: Context
lateinit var appResource: Resources

/**
 * Must be called before any other helper here; reading an uninitialized lateinit throws.
 */
fun init(context: Context) {
    appContext = context
    appResource = context.resources
}

// Its own JVM name, as the getter of appContext already takes getAppContext.
@JvmName("currentAppContext")
fun getAppContext(): Context = appContext
