/*
 * Tests the static registry in ThirdPartyLoginManager and the listener handling of
 * AbsThirdPartyLoginBase. It uses SdkLogin, a stand-alone subclass whose login only stores the
 * listener. The first test adds logins, including a null one, and checks the log messages, the
 * lookup by platform id, the filtering to enabled logins, and removal. The second checks that a
 * listener hears only the first result and is then released. The registry is static, so tearDown
 * resets it to null after each test.
 */
package com.didi.thirdpartylogin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginManagerTest {

    /** A login method as a login SDK registers it. */
    static class SdkLogin extends AbsThirdPartyLoginBase {
        final String platform;
        final boolean enabled;

        SdkLogin(String platform, boolean enabled) {
            // The base class gets a key derived from the platform. The tests do not read it.
            super("key-" + platform);
            this.platform = platform;
            this.enabled = enabled;
        }

        @Override
        public String getLoginTitle() {
            return platform;
        }

        @Override
        public void login(Activity activity, ThirdPartyLoginListener listener) {
            // No real sign-in takes place: storing the listener is enough for the notify calls to
            // reach it.
            this.listener = listener;
        }

        @Override
        public String getPlatformId() {
            return platform;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    private final List<String> log = new ArrayList<>();

    @After
    public void tearDown() {
        ThirdPartyLoginManager.thirdPartyLogins = null;
    }

    @Test
    public void loginMethodsAreAddedFoundFilteredAndRemoved() {
        ThirdPartyLoginManager.setLogListener(log::add);
        SdkLogin oneKey = new SdkLogin(ThirdPartyConstants.ONE_KEY_CL, true);
        SdkLogin off = new SdkLogin("off", false);
        // A null login is logged as "addThirdPartyLogin is null " and not stored.
        ThirdPartyLoginManager.addLogin(null);
        ThirdPartyLoginManager.addLogin(off);
        ThirdPartyLoginManager.addLogin(oneKey);

        assertEquals(List.of("addThirdPartyLogin is null ", "addThirdPartyLogin :off", "addThirdPartyLogin :oneKeyCL"), log);
        // Lookup is by platform id and returns the same registered object. ONE_KEY_CL must equal
        // "oneKeyCL", as the log line above shows.
        assertSame(oneKey, ThirdPartyLoginManager.findEnabledLogin("oneKeyCL"));
        // A registered but disabled login is not returned.
        assertNull(ThirdPartyLoginManager.findEnabledLogin("off"));
        assertNull(ThirdPartyLoginManager.findEnabledLogin(""));
        // filterEnabled removes the disabled login from the registry itself, so getLogins then
        // holds only oneKey.
        ThirdPartyLoginManager.filterEnabled();
        assertEquals(List.of(oneKey), ThirdPartyLoginManager.getLogins());
        ThirdPartyLoginManager.removeLogin(oneKey);
        // With its only enabled login removed, the registry reports none enabled.
        assertFalse(ThirdPartyLoginManager.hasEnabledLogin());
    }

    @Test
    public void aLoginListenerHearsOneResultOnly() {
        SdkLogin login = new SdkLogin("oneKeyMob", true);
        List<String> heard = new ArrayList<>();
        login.login(null, new ThirdPartyLoginListener() {
            @Override
            public void onSuccess(String token, String thirdPop) {
                heard.add(token + "@" + thirdPop);
            }

            @Override
            public void onFailure(Exception e) {
                heard.add("failure");
            }

            @Override
            public void onResult(ThirdPartyLoginResp result) {
            }
        });
        // Only this first result is delivered. The failure and the second success after it must
        // reach no one.
        login.notifySuccess("code-1", "oneKeyMob");
        login.notifyFailure(null);
        login.notifySuccess("code-2", "oneKeyMob");

        assertEquals(List.of("code-1@oneKeyMob"), heard);
        // Once a result has been delivered, the listener reference is cleared.
        assertNull(login.listener);
    }
}
