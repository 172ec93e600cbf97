/*
 * Shows the sort-type picker dialog over a real activity and checks two things. Cancel throws away
 * a picker change, so a second show starts again at the index set by setSelection. Confirm passes
 * the picked type and its index to the listener. Each show and dismiss is followed by idling the
 * main looper so that the fragment transaction has run.
 */
package xj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.core.orderselector.R;
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderSortTypeDialogTest {

    private final List<Object> chosen = new ArrayList<>();
    private final List<OrderSelectorSortType> types = Arrays.asList(new OrderSelectorSortType(1, "Nearest"),
            new OrderSelectorSortType(2, "Newest"), new OrderSelectorSortType(3, "Highest fare"));

    @Test
    public void confirmReportsTheChosenTypeAndCancelRestoresTheShownIndex() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderSortTypeDialog dialog = new OrderSortTypeDialog();
        dialog.setData(types);
        dialog.setSelectedListener((item, index) -> chosen.add(item + "@" + index));
        // Index 1 ("Newest") is chosen before the first show, and both later shows must present
        // it.
        dialog.setSelection(1);
        dialog.show(activity.getSupportFragmentManager(), "sort");
        idle();
        assertEquals(1, dialog.getSelectedIndexes()[0]);

        dialog.getPickers().get(0).setSelectedIndex(2);
        // The picker is moved to 2 and then cancelled, and the dialog is shown again with no new
        // setSelection. It must reopen at 1, not 2.
        dialog.getContentView().findViewById(R.id.cancelBtn).performClick();
        idle();
        dialog.show(activity.getSupportFragmentManager(), "sort");
        idle();
        assertEquals(1, dialog.getSelectedIndexes()[0]);

        dialog.getPickers().get(0).setSelectedIndex(2);
        dialog.getContentView().findViewById(R.id.confirmBtn).performClick();
        // Exactly one entry means cancel reported nothing. The expected text assumes a sort type's
        // string form is its name.
        assertEquals(Arrays.asList("Highest fare@2"), chosen);
    }

    /**
     * Runs the tasks queued on the main looper, such as fragment transactions, so the dialog's
     * views exist and its state has settled before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
