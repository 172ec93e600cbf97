/*
 * Checks each toast kind that ToastUtil offers. shown runs a show call, drains the main looper so
 * the toast gets built and shown, and returns the latest toast's view. iconVisibility reads the
 * visibility of that view's first child, which separates the kinds with an icon from the text-only
 * one.
 */
package com.didi.sdk.business.view.toast;

import static com.didi.sdk.business.view.dialog.DialogViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's toasts (ToastUtil is set up at start): the icon kinds, the text-only kind and the plain
 * system toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    private static View shown(Runnable show) {
        show.run();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast().getView();
    }

    private static int iconVisibility(View toast) {
        return ((ViewGroup) toast).getChildAt(0).getVisibility();
    }

    @Test
    public void eachKindOfToastShown() {
        // The braces are dropped from "{3}" and the result is coloured: the 13 characters of
        // "Saved 3 stops" carry exactly one ForegroundColorSpan.
        View info = shown(() -> ToastUtil.showInfo("Saved {3} stops"));
        TextView text = find(info, "Saved 3 stops");
        assertNotNull(text);
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, 13, ForegroundColorSpan.class).length);
        assertEquals(View.VISIBLE, iconVisibility(info));
        assertEquals(View.VISIBLE, iconVisibility(shown(() -> ToastUtil.showConfirmLong("Done"))));
        // Only the confirm-long variant is checked for LENGTH_LONG.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(View.VISIBLE, iconVisibility(shown(() -> ToastUtil.showPlain("Failed"))));
        assertEquals(View.GONE, iconVisibility(shown(() -> ToastUtil.showText("Note"))));

        // The plain system toast is read through ShadowToast's recorded text rather than through a
        // custom view.
        ToastUtil.showShort("System");
        assertEquals("System", ShadowToast.getTextOfLatestToast());

        // A blank message shows nothing, so the shown-toast count stays the same even after the
        // looper runs.
        int count = ShadowToast.shownToastCount();
        ToastUtil.showInfo("   ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, ShadowToast.shownToastCount());
    }
}
