/*
 * Tests VoicePlayer's download and cache against NetTestServer's mock server. Voices records which
 * callback fired for which message id: onReceive for a download, onCacheHit for a cache hit. It
 * also keeps the last bytes. The error tests use a PlayVoiceListener that flags onError and
 * returns false from onIntercept. Downloads finish asynchronously, so each test polls with
 * NetTestServer.await before asserting.
 */
package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoicePlayerTest {

    static class Voices implements VoiceCallback {
        final List<String> events = new ArrayList<>();
        byte[] last;
        /**
         * Both callbacks set last, so a non-null last is the wait condition for either kind of
         * delivery.
         */
        @Override public void onReceive(String url, String msgId, byte[] voice, int priority, String ext) { events.add("receive " + msgId); last = voice; }
        @Override public void onCacheHit(String url, String msgId, byte[] voice, int priority, String ext) { events.add("cache " + msgId); last = voice; }
    }

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void downloadsOnceThenServesTheCache() throws Exception {
        net.start().enqueue(200, "VOICE");
        String url = net.server.url("/v/1.mp3").toString();
        Voices voices = new Voices();
        VoicePlayer player = new VoicePlayer(voices);
        player.playVoice("m1", url, 3, null);
        NetTestServer.await(() -> voices.last != null);
        // The URL-only call finds the bytes in the cache: onCacheHit fires with a null message id,
        // and the server sees a single request.
        player.playByUrl(url);
        assertEquals(List.of("receive m1", "cache null"), voices.events);
        assertArrayEquals("VOICE".getBytes(), voices.last);
        assertEquals(1, net.server.getRequestCount());
    }

    @Test
    public void aServerErrorReachesOnErrorAndCachesNothing() throws Exception {
        net.start().enqueue(404, "");
        String url = net.server.url("/v/missing.mp3").toString();
        boolean[] error = {false};
        // With a null callback, only the PlayVoiceListener observes the failure.
        VoicePlayer player = new VoicePlayer(null);
        player.setPlayVoiceListener(new PlayVoiceListener() {
            @Override public void onError() { error[0] = true; }
            @Override public boolean onIntercept(String u, String m, byte[] v, int p, String e) { return false; }
        });
        player.playByUrl(url);
        NetTestServer.await(() -> error[0]);
        assertEquals(true, error[0]);
        // A 404 leaves no cache entry for the URL.
        assertNull(VoiceCache.getInstance().getVoiceType(url));
    }

    @Test
    public void aVoiceIsDownloadedAgainAfterAFailedDownload() throws Exception {
        // Two responses are queued, a 404 first and then a 200, one per attempt.
        net.start().enqueue(404, "").enqueue(200, "VOICE");
        String url = net.server.url("/v/again.mp3").toString();
        boolean[] error = {false};
        Voices voices = new Voices();
        VoicePlayer player = new VoicePlayer(voices);
        player.setPlayVoiceListener(new PlayVoiceListener() {
            @Override public void onError() { error[0] = true; }
            @Override public boolean onIntercept(String u, String m, byte[] v, int p, String e) { return false; }
        });
        player.playVoice("m2", url, 3, null);
        NetTestServer.await(() -> error[0]);
        // Asking again after the failure downloads anew. Only the second attempt delivers, as a
        // receive with no cache event.
        player.playVoice("m2", url, 3, null);
        NetTestServer.await(() -> voices.last != null);
        assertEquals(List.of("receive m2"), voices.events);
    }
}
