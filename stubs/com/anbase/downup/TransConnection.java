// Stand-in for the transfer library's connection (com.anbase.downup.TransConnection): a POST of the
// request to its transfer's target through okhttp, whose body is what the thread writes to the output
// stream (streamed through a pipe); asking for the response code ends the body and waits for the answer.
package com.anbase.downup;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Pipe;

public class TransConnection implements Closeable {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService CALLS = Executors.newCachedThreadPool();
    private final Pipe pipe = new Pipe(64 * 1024);
    private final BufferedSink out;
    private final Future<Response> response;

    public TransConnection(TransRequest request) {
        pipe.sink().timeout().timeout(30, TimeUnit.SECONDS);
        out = Okio.buffer(pipe.sink());
        String contentType = request.headers.get("Content-Type");
        final MediaType type = contentType == null ? null : MediaType.parse(contentType);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public boolean isOneShot() {
                return true;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeAll(pipe.source());
            }
        };
        Request.Builder builder = new Request.Builder().url(request.getInfo().target).post(body);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        response = CALLS.submit(CLIENT.newCall(builder.build())::execute);
    }

    public OutputStream getOutputStream() {
        return out.outputStream();
    }

    public int getResponseCode() throws IOException {
        out.close();
        return response().code();
    }

    public InputStream getInputStream() throws IOException {
        return response().body().byteStream();
    }

    private Response response() throws IOException {
        try {
            return response.get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void close() {
        try {
            out.close();
            if (response.isDone()) {
                response().close();
            }
        } catch (IOException ignored) {
        }
    }
}
