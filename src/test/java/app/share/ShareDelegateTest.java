/*
 * Checks what a share item click does. A registered page listener hears the chosen platform and
 * then the share result, a toast names the choice, and for the system platform a chooser is
 * started whose wrapped send intent carries the content and the link. An unknown platform produces
 * no callbacks and no activity, and sharing still works when the context provider has no panel
 * context.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.ShareCallback;
import app.context.ShareContextProvider;

import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareDelegateTest {

    /** A share page's listener, taking the platform and result roles. */
    static class SharePage implements ShareCallback.PlatformCallback, ShareCallback.ResultCallback {
        /**
         * Records each callback as text in arrival order, so the whole sequence can be compared at
         * once.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        public void onPlatformSelected(SharePlatform platform) {
            heard.add("selected " + platform);
        }

        @Override
        public void onShareResult(SharePlatform platform, boolean launched) {
            heard.add("shared " + platform + " " + launched);
        }
    }

    @Test
    public void anItemClickTellsThePlatformToastsItAndShares() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDelegate delegate = new ShareDelegate(activity, new ShareContextProvider(activity));
        SharePage page = new SharePage();
        // One object is registered for both callback roles, so both kinds of event land in the
        // same list.
        delegate.registerListeners(page);
        OneKeyShareInfo info = new OneKeyShareInfo();
        info.platform = SharePlatform.SYSTEM;
        info.title = "Invite";
        info.content = "Drive with me";
        info.url = "https://invite.example/d";

        delegate.onItemClick(info);
        // Drains the main looper so that anything the click posted there has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("selected SYSTEM", "shared SYSTEM true"), page.heard);
        assertEquals("More apps", toastText(ShadowToast.getLatestToast().getView()));
        // The started activity is a chooser, and the send intent sits inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Drive with me https://invite.example/d", send.getStringExtra(Intent.EXTRA_TEXT));

        // an unknown platform shares nothing
        info.platform = SharePlatform.UNKNOWN;
        delegate.onItemClick(info);
        // Still two entries: the unknown platform added neither a selected line nor a shared line.
        assertEquals(2, page.heard.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anItemClickWithoutAPanelContextStillShares() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDelegate delegate = new ShareDelegate(activity, new ShareContextProvider(null));
        OneKeyShareInfo info = new OneKeyShareInfo();
        info.platform = SharePlatform.SYSTEM;
        info.content = "Drive with me";

        delegate.onItemClick(info);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // With no url set, the text is the content alone, with no trailing space.
        assertEquals("Drive with me", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Returns the text of the first TextView found in a depth-first walk of the toast's view, or
     * null when the tree has none; the loop condition ends at once for views that are not groups.
     */
    private static String toastText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = toastText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
