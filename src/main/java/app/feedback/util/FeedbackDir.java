/*
 * Keeps one shared cache subdirectory named feedback: init builds and creates it from the Context,
 * then getFeedbackDir returns it, or null before init or after a null Context.
 */
package app.feedback.util;

import android.content.Context;

import java.io.File;

public class FeedbackDir {
    public static File feedbackDir;

    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        File cacheDir = ctx.getCacheDir();
        feedbackDir = new File(cacheDir, "feedback");
        ensureDir(feedbackDir);
    }

    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static File getFeedbackDir() {
        return feedbackDir;
    }
}
