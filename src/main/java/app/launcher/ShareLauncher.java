/*
 * launch builds one plain-text ACTION_SEND intent and opens it through a chooser titled with the
 * item's title. It then tells the optional callback whether any app could take it.
 */
package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import app.callback.ShareCallback;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

/**
 * Shares an item's title, text and URL through the system's share sheet.
 */
public final class ShareLauncher {
    private ShareLauncher() {
    }

    public static void launch(Activity activity, OneKeyShareInfo info, ShareCallback.ResultCallback callback) {
        // Text joins content and URL with a space when both are set, and otherwise uses whichever
        // one is non-empty; for example, content "Hi" and url "u" give "Hi u".
        String text = TextUtils.isEmpty(info.url) ? info.content
                : TextUtils.isEmpty(info.content) ? info.url : info.content + " " + info.url;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, info.title).putExtra(Intent.EXTRA_TEXT, text);
        boolean launched = true;
        try {
            activity.startActivity(Intent.createChooser(send, info.title));
        } catch (ActivityNotFoundException noApp) {
            // Only ActivityNotFoundException counts as not launched; the callback still gets a
            // result.
            launched = false;
        }
        if (callback != null) {
            callback.onShareResult(info.platform, launched);
        }
    }
}
