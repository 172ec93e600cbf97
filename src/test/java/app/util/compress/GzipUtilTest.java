/*
 * Checks that GzipUtil restores compressed bytes exactly, returns null for null input and refuses
 * input that is not gzip.
 */
package app.util.compress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class GzipUtilTest {

    @Test
    public void roundTripRestoresTheBytes() throws IOException {
        byte[] data = "driver location report, driver location report".getBytes(StandardCharsets.UTF_8);
        // The repeated phrase gives the compressor something to shrink, and the round trip must
        // return the same bytes.
        assertArrayEquals(data, GzipUtil.decompress(GzipUtil.compress(data)));
        assertNull(GzipUtil.compress(null));
    }

    @Test(expected = IOException.class)
    public void corruptInputIsRefused() throws IOException {
        // These five bytes carry no gzip header, so decompress must throw IOException instead of
        // returning data.
        GzipUtil.decompress(new byte[] {1, 2, 3, 4, 5});
    }
}
