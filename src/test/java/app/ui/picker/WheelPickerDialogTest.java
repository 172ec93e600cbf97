/*
 * Checks the wheel picker dialog inside the home activity. It shows its message, starts on the
 * selected index, and reports the wheel's value as the picked index when OK is clicked, after
 * which it is removed from the fragment manager. A starting index beyond the list is clamped to
 * the last item.
 */
package app.ui.picker;

import static com.didi.sdk.business.view.dialog.DialogViews.click;
import static com.didi.sdk.business.view.dialog.DialogViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WheelPickerDialogTest {

    @Test
    public void confirmReportsTheWheelsValue() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WheelPickerDialog picker = new WheelPickerDialog();
        picker.setTitle("Seats");
        picker.setMessage("Free seats in your car");
        picker.setItems(Arrays.asList("1", "2", "3", "4"));
        picker.setSelectedIndex(1);
        picker.setSuffix("seats");
        // A one-element array lets the lambda store the picked index, because a lambda may only
        // capture effectively final locals.
        int[] picked = {-1};
        picker.setSelectListener(index -> picked[0] = index);
        picker.show(activity.getSupportFragmentManager(), "seats");
        shadowOf(Looper.getMainLooper()).idle();

        View root = picker.requireView();
        assertNotNull(find(root, "Free seats in your car"));
        assertEquals(1, picker.getSelectedIndex());
        // Setting the wheel directly moves it from 1 to 3, so confirming must read the wheel
        // rather than the index set before showing.
        picker.wheel.setValue(3);
        click(root, activity.getString(android.R.string.ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, picked[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("seats"));
    }

    @Test
    public void anIndexPastTheItemsSelectsTheLast() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WheelPickerDialog picker = new WheelPickerDialog();
        picker.setItems(Arrays.asList("1", "2", "3", "4", "5", "6"));
        picker.setSelectedIndex(7);
        picker.show(activity.getSupportFragmentManager(), "seats");
        shadowOf(Looper.getMainLooper()).idle();

        // Index 7 over six items, whose last index is 5, is clamped to 5.
        assertEquals(5, picker.getSelectedIndex());
    }
}
