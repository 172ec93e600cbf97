package dispatch;

import static com.didi.sdk.business.view.dialog.DialogViews.click;
import static com.didi.sdk.business.view.dialog.DialogViews.find;
import static com.didi.sdk.business.view.dialog.DialogViews.shownDialog;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

/**
 * The dispatch push message shows its dialog on the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchDialogTest {

    private static View receive(String json) {
        TPushManager.getInstance().onReceive(MsgType.kMsgTypeDmcMsgReq.getValue(), new BinaryMsg.Builder()
                .type(DispatchDmcMsgReceiver.MSG_TYPE).payload(ByteString.encodeUtf8(json)).build().toByteArray());
        return shownDialog();
    }

    @Test
    public void hookDialogShownWithADefaultButton() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        View shown = receive("{\"hook_info\":\"{\\\"title\\\":\\\"Order reassigned\\\",\\\"content\\\":\\\"The passenger moved\\\"}\"}");
        assertNotNull(find(shown, "The passenger moved"));
        click(shown, "Got it");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void popUpShownWhenTheHookDoesNotParse() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNotNull(find(receive("{\"pop_info\":{\"content\":\"Head to the airport\"}}"), "Head to the airport"));
        assertNotNull(find(receive("{\"hook_info\":\"{not json\"}"), "New dispatch"));
    }
}
