package orderselector.contract

/**
 *播单列表接口抽象
 */
interface ListContract : OrderSelectorContract {

}
