package app.msglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import msgparams.ParamsManager;

@RunWith(RobolectricTestRunner.class)
public class MsgViewModelTest {

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    private static String page(int size) {
        List<String> msgs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            msgs.add("{\"mTitle\":\"m" + i + "\"}");
        }
        return "{\"errno\":0,\"data\":{\"list\":[" + String.join(",", msgs) + "]}}";
    }

    @Test
    public void pagesOfTenRefreshAppendAndFallBackToTheCachedPage() throws Exception {
        net.start().enqueue(200, page(10)).enqueue(200, page(4)).enqueue(500, "");
        MsgViewModel model = new MsgViewModel();
        ParamsManager params = new ParamsManager(3);

        model.init(params, params.refresh());
        model.getRequest().load();
        NetTestServer.await(() -> MsgViewModel.SHOW_LOAD_MORE.equals(model.getMoreType().getValue())
                && model.getHomeMsgList().getValue() != null);
        assertEquals(10, model.getHomeMsgList().getValue().size());
        assertEquals(3, model.getHomeMsgList().getValue().get(0).getMsgTabType());

        model.init(params, params.nextPage());
        model.getRequest().load();
        NetTestServer.await(() -> MsgViewModel.SHOW_NO_MORE.equals(model.getMoreType().getValue()));
        assertEquals(14, model.getHomeMsgList().getValue().size());
        assertTrue(net.server.takeRequest().getBody().readUtf8().contains("page_num=1"));
        assertTrue(net.server.takeRequest().getBody().readUtf8().contains("page_num=2"));

        model.init(params, params.firstLoad());
        model.getRequest().load();
        NetTestServer.await(() -> model.getHomeMsgList().getValue().size() == 10);
        List<HomeMsg> shown = model.getHomeMsgList().getValue();
        assertEquals(10, shown.size());
        assertEquals("m9", shown.get(9).getMTitle());
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyView() throws Exception {
        net.start().enqueue(200, page(0));
        MsgViewModel model = new MsgViewModel();
        ParamsManager params = new ParamsManager(5);
        model.init(params, params.refresh());
        model.getRequest().load();
        NetTestServer.await(() -> Boolean.TRUE.equals(model.getEmptyShowing().getValue()));
        assertEquals(Boolean.TRUE, model.getEmptyShowing().getValue());
    }
}
