/*
 * Drives UniversalPayErrorDialog under Robolectric through the two ways its content can arrive:
 * showError before the dialog is shown, and showError after the fragment is attached but before
 * its view is created. Each test idles the main looper after showing and again after clicking,
 * because fragment transactions and the dismissal are posted there rather than run at once. Only
 * after idling do the assertions read the inflated view by resource id.
 */
package com.kf.universal.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UniversalPayErrorDialogTest {

    @Test
    public void anErrorShowsItsMessageAndItsCancelButtonWhichRunsAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda record the click, since a local captured by a lambda
        // must be effectively final.
        boolean[] clicked = {false};
        ErrorMessage error = new ErrorMessage();
        error.message = "Card declined";
        error.cancelBtn = new ErrorMessage.Button("Change card", v -> clicked[0] = true);
        error.confirmBtn = new ErrorMessage.Button("Retry", v -> { });
        UniversalPayErrorDialog dialog = new UniversalPayErrorDialog();
        dialog.showError(error);
        dialog.show(activity.getSupportFragmentManager(), "error");
        // Without this idle the show transaction has not run yet, and getView below would return
        // null.
        shadowOf(Looper.getMainLooper()).idle();

        View view = dialog.getView();
        assertEquals("Card declined", text(view, R.id.universal_common_dialog_detail));
        // With a message but no title set, the title view is expected to be hidden rather than
        // shown empty.
        assertEquals(View.GONE, view.findViewById(R.id.universal_common_dialog_title).getVisibility());
        // The single button here carries the cancel button, not the confirm one, so clicking it
        // must run the cancel listener and also remove the dialog.
        view.findViewById(R.id.universal_common_dialog_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clicked[0]);
        // isAdded turning false shows that the click dismissed the fragment, not just the window.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anErrorWithoutButtonsGetsTheDefaultConfirm() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        UniversalPayErrorDialog dialog = new UniversalPayErrorDialog();
        // attached (the activity created) before its view exists
        controller.get().getSupportFragmentManager().beginTransaction().add(dialog, "error").commitNow();
        ErrorMessage error = new ErrorMessage();
        error.message = "Pay failed";
        dialog.showError(error);
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // No button was given, so the dialog falls back to a confirm labelled OK whose click only
        // dismisses.
        assertEquals("OK", text(dialog.getView(), R.id.universal_common_dialog_btn));
        dialog.getView().findViewById(R.id.universal_common_dialog_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
