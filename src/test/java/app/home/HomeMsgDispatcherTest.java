/*
 * Checks the path from HomeMsgDispatcher.dispatch to the home screen: after dispatch and a drain
 * of the main looper, the HomeActivity list holds one row showing the message's title, text and
 * button label, and a tap on that button starts a view intent for the bottom URL.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeMsgDispatcherTest {

    @Test
    public void aMessageBecomesAHomeRowWhoseButtonOpensItsUrl() {
        // setup takes the activity through create, start and resume, so its list exists before the
        // message is dispatched.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeMsg msg = new HomeMsg();
        msg.setMTitle("Bonus tonight");
        msg.setMText("Finish 5 trips");
        HomeMsg.Bottom bottom = new HomeMsg.Bottom();
        bottom.setMText("Details");
        bottom.setMUrl("https://example.test/bonus");
        msg.setMBottom(bottom);

        HomeMsgDispatcher.dispatch(msg);
        // Rows are read only after the main looper's pending tasks have run; the row count is
        // checked against that state.
        shadowOf(Looper.getMainLooper()).idle();

        // The list is taken as the first child of the content view, so the home layout must keep
        // the RecyclerView as its root for this lookup to work.
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Bonus tonight", ((TextView) row.findViewById(R.id.weak_msg_title)).getText().toString());
        assertEquals("Finish 5 trips", ((TextView) row.findViewById(R.id.weak_msg_content)).getText().toString());
        TextView button = row.findViewById(R.id.weak_msg_btn);
        assertEquals("Details", button.getText().toString());

        // Only the button is tapped; the intent it starts uses ACTION_VIEW with the bottom URL as
        // its data.
        button.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.test/bonus", opened.getDataString());
    }
}
