package com.didi.sdk.business.view.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/**
 * Finds a shown dialog, and a shown view by its text, for the dialog tests.
 */
public final class DialogViews {
    private DialogViews() {
    }

    /** The visible text view (or button) showing the text, else null. */
    public static TextView find(View view, CharSequence text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && text.toString().contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, CharSequence text) {
        find(root, text).performClick();
    }

    /** Runs the main looper; the latest dialog must be showing: gives its root view. */
    public static View shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }
}
