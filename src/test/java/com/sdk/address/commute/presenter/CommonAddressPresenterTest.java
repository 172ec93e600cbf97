/*
 * Robolectric tests that drive the common-address activity against a local NetTestServer, queuing
 * canned JSON responses in the order the activity will make its requests. Each test builds the
 * activity, waits with NetTestServer.await until the UI shows the effect of a response, and then
 * checks the row texts and the requests taken back from the server in arrival order. The address
 * helper reads a row's text, and deleteThrough opens a row's menu and picks an item from it.
 * tearDown stops the server after each test, so no test inherits another's queue.
 */
package com.sdk.address.commute.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.foundation.net.NetTestServer;
import com.sdk.address.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import nd0.CommonAddressActivity;
import okhttp3.mockwebserver.RecordedRequest;
import wc0.PoiSelectActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonAddressPresenterTest {

    /**
     * A successful load with the home/company switch on: type 3 is rendered in the home row and
     * type 4 in the company row, as the first test's assertions show.
     */
    private static final String BOTH = "{\"errno\":0,\"homeCompanySwitch\":1,\"commonAddresses\":["
            + "{\"type\":3,\"displayName\":\"Home A\"},{\"type\":4,\"displayName\":\"Office B\"}]}";

    /**
     * Each test instance gets its own server; it is started inside each test and stopped in
     * tearDown.
     */
    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    static String address(CommonAddressActivity activity, int row) {
        // Assumes each address row is a ViewGroup whose child at index 1 is the TextView with the
        // address; any other layout makes the casts throw.
        return ((TextView) ((ViewGroup) activity.findViewById(row)).getChildAt(1)).getText().toString();
    }

    /** Opens the row's menu and picks its second action, delete. */
    static void deleteThrough(CommonAddressActivity activity, int row) {
        activity.findViewById(row).performClick();
        // Idling the main looper lets the click's dialog be shown before getLatestDialog reads it;
        // without this the call could return no dialog or an older one.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
    }

    @Test
    public void loadsHomeAndCompanyFromTheServerAndDeletesTheCompany() throws Exception {
        // The uid is set before the activity starts, so the first load request carries uid=u1, as
        // checked below.
        UserInfoManager.getInstance().setUid("u1");
        // The first response answers the initial load and the second answers the delete call,
        // which returns only the home address.
        net.start().enqueue(200, BOTH).enqueue(200, "{\"errno\":0,\"commonAddresses\":[{\"type\":3,\"displayName\":\"Home A\"}]}");
        CommonAddressActivity activity = Robolectric.buildActivity(CommonAddressActivity.class).setup().get();
        // Waiting until the company row shows Office B means the load response has been applied;
        // asserting any earlier would race the network callback.
        NetTestServer.await(() -> address(activity, R.id.home_company_item_company_view).equals("Office B"));

        assertEquals("Home A", address(activity, R.id.home_company_item_home_view));
        ViewGroup backup = activity.findViewById(R.id.home_company_item_backup_server_view);
        // homeCompanySwitch 1 in the response leaves the backup switch, the row's second child,
        // checked.
        assertTrue(((Switch) backup.getChildAt(1)).isChecked());
        // takeRequest returns requests in arrival order, so the first one taken is the load.
        RecordedRequest load = net.server.takeRequest();
        assertEquals("/api/fav/gets", load.getPath());
        assertTrue(load.getBody().readUtf8().contains("uid=u1"));

        deleteThrough(activity, R.id.home_company_item_company_view);
        NetTestServer.await(() -> "Deleted".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete the company row falls back to its placeholder text, while the home row
        // keeps its address.
        assertEquals("Not set, tap to set", address(activity, R.id.home_company_item_company_view));
        assertEquals("Home A", address(activity, R.id.home_company_item_home_view));
        RecordedRequest delete = net.server.takeRequest();
        assertEquals("/api/fav/delete", delete.getPath());
        assertTrue(delete.getBody().readUtf8().contains("type=4"));
    }

    @Test
    public void aServerErrorHidesTheAddressesAndFailsTheDelete() throws Exception {
        // A 503 fails the load, and the errno 1 body fails the later delete even though its HTTP
        // status is 200.
        net.start().enqueue(503, "").enqueue(200, "{\"errno\":1,\"errmsg\":\"busy\"}");
        CommonAddressActivity activity = Robolectric.buildActivity(CommonAddressActivity.class).setup().get();
        // The grandparent of the home row is the container holding the address rows; a failed load
        // hides it.
        View rows = (View) activity.findViewById(R.id.home_company_item_home_view).getParent().getParent();
        NetTestServer.await(() -> rows.getVisibility() == View.GONE);
        assertEquals(View.GONE, rows.getVisibility());

        // The item menu is opened through the container with argument 3 instead of by clicking a
        // row; the dialog is then handled as in deleteThrough.
        activity.getContainer().onItemMenuClick(3);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        NetTestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the generic failure text, not the server's errmsg.
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlacePinnedForHomeIsSetInTheRequestsCity() throws Exception {
        // The city id is committed synchronously to the location settings before the activity
        // starts, so the later update request can carry city_id=31.
        RuntimeEnvironment.getApplication().getSharedPreferences(LocationProvider.SETTINGS, 0).edit()
                .putString(LocationProvider.KEY_CITY_ID, "31").commit();
        // The empty list leaves both rows on the placeholder text; the second response answers the
        // update sent after a place is confirmed.
        net.start().enqueue(200, "{\"errno\":0,\"commonAddresses\":[]}").enqueue(200, BOTH);
        CommonAddressActivity activity = Robolectric.buildActivity(CommonAddressActivity.class).setup().get();
        NetTestServer.await(() -> address(activity, R.id.home_company_item_home_view).equals("Not set, tap to set"));
        activity.findViewById(R.id.home_company_item_home_view).performClick();
        // Tapping an unset home row starts PoiSelectActivity for a result, and the test builds
        // that page from the same intent.
        Intent select = shadowOf(activity).getNextStartedActivityForResult().intent;
        PoiSelectActivity page = Robolectric.buildActivity(PoiSelectActivity.class, select).setup().get();
        // Runs one second of delayed main-thread work on the new page before its confirm button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        page.findViewById(R.id.confirm_guide_destination).performClick();
        NetTestServer.await(page::isFinishing);
        // Discards the initial load request so the next one taken is the update.
        net.server.takeRequest();
        RecordedRequest update = net.server.takeRequest();
        assertEquals("/api/fav/update", update.getPath());
        String body = update.getBody().readUtf8();
        // The body is passed as the failure message, so a failed check prints what was sent.
        assertTrue(body, body.contains("type=3") && body.contains("city_id=31"));
    }
}
