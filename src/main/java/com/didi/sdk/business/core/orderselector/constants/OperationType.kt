package com.didi.sdk.business.core.orderselector.constants

/**
 * 抢单组件的操作类型
 */
enum class OperationType
