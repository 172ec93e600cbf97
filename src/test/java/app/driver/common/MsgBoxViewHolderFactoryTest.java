/*
 * Checks that MsgBoxViewHolderFactory builds a row for each view type from 0 to 3, that each bound
 * row shows the message's title and text, and that tapping the row starts an activity for the URL
 * in the message's bottom part. Type 3 also shows the bottom text on its button, and type 4 yields
 * no holder at all.
 */
package app.driver.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.msg.api.config.ViewHolder;
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgBoxViewHolderFactoryTest {

    @Test
    public void eachMessageBoxRowShowsItsMessageAndATapOpensItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        // createViewHolder takes a count callback; it does nothing here since no counts are
        // checked.
        ViewHolderFactory.MsgCountCallback counts = msgCount -> { };
        MsgBoxViewHolderFactory factory = new MsgBoxViewHolderFactory();
        HomeMsg msg = new HomeMsg();
        msg.setMTitle("Service notice");
        msg.setMText("New fare rules from Monday");
        HomeMsg.Bottom bottom = new HomeMsg.Bottom();
        bottom.setMText("Read more");
        bottom.setMUrl("https://example.test/notice");
        msg.setMBottom(bottom);

        // getNextStartedActivity reads and removes the next started intent, so each pass checks
        // the intent started by its own tap.
        for (int type = 0; type <= 3; type++) {
            ViewHolder holder = factory.createViewHolder(parent, type, counts);
            holder.bind(msg);
            assertEquals("Service notice", ((TextView) holder.itemView.findViewById(R.id.msgbox_title)).getText().toString());
            assertEquals("New fare rules from Monday", ((TextView) holder.itemView.findViewById(R.id.msgbox_content)).getText().toString());
            // The click goes to the whole row, not a child view, and the started intent's data is
            // the bottom URL.
            holder.itemView.performClick();
            assertEquals("https://example.test/notice", shadowOf(app).getNextStartedActivity().getDataString());
        }
        // Only the type 3 holder is checked for the button text from the bottom part.
        ViewHolder notice = factory.createViewHolder(parent, 3, counts);
        notice.bind(msg);
        assertEquals("Read more", ((TextView) notice.itemView.findViewById(R.id.msgbox_btn)).getText().toString());
        // A type outside 0 to 3 gives null instead of throwing.
        assertNull(factory.createViewHolder(parent, 4, counts));
    }
}
