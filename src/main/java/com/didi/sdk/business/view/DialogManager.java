package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the app's dialog fragments.
 */
public final class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager get() {
        return INSTANCE;
    }

    public static DialogManager instance() {
        return INSTANCE;
    }

    /**
     * Shows the dialog at once; the priority is not used to order dialogs. Without a fragment
     * manager (no page to show it on) nothing shows.
     */
    public void show(FragmentManager fragmentManager, DialogFragment dialog, int priority) {
        if (fragmentManager == null) {
            return;
        }
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }
}
