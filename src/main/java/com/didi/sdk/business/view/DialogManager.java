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

    /** Shows the dialog at once; the priority is not used to order dialogs. */
    public void show(FragmentManager fragmentManager, DialogFragment dialog, int priority) {
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }
}
