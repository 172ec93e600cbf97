/*
 * Gzip-compresses and decompresses whole byte arrays in memory, returning null for null input.
 */
package app.util.compress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    public static byte[] compress(byte[] data) throws IOException {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
        gzipOutputStream.write(data);
        // close() finishes the deflater and writes the gzip trailer, so the array must be read
        // after it; reading it before would give truncated output.
        gzipOutputStream.close();
        return outputStream.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        if (data == null) {
            return null;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        // The constructor reads and checks the gzip header at once, so empty or non-gzip input
        // throws IOException here, before the try block.
        GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);

        try {
            byte[] buffer = new byte[256];
            int point = 0;
            // Each read gives at most 256 bytes and -1 at the end of the stream; for example, a
            // 600-byte payload may arrive as 256, 256 and 88.
            while ((point = gzipInputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, point);
            }
            outputStream.flush();
            return outputStream.toByteArray();
        } finally {
            outputStream.close();
            inputStream.close();
            gzipInputStream.close();
        }
    }
}
