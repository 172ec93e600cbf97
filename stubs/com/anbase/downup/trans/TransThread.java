// Stand-in for the transfer library's worker (com.anbase.downup.trans.TransThread): run() lets the
// subclass set the headers, opens the connection, lets it write the body and read the answer, then tells
// the controller the end (with the failure, if any). Progress goes to the controller as it changes; an
// interrupted thread stops at the next check.
package com.anbase.downup.trans;

import android.content.Context;

import com.anbase.downup.TransConnection;
import com.anbase.downup.TransRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public abstract class TransThread extends Thread {
    protected final Context context;
    protected final TransController controller;
    protected final TransInfo info;

    public TransThread(Context context, TransController controller, TransInfo info) {
        this.context = context;
        this.controller = controller;
        this.info = info;
    }

    public abstract void addHeaders(ProgressState state, TransRequest request) throws UnsupportedEncodingException;

    public abstract void writeBody(RunState runState, ProgressState state, TransConnection hc)
            throws StopRequestException, IOException, RetryException;

    @Override
    public void run() {
        RunState runState = new RunState();
        ProgressState state = new ProgressState();
        try {
            TransRequest request = new TransRequest(info);
            addHeaders(state, request);
            try (TransConnection hc = new TransConnection(request)) {
                writeBody(runState, state, hc);
            }
            controller.onFinished(info, null);
        } catch (Exception e) {
            controller.onFinished(info, e);
        }
    }

    public void reportProgress(TransInfo info, ProgressState state) {
        if (info.currentBytes != state.reportedBytes) {
            state.reportedBytes = info.currentBytes;
            controller.onProgress(info);
        }
    }

    public void checkStopped() throws StopRequestException {
        if (isInterrupted()) {
            throw new StopRequestException(-1, "stopped");
        }
    }

    /** The bytes last reported as progress. */
    public static class ProgressState {
        public long reportedBytes = -1;
    }

    /** Whether the transfer has sent any data. */
    public static class RunState {
        public boolean gotData;
    }

    public static class StopRequestException extends Exception {
        public final int status;

        public StopRequestException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static class RetryException extends Exception {
    }
}
