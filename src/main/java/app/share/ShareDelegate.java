/*
 * Routes share events to registered callbacks and a launcher. Callbacks are sorted into platform,
 * result and cancel slots. A clicked item is validated, announced to the platform callback and by
 * a toast, then handed to ShareLauncher with the result callback. Share info lists are saved to a
 * local store and to the context provider, but read back only from the local store.
 */
package app.share;

import android.app.Activity;

import app.callback.ShareCallback;
import app.callback.ShareCallback.CancelCallback;
import app.callback.ShareCallback.PlatformCallback;
import app.callback.ShareCallback.ResultCallback;
import app.context.ShareContextProvider;
import app.launcher.ShareLauncher;
import app.store.ShareInfoStore;
import app.store.ShareInfoStoreImpl;
import app.ui.ShareUiHelper;

import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

import java.util.List;

/**
 * 分享辅助类
 */
public class ShareDelegate implements ShareListener {

    public ShareContextProvider shareContext;

    /**
     * Passed to ShareLauncher on every share, and still null there if no result listener was
     * registered.
     */
    public ResultCallback resultCallback;

    public ShareInfoStore shareInfoStore;

    public PlatformCallback shareListener;

    public CancelCallback cancelCallback;
    public Activity activity;

    public ShareDelegate(Activity activity, ShareContextProvider shareContext) {
        this.shareContext = shareContext;
        this.shareInfoStore = new ShareInfoStoreImpl();
        this.activity = activity;
    }

    /**
     * An object implementing several callback interfaces fills each matching slot; a later
     * listener of the same kind replaces the earlier one, and null is ignored.
     */
    @Override
    public void registerListeners(ShareCallback listener) {
        if (listener != null) {
            if (listener instanceof PlatformCallback) {
                shareListener = (PlatformCallback) listener;
            }
            if (listener instanceof ResultCallback) {
                this.resultCallback = (ResultCallback) listener;
            }
            if (listener instanceof CancelCallback) {
                cancelCallback = (CancelCallback) listener;
            }
        }
    }

    @Override
    public void onItemClick(OneKeyShareInfo shareInfo) {
        shareToPlatform(shareInfo);
    }

    @Override
    public void saveShareInfos(List<OneKeyShareInfo> shareInfoList) {
        // Both copies are written, but getShareInfos reads only the local store.
        shareInfoStore.saveShareInfos(shareInfoList);
        shareContext.saveShareInfos(shareInfoList);
    }

    @Override
    public void showShareList(List<OneKeyShareInfo> shareInfoList) {
        // Nothing is shown when the list is null or the provider has no context.
        if (shareInfoList != null && shareContext.getContext() != null) {
            ShareUiHelper.showShareList(shareContext.getContext(), shareInfoList);
        }
    }

    @Override
    public void onCancel() {
        notifyCancel();
    }

    public final void notifyCancel() {
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
    }

    @Override
    public List<OneKeyShareInfo> getShareInfos() {
        return shareInfoStore.getShareInfos();
    }

    public final void notifyPlatformSelected(SharePlatform platform) {
        if (shareListener != null) {
            shareListener.onPlatformSelected(platform);
        }
        if (shareContext != null && shareContext.getContext() != null) {
            // The toast text comes from a string resource id supplied by the platform, and it is
            // shown even when no platform callback is registered.
            ShareUiHelper.showToast(shareContext.getContext().getString(platform.thirtythreeoasgb()), null);
        }
    }

    public void shareToPlatform(OneKeyShareInfo shareInfo) {
        // A null item, a null platform or UNKNOWN stops here, so neither callbacks nor the
        // launcher see it.
        if (shareInfo == null || shareInfo.platform == null) {
            return;
        }
        if (shareInfo.platform == SharePlatform.UNKNOWN) {
            return;
        }
        // The platform callback and toast fire before the launch starts.
        notifyPlatformSelected(shareInfo.platform);
        ShareLauncher.launch(activity, shareInfo, resultCallback);
    }


}
