package app.home.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
public class HomeMsgHandlerTest {

    @Test
    public void homeMessagePushReachesHomeList() {
        List<HomeMsg> shown = new ArrayList<>();
        Function1<HomeMsg, Unit> homeList = msg -> {
            shown.add(msg);
            return Unit.INSTANCE;
        };
        HomeMsgDispatcher.addListener(homeList);
        TPushManager.getInstance().onReceive(MsgType.kMsgTypeDmcMsgReq.getValue(), new BinaryMsg.Builder().type(90000)
                .payload(ByteString.encodeUtf8("{\"mTitle\":\"Bonus\",\"mText\":\"Done 10 trips\"}")).build().toByteArray());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
        assertEquals("Bonus", shown.get(0).getMTitle());
        HomeMsgDispatcher.removeListener(homeList);
    }
}
