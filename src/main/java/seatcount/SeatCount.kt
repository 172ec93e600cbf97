package seatcount

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo

object SeatCount {

    // Falls back to 4 seats when no valid maximum is given.
    @JvmStatic
    fun getMaxSeats(info: ConfirmInfo?): Int {
        // A maximum below 1, including 0 or a negative value, counts as missing and yields 4.
        return info?.seatInfo?.maxSeatCount
            ?.takeIf { it >= 1 }
            ?: 4
    }

    // Uses the given seat count, capped at the maximum; otherwise the maximum itself.
    @JvmStatic
    fun getSeatCount(info: ConfirmInfo?): Int {
        // A count of 6 against a maximum of 4 yields 4; 0 or null yields the maximum.
        return info?.seatInfo?.seatCount
            ?.takeIf { it >= 1 }
            ?.coerceAtMost(getMaxSeats(info))
            ?: getMaxSeats(info)
    }
}
