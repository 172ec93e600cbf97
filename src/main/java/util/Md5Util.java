/*
 * Hashes a whole file with MD5 by streaming its bytes through the codec library.
 */
package util;

import org.apache.commons.codec.digest.DigestUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * MD5 of a file, as 32 lower-case hex digits.
 */
public final class Md5Util {
    private Md5Util() {
    }

    public static String getFileMd5(File file) throws IOException {
        // The try block closes the stream even when reading throws.
        try (InputStream in = new FileInputStream(file)) {
            return DigestUtils.md5Hex(in);
        }
    }
}
