// Stand-in for the digest helper under the package the navigation SDK repackaged it to
// (org.apache.commons.codec2.digest.DigestUtils): hands on to commons-codec's DigestUtils.
package org.apache.commons.codec2.digest;

import java.io.IOException;
import java.io.InputStream;

public final class DigestUtils {
    private DigestUtils() {
    }

    /** The stream's MD5 as 32 lower-case hex digits. */
    public static String md5Hex(InputStream in) throws IOException {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(in);
    }
}
