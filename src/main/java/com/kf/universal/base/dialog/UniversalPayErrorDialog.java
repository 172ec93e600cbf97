/*
 * Fills the common dialog from an ErrorMessage: the message text plus one button, taken from
 * cancelBtn first, else confirmBtn, else a localized confirm label that dismisses. showError must
 * run before the view is created, because the parent copies these values only in onViewCreated.
 */
package com.kf.universal.base.dialog;

import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

public class UniversalPayErrorDialog extends UniversalPayCommonDialog {

    public void showError(ErrorMessage error) {
        setMessage(error.message);
        if (error.cancelBtn != null) {
            setButton(error.cancelBtn.text, error.cancelBtn.listener);
        } else if (error.confirmBtn != null) {
            setButton(error.confirmBtn.text, error.confirmBtn.listener);
        } else {
            // getResources needs the fragment attached to a context; otherwise Fragment throws
            // IllegalStateException.
            setButton(getResources().getString(R.string.universal_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
