/*
 * Checks that the availability checker loaded from the service registry follows the map setting
 * switch. It reports available when nothing is stored, and unavailable once the enabled flag in
 * the map settings preferences is written as false. The write uses commit, so it is stored before
 * the checker reads it.
 */
package app.spi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.didi.map.setting.sdk.MapSettingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.flags.AvailabilityChecker;
import service.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class MapSettingFlagProviderTest {

    @Test
    public void theRegisteredCheckerFollowsTheMapSettingSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        AvailabilityChecker checker = ServiceRegistry.load(AvailabilityChecker.class).get();
        assertTrue(checker.isAvailable(app));
        app.getSharedPreferences(MapSettingBase.SETTINGS, Context.MODE_PRIVATE).edit().putBoolean("enabled", false).commit();
        assertFalse(checker.isAvailable(app));
    }
}
