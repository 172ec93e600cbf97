/*
 * Shared constants for thread types, trace session events and a log tag, plus extensions that wrap
 * callables, runnables and lambdas into executor task objects, and number helpers that swap in a
 * default.
 */
package com.didi.sdk.the_one_executors

import task.executor.ExecutableCall
import task.executor.ExecutableRunnable
import java.util.concurrent.Callable

//线程类型
const val TYPE_CPU = 0x01
const val TYPE_IO = 0x02
const val TYPE_BACKUP = 0x03

//Trace
const val TRACE_SESSION_START = 0x02
const val TRACE_SESSION_END = 0x03
const val TRACE_SESSION_ADD = 0x01

const val TAG = "TheOneExecutors"
fun <T> Callable<T>.toCall() = ExecutableCall(this)
fun <T> (() -> T).toCall() = ExecutableCall(this)
fun (() -> Unit).toJob() = ExecutableRunnable(this)
fun Runnable.toJob() = ExecutableRunnable(this)

/**
 * Returns default when pre accepts the value, so 5.replaceIf({ it > 3 }, 0) gives 0 and 2 gives 2.
 */
fun Int.replaceIf(pre: (n: Int) -> Boolean, default: Int) = if(pre.invoke(this)) default else this
/**
 * Zero is kept, so 0 stays 0 while -1 becomes default.
 */
fun Int.replaceIfNegative(default: Int) = replaceIf({ it < 0 }, default)

fun Long.replaceIf(pre: (n: Long) -> Boolean, default: Long) = if(pre.invoke(this)) default else this
/**
 * Same rule for Long: -5L becomes default, 0L stays.
 */
fun Long.replaceIfNegative(default: Long) = replaceIf({ it < 0 }, default)
