package app.upgrade;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.assistant.ContextHolder;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void storesInTheFileNamedForTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.init(app);
        PreferenceStore.instance = null;
        PreferenceStore store = PreferenceStore.getInstance(app);
        store.putInt(PreferenceStore.KEY_UPDATE_TYPE, 2);
        store.putString(PreferenceStore.KEY_TASK_ID, "t1");
        String file = app.getApplicationInfo().loadLabel(app.getPackageManager()) + "_preferences";
        assertEquals(2, app.getSharedPreferences(file, 0).getInt(PreferenceStore.KEY_UPDATE_TYPE, 0));
        assertEquals("t1", store.getString(PreferenceStore.KEY_TASK_ID, null));
        assertEquals(7L, store.getLong(PreferenceStore.KEY_UPDATE_INTERVAL, 7L));
    }
}
