package com.kf.universal.pay.onecar.view.listener

/**
 * Clicks on the pay page's pay methods.
 */
interface OnPayMethodClickListener
