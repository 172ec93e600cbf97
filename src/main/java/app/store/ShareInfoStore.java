package app.store;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

/**
 * Keeps the share infos of a share panel.
 */
public interface ShareInfoStore {
    void saveShareInfos(List<OneKeyShareInfo> infos);

    List<OneKeyShareInfo> getShareInfos();
}
