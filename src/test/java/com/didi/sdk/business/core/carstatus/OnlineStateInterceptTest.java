/*
 * Drives the online-status provider with parsed server answers and checks the dialogs it shows
 * over the home page. Each test parses JSON into SetOnlineStatusResponse or its InterceptData and
 * passes it to a handler. It then clicks a dialog button by its text and checks whether the shift
 * is on, which URL was opened and whether the dialog closed. Provider and service come from shared
 * registries rather than from the test instance, so setUp resets the online status and the static
 * end-off dialog flag before each test.
 */
package com.didi.sdk.business.core.carstatus;

import static com.didi.sdk.business.view.dialog.DialogViews.click;
import static com.didi.sdk.business.view.dialog.DialogViews.find;
import static com.didi.sdk.business.view.dialog.DialogViews.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.SetOnlineStatusResponse;
import com.google.gson.Gson;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import service.ServiceRegistry;

/**
 * The server's answers to starting and ending the shift, shown as dialogs on the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineStateInterceptTest {
    /**
     * Taken from the service registry, so the state it holds is not renewed with each test
     * instance; setUp resets it.
     */
    private final OnlineStateBusinessServiceProvider provider =
            ServiceRegistry.getService(OnlineStateBusinessServiceProvider.class).get();
    private final OnlineStateBusinessService service = OnlineStateBusinessService.get();
    private HomeActivity activity;

    @Before
    public void setUp() {
        provider.resetOnlineStatus();
        // The flag is static, so a dialog left open by an earlier test would otherwise still count
        // as showing.
        EndOffInterveneDialog.setShowing(false);
        // setup() drives the activity to resumed, giving the dialogs a window to attach to.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Each call consumes one started intent, so it returns null when the click opened nothing.
     */
    private String openedUrl() {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    private static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void startOffInterceptConfirmContinuesStartOff() {
        // errno 1 with hook_info counts as handled, and the shift stays off until the button of
        // type 1 is clicked.
        assertTrue(provider.handleOnlineStatusResponse(parse("{\"errno\":1,\"data\":{\"hook_info\":"
                + "{\"title\":\"Unfinished order\",\"button\":[{\"text\":\"Go online\",\"type\":1}]}}}", SetOnlineStatusResponse.class)));
        assertFalse(service.isOnline());
        click(shownDialog(), "Go online");
        assertTrue(service.getIsOnline());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void endOffInterceptEndsTheShiftForTypeOneOnly() {
        // The shift has to be on first, so that ending it can be observed.
        service.startOff();
        String hook = ",\"hook_info\":{\"title\":\"Stay online?\",\"button\":[{\"text\":\"End shift\"}]}}";
        // type 3 shows the dialog, but its button only closes it and leaves the shift on.
        assertTrue(provider.handleEndOffDialogResult(parse("{\"type\":3" + hook, SetOnlineStatusResponse.InterceptData.class)));
        assertTrue(provider.isEndOffDialogShown());
        click(shownDialog(), "End shift");
        assertTrue(service.isOnline());
        assertFalse(EndOffInterveneDialog.isShowing());

        // With type 1, the same button ends the shift.
        provider.handleEndOffDialogResult(parse("{\"type\":1" + hook, SetOnlineStatusResponse.InterceptData.class));
        click(shownDialog(), "End shift");
        assertFalse(service.isOnline());
        assertFalse(EndOffInterveneDialog.isShowing());
    }

    @Test
    public void systemInterceptButtonsOpenTheirUrlsAndReportSuccessOrFailure() {
        SetOnlineStatusResponse response = parse("{\"errno\":1,\"data\":{\"hook_info\":{\"title\":\"Face check due\","
                + "\"button\":[{\"text\":\"Later\",\"url\":\"https://example.test/later\"},"
                + "{\"text\":\"Check now\",\"url\":\"https://example.test/face\"}]}}}", SetOnlineStatusResponse.class);
        // The same response object is handled more than once, and each handling shows a new dialog
        // from it.
        provider.handleOnlineStatusResponse(response);
        // The second button opens its URL and keeps the shift off.
        click(shownDialog(), "Check now");
        assertEquals("https://example.test/face", openedUrl());
        assertFalse(service.isOnline());

        provider.handleOnlineStatusResponse(response);
        // The first button opens its URL and also lets going online proceed.
        click(shownDialog(), "Later");
        assertEquals("https://example.test/later", openedUrl());
        assertTrue(service.isOnline());

        provider.resetOnlineStatus();
        // resetOnlineStatus first puts the shift back off; then, with the first button's url
        // blank, no page opens, yet going online still proceeds.
        response.interceptData.hookInfo.button.get(0).url = "";
        provider.handleOnlineStatusResponse(response);
        click(shownDialog(), "Later");
        assertNull(openedUrl());
        assertTrue(service.isOnline());
    }

    @Test
    public void onlineStatusPromptOpensTheLeftAndRightUrls() {
        // auth_data is read into response.data: a prompt with a left and a right button, each tied
        // to its own URL.
        SetOnlineStatusResponse response = parse("{\"errno\":1,\"auth_data\":{\"msg\":\"Finish your training first\","
                + "\"btn_left\":\"Train\",\"btn_right\":\"Rules\",\"left_url\":\"https://example.test/train\","
                + "\"right_url\":\"https://example.test/rules\"}}", SetOnlineStatusResponse.class);
        provider.handleOnlineStatusResponse(response);
        click(shownDialog(), "Train");
        assertEquals("https://example.test/train", openedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        provider.handleOnlineStatusResponse(response);
        click(shownDialog(), "Rules");
        assertEquals("https://example.test/rules", openedUrl());

        // With a null left label and a blank right URL, the Rules click opens nothing but still
        // closes the prompt, and the prompt never turns the shift on.
        response.data.btn_left = null;
        response.data.right_url = "";
        provider.handleOnlineStatusResponse(response);
        click(shownDialog(), "Rules");
        assertNull(openedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(service.isOnline());
    }

    @Test
    public void aPromptKeepsItsTextAndClosesAfterItsPageIsRecreated() {
        // The prompt is raised after this page is resumed; after recreate, the test expects it
        // shown again with the same message and its button still able to close it.
        ActivityController<HomeActivity> page = Robolectric.buildActivity(HomeActivity.class).setup();
        provider.handleOnlineStatusResponse(parse("{\"errno\":1,\"auth_data\":{\"msg\":\"Finish your training first\","
                + "\"btn_left\":\"Train\",\"left_url\":\"https://example.test/train\"}}", SetOnlineStatusResponse.class));
        // Only confirms that a dialog is up before the recreate.
        shownDialog();

        page.recreate();
        assertNotNull(find(shownDialog(), "Finish your training first"));
        click(shownDialog(), "Train");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
