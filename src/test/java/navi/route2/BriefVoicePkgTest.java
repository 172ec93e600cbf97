/*
 * Checks BriefVoicePkg.ensurePkg against a local MockWebServer. When the dat file on disk matches
 * datMd5, no download starts. When it does not, the zip at downLoadUrl is fetched and its
 * brief_pkg.dat entry replaces the file, which the test polls for.
 */
package navi.route2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BriefVoicePkgTest {

    @Test
    public void aPackageWithTheRightDigestStaysAndAnotherIsDownloadedAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // A zip with a single entry, brief_pkg.dat holding fresh, is the server's only queued
        // response.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("brief_pkg.dat"));
            out.write("fresh".getBytes(StandardCharsets.UTF_8));
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip.toByteArray())));
        server.start();
        try {
            BriefVoicePkg pkg = new BriefVoicePkg(RuntimeEnvironment.getApplication());
            pkg.downLoadUrl = server.url("/brief.zip").toString();
            File file = new File(BriefVoicePkg.filePath);
            file.getParentFile().mkdirs();
            // The existing file holds hello, the content the first digest is checked against.
            Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));

            pkg.datMd5 = "5d41402abc4b2a76b9719d911017c592";
            pkg.ensurePkg();
            // No request within 300 ms means the matching file was kept.
            assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

            pkg.datMd5 = "9ac33d190780d6fad98f9a2adaf4837a";
            pkg.ensurePkg();
            assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
            // Polls up to 50 times at 100 ms each, about 5 seconds, for the unpacked content to
            // appear.
            for (int i = 0; i < 50 && !"fresh".equals(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)); i++) {
                Thread.sleep(100);
            }
            assertEquals("fresh", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Shutting down in finally frees the server even when an assertion fails.
            server.shutdown();
        }
    }
}
