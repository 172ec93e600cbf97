/*
 * A device counts as available only if its SDK level lies in the given range, its ABI is
 * supported, the apm_jvmti_abi Apollo toggle is on, and the ABI is not listed in the toggle's
 * excluded_abis parameter. Apollo is cleared after each test so that toggles do not leak between
 * tests.
 */
package device.abi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import abiconfig.AbiConfig;

@RunWith(RobolectricTestRunner.class)
public class DeviceAbiTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Uses the Robolectric device's own first ABI and SDK level, so the only thing that varies
     * between the checks is the toggle.
     */
    private final String abi = Build.SUPPORTED_ABIS[0];
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void tearDown() {
        Apollo.clear();
    }

    /**
     * Sets the toggle and then runs AbiConfig.init again so that it picks up the new values,
     * before checking a range of sdk-1 to sdk, which always includes the current level.
     */
    private boolean availableWith(boolean on, String excluded) {
        Apollo.setToggle("apm_jvmti_abi", on, Collections.singletonMap("excluded_abis", excluded));
        AbiConfig.init(context);
        return DeviceAbiKt.isAvailable(sdk - 1, sdk, abi, context);
    }

    @Test
    public void availableOnASupportedDeviceWhenSwitchedOnAndNotExcluded() {
        assertTrue(availableWith(true, "mips, x"));
        // The excluded list is comma-separated; once the device's ABI appears in it, the device is
        // unavailable even with the toggle on.
        assertFalse(availableWith(true, "mips," + abi));
        assertFalse(availableWith(false, ""));
        // A range whose minimum is above the current SDK level is unsupported, whatever the ABI.
        assertFalse(DeviceAbiKt.isSupported(sdk + 1, sdk + 2, abi));
        assertFalse(DeviceAbiKt.isSupported(sdk, sdk, "no-such-abi"));
    }
}
