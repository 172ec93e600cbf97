package com.didi.sdk.business.core.modesettings.model

/**
 * The county-order setting of the mode settings page.
 */
class CountyOrder {

    /** The folded county-order row: shown or not, with its title and the page a tap opens. */
    class CountyRegion {
        var isShow: Boolean = true
        var info: Info? = null

        class Info {
            var title: String? = null
            var url: String? = null
        }
    }
}
