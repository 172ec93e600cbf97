/*
 * Declares a no-argument callable that produces a value of type R.
 */
package app.function

interface ResultSupplier<R> : Function<R> {
    operator fun invoke(): R
}
