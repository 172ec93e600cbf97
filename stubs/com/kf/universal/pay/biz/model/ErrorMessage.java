// Stand-in for the pay SDK's error model (com.kf.universal.pay.biz.model.ErrorMessage): the message of a
// failed pay step and its optional cancel and confirm buttons, as UniversalPayErrorDialog shows them.
package com.kf.universal.pay.biz.model;

import android.view.View;

public class ErrorMessage {
    public String message;
    public Button cancelBtn;
    public Button confirmBtn;

    public static class Button {
        public String text;
        public View.OnClickListener listener;

        public Button(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
