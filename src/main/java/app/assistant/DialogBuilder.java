/*
 * Fluent builder that collects an optional content view and dismiss listener; build then creates
 * an AssistantDialog for the given Context and applies only the parts that were set.
 */
package app.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.didi.map.sdk.assistant.AssistantDialog;

public class DialogBuilder {

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogInterface.OnDismissListener dismissListener;
    public View contentView;

    /**
     * Each call creates a new dialog, so one builder can produce several dialogs with the same
     * settings; null fields are not applied.
     */
    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);
        if (contentView != null) {
            dialog.setContentView(contentView);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }

    /**
     * Returns this, so both setters can be chained before build.
     */
    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public DialogBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }
}
