/*
 * Checks the marquee row of the home list end to end. An item of TYPE_HORSE_RACE_LAMP carrying a
 * BannerInfo is added to the list adapter, the row is laid out, and its title and banner content
 * are looked up by text. Tapping the content text of an h5 banner is expected to start an
 * ACTION_VIEW intent for the banner's jump URL.
 */
package com.didi.sdk.business.core.home.component.viewholder.banner;

import static org.junit.Assert.assertEquals;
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
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeHorseRaceLampViewHolderTest {

    @Test
    public void theMarqueeRowShowsItsBannerAndATapOpensItsWebPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home list is taken to be the first child of the content frame, with an
        // HHHomeListAdapter as its adapter.
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        HomeRewardInfo.Data.Banner banner = new HomeRewardInfo.Data.Banner();
        banner.setTitle("act-1");
        banner.setContent("Double rewards tonight");
        banner.setJumpUrlType("h5");
        banner.setJumpUrl("https://example.test/act");
        HomePageInfo.BannerInfo info = new HomePageInfo.BannerInfo();
        info.setTitle("News");
        ArrayList<HomeRewardInfo.Data.Banner> banners = new ArrayList<>();
        banners.add(banner);
        info.setBanners(banners);

        ((HHHomeListAdapter) list.getAdapter()).addItem(new HomeItemApi.ItemData(HHHomeListAdapter.TYPE_HORSE_RACE_LAMP, info));
        // Runs the queued main-thread work, so the new row is bound and attached before its
        // children are read.
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getChildAt(0);
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, "News", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view shows the section title, so the title is not repeated for each banner.
        assertEquals(1, found.size());
        found.clear();
        row.findViewsWithText(found, "Double rewards tonight", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        found.get(0).performClick();
        // The started page is read from the application's shadow, not from the activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.test/act", opened.getDataString());
    }
}
