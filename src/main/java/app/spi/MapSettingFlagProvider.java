/*
 * Answers the availability check by asking the MapSettingManager obtained for the given context
 * whether it is enabled, and returns that flag unchanged.
 */
package app.spi;

import android.content.Context;

import com.didi.map.setting.sdk.MapSettingManager;

import app.flags.AvailabilityChecker;
import service.ProvidedService;

@ProvidedService(AvailabilityChecker.class)
public class MapSettingFlagProvider implements AvailabilityChecker {
    @Override
    public boolean isAvailable(Context context) {
        MapSettingManager settingManager = MapSettingManager.of(context);
        return settingManager.isEnabled();
    }
}
