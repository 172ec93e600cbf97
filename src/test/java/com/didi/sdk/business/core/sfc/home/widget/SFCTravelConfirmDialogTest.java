/*
 * Checks the travel confirm dialog's seat list and what it reports on confirm. With a seat count
 * of 0, the list is expected to fall back to four seats, select the fourth, disable the second and
 * enable the third. The dialog is found by its tag in the activity's fragment manager. The confirm
 * callback receives display text made of the car name and the seat count.
 */
package com.didi.sdk.business.core.sfc.home.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import travel.SFCTravelItems;

@RunWith(RobolectricTestRunner.class)
public class SFCTravelConfirmDialogTest {

    @Test
    public void fourSeatsByDefaultTheClampedPresetChosenDisabledSeatsLockedAndTheChoiceTold() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfirmInfo info = new ConfirmInfo();
        info.setSeatInfo(new ConfirmInfo.SeatInfo());
        info.getSeatInfo().setSeatCount(0);
        ConfirmInfo.CarItem car = new ConfirmInfo.CarItem();
        car.setId("c1");
        car.setName("Blue sedan");
        info.setCarItems(Collections.singletonList(car));
        List<String> told = new ArrayList<>();

        // No activity is passed, so show is expected to attach to the resumed activity built
        // above, under the tag used below.
        SFCTravelConfirmDialog.Companion.show(info, null, 6, 2, (carItem, seatItem, display) -> told.add(display));
        // Idling the main looper lets the dialog's fragment and its view come into existence.
        shadowOf(Looper.getMainLooper()).idle();
        View root = ((SFCTravelConfirmDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("SFCTravelConfirmDialog")).getView();
        RecyclerView seats = root.findViewById(R.id.seatList);
        List<?> items = ((MultiTypeAdapter) seats.getAdapter()).getItems();
        assertEquals(4, items.size());
        assertTrue(((SFCTravelItems.SeatSelectItem) items.get(3)).isSelected());
        // The seat views exist only after layout, so the root is measured at 1080 pixels wide and
        // laid out by hand.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        assertFalse(seats.getChildAt(1).isEnabled());
        assertTrue(seats.getChildAt(2).isEnabled());

        root.findViewById(R.id.confirmButton).performClick();
        // The car name and the seat count are joined by a middle dot.
        assertEquals(Collections.singletonList("Blue sedan·4 seats"), told);
    }
}
