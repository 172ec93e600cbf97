/*
 * Checks that the growth-system banner row turns a tap into one page open and one click event,
 * even when it is tapped twice in a row. The banner has jump type "1" and a URL. The row is added
 * to the home list and bound, and then two performClick calls are made with no time passing
 * between them. The test expects one started intent and one hh_growup_msg_ck event, so the second
 * tap has to be dropped.
 */
package com.didi.sdk.business.core.home.component.viewholder.growth_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.home.HHHomeListAdapter;
import com.didi.sdk.business.core.home.api.HomeItemApi;
import com.didi.sdk.business.core.home.model.HomePageInfo;
import com.didi.sdk.business.core.home.model.HomeRewardInfo;
import com.didichuxing.omega.sdk.Omega;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BannerClickHandlerTest {

    @Test
    public void aGrowthBannerTapOpensItsPageOnceUnderTheFastClickGuard() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        HomeRewardInfo.Data.Banner banner = new HomeRewardInfo.Data.Banner();
        banner.setTitle("Level up");
        banner.setJumpUrlType("1");
        banner.setJumpUrl("https://example.test/growth");
        HomePageInfo.BannerInfo info = new HomePageInfo.BannerInfo();
        ArrayList<HomeRewardInfo.Data.Banner> banners = new ArrayList<>();
        banners.add(banner);
        info.setBanners(banners);
        ((HHHomeListAdapter) list.getAdapter()).addItem(new HomeItemApi.ItemData(HHHomeListAdapter.TYPE_GROWTH_SYSTEM, info));
        // Advances the main looper clock by one second and runs whatever falls due, so the row is
        // bound and laid out before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drops the events recorded during binding, so the count below only sees the taps.
        Omega.clearEvents();

        ArrayList<View> found = new ArrayList<>();
        list.getChildAt(0).findViewsWithText(found, "Level up", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // A second tap with the clock unmoved, which the guard must swallow.
        found.get(0).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.test/growth", opened.getDataString());
        // No second intent was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, Omega.getEvents().stream().filter(e -> e.getEventId().equals("hh_growup_msg_ck")).count());
    }
}
