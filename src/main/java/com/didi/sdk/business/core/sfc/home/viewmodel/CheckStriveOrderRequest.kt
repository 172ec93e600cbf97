/*
 * Starts the order check for oid, and the result reaches checkResultBlock through
 * CheckStriveOrderCallback.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

suspend fun checkStriveOrderRequest(oid: String, checkResultBlock: (Boolean) -> Unit) {
    SFCHomeBiz.checkStriveOrder(oid, CheckStriveOrderCallback(checkResultBlock))
}
