package com.didi.sdk.business.core.modesettings.model

/**
 * The real choices of a mode setting.
 */
class RealItems {

    /** A destination level: its title and text, selected when 1. */
    class IsDirect {
        var title: String? = null
        var desc: String? = null
        var selected: Int = 0
    }
}
