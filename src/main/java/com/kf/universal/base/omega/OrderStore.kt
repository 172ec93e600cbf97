package com.kf.universal.base.omega

import com.kf.universal.open.param.UniversalPayParams

/**
 * The pay params of the order being paid (null when none); analytics adds them to each event.
 */
object OrderStore {
    @Volatile
    var payParams: UniversalPayParams? = null
}
