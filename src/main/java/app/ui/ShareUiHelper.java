/*
 * Static helpers for the sharing UI: one builds a dialog listing each share info's platform name
 * and launches the picked info, and the other hands a toast to ToastUtil.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.launcher.ShareLauncher;

import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.sdk.business.api.ToastFactoryApi;
import com.didi.sdk.business.view.toast.ToastUtil;

import java.util.List;

/**
 * The share panel and its toasts.
 */
public final class ShareUiHelper {
    private ShareUiHelper() {
    }

    /** A list of the infos' platforms; on an activity, picking one shares it. */
    public static void showShareList(Context context, List<OneKeyShareInfo> infos) {
        CharSequence[] names = new CharSequence[infos.size()];
        for (int i = 0; i < names.length; i++) {
            // The names follow the order of infos, so the dialog's index which picks the matching
            // info.
            names[i] = context.getString(infos.get(i).platform.thirtythreeoasgb());
        }
        new AlertDialog.Builder(context).setItems(names, (dialog, which) -> {
            // With a context that is not an Activity, the dialog still shows, but a pick launches
            // nothing.
            if (context instanceof Activity) {
                ShareLauncher.launch((Activity) context, infos.get(which), null);
            }
        }).show();
    }

    public static void showToast(String msg, ToastFactoryApi.ToastFactory factory) {
        ToastUtil.showInfo(msg, factory);
    }
}
