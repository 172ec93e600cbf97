/*
 * Checks the path a pay request takes from HttpManager through an RPC service interface to
 * HttpCallback and on to a PayServiceCallback, against a local MockWebServer. HttpManager is built
 * from the order params and the server's base URL, and the query sent carries both the order id
 * from those params and the extra map given to requestWithExtra. HttpCallback turns each JSON body
 * into either onSuccess with a parsed PayInfo or onFail with an Error. The call helper blocks on a
 * future, so each enqueued response is matched to exactly one call, in order.
 */
package com.kf.universal.base.http;

import static org.junit.Assert.assertEquals;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.kf.universal.base.http.callback.HttpCallback;
import com.kf.universal.base.http.callback.PayServiceCallback;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    /** A pay service as the pay pages declare them. */
    @Path("/gulfstream/pay/v1/client/")
    interface PayInfoService extends RpcService {
        /**
         * The interface path and this method path join to /gulfstream/pay/v1/client/payInfo, which
         * the first request asserts.
         */
        @Path("payInfo")
        void getPayInfo(@QueryParameter("") Map<String, Object> params, RpcService.Callback<BaseResponse> callback);
    }

    /**
     * Target class for the data field: the first answer's {"amount":1250} fills amount with 1250.
     */
    public static class PayInfo {
        public int amount;
    }

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Frees the server's port after each test; start happens inside the test because
        // server.url needs a started server.
        server.shutdown();
    }

    @Test
    public void errnoZeroDataIsParsedIntoItsClassAndAnyOtherAnswerFails() throws Exception {
        server.start();
        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o-1";
        // The base URL ends in a slash, so the service paths are appended under the server root.
        HttpManager manager = new HttpManager(RuntimeEnvironment.getApplication(), params, server.url("/").toString());

        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"amount\":1250}}"));
        Object result = call(manager);
        assertEquals(1250, ((PayInfo) result).amount);
        HttpUrl sent = server.takeRequest().getRequestUrl();
        assertEquals("/gulfstream/pay/v1/client/payInfo", sent.encodedPath());
        assertEquals("o-1", sent.queryParameter("oid"));
        assertEquals("cash", sent.queryParameter("pay_type"));

        // A nonzero errno goes to onFail, with the server's errno and errmsg passed through
        // unchanged.
        server.enqueue(new MockResponse().setBody("{\"errno\":1001,\"errmsg\":\"no order\"}"));
        Error error = (Error) call(manager);
        assertEquals(1001, error.errno);
        assertEquals("no order", error.errmsg);

        // a malformed answer: data that is no PayInfo
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":[1,2]}"));
        error = (Error) call(manager);
        // When data cannot be parsed into PayInfo, the callback reports errno -1 with a fixed
        // generic message in place of anything from the server.
        assertEquals(-1, error.errno);
        assertEquals("Network error, please try again", error.errmsg);

        // an answer that is no JSON at all
        server.enqueue(new MockResponse().setBody("<html>Service Unavailable</html>"));
        // A body that is not JSON at all takes the same -1 path.
        assertEquals(-1, ((Error) call(manager)).errno);
    }

    private static Object call(HttpManager manager) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        manager.createService(PayInfoService.class).getPayInfo(
                manager.requestWithExtra(Collections.singletonMap("pay_type", "cash"), null),
                new HttpCallback<>(RuntimeEnvironment.getApplication(), PayInfo.class, new PayServiceCallback<PayInfo>() {
                    @Override
                    public void onSuccess(PayInfo data) {
                        result.complete(data);
                    }

                    @Override
                    public void onFail(Error error) {
                        result.complete(error);
                    }
                }));
        // Waits at most five seconds; a callback that never fires makes get throw a
        // TimeoutException and fails the test.
        return result.get(5, TimeUnit.SECONDS);
    }
}
