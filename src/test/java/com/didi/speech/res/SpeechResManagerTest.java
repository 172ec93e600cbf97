/*
 * Tests how speech resources are listed and downloaded. The list comes from the Apollo toggle
 * "Android_detect_res_download" as a JSON "resList" parameter and is parsed by SpeechResConfig. A
 * MockWebServer serves one resource, either whole or as a requested byte range. Requesting a
 * missing resource through SpeechResManager must download it, leave a successful
 * "speech_res_download" Omega event, store the listed md5 and write the file. A list that is
 * malformed or absent must download nothing.
 */
package com.didi.speech.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.speech.res.download.DownloadModel;
import com.didi.speech.res.store.AssistantRes;
import com.didi.speech.res.store.SpeechResSP;
import com.didi.sdk.foundation.net.NetTestServer;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import speech.res.SpeechResConfig;

@RunWith(RobolectricTestRunner.class)
public class SpeechResManagerTest {

    private static final String CONFIG = "Android_detect_res_download";
    private static final String CONTENT = "0123456789";
    /**
     * This is the md5 the listed entry declares. After a successful download it is expected in
     * SpeechResSP.
     */
    private static final String CONTENT_MD5 = "781e5e245d69b566979b86e28d23f2c7";

    private final MockWebServer server = new MockWebServer();

    /**
     * Shuts the server down and clears the Apollo toggles, so no configured resource list carries
     * over into another test.
     */
    @After
    public void tearDown() throws Exception {
        server.shutdown();
        Apollo.clear();
    }

    /**
     * Turns the toggle on with resList as its only parameter.
     */
    private static void configure(String resList) {
        Apollo.setToggle(CONFIG, true, Collections.singletonMap("resList", resList));
    }

    @Test
    public void aMissingResourceIsDownloadedFromTheListedUrl() throws Exception {
        // Clears earlier events, so downloadEvent can only find an event from this download.
        Omega.clearEvents();
        // the file whole, or the byte range asked for
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                if (range == null) {
                    return new MockResponse().setBody(CONTENT);
                }
                // The Range header is parsed as "bytes=start-end", with an inclusive end clamped
                // to the content. For example, "bytes=4-20" gives end = min(21, 10) = 10, so the
                // 206 body is "456789". A header without a numeric end would throw here.
                String[] bounds = range.substring("bytes=".length()).split("-");
                int end = Math.min(Integer.parseInt(bounds[1]) + 1, CONTENT.length());
                return new MockResponse().setResponseCode(206).setBody(CONTENT.substring(Integer.parseInt(bounds[0]), end));
            }
        });
        server.start();
        configure("[{\"resType\":\"wakeup\",\"url\":\"" + server.url("/wakeup.bin") + "\",\"md5\":\"" + CONTENT_MD5 + "\"}]");
        List<DownloadModel> list = SpeechResConfig.INSTANCE.getResList();
        assertEquals(1, list.size());
        assertEquals("wakeup", list.get(0).getResType());

        AssistantRes res = SpeechResManager.Companion.getInstance().getAssistantRes("wakeup", true);
        // The download runs in the background, so the test waits until its completion event has
        // been recorded.
        NetTestServer.await(() -> downloadEvent() != null);

        assertEquals("success", downloadEvent().getAllAttrs().get("result"));
        assertEquals(CONTENT_MD5, SpeechResSP.shared().getMd5("wakeup"));
        // The file at res.getPath() must hold exactly the served content. getAssistantRes returned
        // this path before the download had finished.
        assertEquals(CONTENT, new String(Files.readAllBytes(new File(res.getPath()).toPath()), StandardCharsets.US_ASCII));
    }

    /**
     * Returns the first download event recorded, or null if there is none yet.
     */
    private static Event downloadEvent() {
        return Omega.getEvents().stream().filter(e -> e.getEventId().equals("speech_res_download")).findFirst().orElse(null);
    }

    @Test
    public void aBrokenOrMissingListDownloadsNothing() {
        // With no toggle configured, the list is empty.
        assertTrue(SpeechResConfig.INSTANCE.getResList().isEmpty());
        // The truncated JSON must give an empty list, not an exception.
        configure("[{\"resType\":");
        assertTrue(SpeechResConfig.INSTANCE.getResList().isEmpty());
        SpeechResManager.Companion.getInstance().getAssistantRes("wakeup", true);
        // The server was never started, and it must have received no request.
        assertEquals(0, server.getRequestCount());
    }
}
