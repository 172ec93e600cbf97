/*
 * Checks how MainThread2 schedules work. A plain post waits for the main looper, runOnMainThread
 * runs inline on the main thread and queues from a worker, and delayed posts wait out their delay
 * unless their message id is removed.
 */
package app.assistant;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainThread2Test {

    @Test
    public void runsWorkOnTheMainLooper() throws InterruptedException {
        List<String> ran = new ArrayList<>();
        MainThread2.post(() -> ran.add("posted"));
        // On the test's main thread this runs now, ahead of the earlier post.
        MainThread2.runOnMainThread(() -> ran.add("inline"));
        assertEquals(Arrays.asList("inline"), ran);

        Thread worker = new Thread(() -> MainThread2.runOnMainThread(() -> ran.add("from worker")));
        worker.start();
        worker.join();
        MainThread2.postMessageDelayed(7, () -> ran.add("cancelled"), 100);
        // Message 7 is removed before its 100 ms pass, so "cancelled" never runs.
        MainThread2.removeMessages(7);
        MainThread2.postDelayed(() -> ran.add("delayed"), 100);
        assertEquals(Arrays.asList("inline"), ran);

        // 200 ms covers the 100 ms delay, and queued work runs in posting order.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("inline", "posted", "from worker", "delayed"), ran);
    }
}
