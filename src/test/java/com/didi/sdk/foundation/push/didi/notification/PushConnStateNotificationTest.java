/*
 * Checks that DiPushCenter's connection follows the login state. It also checks that
 * PushConnService reflects each change in two ways: a foreground notification text and a broadcast
 * action. The service is created first, so its foreground notification can be read from the shadow
 * after each change. Logging in must connect, show the connected text and broadcast
 * "action_link_state_online". Logging out must reverse all three.
 */
package com.didi.sdk.foundation.push.didi.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.didi.sdk.business.api.LoginApi;
import com.didi.sdk.foundation.push.R;
import com.didi.sdk.foundation.push.didi.DiPushCenter;
import com.didi.sdk.foundation.push.didi.connection.PushConnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class PushConnStateNotificationTest {

    @Test
    public void loginConnectsAndLogoutDisconnectsWithNotificationAndBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        // The service has to exist before login changes, or there would be no foreground
        // notification to inspect.
        PushConnService service = Robolectric.buildService(PushConnService.class).create().get();

        LoginApi.getInstance().setLoginState(true);
        // Setting the login state alone must connect, with no further call from the test.
        assertTrue(DiPushCenter.INSTANCE.isConnected());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.push_notification_connected_content), shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("action_link_state_online", lastBroadcast(app));

        LoginApi.getInstance().setLoginState(false);
        assertFalse(DiPushCenter.INSTANCE.isConnected());
        shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.push_notification_offline_content), shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("action_link_state_offline", lastBroadcast(app));
    }

    /**
     * Returns the action of the latest broadcast the application sent. It throws if none has been
     * sent.
     */
    private static String lastBroadcast(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1).getAction();
    }
}
