// Stand-in for the location SDK's body codec (com.didichuxing.bigdata.dp.locsdk.Const): hex text and
// gzip are done for real; the SDK's body cipher belongs to the location server's protocol, which
// can't be had, so encrypt hands the bytes on unchanged.
package com.didichuxing.bigdata.dp.locsdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Hex;

public final class Const {
    private Const() {
    }

    public static String toHexString(byte[] bytes) {
        return Hex.encodeHexString(bytes);
    }

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    public static byte[] encrypt(byte[] data, boolean oversea) {
        return data;
    }
}
