/*
 * Tests the dispatch dialogs shown on a real HomeActivity: a hook dialog parsed from a nested JSON
 * string, and a pop-up built from pop_info. The tests use the DialogViews helpers to find the
 * dialog that is shown, find text in it and click its buttons. They also check that a malformed
 * hook parses to null and that empty pop-up content shows nothing.
 */
package dispatch;

import static com.didi.sdk.business.view.dialog.DialogViews.click;
import static com.didi.sdk.business.view.dialog.DialogViews.find;
import static com.didi.sdk.business.view.dialog.DialogViews.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.didi.sdk.business.core.dispatch.model.DispatchDmcData;
import com.google.gson.Gson;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.push.message.PushMessage2;

/**
 * The dispatch message's dialogs, as a dispatch handler shows them on the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchDialogTest {

    private static PushMessage2<DispatchDmcData.Data> message(String json) {
        // Wraps a Gson-parsed Data in a PushMessage2 whose first argument is 0.
        return new PushMessage2<>(0, new Gson().fromJson(json, DispatchDmcData.Data.class));
    }

    @Test
    public void hookDialogGetsADefaultButtonAndAHookButtonOpensItsUrl() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // hook_info is a JSON string embedded inside JSON, hence the double escaping;
        // parseHookInfo parses that inner string.
        DispatchDialogUtils.INSTANCE.showDialogInfo(activity, DispatchDialogUtils.INSTANCE.parseHookInfo(
                message("{\"hook_info\":\"{\\\"title\\\":\\\"Order reassigned\\\",\\\"content\\\":\\\"The passenger moved\\\"}\"}")));
        View shown = shownDialog();
        assertNotNull(find(shown, "The passenger moved"));
        // A hook that lists no buttons still gets a Got it button, which dismisses the dialog.
        click(shown, "Got it");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        DispatchDialogUtils.INSTANCE.showDialogInfo(activity, DispatchDialogUtils.INSTANCE.parseHookInfo(message(
                "{\"hook_info\":\"{\\\"title\\\":\\\"Reassigned\\\",\\\"button\\\":[{\\\"text\\\":\\\"Details\\\",\\\"type\\\":1,"
                        + "\\\"url\\\":\\\"https://example.test/dispatch\\\"}]}\"}")));
        click(shownDialog(), "Details");
        assertEquals("https://example.test/dispatch", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void popUpShowsItsContentAndNoneWithEmptyContentOrABadHook() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Hook text that is not valid JSON parses to null instead of throwing.
        assertNull(DispatchDialogUtils.INSTANCE.parseHookInfo(message("{\"hook_info\":\"{not json\"}")));
        DispatchDialogUtils.INSTANCE.showDialog(activity.getSupportFragmentManager(), activity,
                message("{\"pop_info\":{\"content\":\"Head to the airport\"}}").data.popInfo);
        View shown = shownDialog();
        assertNotNull(find(shown, "Head to the airport"));
        // A pop-up with no title of its own shows New dispatch.
        assertNotNull(find(shown, "New dispatch"));

        Dialog popUp = ShadowDialog.getLatestDialog();
        DispatchDialogUtils.INSTANCE.showDialog(activity.getSupportFragmentManager(), activity,
                message("{\"pop_info\":{\"content\":\"\"}}").data.popInfo);
        // Idling runs any posted work, so a pop-up created for the empty content would already
        // appear as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the first pop-up, so empty content showed no new dialog.
        assertSame(popUp, ShadowDialog.getLatestDialog());
    }
}
