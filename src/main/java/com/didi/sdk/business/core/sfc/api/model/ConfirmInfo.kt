package com.didi.sdk.business.core.sfc.api.model

/**
 * What the driver confirms before a carpool travel: the title, the seats and the cars to choose from.
 */
class ConfirmInfo {
    var title: String? = null
    var seatInfo: SeatInfo? = null
    var carItems: List<CarItem>? = null

    class SeatInfo {
        var title: String? = null
        var seatCount: Int? = null
        var maxSeatCount: Int? = null
    }

    class CarItem {
        var id: String? = null
        var name: String? = null
    }
}
