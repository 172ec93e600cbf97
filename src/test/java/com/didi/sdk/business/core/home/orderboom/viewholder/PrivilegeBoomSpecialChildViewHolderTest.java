/*
 * Checks the special child binder of the order boom list on its own, through a MultiTypeAdapter
 * with one registered Item type. The binder gets a Kotlin click function, written here as a lambda
 * that records the item. One item with a title, one tag, two lines and a jump URL is bound. The
 * test then reads the title, the first tag view and the lines container, and taps the row.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.Section.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import hu.FlowTag;
import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeBoomSpecialChildViewHolderTest {

    @Test
    public void aSpecialItemShowsItsTagsAndLinesAndATapOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        List<Item> clicked = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Kotlin function types return Unit, so the Java lambda has to return Unit.INSTANCE.
        adapter.register(Item.class, new PrivilegeBoomSpecialChildViewHolder(item -> {
            clicked.add(item);
            return Unit.INSTANCE;
        }));
        Item item = new Item();
        item.setTitle("Night boom");
        item.setDesc("Extra orders after 22:00");
        FlowTag tag = new FlowTag();
        tag.setText("New");
        item.setTags(new ArrayList<>(Collections.singletonList(tag)));
        item.setLines(Arrays.asList("Line one", "Line two"));
        item.setJumpUrl("https://example.test/boom");
        adapter.setItems(Collections.singletonList(item));

        // A detached FrameLayout serves as the parent, so the row is inflated without being
        // attached anywhere.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // Binding twice checks that a rebind replaces the tag and line views instead of adding to
        // them: two lines must give two children, not four.
        adapter.bindViewHolder(holder, 0);

        assertEquals("Night boom", ((TextView) holder.itemView.findViewById(R.id.titleView)).getText().toString());
        assertEquals("New", ((TextView) ((LinearLayout) holder.itemView.findViewById(R.id.tagLayout)).getChildAt(0)).getText());
        LinearLayout lines = holder.itemView.findViewById(R.id.linesContainer);
        assertEquals(2, lines.getChildCount());
        assertEquals("Line two", ((TextView) lines.getChildAt(1)).getText());

        // The tap is expected both to hand the item to the click function and to open its jump
        // URL.
        holder.itemView.performClick();
        assertEquals(Collections.singletonList(item), clicked);
        assertEquals("https://example.test/boom", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
