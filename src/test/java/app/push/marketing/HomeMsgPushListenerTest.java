/*
 * Checks that a marketing push handed to the push manager reaches a home-list listener registered
 * on the dispatcher, with its title taken from the JSON payload and its uid taken from the
 * signed-in user. The listener is removed at the end because the dispatcher's listener list is
 * static and would otherwise outlive the test.
 */
package app.push.marketing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeMsgDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class HomeMsgPushListenerTest {

    @Test
    public void marketingPushReachesHomeListWithDriverUid() {
        // The uid must be set before the push arrives, since the delivered message is expected to
        // carry it.
        UserInfoManager.getInstance().setUid("d1");
        List<HomeMsg> shown = new ArrayList<>();
        Function1<HomeMsg, Unit> homeList = msg -> {
            shown.add(msg);
            return Unit.INSTANCE;
        };
        HomeMsgDispatcher.addListener(homeList);
        // The type value selects the marketing handler, and the payload sets only the title, so
        // the uid asserted below cannot come from the payload.
        TPushManager.getInstance().onReceive(MsgType.kMsgTypeHhMarketingMsgReq.getValue(), new BinaryMsg.Builder().type(1)
                .payload(ByteString.encodeUtf8("{\"mTitle\":\"Weekend bonus\"}")).build().toByteArray());
        // Runs the tasks queued on the main looper so that a delivery posted there reaches the
        // listener before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Weekend bonus", shown.get(0).getMTitle());
        assertEquals("d1", shown.get(0).getMUid());
        HomeMsgDispatcher.removeListener(homeList);
    }
}
