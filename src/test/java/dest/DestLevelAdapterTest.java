/*
 * Builds a DestLevelAdapter over two levels with the first preselected, binds one holder to each
 * level, and taps the second level twice. The selection moves to the tapped level and is cleared
 * on the other, and the click event is logged only once, because tapping an already selected level
 * does nothing.
 */
package dest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import com.didi.sdk.business.core.modesettings.model.RealItems;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DestLevelAdapterTest {

    @Test
    public void aTappedLevelIsTheOnlySelectedOneAndASecondTapDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<RealItems.IsDirect> levels = new ArrayList<>();
        for (String title : new String[]{"Near", "Far"}) {
            RealItems.IsDirect level = new RealItems.IsDirect();
            level.setTitle(title);
            levels.add(level);
        }
        // A selected value of 1 marks a level as selected; the other level keeps 0.
        levels.get(0).setSelected(1);
        DestLevelAdapter adapter = new DestLevelAdapter(app, levels);
        FrameLayout parent = new FrameLayout(app);
        // Both holders are created with view type 0 and are then bound to positions 0 and 1.
        DestLevelAdapter.LevelViewHolder near = adapter.createViewHolder(parent, 0);
        DestLevelAdapter.LevelViewHolder far = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(near, 0);
        adapter.bindViewHolder(far, 1);
        // The bound row's background is a GradientDrawable, so it is built in code rather than
        // taken from a resource.
        assertTrue(near.itemView.getBackground() instanceof GradientDrawable);
        // Clears the events logged during setup, so that the count at the end only covers the two
        // taps.
        Omega.clearEvents();

        far.itemView.performClick();
        // This second tap lands on the level that is already selected, so neither the selection
        // nor the event count changes.
        far.itemView.performClick();
        assertEquals(0, levels.get(0).getSelected());
        assertEquals(1, levels.get(1).getSelected());
        assertEquals(1, Omega.getEvents().stream().filter(e -> e.getEventId().equals("hh_modesettings_dest_level_ck")).count());
    }
}
