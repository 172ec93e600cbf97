// Stand-in for the safety base SDK's loading dialog (com.didichuxing.dfbasesdk.utils.DiSafetyLoading): a
// dialog that shows its icon and can't be cancelled.
package com.didichuxing.dfbasesdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

public class DiSafetyLoading extends Dialog {
    public DiSafetyLoading(Context context) {
        super(context);
        setCancelable(false);
    }

    public DiSafetyLoading setIcon(int drawableRes) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawableRes);
        setContentView(icon);
        return this;
    }
}
