// Stand-in for the safety SDK's dialogs (com.didi.safety.onesdk.business.DialogHelper): plain alert dialogs.
// An error shows its code; the first listener is the main button (OK, or "use another card" where a backup
// card is offered), the second the cancel button; the main button takes the theme colour. Dialogs are not tracked.
package com.didi.safety.onesdk.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.didi.safety.onesdk.R;

import dialog.CommonDialog;

public class DialogHelper {
    private final Activity activity;
    private Integer themeColor;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public DialogHelper setBuryParams(BuryPoint.Params params) {
        return this;
    }

    public DialogHelper setThemeColor(int color) {
        themeColor = color;
        return this;
    }

    public void showError(int code, CommonDialog.ClickListener onOk) {
        show(activity.getString(R.string.safety_onesdk_error_code, code), null, android.R.string.ok, onOk, null);
    }

    public void showSpecialError(int code, CommonDialog.ClickListener onOk) {
        showError(code, onOk);
    }

    public void showErrorWithBackup(int code, CommonDialog.ClickListener onBackup, CommonDialog.ClickListener onCancel) {
        show(activity.getString(R.string.safety_onesdk_error_code, code), null, R.string.safety_onesdk_use_backup_card, onBackup, onCancel);
    }

    public void showSpecialErrorWithBackup(int code, CommonDialog.ClickListener onBackup, CommonDialog.ClickListener onCancel) {
        showErrorWithBackup(code, onBackup, onCancel);
    }

    public void showView(View view, CommonDialog.ClickListener onOk) {
        show(null, view, android.R.string.ok, onOk, null);
    }

    public void showViewWithBackup(View view, CommonDialog.ClickListener onBackup, CommonDialog.ClickListener onCancel) {
        show(null, view, R.string.safety_onesdk_use_backup_card, onBackup, onCancel);
    }

    /** The exit question: the first listener stays, the second leaves. */
    public void showPermissionDialog(CommonDialog.ClickListener onStay, CommonDialog.ClickListener onLeave) {
        show(activity.getString(R.string.safety_onesdk_exit_tip), null, android.R.string.cancel, onStay, onLeave, android.R.string.ok);
    }

    private void show(CharSequence message, View view, int mainText, CommonDialog.ClickListener main, CommonDialog.ClickListener other) {
        show(message, view, mainText, main, other, android.R.string.cancel);
    }

    private void show(CharSequence message, View view, int mainText, CommonDialog.ClickListener main,
                      CommonDialog.ClickListener other, int otherText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setView(view)
                .setPositiveButton(mainText, (d, w) -> click(main));
        if (other != null) {
            builder.setNegativeButton(otherText, (d, w) -> click(other));
        }
        AlertDialog dialog = builder.show();
        if (themeColor != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }

    private static void click(CommonDialog.ClickListener listener) {
        if (listener != null) {
            listener.onClick();
        }
    }
}
