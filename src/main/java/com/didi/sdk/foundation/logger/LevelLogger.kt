/*
 * Declares eighteen log levels, each with three overloads: message alone, message with throwable,
 * and tag with message, making 54 methods whose arguments are all nullable. DefaultLogger supplies
 * them by delegation. The throwable overload and the tag overload both take a nullable second
 * argument, so a call like e("msg", null) matches both and does not compile; cast the null
 * instead, as in e("msg", null as Throwable?).
 */
package com.didi.sdk.foundation.logger

/**
 * The leveled log calls: each level with a message, with a tag, or with a throwable.
 */
interface LevelLogger {
    fun alert(msg: String?)

    fun alert(msg: String?, throwable: Throwable?)

    /**
     * The tag comes first and the message second; both are String?, so a swapped pair still
     * compiles.
     */
    fun alert(tag: String?, msg: String?)

    fun audit(msg: String?)

    fun audit(msg: String?, throwable: Throwable?)

    fun audit(tag: String?, msg: String?)

    fun crash(msg: String?)

    fun crash(msg: String?, throwable: Throwable?)

    fun crash(tag: String?, msg: String?)

    /**
     * d, e, i, v, w and wtf share their short names with the levels of android.util.Log.
     */
    fun d(msg: String?)

    fun d(msg: String?, throwable: Throwable?)

    fun d(tag: String?, msg: String?)

    fun dump(msg: String?)

    fun dump(msg: String?, throwable: Throwable?)

    fun dump(tag: String?, msg: String?)

    fun e(msg: String?)

    fun e(msg: String?, throwable: Throwable?)

    fun e(tag: String?, msg: String?)

    fun emit(msg: String?)

    fun emit(msg: String?, throwable: Throwable?)

    fun emit(tag: String?, msg: String?)

    /**
     * Here fail is a log level like the others and has no link to failing calls.
     */
    fun fail(msg: String?)

    fun fail(msg: String?, throwable: Throwable?)

    fun fail(tag: String?, msg: String?)

    fun i(msg: String?)

    fun i(msg: String?, throwable: Throwable?)

    fun i(tag: String?, msg: String?)

    fun note(msg: String?)

    fun note(msg: String?, throwable: Throwable?)

    fun note(tag: String?, msg: String?)

    fun print(msg: String?)

    fun print(msg: String?, throwable: Throwable?)

    fun print(tag: String?, msg: String?)

    fun record(msg: String?)

    fun record(msg: String?, throwable: Throwable?)

    fun record(tag: String?, msg: String?)

    fun report(msg: String?)

    fun report(msg: String?, throwable: Throwable?)

    fun report(tag: String?, msg: String?)

    fun trace(msg: String?)

    fun trace(msg: String?, throwable: Throwable?)

    fun trace(tag: String?, msg: String?)

    fun track(msg: String?)

    fun track(msg: String?, throwable: Throwable?)

    fun track(tag: String?, msg: String?)

    fun v(msg: String?)

    fun v(msg: String?, throwable: Throwable?)

    fun v(tag: String?, msg: String?)

    fun w(msg: String?)

    fun w(msg: String?, throwable: Throwable?)

    fun w(tag: String?, msg: String?)

    fun wtf(msg: String?)

    fun wtf(msg: String?, throwable: Throwable?)

    fun wtf(tag: String?, msg: String?)
}
