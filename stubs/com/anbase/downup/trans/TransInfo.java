// Stand-in for the transfer library's transfer (com.anbase.downup.trans.TransInfo): target URL, files,
// form fields, the multipart boundary and the byte counts.
package com.anbase.downup.trans;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.uploads.FileWrapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TransInfo {
    public final String target;
    public final List<FileWrapper> files = new ArrayList<>();
    public final List<Pair<String, String>> formFields = new ArrayList<>();
    public final String boundary = UUID.randomUUID().toString().replace("-", "");
    /** The delimiter before each part; its leading CRLF ends the part before. */
    public final byte[] boundaryBytes = ("\r\n--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8);
    public long totalBytes;
    public long currentBytes;

    public TransInfo(Context context, String target, int type) {
        this.target = target;
    }

    public List<Pair<String, String>> getFormFields() {
        return formFields;
    }

    /** A form field part: its header and value. */
    public byte[] encodeFormField(String name, String value) {
        return ("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + value)
                .getBytes(StandardCharsets.UTF_8);
    }

    public byte[] getEndBoundary() {
        return ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
    }
}
