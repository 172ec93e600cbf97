package com.didi.sdk.business.core.home.orderboom.model

/**
 * The driver's order-boom privileges.
 */
class PrivilegeListResponse {

    class Data {

        /**
         * One privilege: title, subtitle and price (their {braced} parts highlighted) and the page
         * a tap opens.
         */
        class PrivilegeItem {
            var title: String? = null
            var subtitle: String? = null
            var price: String? = null
            var jumpUrl: String? = null
        }
    }
}
