/*
 * Checks a WeakMsgCardHolder that is bound twice, first to a message with a bottom button and then
 * to one without. The button keeps the text from the first bind, and neither the button nor the
 * whole card starts an activity.
 */
package home.msgcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeakMsgCardHolderTest {

    @Test
    public void aButtonWithoutUrlOpensNothingAndKeepsItsText() {
        Application app = RuntimeEnvironment.getApplication();
        WeakMsgCardHolder holder = (WeakMsgCardHolder) WeakMsgCardHolder.WeakMsgCardFactory.create(LayoutInflater.from(app), null);
        HomeMsg first = new HomeMsg();
        HomeMsg.Bottom bottom = new HomeMsg.Bottom();
        bottom.setMText("Details");
        first.setMBottom(bottom);
        holder.bind(first);
        HomeMsg second = new HomeMsg();
        second.setMTitle("No button");
        // The second message carries only a title, so the Bottom set by the first bind is not
        // cleared from the view.
        holder.bind(second);

        TextView button = holder.itemView.findViewById(R.id.weak_msg_btn);
        assertEquals("Details", button.getText().toString());
        button.performClick();
        holder.itemView.performClick();
        // No message set a URL, so neither click may start an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
