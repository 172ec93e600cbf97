/*
 * Sends two uploads through NetRequestManager, each with an UploadResultCallback wrapping a
 * Listener, against a NetTestServer that answers them in the order they were enqueued. An errno of
 * 0 reaches onUploadSucceed with the parsed response, and a nonzero errno reaches onUploadFailed
 * exactly once with no success reported.
 */
package com.peltelin.driver.init.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadResultCallbackTest {

    /**
     * Records the outcome: ok holds the last success, and failed counts failures so a repeated
     * report would show as more than one.
     */
    static class Listener implements BizAudioUploader.UploadCallback {
        BizAudioUploader.UploadResponse ok;
        int failed;
        @Override public void onUploadSucceed(BizAudioUploader.UploadResponse response) { ok = response; }
        @Override public void onUploadFailed() { failed++; }
    }

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    private static void upload(Listener listener) {
        NetRequestManager.getInstance().sendRequest(new NetParam.Builder().setPath("audio/upload").build(),
                new UploadResultCallback(listener));
    }

    @Test
    public void theUploaderLearnsTheServersAnswer() throws Exception {
        // The two answers are consumed in order, so the first upload gets errno 0 and the second
        // errno 4.
        net.start().enqueue(200, "{\"errno\":0,\"errmsg\":\"ok\"}").enqueue(200, "{\"errno\":4,\"errmsg\":\"too long\"}");
        Listener listener = new Listener();
        upload(listener);
        // The result arrives asynchronously, so the test waits on the condition before asserting.
        NetTestServer.await(() -> listener.ok != null);
        assertEquals("ok", listener.ok.errmsg);
        Listener refused = new Listener();
        upload(refused);
        NetTestServer.await(() -> refused.failed > 0);
        // Exactly one failure call, and ok stays null, so the refused upload is not also reported
        // as a success.
        assertEquals(1, refused.failed);
        assertNull(refused.ok);
    }
}
