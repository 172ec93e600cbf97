package com.peltelin.driver.order_serving.modifydeparture.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of dUpdateDeparture.
 */
class ModifyDepartureResultModel : BaseNetResponse()
