/*
 * Shows a LoadingDialog with default arguments on a HomeActivity. Driving the paused main looper
 * checks that the dialog hides itself exactly when its timeout runs out.
 */
package business.dialog;

import static com.didi.sdk.business.view.dialog.DialogViews.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void shownWithTheDefaultTipsAndDismissedAfterItsTimeout() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With null tips the dialog shows the default "Loading…" text, which find locates in the
        // dialog's own decor view.
        LoadingDialog loading = LoadingDialog.create(activity, null, true, true, null);
        loading.show(1000L);
        assertTrue(loading.isShowing());
        assertNotNull(find(loading.getInstance().getWindow().getDecorView(), "Loading…"));
        // Advancing 999 ms and then 1 more ms pins the dismissal to the 1000 ms given to show,
        // neither earlier nor later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(loading.isShowing());
    }
}
