package orderselector.contract

/**
 * 播单列表本体页面contract抽象
 */
interface OrderSelectorContract : OrderSelectorBase {

}
