/*
 * Checks that application startup wires the shared singletons: Robolectric creates the application
 * before each test, and the assertions read back the instance holders, the network init callback,
 * the created directories and a resumed HomeActivity. The second test commits a login token to the
 * settings preferences and calls onCreate again to see push connect. After each test logOut sets
 * the login state back to false, so a stored login does not carry into the next test.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import com.didi.sdk.business.api.LoginApi;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.SettingsNetInitCallBack;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.assistant.ContextHolder;
import app.common.ModelFiles;
import app.feedback.util.FeedbackDir;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void startsEachPart() {
        Application app = RuntimeEnvironment.getApplication();
        // The same application object must be reachable through all three holders, or code reading
        // any one of them sees a different context.
        assertSame(app, DriverApplication.getInstance());
        assertSame(app, ContextHolder.getAppContext());
        assertSame(app, AppContextKtKt.getAppContext());
        assertNotNull(NetRequestManager.getInstance().getInitCallBack());
        // Both directories must exist after startup, not merely have paths.
        assertTrue(new File(ModelFiles.getVdrSdkDir()).isDirectory());
        assertTrue(FeedbackDir.getFeedbackDir().isDirectory());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
    }

    @Test
    public void storedLoginConnectsPushAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        // At the first start there was no stored token, so push is not yet connected.
        assertFalse(TPushManager.getInstance().isConnected());
        app.getSharedPreferences(SettingsNetInitCallBack.SETTINGS, 0).edit().putString(SettingsNetInitCallBack.KEY_TOKEN, "t1").commit();
        // commit writes synchronously, so this second run of startup reads the token just stored.
        app.onCreate();
        assertTrue(TPushManager.getInstance().isConnected());
    }

    @After
    public void logOut() {
        LoginApi.getInstance().setLoginState(false);
    }
}
