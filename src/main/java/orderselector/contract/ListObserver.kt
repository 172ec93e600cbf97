package orderselector.contract

/**
 * 用于监听播单列表相关事件
 */
interface ListObserver: ListContract {

}
