/*
 * Checks that KVStorageFactory.create builds MMKV storage or SharedPreferences storage depending
 * on the mode in its static config.
 */
package kvstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.sdk.business.api.StorageConfig;
import com.didi.sdk.foundation.storage.core.impl.MmkvStorage;
import com.didi.sdk.foundation.storage.core.impl.SharedPreferencesStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KVStorageFactoryTest {

    @Test
    public void theConfigsModePicksMmkvOrSharedPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        // the Application's start installed the default config: MMKV on Android 15
        assertEquals(2, KVStorageFactory.config.getMode());
        assertTrue(new KVStorageFactory().create("kv") instanceof MmkvStorage);

        // The config is a static field, so this assignment sets the mode 1 that the next create
        // call follows.
        KVStorageFactory.config = new StorageConfig(app, false, 1, false);
        assertTrue(new KVStorageFactory().create("kv", true) instanceof SharedPreferencesStorage);
    }
}
