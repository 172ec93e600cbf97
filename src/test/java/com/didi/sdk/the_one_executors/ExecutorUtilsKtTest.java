/*
 * Checks the Kotlin helpers in ExecutorUtilsKt, which Java reaches through ExecutorUtilsKtKt.
 * toCall and toJob must wrap a Callable and a Runnable into jobs whose execute runs them, and
 * replaceIfNegative must swap only negative values for the default.
 */
package com.didi.sdk.the_one_executors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorUtilsKtTest {

    @Test
    public void jobsRunTheirTaskAndNegativesGetTheDefault() {
        // The casts give each lambda its functional interface type. Executing the wrapped Callable
        // returns its value, 5.
        assertEquals(Integer.valueOf(5), ExecutorUtilsKtKt.toCall((Callable<Integer>) () -> 5).execute());
        AtomicInteger runs = new AtomicInteger();
        ExecutorUtilsKtKt.toJob((Runnable) runs::incrementAndGet).execute();
        assertEquals(1, runs.get());
        assertEquals(4, ExecutorUtilsKtKt.replaceIfNegative(-1, 4));
        // Zero is not negative, so it is kept rather than replaced with 4.
        assertEquals(0, ExecutorUtilsKtKt.replaceIfNegative(0, 4));
    }
}
