/*
 * Eighteen level methods feed one private write, mapped onto six Android priorities: debug, trace
 * and dump share DEBUG, eight names share INFO, warn and alert share WARN, and error, fail and
 * crash share ERROR, while verbose and wtf stand alone. Names on the same priority differ in
 * logcat only by the bracketed level word that write puts before the text. Each method is
 * protected open, so a subclass can send one level elsewhere while the others still reach write.
 */
package com.didi.sdk.foundation.logger

import android.util.Log

/**
 * Writes each level to the Android log under the tag, a throwable's stack after the message.
 */
abstract class SlaveLogger {
    protected open fun logVerbose(tag: String?, msg: String?, throwable: Throwable?) = write(Log.VERBOSE, "verbose", tag, msg, throwable)
    protected open fun logDebug(tag: String?, msg: String?, throwable: Throwable?) = write(Log.DEBUG, "debug", tag, msg, throwable)
    protected open fun logTrace(tag: String?, msg: String?, throwable: Throwable?) = write(Log.DEBUG, "trace", tag, msg, throwable)
    protected open fun logDump(tag: String?, msg: String?, throwable: Throwable?) = write(Log.DEBUG, "dump", tag, msg, throwable)
    protected open fun logInfo(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "info", tag, msg, throwable)
    protected open fun logNote(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "note", tag, msg, throwable)
    protected open fun logPrint(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "print", tag, msg, throwable)
    protected open fun logRecord(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "record", tag, msg, throwable)
    protected open fun logReport(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "report", tag, msg, throwable)
    protected open fun logTrack(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "track", tag, msg, throwable)
    protected open fun logEmit(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "emit", tag, msg, throwable)
    protected open fun logAudit(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "audit", tag, msg, throwable)
    protected open fun logWarn(tag: String?, msg: String?, throwable: Throwable?) = write(Log.WARN, "warn", tag, msg, throwable)
    protected open fun logAlert(tag: String?, msg: String?, throwable: Throwable?) = write(Log.WARN, "alert", tag, msg, throwable)
    protected open fun logError(tag: String?, msg: String?, throwable: Throwable?) = write(Log.ERROR, "error", tag, msg, throwable)
    protected open fun logFail(tag: String?, msg: String?, throwable: Throwable?) = write(Log.ERROR, "fail", tag, msg, throwable)
    protected open fun logCrash(tag: String?, msg: String?, throwable: Throwable?) = write(Log.ERROR, "crash", tag, msg, throwable)
    /**
     * wtf alone uses Log.ASSERT, the top Android priority; it is printed through Log.println, not
     * through Log.wtf.
     */
    protected open fun logWtf(tag: String?, msg: String?, throwable: Throwable?) = write(Log.ASSERT, "wtf", tag, msg, throwable)

    private fun write(priority: Int, level: String, tag: String?, msg: String?, throwable: Throwable?) {
        // A null msg becomes empty text, and a throwable's stack follows on a new line.
        // Log.getStackTraceString returns an empty string when the cause chain holds an
        // UnknownHostException.
        val text = if (throwable == null) msg.orEmpty() else msg.orEmpty() + '\n' + Log.getStackTraceString(throwable)
        // A null tag falls back to DEFAULT_LOG_TAG; e.g. logWarn(null, "slow", null) prints
        // "[warn] slow" at WARN under that tag.
        Log.println(priority, tag ?: DEFAULT_LOG_TAG, "[$level] $text")
    }
}
