/*
 * Shows a bottom-anchored, full-width dialog with an optional title, a message, one action button
 * and a close control. Callers fill the title, message and button fields through the setters
 * before the view is built. onCreateView configures the window and inflates the layout.
 * onViewCreated finds the views and copies the stored fields into them once, and onStart pins the
 * window to the bottom at screen width. Values set after the view exists do not reach the screen,
 * since nothing rereads the fields.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

public class UniversalPayCommonDialog extends BaseDialogFragment {

    public interface OnBtnClickListener {
        void onButtonClick(DialogFragment dialog, int which);
    }

    public View closeButton;
    public TextView confirmButton;
    public TextView  detailView;
    public TextView titleView;
    public String message;
    public String title;
    public String buttonText;
    public View.OnClickListener buttonListener;

    public UniversalPayCommonDialog() {
    }

    /**
     * Looks up the four views by id in the inflated layout. The close control only dismisses and
     * never invokes buttonListener.
     */
    private void bindViews(View v) {
        closeButton = v.findViewById(R.id.universal_common_dialog_close);
        titleView = v.findViewById(R.id.universal_common_dialog_title);
        detailView = v.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = v.findViewById(R.id.universal_common_dialog_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UniversalPayCommonDialog.this.dismiss();
            }
        });
    }

    /**
     * Pushes the stored fields into the views, so it must follow bindViews, which fills the view
     * fields it dereferences. With a null buttonListener the button still works and simply
     * dismisses.
     */
    private void setupViews() {
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it executes while the dialog is still
                // showing.
                if(buttonListener != null) {
                    buttonListener.onClick(v);
                }
                UniversalPayCommonDialog.this.dismiss();
            }
        });
        detailView.setText(message);

        // A null or empty title hides the title view with GONE, so it takes no space instead of
        // leaving a blank row.
        if(!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setButton(String buttonText, View.OnClickListener listener) {
        this.buttonText = buttonText;
        this.buttonListener = listener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // In a DialogFragment the dialog already exists when onCreateView runs, so its window can
        // be configured here. The no-title feature must be requested before content is set, which
        // happens after this method returns the inflated view.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.universal_pay_common_dialog_anim_style;

        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Bottom gravity with a width of dm.widthPixels and WRAP_CONTENT height gives a sheet
            // that spans the screen and is as tall as its content. For example, on a 1080 px wide
            // display the window is 1080 px wide.
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupViews();
    }

}
