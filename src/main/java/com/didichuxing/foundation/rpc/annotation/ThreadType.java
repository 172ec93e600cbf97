package com.didichuxing.foundation.rpc.annotation;

/**
 * The thread a request callback runs on: MAIN posts it to the main looper, WORKER runs it on the
 * network thread.
 */
public enum ThreadType {
    MAIN, WORKER
}
