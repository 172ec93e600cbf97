package app.context;

import android.content.Context;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The context that a share panel shows on, and the share infos handed to it.
 */
public class ShareContextProvider {
    private final Context context;
    private final List<OneKeyShareInfo> shareInfos = new ArrayList<>();

    public ShareContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void saveShareInfos(List<OneKeyShareInfo> infos) {
        shareInfos.clear();
        if (infos != null) {
            shareInfos.addAll(infos);
        }
    }
}
