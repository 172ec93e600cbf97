package com.didi.sdk.business.core.home.orderboom.model

import hu.FlowTag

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

    /** A section of the privilege list; its special items carry an icon, tags and text lines. */
    class Section {
        class Item {
            var title: String? = null
            var iconUrl: String? = null
            var desc: String? = null
            var tags: List<FlowTag>? = null
            var lines: List<String>? = null
            var jumpUrl: String? = null
        }
    }
}
