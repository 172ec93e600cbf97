/*
 * Callback interface receiving an integer count through its one method.
 */
package map.listener

interface CountListener {
    fun onCountChanged(count: Int)
}
