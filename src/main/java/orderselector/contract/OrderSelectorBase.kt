package orderselector.contract

/**
 * 播单组件各contract的共同基础
 */
interface OrderSelectorBase
