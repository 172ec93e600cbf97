package util;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * A stored value's key as the hex MD5 of its plain name, so keys don't show driver ids.
 */
public final class KeyEncoder {
    private KeyEncoder() {
    }

    public static String encode(String key) {
        return DigestUtils.md5Hex(key);
    }
}
