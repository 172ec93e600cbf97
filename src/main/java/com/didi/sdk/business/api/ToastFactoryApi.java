package com.didi.sdk.business.api;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Terms of a toast's look: a factory makes the views of one toast.
 */
public interface ToastFactoryApi {

    interface ToastFactory {
        ToastViewHolder create(Context context);
    }

    /** The toast's whole view, its text and, when it has one, its icon. */
    final class ToastViewHolder {
        public final View contentView;
        public final TextView textView;
        public final ImageView iconView;

        public ToastViewHolder(View contentView, TextView textView, ImageView iconView) {
            this.contentView = contentView;
            this.textView = textView;
            this.iconView = iconView;
        }
    }
}
