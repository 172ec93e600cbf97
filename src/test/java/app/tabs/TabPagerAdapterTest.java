/*
 * Checks the tab pager adapter together with the sliding tab strip. Tab infos become one strip
 * child per tab, showing the tab's name and red dot count; selection follows clicks; red dot
 * updates change the shown counts; and each page fragment gets its tab's request id. The second
 * test checks that updates whose tab list does not match are ignored and that an unknown position
 * gives no tab.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.business.core.msg.msgbox.view.tab.PagerSlidingTabStrip;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tabfragment.TabFragment;

@RunWith(RobolectricTestRunner.class)
public class TabPagerAdapterTest {

    /**
     * Builds a tab info holding only the fields these checks rely on: name, request id and red dot
     * count.
     */
    private static PagerInfo.TabInfo tab(String name, int id, int redDots) {
        PagerInfo.TabInfo info = new PagerInfo.TabInfo();
        info.mTabName = name;
        info.mTabRequestId = id;
        info.mRedDotNumber = redDots;
        return info;
    }

    @Test
    public void theStripShowsEachTabWithItsRedDotAndTheCountsFollowUpdates() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabPagerAdapter adapter = new TabPagerAdapter(activity, activity, activity.getSupportFragmentManager());
        // The tab infos are set before the adapter is attached, so the pager and the strip see
        // both tabs from the start.
        adapter.updateTabInfos(7, Arrays.asList(tab("System", 1, 0), tab("Orders", 2, 3)), activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity);
        strip.setViewPager(pager);
        // Drains the main looper so that anything the pager or strip posted there has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, strip.getChildCount());
        assertEquals("Orders", ((TextView) strip.getChildAt(1).findViewById(R.id.tab_name)).getText());
        // A count of zero hides the dot, while a count of 3 is shown as the text 3.
        assertEquals(View.GONE, strip.getChildAt(0).findViewById(R.id.tab_red_dot).getVisibility());
        assertEquals("3", ((TextView) strip.getChildAt(1).findViewById(R.id.tab_red_dot)).getText());
        assertTrue(strip.getChildAt(0).isSelected());
        TabFragment second = (TabFragment) adapter.instantiateItem(pager, 1);
        assertEquals(2, second.getTabRequestId());

        strip.getChildAt(1).performClick();
        assertTrue(strip.getChildAt(1).isSelected());
        // This list holds the same two tabs as the current one, so its counts are applied and the
        // System tab now shows 5.
        adapter.updateRedDots(Arrays.asList(tab("System", 1, 5), tab("Orders", 2, 3)));
        assertEquals("5", ((TextView) strip.getChildAt(0).findViewById(R.id.tab_red_dot)).getText());
    }

    @Test
    public void redDotsOfAnotherTabListAndUnknownPositionsAreIgnored() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabPagerAdapter adapter = new TabPagerAdapter(activity, activity, activity.getSupportFragmentManager());
        List<PagerInfo.TabInfo> tabs = Arrays.asList(tab("System", 1, 2), tab("Orders", 2, 0));
        adapter.updateTabInfos(1, tabs, activity);
        // Neither update matches the current two-tab list, one being shorter and the other naming
        // an unknown tab, so the System tab keeps its count of 2.
        adapter.updateRedDots(Collections.singletonList(tab("System", 1, 9)));
        adapter.updateRedDots(Arrays.asList(tab("Other", 4, 9), tab("Orders", 2, 0)));
        assertEquals(2, tabs.get(0).mRedDotNumber);
        assertNull(adapter.getTab(5));
    }
}
