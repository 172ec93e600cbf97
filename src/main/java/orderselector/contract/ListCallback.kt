package orderselector.contract

/**
 * 用于接收播单列表相关事件
 */
interface ListCallback : ListContract {

}
