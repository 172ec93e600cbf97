/*
 * Declares the sort contract and a nested sort-listener contract, both on OrderSelectorBase.
 */
package orderselector.contract

interface SortContract : OrderSelectorBase {
    interface SortListener : OrderSelectorBase {

    }
}
