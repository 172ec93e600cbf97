/*
 * Functional interface with one method that is handed a value of type T.
 */
package androidx.lifecycle

fun interface Observer<T> {

    fun onChanged(value: T)
}
