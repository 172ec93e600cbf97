/*
 * Checks that a push received through TPushManager, with message type kMsgTypeDmcMsgReq and an
 * inner BinaryMsg of type 90000 carrying a HomeMsg as JSON, adds one item to the home list. The
 * count is compared with the count before the push, so items already on the list do not affect the
 * result.
 */
package app.home.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class HomeMsgHandlerTest {

    @Test
    public void homeMessagePushAppearsOnHomeList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        int before = list.getAdapter().getItemCount();
        // The JSON keys mTitle and mText match the HomeMsg fields; the payload is UTF-8 text and
        // the whole BinaryMsg is serialized to bytes before onReceive gets it.
        TPushManager.getInstance().onReceive(MsgType.kMsgTypeDmcMsgReq.getValue(), new BinaryMsg.Builder().type(90000)
                .payload(ByteString.encodeUtf8("{\"mTitle\":\"Bonus\",\"mText\":\"Done 10 trips\"}")).build().toByteArray());
        // The new item is counted only after pending main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }
}
