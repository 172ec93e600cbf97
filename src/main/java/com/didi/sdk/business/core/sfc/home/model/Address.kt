package com.didi.sdk.business.core.sfc.home.model

/**
 * A place of the carpool filters; county is the one the county filter uses.
 */
class Address {
    val county: String? = null
}
