// Stand-in for the logging SDK's logger (the type com.didi.sdk.logging.LoggerFactory hands out):
// writes each message to android.util.Log under its tag.
package logger;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void println(String message) {
        Log.i(tag, message);
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void d(String message) {
        Log.d(tag, message);
    }
}
