/*
 * Checks that CaptureOverlay shows only while its scan activity is resumed. The setVisible(true)
 * call that shows it during the scan is refused after the activity pauses, and the pause also
 * stops its animation.
 */
package scan.overlay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CaptureOverlayTest {

    @Test
    public void theOverlayShowsOnlyWhileTheScanRuns() {
        ActivityController<CaptureExtendActivity> page = Robolectric.buildActivity(CaptureExtendActivity.class).setup();
        CaptureOverlay overlay = new CaptureOverlay(page.get());
        overlay.setVisible(true);
        assertTrue(overlay.visible);

        // animating is set directly so the test can see that the pause clears it.
        overlay.animating = true;
        page.pause();
        overlay.setVisible(true);
        assertFalse(overlay.visible);
        assertFalse(overlay.animating);
    }
}
