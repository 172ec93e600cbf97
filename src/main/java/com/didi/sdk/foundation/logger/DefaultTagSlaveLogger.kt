/*
 * Adapts the short level methods of LevelLogger onto SlaveLogger's three-argument logX calls, so
 * one object serves both APIs. Each override makes exactly one call, to the logX method whose name
 * matches its level, and fills in whichever of tag or throwable its overload lacks. The calls go
 * through super, and because the class is final, they always reach SlaveLogger's own
 * implementations rather than any override. The class holds no state of its own, and callers need
 * no particular call order.
 */
package com.didi.sdk.foundation.logger

import androidx.annotation.RestrictTo

/**
 * Forwards every level of [LevelLogger] to [SlaveLogger], using the tag "default"
 * when no tag is given and no throwable when none is given.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DefaultTagSlaveLogger : SlaveLogger(), LevelLogger {
    /**
     * The tag is passed on as given, so audit(null, msg) logs with a null tag. The "default" tag
     * is used only by overloads that take no tag at all.
     */
    override fun audit(tag: String?, msg: String?) {
        super.logAudit(tag, msg, null)
    }

    /**
     * One-argument overloads fill in both missing values: note("x") becomes logNote("default",
     * "x", null).
     */
    override fun note(msg: String?) {
        super.logNote("default", msg, null)
    }

    override fun audit(msg: String?) {
        super.logAudit("default", msg, null)
    }

    override fun wtf(tag: String?, msg: String?) {
        super.logWtf(tag, msg, null)
    }

    /**
     * Here only the tag is filled in: i("x", err) becomes logInfo("default", "x", err), so err
     * still reaches SlaveLogger.
     */
    override fun i(msg: String?, throwable: Throwable?) {
        super.logInfo("default", msg, throwable)
    }

    override fun d(msg: String?) {
        super.logDebug("default", msg, null)
    }

    override fun e(msg: String?) {
        super.logError("default", msg, null)
    }

    override fun fail(msg: String?) {
        super.logFail("default", msg, null)
    }

    override fun record(msg: String?, throwable: Throwable?) {
        super.logRecord("default", msg, throwable)
    }

    /**
     * The (tag, msg) and (msg, throwable) overloads both take two nullable arguments, so a call
     * such as i(null, null) matches both and does not compile. Cast one argument to choose the
     * overload.
     */
    override fun i(tag: String?, msg: String?) {
        super.logInfo(tag, msg, null)
    }

    override fun note(tag: String?, msg: String?) {
        super.logNote(tag, msg, null)
    }

    override fun note(msg: String?, throwable: Throwable?) {
        super.logNote("default", msg, throwable)
    }

    override fun print(msg: String?, throwable: Throwable?) {
        super.logPrint("default", msg, throwable)
    }

    override fun report(msg: String?) {
        super.logReport("default", msg, null)
    }

    override fun dump(msg: String?, throwable: Throwable?) {
        super.logDump("default", msg, throwable)
    }

    override fun report(msg: String?, throwable: Throwable?) {
        super.logReport("default", msg, throwable)
    }

    override fun w(msg: String?) {
        super.logWarn("default", msg, null)
    }

    /**
     * No overload replaces a null msg; report(tag, null) reaches logReport with a null message.
     */
    override fun report(tag: String?, msg: String?) {
        super.logReport(tag, msg, null)
    }

    override fun v(msg: String?, throwable: Throwable?) {
        super.logVerbose("default", msg, throwable)
    }

    override fun track(msg: String?, throwable: Throwable?) {
        super.logTrack("default", msg, throwable)
    }

    override fun alert(tag: String?, msg: String?) {
        super.logAlert(tag, msg, null)
    }

    override fun print(tag: String?, msg: String?) {
        super.logPrint(tag, msg, null)
    }

    override fun crash(msg: String?, throwable: Throwable?) {
        super.logCrash("default", msg, throwable)
    }

    override fun dump(tag: String?, msg: String?) {
        super.logDump(tag, msg, null)
    }

    override fun emit(tag: String?, msg: String?) {
        super.logEmit(tag, msg, null)
    }

    override fun v(msg: String?) {
        super.logVerbose("default", msg, null)
    }

    override fun track(msg: String?) {
        super.logTrack("default", msg, null)
    }

    /**
     * The tag overloads never touch the tag, so record("net", "x") becomes logRecord("net", "x",
     * null).
     */
    override fun record(tag: String?, msg: String?) {
        super.logRecord(tag, msg, null)
    }

    override fun fail(msg: String?, throwable: Throwable?) {
        super.logFail("default", msg, throwable)
    }

    override fun dump(msg: String?) {
        super.logDump("default", msg, null)
    }

    override fun emit(msg: String?, throwable: Throwable?) {
        super.logEmit("default", msg, throwable)
    }

    override fun emit(msg: String?) {
        super.logEmit("default", msg, null)
    }

    override fun track(tag: String?, msg: String?) {
        super.logTrack(tag, msg, null)
    }

    override fun record(msg: String?) {
        super.logRecord("default", msg, null)
    }

    override fun crash(msg: String?) {
        super.logCrash("default", msg, null)
    }

    /**
     * The throwable is forwarded unchanged, null included, and only the tag takes the "default"
     * value.
     */
    override fun e(msg: String?, throwable: Throwable?) {
        super.logError("default", msg, throwable)
    }

    override fun wtf(msg: String?, throwable: Throwable?) {
        super.logWtf("default", msg, throwable)
    }

    override fun w(msg: String?, throwable: Throwable?) {
        super.logWarn("default", msg, throwable)
    }

    override fun print(msg: String?) {
        super.logPrint("default", msg, null)
    }

    override fun wtf(msg: String?) {
        super.logWtf("default", msg, null)
    }

    override fun trace(msg: String?, throwable: Throwable?) {
        super.logTrace("default", msg, throwable)
    }

    override fun alert(msg: String?) {
        super.logAlert("default", msg, null)
    }

    override fun fail(tag: String?, msg: String?) {
        super.logFail(tag, msg, null)
    }

    override fun trace(msg: String?) {
        super.logTrace("default", msg, null)
    }

    override fun trace(tag: String?, msg: String?) {
        super.logTrace(tag, msg, null)
    }

    override fun d(msg: String?, throwable: Throwable?) {
        super.logDebug("default", msg, throwable)
    }

    /**
     * Overrides are matched by name and parameter types, so the order they appear in has no effect
     * on dispatch.
     */
    override fun crash(tag: String?, msg: String?) {
        super.logCrash(tag, msg, null)
    }

    override fun i(msg: String?) {
        super.logInfo("default", msg, null)
    }

    override fun v(tag: String?, msg: String?) {
        super.logVerbose(tag, msg, null)
    }

    override fun w(tag: String?, msg: String?) {
        super.logWarn(tag, msg, null)
    }

    override fun audit(msg: String?, throwable: Throwable?) {
        super.logAudit("default", msg, throwable)
    }

    override fun d(tag: String?, msg: String?) {
        super.logDebug(tag, msg, null)
    }

    override fun e(tag: String?, msg: String?) {
        super.logError(tag, msg, null)
    }

    /**
     * Like the other (msg, throwable) overloads, alert("x", err) becomes logAlert("default", "x",
     * err).
     */
    override fun alert(msg: String?, throwable: Throwable?) {
        super.logAlert("default", msg, throwable)
    }
}
