/*
 * Checks that a ConfirmDialog survives activity recreation. The dialog is built with a title,
 * content and two buttons, shown immediately under the tag "confirm", and the hosting
 * FragmentActivity is then recreated. The restored fragment is found by that tag, and its dialog
 * must still show the content and the negative button text. A positive click must close it once
 * the main looper has run.
 */
package com.didi.sdk.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void aShownDialogComesBackWithItsTextsWhenItsPageIsRecreated() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        // showNow adds the fragment synchronously, so it is in the fragment manager before
        // recreate runs.
        new ConfirmDialog.ConfirmDialogBuilder(page.get())
                .setTitle("Sync")
                .setContent("Keep a copy on the server?")
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .build()
                .showNow(page.get().getSupportFragmentManager(), "confirm");

        // recreate destroys the activity and builds a new one. page.get() now returns the new
        // activity, whose fragment manager restored the dialog fragment.
        page.recreate();
        AlertDialog shown = (AlertDialog) ((ConfirmDialog) page.get().getSupportFragmentManager()
                .findFragmentByTag("confirm")).requireDialog();
        assertEquals("Keep a copy on the server?", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals("No", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive listener dismisses the dialog. Idling the main looper lets the dismissal
        // complete before isShowing is checked.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
    }
}
