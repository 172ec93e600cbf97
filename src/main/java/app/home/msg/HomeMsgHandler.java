package app.home.msg;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;

import app.home.HomeMsgDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.push.PushMessageHandler;
import app.push.message.PushMessage2;
import service.ProvidedService;

@ProvidedService(PushMessageHandler.class)
public class HomeMsgHandler implements PushMessageHandler<HomeMsg> {

    @Override
    @Nullable
    public int[] getTargetMsgTypes() {
        // A new single-element array is built on every call, and despite @Nullable the result is
        // never null.
        return new int[]{90000};
    }

    @Override
    public void onReceived(@NotNull PushMessage2<HomeMsg> dmcMsg) {
        // Only the data field is forwarded; the rest of the push wrapper is dropped here.
        HomeMsgDispatcher.dispatch(dmcMsg.data);
    }
}
