/*
 * Checks that MapSettingPresenter stores its settings where a second presenter for the same scene
 * reads them back, that listeners hear changes, and that openSettingPage starts
 * MapSettingSelectedActivity only when it is given an activity. The setting param built by
 * addExtraDriverInfo is read back from the first presenter only.
 */
package app.mapsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.MapSettingSelectedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MapSettingPresenterTest {

    @Test
    public void settingsWrittenThroughOnePresenterAreReadBackByAnother() {
        Application app = RuntimeEnvironment.getApplication();
        MapSettingPresenter presenter = new MapSettingPresenter(app, 2);
        AtomicInteger changes = new AtomicInteger();
        // The listener counts notifications; after the four calls below the count must be 4.
        presenter.addListener(changes::incrementAndGet);

        presenter.setTrafficShown(false);
        // switchDarkMode returns true when the mode changes and false when the same mode is asked
        // for again.
        assertTrue(presenter.switchDarkMode(true));
        assertFalse(presenter.switchDarkMode(true));
        // The null arguments come back as an empty phone and an empty version.
        presenter.addExtraDriverInfo("d1", 1, null, "tok", 1, null);
        assertEquals(4, changes.get());
        assertEquals("", presenter.getSettingParam().phone);
        assertEquals("tok", presenter.getSettingParam().token);
        assertEquals("", presenter.getSettingParam().version);

        // A new presenter with the same context and scene sees the stored traffic and night-mode
        // choices, but getSettingParam is null there.
        MapSettingPresenter again = new MapSettingPresenter(app, 2);
        assertFalse(again.isTrafficShown());
        assertTrue(again.isNightMode());
        assertNull(again.getSettingParam());
        assertTrue(again.isRouteEnabledFor(2));
        assertEquals(2, again.getDefaultScene());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With an activity the page is started as MapSettingSelectedActivity; with null nothing is
        // started.
        again.openSettingPage(activity, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapSettingSelectedActivity.class.getName(), opened.getComponent().getClassName());
        again.openSettingPage(null, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
