package travel

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo

/**
 * The rows of the travel confirm dialog: a car to drive and a seat count to offer.
 */
class SFCTravelItems {
    class CarSelectItem(val item: ConfirmInfo.CarItem, var isSelected: Boolean)

    class SeatSelectItem(val count: Int, var isSelected: Boolean)
}
