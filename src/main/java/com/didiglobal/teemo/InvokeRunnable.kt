/*
 * Wraps a Kotlin function as a Runnable and discards whatever it returns.
 */
package com.didiglobal.teemo

class InvokeRunnable(val function: () -> Any?) : Runnable {
    override fun run() {
        function.invoke()
    }
}
