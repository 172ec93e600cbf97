/*
 * Single-method callback that is handed one value of type T.
 */
package hybrid.web

interface ValueReceiver<T>: Tagged {
    fun onReceiveValue(value: T);
}
