// Stand-in for the transfer library's upload file (com.anbase.downup.uploads.FileWrapper): a file part of
// a multipart upload, with its part header.
package com.anbase.downup.uploads;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileWrapper {
    public final String key;
    public final String mimeType;
    public final String fileName;
    public final File file;

    public FileWrapper(String key, String mimeType, String fileName, String path) {
        this.key = key;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.file = new File(path);
    }

    public byte[] getHeaderBytes() {
        return ("Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + fileName
                + "\"\r\nContent-Type: " + mimeType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
    }

    public InputStream openStream() throws IOException {
        return new FileInputStream(file);
    }

    public long getLength() {
        return file.length();
    }
}
