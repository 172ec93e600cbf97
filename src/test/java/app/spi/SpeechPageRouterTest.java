/*
 * Checks that the speech page router starts the speech page activity from the given activity,
 * passing the source and extra strings, here home and voice, under the page's own extra keys.
 */
package app.spi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.didi.map.sdk.assistant.SpeechPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeechPageRouterTest {

    @Test
    public void openPageStartsTheSpeechPageWithItsSource() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpeechPageRouter.getInstance().openPage(activity, "home", "voice");
        // The activity's shadow records started intents, so the intent can be read back without
        // the page actually launching.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeechPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("home", started.getStringExtra(SpeechPageActivity.EXTRA_SOURCE));
        assertEquals("voice", started.getStringExtra(SpeechPageActivity.EXTRA_EXTRA));
    }
}
