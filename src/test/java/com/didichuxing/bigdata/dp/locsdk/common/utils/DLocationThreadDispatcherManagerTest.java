/*
 * Tests the DLocationThreadDispatcherManager singleton, which creates and looks up named
 * dispatchers and stops them all. A dispatcher must keep running after a task throws, passing the
 * exception to its exception handler. Once stopAll runs, the name no longer resolves, and creating
 * the same name yields a new dispatcher.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Plain JUnit: its stopAll stops only this class loader's dispatchers, not the Robolectric tests'. */
public class DLocationThreadDispatcherManagerTest {

    @Test
    public void createsFindsAndStopsNamedDispatchers() throws Exception {
        DLocationThreadDispatcherManager manager = DLocationThreadDispatcherManager.INSTANCE;
        DLocationThreadDispatcher worker = (DLocationThreadDispatcher) manager.createDispatcher("worker");
        assertSame(worker, manager.getDispatcher("worker"));
        assertNull(manager.getDispatcher("other"));

        List<Throwable> failures = new CopyOnWriteArrayList<>();
        // The handler collects exceptions in a thread-safe list, because they are reported from
        // the dispatcher's thread.
        worker.setExceptionHandler((thread, e) -> failures.add(e));
        CountDownLatch ranAfterFailure = new CountDownLatch(1);
        worker.post(() -> {
            throw new IllegalStateException("boom");
        });
        // This task runs only if the dispatcher survived the exception thrown by the task before
        // it. Its latch proves that it did.
        worker.post(ranAfterFailure::countDown);
        assertTrue(ranAfterFailure.await(5, TimeUnit.SECONDS));
        assertEquals("boom", failures.get(0).getMessage());

        manager.stopAll();
        assertNull(manager.getDispatcher("worker"));
        // After stopAll, the same name must give a new dispatcher, not the stopped one.
        assertNotSame(worker, manager.createDispatcher("worker"));
        // The dispatcher just created is stopped as well, so no worker is left running after the
        // test.
        manager.stopAll();
    }
}
