/*
 * Writes strings into a ByteBuffer as a short char count followed by their UTF-8 bytes, or as 0
 * alone; byteLength returns that same count.
 */
package com.didi.loc.business.locatepoi;

import java.nio.ByteBuffer;

public class PoiStrings {

    public static void putString(String str, ByteBuffer buffer) {
        if (str == null || str.length() == 0) {
            buffer.putShort((short) 0);
            return;
        }

        byte[] strBytes = null;
        try {
            strBytes = str.getBytes("UTF-8");
        } catch (Exception ignored) {
        }

        // Text whose UTF-8 size differs from its char count, such as accented or CJK characters,
        // is written as 0 with no bytes; "abc" writes 3 and three bytes.
        if (strBytes == null || strBytes.length != str.length()) {
            buffer.putShort((short) 0);
            return;
        }

        buffer.putShort((short) str.length());
        buffer.put(strBytes);
    }

    public static short byteLength(String str) {
        if (str == null || str.length() == 0) {
            return 0;
        }
        return (short) str.length();
    }
}
