/*
 * Declares one no-argument callback, onReport, for implementers to supply.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

/**
 * 上报位置下发代理
 */
interface IReportListener {

    fun onReport()
}
