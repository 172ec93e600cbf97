package app.orderselector.model

import com.didi.sdk.business.core.orderselector.constants.OperationType
import com.didi.sdk.business.core.orderselector.constants.RequestScene

/**
 * 抢单组件入参
 */
class OrderSelectorParams constructor(val requestScene: RequestScene, val operationType: OperationType) {
}
