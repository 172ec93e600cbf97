/*
 * Runs MultipartUploadThread on the test thread against a MockWebServer and checks three things:
 * the multipart request it writes, the progress it reports, and how the response status decides
 * the outcome. uploader() writes a 10,000-byte file and builds an Uploader with one file part and
 * a listener that appends the answer body to a StringBuilder. Controller keeps every progress
 * value and the finish error. Calling run() directly instead of starting a thread means the
 * assertions need no waiting.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.anbase.downup.trans.TransController;
import com.anbase.downup.trans.TransInfo;
import com.anbase.downup.trans.TransThread;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MultipartUploadThreadTest {

    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps each progress callback's currentBytes in order and the error from onFinished, which
     * stays null on success.
     */
    static class Controller implements TransController {
        final List<Long> progress = new ArrayList<>();
        Exception error;

        @Override public void onProgress(TransInfo info) { progress.add(info.currentBytes); }
        @Override public void onFinished(TransInfo info, Exception error) { this.error = error; }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Uploader uploader(StringBuilder result) throws Exception {
        File file = new File(context.getFilesDir(), "photo.txt");
        byte[] data = new byte[10_000];
        java.util.Arrays.fill(data, (byte) 'x');
        Files.write(file.toPath(), data);
        Uploader uploader = new Uploader(context, server.url("/upload").toString());
        uploader.addFile("photo", "photo.txt", "text/plain", file.getPath());
        uploader.setListener(result::append);
        return uploader;
    }

    @Test
    public void sendsTheFileAsMultipartWithProgressAndHandsOnThe206Answer() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(206).setBody("stored"));
        server.start();
        StringBuilder result = new StringBuilder();
        Uploader uploader = uploader(result);
        Controller controller = new Controller();

        new MultipartUploadThread(context, controller, uploader).run();

        assertNull(controller.error);
        assertEquals("stored", result.toString());
        // The last report must equal all 10,000 bytes, and at least three reports are expected, so
        // progress arrives in steps and not only at the end.
        assertEquals(Long.valueOf(10_000), controller.progress.get(controller.progress.size() - 1));
        assertTrue(controller.progress.size() >= 3);
        RecordedRequest request = server.takeRequest();
        // The header must carry the same boundary the Uploader exposes, since the body parts are
        // separated by it.
        assertEquals("multipart/form-data; boundary=" + uploader.boundary, request.getHeader("Content-Type"));
        String body = request.getBody().readString(StandardCharsets.UTF_8);
        // The part headers end with an empty CRLF line, and the file bytes follow at once.
        assertTrue(body.contains("Content-Disposition: form-data; name=\"photo\"; filename=\"photo.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nxxxx"));
        assertTrue(body.endsWith("x\r\n--" + uploader.boundary + "--\r\n"));
    }

    @Test
    public void anotherStatusStopsTheUploadWithThatCode() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        StringBuilder result = new StringBuilder();
        Controller controller = new Controller();

        new MultipartUploadThread(context, controller, uploader(result)).run();

        // A status other than 206 ends the upload with a TransThread.StopRequestException carrying
        // that status. The listener is never called, so the result stays empty.
        assertEquals(500, ((TransThread.StopRequestException) controller.error).status);
        assertEquals("", result.toString());
    }
}
