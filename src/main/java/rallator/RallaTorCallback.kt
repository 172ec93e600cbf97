/*
 * Callback contract with a single completion hook, onComplete.
 */
package rallator

interface RallaTorCallback {
    //回调执行
    fun onComplete()
}
