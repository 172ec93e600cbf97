// Stand-in for the card engine's helpers (com.didi.casper.core.base.util.CasperUtils): the app context
// the engine was started with, and the validity check of a card's view or id (non-null, non-empty).
package com.didi.casper.core.base.util

import android.content.Context

object CasperUtils {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getContext(): Context = context

    fun isValid(value: Any?): Boolean = value != null && (value !is CharSequence || value.isNotEmpty())
}
