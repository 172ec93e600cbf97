package app.tabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.business.core.msg.msgbox.view.tab.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import biztab.BizTab;
import tabfragment.TabFragment;

/**
 * Pages are built from mTabInfos and tab-strip views from mTabs, and both lists are read by the
 * same position index.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.TabProvider {

    public final List<PagerInfo.TabInfo> mTabInfos = new ArrayList<>();
    public final List<BizTab> mTabs = new ArrayList<>();
    public int mSelectedTabId = 0;
    public ViewModelStoreOwner mViewModelStoreOwner;
    public LifecycleOwner mLifecycleOwner;

    public TabPagerAdapter(ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mViewModelStoreOwner = viewModelStoreOwner;
        this.mLifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getCount() {
        return mTabInfos.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a fresh fragment with no arguments. Its tab parameters are applied in
        // instantiateItem instead.
        return new TabFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabInfos.get(position).mTabName;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment restored from saved state rather than one from getItem, so
        // tab parameters are set on every instantiation.
        TabFragment fragment = (TabFragment) super.instantiateItem(container, position);
        fragment.setTabParams(mSelectedTabId, mTabInfos.get(position).mTabRequestId);

        return fragment;
    }

    @Override
    public int getTabId(int position) {
        return 0;
    }

    /**
     * Replaces the page data and builds tab views from it. A null list leaves the pager with zero
     * pages.
     */
    public void updateTabInfos(int selectedTabId, List<PagerInfo.TabInfo> tabs, Context context) {
        this.mSelectedTabId = selectedTabId;
        mTabInfos.clear();
        if (tabs != null) {
            mTabInfos.addAll(tabs);
            createTabs(mTabInfos, context);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for positions outside mTabs, and every caller below checks
     * for it.
     */
    public final BizTab getTab(int position) {
        if (position < 0 || position >= mTabs.size()) {
            return null;
        }
        return mTabs.get(position);
    }

    @Override
    public void onTabHidden(int position) {
        BizTab tab = getTab(position);
        if (tab != null) {
            tab.onHidden();

            // Re-applies the stored red-dot count after the visibility change.
            bindRedDot(tab, position);
        }
    }

    @Override
    public void onTabShown(int position) {
        BizTab tab = getTab(position);
        if (tab != null) {
            tab.onShown();

            bindRedDot(tab, position);
        }
    }

    @Override
    public View getTabView(int tabId) {
        BizTab tab = getTab(tabId);
        if (tab == null)
            return null;
        return tab.getTabView();
    }

    @Override
    public View createTabView(final ViewGroup container, int position) {
        if (mTabs.get(position).getInflatedView() == null) {

            mTabs.get(position).inflate(container.getContext());
        }

        return mTabs.get(position).getInflatedView();
    }

    @Override
    public int getTabType(int position) {
        return 0;
    }

    public final void createTabs(List<PagerInfo.TabInfo> tabs, Context context) {
        for (int i = 0; i < tabs.size(); i++) {
            PagerInfo.TabInfo tabInfo = tabs.get(i);

            final BizTab tab = new BizTab(mViewModelStoreOwner, mLifecycleOwner, tabInfo);

            // Inflate the tab's view right away when a context is available
            if (context != null) {
                tab.inflate(context);
            }

            mTabs.add(tab);
        }
    }

    /**
     * Updates only red-dot counts. Does nothing unless the new list, mTabInfos and mTabs all have
     * the same non-zero size.
     */
    public void updateRedDots(List<PagerInfo.TabInfo> tabs) {
        if (tabs == null || tabs.size() == 0) {
            return;
        }

        if (mTabInfos == null || mTabInfos.size() == 0) {
            return;
        }

        if (mTabInfos.size() != tabs.size()) {
            return;
        }

        if (mTabs == null || mTabs.size() == 0) {
            return;
        }

        if (mTabs.size() != tabs.size()) {
            return;
        }

        for (int i = 0; i < tabs.size(); i++) {
            PagerInfo.TabInfo tabInfo = tabs.get(i);
            PagerInfo.TabInfo oldTabInfo = mTabInfos.get(i);
            BizTab tab = mTabs.get(i);

            if (tabInfo == null || oldTabInfo == null || tab == null) {
                continue;
            }

            // Entries are paired by index. A differing request id means a different tab, so it is
            // left alone.
            if (tabInfo.mTabRequestId != oldTabInfo.mTabRequestId) {
                continue;
            }

            if (tabInfo.mRedDotNumber == oldTabInfo.mRedDotNumber) {
                continue;
            }

            // Written into mTabInfos because bindRedDot reads the count from there, not from the
            // argument list.
            oldTabInfo.mRedDotNumber = tabInfo.mRedDotNumber;


            bindRedDot(tab, i);
        }
    }

    /**
     * Null tabs, out-of-range positions and null entries are ignored silently.
     */
    public final void bindRedDot(BizTab tab, int position) {
        if (tab == null) {
            return;
        }

        if (mTabInfos == null || mTabInfos.size() <= position) {
            return;
        }

        if (mTabInfos.get(position) == null) {
            return;
        }
        tab.setRedDotNumber(mTabInfos.get(position).mRedDotNumber);
    }
}
