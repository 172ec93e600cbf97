// Stand-in for the maker's logging SDK factory (com.didi.sdk.logging.LoggerFactory): hands out named
// loggers that write to android.util.Log under the logger's tag.
package com.didi.sdk.logging;

import logger.Logger;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    /** The tag, when given, names the log; else the name does. */
    public static Logger getLogger(String name, String tag) {
        return new Logger(tag == null || tag.isEmpty() ? name : tag);
    }
}
