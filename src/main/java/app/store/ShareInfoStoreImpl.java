package app.store;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Share infos in memory; a save replaces the earlier ones (null saves none).
 */
public class ShareInfoStoreImpl implements ShareInfoStore {
    private final List<OneKeyShareInfo> infos = new ArrayList<>();

    @Override
    public void saveShareInfos(List<OneKeyShareInfo> shareInfos) {
        infos.clear();
        if (shareInfos != null) {
            infos.addAll(shareInfos);
        }
    }

    @Override
    public List<OneKeyShareInfo> getShareInfos() {
        return new ArrayList<>(infos);
    }
}
