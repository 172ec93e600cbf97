package app.callback;

import com.didi.onekeyshare.entity.SharePlatform;

/**
 * A listener of the share panel; one object may take several of the roles below.
 */
public interface ShareCallback {

    interface PlatformCallback extends ShareCallback {
        void onPlatformSelected(SharePlatform platform);
    }

    interface ResultCallback extends ShareCallback {
        /** launched: an app took the share. */
        void onShareResult(SharePlatform platform, boolean launched);
    }

    interface CancelCallback extends ShareCallback {
        void onCancel();
    }
}
