package orderselector.contract

/**
 * 拦截页面控制相关接口
 */
interface InterceptListContract : OrderSelectorIntercept {

}
