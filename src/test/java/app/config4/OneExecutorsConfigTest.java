/*
 * Checks OneExecutorsConfig's round trip from the Apollo toggle through shared preferences. It
 * also checks the fallback to defaultConfig when the toggle is off or a stored preference has the
 * wrong type.
 */
package app.config4;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OneExecutorsConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void toggleParamsAreSavedToPrefsAndReadBack() {
        Map<String, Object> params = new HashMap<>();
        params.put("cpuCoreOpt", 4);
        params.put("ioMaxSize", "64");
        params.put("keepAliveTime", 30000);
        params.put("trace", 0);
        params.put("strategy", 2);
        // The toggle under the config name carries the executor params, and one of them is given
        // as text.
        Apollo.setToggle(OneExecutorsConfig.SP_CONFIG_NAME, true, params);

        OneExecutorsConfig.INSTANCE.saveToPrefs(context);

        // The text "64" comes back as 64 and trace 0 comes back as false. The positions with no
        // param expect 128 and -1.
        assertEquals(new ExecutorConfig(4, 64, 128, 30000L, false, -1, -1, 2),
                OneExecutorsConfig.INSTANCE.loadFromPrefs(context));
    }

    @Test
    public void defaultsWhenTheToggleIsOffOrAPrefHasTheWrongType() {
        Apollo.setToggle(OneExecutorsConfig.SP_CONFIG_NAME, false, null);
        assertEquals(OneExecutorsConfig.INSTANCE.defaultConfig(), OneExecutorsConfig.INSTANCE.loadFromApollo());

        context.getSharedPreferences(OneExecutorsConfig.SP_CONFIG_NAME, Context.MODE_PRIVATE).edit()
                .putInt("cpuCoreOpt", 8).putString("trace", "yes").commit();
        assertEquals(OneExecutorsConfig.INSTANCE.defaultConfig(), OneExecutorsConfig.INSTANCE.loadFromPrefs(context));
    }
}
