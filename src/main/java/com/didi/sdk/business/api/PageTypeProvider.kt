package com.didi.sdk.business.api

import androidx.fragment.app.Fragment

/**
 * The tracking page type of a fragment that a business owns; null for a fragment it does not own.
 */
fun interface PageTypeProvider {
    fun getPageType(fragment: Fragment?): String?
}
