/*
 * Declares the share operations a delegate offers: registering callbacks, handling clicks and
 * cancel, and saving, showing and reading share info lists.
 */
package app.share;

import app.callback.ShareCallback;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

/**
 * 分享监听器
 */
public interface ShareListener extends ShareBase {

    void registerListeners(ShareCallback listener);

    void onItemClick(OneKeyShareInfo shareInfo);

    void saveShareInfos(List<OneKeyShareInfo> shareInfoList);

    void showShareList(List<OneKeyShareInfo> shareInfoList);

    void onCancel();

    List<OneKeyShareInfo> getShareInfos();

}
