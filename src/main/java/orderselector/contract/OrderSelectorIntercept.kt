package orderselector.contract

/**
 * 拦截播单页面接口抽象
 */
interface OrderSelectorIntercept : OrderSelectorBase {

}
