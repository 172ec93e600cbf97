/*
 * Drives PoiLocator against a NetTestServer and covers four behaviours: the request it posts, how
 * long it keeps a success, how it reports a server error or an empty answer, and how one locator
 * handles two requests sent back to back. locate() sends one request and blocks until either
 * callback fires, giving the error code or 0 for success. Queued answers are handed out in the
 * order requests arrive.
 */
package com.didi.loc.business.locatepoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.NetTestServer;
import com.sdk.poibase.model.poi.ReverseStationsInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PoiLocatorTest {
    private NetTestServer net;

    @Before
    public void setUp() throws Exception {
        net = new NetTestServer().start();
    }

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    /** Locates once and waits for the callback; the error code, or 0 on success. */
    private static int locate(PoiLocator locator, AtomicReference<ReverseStationsInfo> result) throws Exception {
        // Whichever callback runs releases the latch, and success leaves the error at its initial
        // 0. The await fails the test after 10 seconds with no callback.
        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger error = new AtomicInteger();
        locator.locate(new PoiRequestParams(), new PoiLocationListener() {
            @Override
            public void onSuccess(ReverseStationsInfo info) {
                result.set(info);
                done.countDown();
            }

            @Override
            public void onError(int code) {
                error.set(code);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return error.get();
    }

    @Test
    public void postsTheSnapshotToTheLocalServerAndKeepsTheAnswerThirtySeconds() throws Exception {
        net.enqueue(200, "{\"errno\":0,\"poiList\":[{}]}");
        PoiLocator locator = new PoiLocator(RuntimeEnvironment.getApplication());
        AtomicReference<ReverseStationsInfo> result = new AtomicReference<>();

        assertEquals(0, locate(locator, result));

        RecordedRequest request = net.server.takeRequest();
        assertTrue(request.getPath(), request.getPath().startsWith("/api/mapapi/locationandpoiinfo?"));
        assertTrue(request.getPath().contains("requester_type=driver"));
        // The body is gzip-compressed JSON, so it is inflated before checking. In the test
        // environment the snapshot holds an empty wifis list and valid_flag 0.
        String json = new String(new GZIPInputStream(new ByteArrayInputStream(request.getBody().readByteArray()))
                .readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"wifis\":[]") && json.contains("\"valid_flag\":0"));
        // Each POI of a successful answer is stamped with a positive curTimeMills.
        assertTrue(result.get().getPoiList().get(0).curTimeMills > 0);
        assertSame(result.get(), locator.getRecentResult());
        // Right after the call getRecentResult returns the same object. Moving lastResultTime back
        // 30,001 ms puts the result 1 ms past its 30,000 ms lifetime, so it then returns null.
        locator.lastResultTime -= 30_001;
        assertNull(locator.getRecentResult());
    }

    @Test
    public void passesOnTheServerErrorAndAnEmptyAnswer() throws Exception {
        net.enqueue(500, "");
        // Answers are used in order: the 500 goes to the first locator, and the errno 0 answer
        // without poiList goes to the second.
        net.enqueue(200, "{\"errno\":0}");
        AtomicReference<ReverseStationsInfo> result = new AtomicReference<>();

        PoiLocator failing = new PoiLocator(RuntimeEnvironment.getApplication());
        assertEquals(500, locate(failing, result));
        assertEquals(500, failing.getLastErrorCode());
        // An answer with no poiList is reported as error -1 and onSuccess never runs, so result
        // stays null.
        assertEquals(-1, locate(new PoiLocator(RuntimeEnvironment.getApplication()), result));
        assertNull(result.get());
    }

    @Test
    public void oneLocatorAnswersARequestMadeDuringTheFirstAndOneMadeAfter() throws Exception {
        // Three failing answers: the two requests sent back to back must get 500 and 502, and a
        // later request 503. A locator busy with one request therefore still answers a second
        // rather than dropping it.
        net.enqueue(500, "").enqueue(502, "").enqueue(503, "");
        PoiLocator locator = new PoiLocator(RuntimeEnvironment.getApplication());
        List<Integer> codes = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch both = new CountDownLatch(2);
        for (int i = 0; i < 2; i++) {
            locator.locate(new PoiRequestParams(), new PoiLocationListener() {
                @Override
                public void onSuccess(ReverseStationsInfo info) {
                }

                @Override
                public void onError(int code) {
                    codes.add(code);
                    both.countDown();
                }
            });
        }
        assertTrue(both.await(10, TimeUnit.SECONDS));
        assertEquals(List.of(500, 502), codes);
        assertEquals(503, locate(locator, new AtomicReference<>()));
    }
}
