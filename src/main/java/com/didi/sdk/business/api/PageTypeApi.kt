package com.didi.sdk.business.api

import androidx.fragment.app.Fragment

/**
 * The page type that a fragment gives itself, as a [PageTypeProvider]; null for other fragments.
 */
object PageTypeApi {

    @JvmStatic
    fun getInstance() = this

    fun findPageType(fragment: Fragment?): String? = (fragment as? PageTypeProvider)?.getPageType(fragment)
}
