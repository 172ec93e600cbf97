/*
 * Exposes a possibly null current value and lets observers register or unregister.
 */
package app.observe

interface ValueObservable<T> {

    fun getValue(): T?

    fun addObserver(observer: ValueObserver)

    fun removeObserver(observer: ValueObserver)
}
