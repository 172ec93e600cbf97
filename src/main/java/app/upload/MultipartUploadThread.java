/*
 * Streams a multipart/form-data request body for the upload described by the inherited info
 * object. It sets headers, then writes form fields, each file with progress updates, and the
 * closing boundary, and finally reads the response. Every part starts with info.boundaryBytes, and
 * the progress counters live on info. A 200 or 206 response goes as text to the Uploader's
 * listener; any other status stops the transfer.
 */
package app.upload;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.FLog;
import app.download.cache.StreamUtils;
import com.anbase.downup.TransConnection;
import com.anbase.downup.TransRequest;
import com.anbase.downup.trans.TransController;
import com.anbase.downup.trans.TransInfo;
import com.anbase.downup.trans.TransThread;
import com.anbase.downup.uploads.FileWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.List;

public class MultipartUploadThread  extends TransThread {
    /**
     * Read chunk size for file data; a 5000-byte file is written as one 4096-byte chunk and then
     * one 904-byte chunk.
     */
    public static final int BUFFER_SIZE = 4096;

    public MultipartUploadThread(Context context, TransController manager,
                                 TransInfo info) {
        super(context, manager, info);
    }

    /**
     * Keeps the connection alive only when at least one file is attached; with an empty file list
     * the server is told to close it. The boundary in Content-Type must be the same value whose
     * bytes separate the parts in the body.
     */
    @Override
    public void addHeaders(ProgressState state, TransRequest request) throws UnsupportedEncodingException {
        if (request.getInfo().files.size() < 1) {
            request.setHeader("Connection", "close");
        } else {
            request.setHeader("Connection", "Keep-Alive");
        }
        request.setHeader("ENCTYPE", "multipart/form-data");
        request.setHeader("Content-Type", "multipart/form-data; boundary=" + info.boundary);
    }

    /**
     * Order matters: fields, then files, then the end boundary, since a part written after the end
     * boundary falls outside the multipart body. The response is read only after the whole body
     * has been written.
     */
    @Override
    public void writeBody(RunState runState, ProgressState state, TransConnection hc) throws StopRequestException, IOException, RetryException {
        OutputStream outputStream = hc.getOutputStream();
        writeFormFields(outputStream);
        writeFileParts(outputStream, runState, state);
        byte[] end = info.getEndBoundary();
        outputStream.write(end, 0, end.length);
        handleResponse(hc);
    }

    public final void handleResponse(TransConnection hc) throws IOException, StopRequestException {
        int code = hc.getResponseCode();
        if (code == HttpURLConnection.HTTP_PARTIAL || code == HttpURLConnection.HTTP_OK) {
            // Casts info to Uploader, so this thread needs an Uploader as its info or it throws
            // ClassCastException. The response body is read only when a listener is set.
            Uploader uploader = (Uploader) info;
            Uploader.ResultListener listener = uploader.listener;
            if(listener != null) {
                String resultString  = StreamUtils.readString(hc.getInputStream());
                listener.onResult(resultString);
            }
        } else {
            throw new StopRequestException(code, "http error " + code);
        }
    }

    public final void writeFormFields(OutputStream out) throws IOException {
        List<Pair<String, String>> inputItems = info.getFormFields();
        byte[] boundary = info.boundaryBytes;
        if (!inputItems.isEmpty()) {
            for (Pair<String, String> item : inputItems) {
                out.write(boundary, 0, boundary.length);
                byte[] inputHead = info.encodeFormField(item.first, item.second);
                out.write(inputHead, 0, inputHead.length);
            }
        }
    }

    public final void writeFileParts(OutputStream out, RunState runState, ProgressState state) throws IOException, StopRequestException {
        List<FileWrapper> files = info.files;
        byte[] boundary = info.boundaryBytes;
        // totalBytes counts only file contents, not boundaries, part headers or form fields; two
        // files of 5000 and 3000 bytes give 8000. currentBytes is only added to here, so it
        // accumulates across all files.
        long contentLength = computeTotalSize(files);
        info.totalBytes = contentLength;
        for (FileWrapper fw : files) {
            out.write(boundary, 0, boundary.length);
            byte[] head = fw.getHeaderBytes();
            out.write(head, 0, head.length);
            InputStream input = fw.openStream();
            byte[] data = new byte[BUFFER_SIZE];
            try {
                int len;
                // The loop also ends when read returns 0, not only on -1 at end of stream.
                // checkStopped after each chunk lets a stop request end the upload mid-file, and
                // the finally block still closes the stream.
                while ((len = input.read(data, 0, data.length)) > 0) {
                    out.write(data, 0, len);
                    info.currentBytes += len;
                    reportProgress(info, state);
                    if (len > 0) {
                        runState.gotData = true;
                    }
                    FLog.log("TransManager", "upload " + info.currentBytes + " for " + info.target);
                    checkStopped();
                }
            } finally {
                closeQuietly(input);
            }
        }
    }

    /**
     * Swallows any exception from close, so it cannot replace an exception already thrown from the
     * copy loop.
     */
    public final void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (Exception ignored) {
            }
        }
    }

    public final long computeTotalSize(List<FileWrapper> files) {
        long total = 0;
        for (FileWrapper f : files) {
            total += f.getLength();
        }
        return total;
    }

}
