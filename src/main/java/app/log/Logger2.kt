/*
 * Implementations supply four plain levels, plus error and warn variants that carry a throwable or
 * exception, and warn variants that take extra values to format in.
 */
package app.log

import java.util.Date

/**
 * A tagged logger's levels, with the throwable and "{}" forms.
 */
interface Logger2 {
    fun debug(msg: String)

    fun error(msg: String)

    fun info(msg: String)

    fun warn(msg: String)

    fun errorWithThrowable(msg: String, e: Throwable)

    fun warnFormattedWithDate(msg: String, date: Date, path: String)

    fun warnWithException(msg: String, e: java.lang.Exception)

    fun warnFormatted(msg: String, add: String)

    fun errorWithException(msg: String, e: Exception)
}
