package com.didi.sdk.business.api;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.view.dialog.DialogController;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import service.ServiceInterface;

/**
 * Terms of the dialog service: a dialog described by a {@link DialogInfo} (title, content and up to
 * two buttons), shown on an activity, with the callbacks its buttons report to.
 */
@ServiceInterface
public interface DialogServiceProvider {

    /**
     * Shows the dialog on the context's activity, or on the current activity when the context is
     * none. A button opens its URL and closes the dialog. Null when there is no activity to show it
     * on.
     */
    DialogController show(Context context, DialogInfo info);

    /**
     * As {@link #show(Context, DialogInfo)}; with two buttons, the first (cancel) reports success and
     * the second (confirm) failure; a single button reports success.
     */
    DialogController show(Context context, DialogInfo info, Callback<Object> callback);

    /** The dialog for the info, not shown yet. */
    DialogFragment createDialog(Context context, DialogInfo info);

    /** The result of a dialog: the order it was about, the response and the dialog's key. */
    interface Callback<T> {
        void onSuccess(String dialogOrderId, T response, String key);

        void onFail(String dialogOrderId, T response, String key);
    }

    /** A callback that answers nothing until its subclass does. */
    abstract class SimpleCallback<T> implements Callback<T> {
        @Override
        public void onSuccess(String dialogOrderId, T response, String key) {
        }

        @Override
        public void onFail(String dialogOrderId, T response, String key) {
        }
    }

    /** Told of a click: the button's type, its scheme type and the dialog's key. */
    interface ButtonClickCallback {
        void onButtonClick(int buttonType, int schemeType, String key);
    }

    interface ButtonClickListener extends ButtonClickCallback {
    }

    interface ClickListener {
        void onClick(int buttonType, int schemeType, String key);
    }

    /** A dialog that the caller shows and dismisses itself (a loading dialog). */
    interface DialogService {
        Dialog show();

        Dialog show(long timeout);

        Dialog show(String msg);

        void dismiss();

        boolean isShowing();

        Dialog getInstance();
    }

    /** A dialog as the server sends it ("hook_info") or the app builds it. */
    class DialogInfo implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("cancelable")
        public boolean cancelable = true;
        @SerializedName("button")
        public List<DialogButtonInfo> button;

        public static class DialogButtonInfo implements Serializable {
            @SerializedName("text")
            public String text;
            @SerializedName("is_highlight")
            public boolean is_highlight;
            /** 1 for the action that goes on, 2 for the one that closes. */
            @SerializedName("type")
            public int type;
            @SerializedName("url")
            public String url;

            public static class Builder {
                private final DialogButtonInfo info = new DialogButtonInfo();

                public Builder setText(String text) {
                    info.text = text;
                    return this;
                }

                public Builder setHighlight(boolean highlight) {
                    info.is_highlight = highlight;
                    return this;
                }

                public Builder setAction(int type) {
                    info.type = type;
                    return this;
                }

                public DialogButtonInfo build() {
                    return info;
                }
            }
        }

        public static class Builder {
            private final DialogInfo info = new DialogInfo();

            public Builder setTitle(String title) {
                info.title = title;
                return this;
            }

            public Builder setContent(String content) {
                info.content = content;
                return this;
            }

            public Builder setCancelable(boolean cancelable) {
                info.cancelable = cancelable;
                return this;
            }

            /** Adds a button after those already set. */
            public Builder setButton(DialogButtonInfo button) {
                if (info.button == null) {
                    info.button = new ArrayList<>();
                }
                info.button.add(button);
                return this;
            }

            public DialogInfo build() {
                return info;
            }
        }
    }
}
