/*
 * CrashMonitorReporter sends a crash as an Omega event when its Apollo upload toggle is on, with
 * the stack stored under an attribute for the thread and the device model added. With the toggle
 * off, it sends nothing.
 */
package flp.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CrashMonitorReporterTest {

    @Test
    public void fullSampleSendsTheCrashAsAnEventAndAnOffToggleSendsNothing() {
        Omega.clearEvents();
        // A sample of 1000 in the toggle's parameters is the full sample, so the first report is
        // always sent.
        Apollo.setToggle(CrashMonitorReporter.uploadControlKey, true, Collections.singletonMap("sample", 1000));
        // sampleRate is a static field; it is set to -1 before each report so that the test does
        // not depend on what earlier calls left in it.
        CrashMonitorReporter.sampleRate = -1;
        CrashMonitorReporter.reportCrashInfo(CrashMonitorReporter.eskfWorkThreadName, "stack");

        assertEquals(1, Omega.getEvents().size());
        Event event = Omega.getEvents().get(0);
        assertEquals(CrashMonitorReporter.crashEventId, event.getEventId());
        // The stack is stored under the attribute for the thread it came from, here
        // eskf_work_thread.
        assertEquals("stack", event.getAllAttrs().get("eskf_work_thread"));
        assertTrue(event.getAllAttrs().containsKey("device_model"));

        Apollo.setToggle(CrashMonitorReporter.uploadControlKey, false, null);
        CrashMonitorReporter.sampleRate = -1;
        CrashMonitorReporter.reportCrashInfo(CrashMonitorReporter.flpInternalThreadName, "stack");
        // With the toggle off no second event is added, so the count is still the earlier 1.
        assertEquals(1, Omega.getEvents().size());
    }
}
