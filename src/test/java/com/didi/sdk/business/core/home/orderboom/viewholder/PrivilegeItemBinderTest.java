/*
 * Checks the privilege row binder through a MultiTypeAdapter. A PrivilegeItem with title,
 * subtitle, price and jump URL is bound to a fresh view holder, its three text views are read, and
 * the row is tapped. Braces in the subtitle and price mark a highlighted part. The binder removes
 * the braces and, in the subtitle, colors the marked text with a ForegroundColorSpan.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.Data.PrivilegeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeItemBinderTest {

    @Test
    public void aPrivilegeRowShowsItsHighlightedTextAndATapOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        List<PrivilegeItem> clicked = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(PrivilegeItem.class, new PrivilegeItemBinder(item -> {
            clicked.add(item);
            return Unit.INSTANCE;
        }));
        PrivilegeItem item = new PrivilegeItem();
        item.setTitle("Priority dispatch");
        // "{3}" marks the part to highlight.
        item.setSubtitle("Up to {3} extra orders");
        item.setPrice("{9.9} a day");
        item.setJumpUrl("https://example.test/privilege");
        adapter.setItems(Collections.singletonList(item));

        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        assertEquals("Priority dispatch", ((TextView) holder.itemView.findViewById(R.id.title_text)).getText().toString());
        Spanned subtitle = (Spanned) ((TextView) holder.itemView.findViewById(R.id.subtitle_text)).getText();
        // The braces are gone, so the visible text is two characters shorter than the input.
        assertEquals("Up to 3 extra orders", subtitle.toString());
        ForegroundColorSpan highlight = subtitle.getSpans(0, subtitle.length(), ForegroundColorSpan.class)[0];
        // "Up to " is six characters long, so the span runs from 6 to 7 and covers "3".
        assertEquals("3", subtitle.subSequence(subtitle.getSpanStart(highlight), subtitle.getSpanEnd(highlight)).toString());
        // An opaque color given as ARGB; the span must carry exactly this value.
        assertEquals(0xFFFA6528, highlight.getForegroundColor());
        // Only the plain price text is compared here, and its braces must be removed as well.
        assertEquals("9.9 a day", ((TextView) holder.itemView.findViewById(R.id.price_text)).getText().toString());

        holder.itemView.performClick();
        assertEquals(Collections.singletonList(item), clicked);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.test/privilege", opened.getDataString());
    }
}
