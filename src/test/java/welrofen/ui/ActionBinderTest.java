/*
 * Renders one ActionItem row through the solid and the stroke binder under Robolectric and checks
 * its texts and its button. The bind helper runs the same adapter path a RecyclerView would, so
 * the returned view is the bound row. A click must start an activity whose data is the button's
 * URL. Robolectric records started activities on the application.
 */
package welrofen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import model.StateDetectionModels;

@RunWith(RobolectricTestRunner.class)
public class ActionBinderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anActionRowShowsItsTextsAndItsButtonOpensItsPage() {
        StateDetectionModels.ActionItem item = item("Check your documents", "https://example.test/docs");
        View solid = bind(new SolidActionBinder(app), item);
        assertEquals("Check your documents", ((TextView) solid.findViewById(R.id.title)).getText().toString());
        solid.findViewById(R.id.button).performClick();
        // getNextStartedActivity removes the intent it returns, so the check after the stroke
        // click sees only that click's intent.
        assertEquals("https://example.test/docs", shadowOf(app).getNextStartedActivity().getDataString());

        View stroke = bind(new StrokeActionBinder(app), item);
        // The item sets no subtitle, and the stroke binder must then show "--".
        assertEquals("--", ((TextView) stroke.findViewById(R.id.subtitle)).getText().toString());
        stroke.findViewById(R.id.button).performClick();
        assertEquals("https://example.test/docs", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void anActionWithoutButtonTextHidesTheButton() {
        // A null button text is the case under test. The URL is still set, so only the text
        // decides whether the button hides.
        View row = bind(new SolidActionBinder(app), item(null, "https://example.test/docs"));
        assertEquals(View.GONE, row.findViewById(R.id.button).getVisibility());
        // Null here means no activity was started while binding, because the hidden button was
        // never clicked.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static StateDetectionModels.ActionItem item(String buttonText, String url) {
        StateDetectionModels.ActionItem item = new StateDetectionModels.ActionItem();
        item.setTitle("Check your documents");
        item.setButton(new StateDetectionModels.Button());
        item.getButton().setText(buttonText);
        item.getButton().setUrl(url);
        return item;
    }

    /**
     * Registers the binder for ActionItem on a fresh adapter holding just this item, so position 0
     * maps to this binder.
     */
    private View bind(ItemViewBinder<StateDetectionModels.ActionItem, ?> binder, StateDetectionModels.ActionItem item) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(StateDetectionModels.ActionItem.class, binder);
        adapter.setItems(Arrays.asList(item));
        // The FrameLayout serves only as the parent for inflation. The view type comes from
        // position 0, so the registered binder creates the holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }
}
