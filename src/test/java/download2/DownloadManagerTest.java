/*
 * Tests DownloadManager's block download, which saves per-block progress in DownloadDatabase under
 * the URL and resumes from it, against a MockWebServer that serves a 10-byte body whole or by byte
 * range. Judging by the requested ranges, blocks are 4 bytes long. A finished download is checked
 * against the expected MD5; a mismatch deletes the file, and a 404 is reported as an HTTP error.
 */
package download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.xiaoju.speech.download.DownloadError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import database.DownloadDatabase;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private static final byte[] CONTENT = "0123456789".getBytes(StandardCharsets.US_ASCII);
    /**
     * The digest the download is checked against; the first test completes with it for CONTENT.
     */
    private static final String CONTENT_MD5 = "781e5e245d69b566979b86e28d23f2c7";

    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher adds to this list on the server's threads while the test reads it, so the
     * list is a CopyOnWriteArrayList; JUnit makes a new instance for each test, so each test
     * starts with an empty list.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    /** Serves CONTENT, whole or the asked byte range; "/missing" is not found. */
    private void serve() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/missing")) {
                    return new MockResponse().setResponseCode(404);
                }
                String range = request.getHeader("Range");
                if (range == null) {
                    // Without a Range header the whole body is served with the default 200 status.
                    return new MockResponse().setBody(new Buffer().write(CONTENT));
                }
                ranges.add(range);
                String[] bounds = range.substring("bytes=".length()).split("-");
                int start = Integer.parseInt(bounds[0]);
                // The end is clamped to the last byte, so a block that runs past the end of the
                // file is cut short: bytes=8-11 returns only bytes 8 and 9, as a 206.
                int end = Math.min(Integer.parseInt(bounds[1]), CONTENT.length - 1);
                return new MockResponse().setResponseCode(206)
                        .setBody(new Buffer().write(CONTENT, start, end - start + 1));
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Exactly one of onError and onComplete counts the latch down; waiting on it makes the fields
     * written on the callback thread visible to the test.
     */
    static class Result implements DownloadCallback {
        final CountDownLatch done = new CountDownLatch(1);
        String path;
        DownloadError error;

        @Override public void onError(Exception e, DownloadError error) { this.error = error; done.countDown(); }
        @Override public void onComplete(String path, String md5) { this.path = path; done.countDown(); }
        @Override public void onProgress(long fileSize, long progress) { }
    }

    private Result download(String url, File file, String md5) throws Exception {
        Result result = new Result();
        new DownloadManager(context).downloadFile(url, file, md5, result);
        // Fails the test if neither callback arrives within 20 seconds.
        assertTrue(result.done.await(20, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void resumesTheStoredBlocksAndChecksTheMd5() throws Exception {
        serve();
        String url = server.url("/file").toString();
        File file = new File(context.getFilesDir(), "file.bin");
        // an earlier run stored: block 0 (bytes 0-3) done, block 1 two bytes in, block 2 not begun
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // The file already holds the first 6 bytes, matching the stored progress: 4 bytes of
            // block 0 plus 2 bytes of block 1.
            raf.write(CONTENT, 0, 6);
        }
        Map<Integer, Integer> stored = new HashMap<>();
        stored.put(0, 4);
        stored.put(1, 2);
        stored.put(2, 0);
        // Progress is keyed by URL and maps each block index to the bytes already written in it.
        DownloadDatabase.getInstance().saveProgress(context, url, stored);

        Result result = download(url, file, CONTENT_MD5);

        assertEquals(file.getAbsolutePath(), result.path);
        assertArrayEquals(CONTENT, Files.readAllBytes(file.toPath()));
        // Only what was missing is fetched: block 1 resumes at byte 6 (4+2) and ends at 7, block 2
        // asks for 8-11, and block 0 is not requested again.
        assertEquals(2, ranges.size());
        assertTrue(ranges.contains("bytes=6-7"));
        assertTrue(ranges.contains("bytes=8-11"));
        // A completed download removes its stored progress.
        assertTrue(DownloadDatabase.getInstance().queryProgress(context, url).isEmpty());
    }

    @Test
    public void aWrongMd5DeletesTheFileAndANotFoundFileIsAnHttpError() throws Exception {
        serve();
        File file = new File(context.getFilesDir(), "other.bin");

        Result wrong = download(server.url("/file").toString(), file, "00000000000000000000000000000000");
        assertEquals(DownloadError.MD5_ERROR, wrong.error);
        assertFalse(file.exists());
        // With no stored progress, the 10 bytes are fetched as three ranged requests, one for each
        // 4-byte block.
        assertEquals(3, ranges.size());

        Result missing = download(server.url("/missing").toString(), file, CONTENT_MD5);
        // A 404 ends with HTTP_ERROR rather than with an MD5 check.
        assertEquals(DownloadError.HTTP_ERROR, missing.error);
    }
}
