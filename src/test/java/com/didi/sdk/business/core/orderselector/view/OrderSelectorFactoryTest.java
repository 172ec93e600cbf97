/*
 * Checks the order selector's factories for the HH_SELECTOR tab. The fragment factory must build a
 * new page on every call, while the view model factory must return the instance already held by
 * the owner's ViewModelStore. The Kotlin registries of fragment and view model factories must also
 * hold an entry for the tab.
 */
package com.didi.sdk.business.core.orderselector.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.didi.sdk.business.core.home.util.HomeTrackUtil;
import com.didi.sdk.business.core.orderselector.constants.OrderTabType;
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantListFragment;
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel;
import com.didi.sdk.business.orderselector.view.OrderSelectorFragmentFactories;
import com.didi.sdk.business.orderselector.view.OrderSelectorViewModelFactories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderSelectorFactoryTest {

    @Test
    public void eachFactoryGivesTheSelectorTabItsPageAndState() {
        OrderSelectorFragmentFactory fragments = new OrderSelectorFragmentFactory();
        InstantListFragment page = fragments.createFragment(OrderTabType.HH_SELECTOR);
        // Each call yields a new fragment.
        assertNotSame(page, fragments.createFragment(OrderTabType.HH_SELECTOR));
        assertEquals("order_selector_instant_list", HomeTrackUtil.getPageType(page));

        ViewModelStore store = new ViewModelStore();
        // ViewModelStoreOwner has a single method, so a lambda that returns the store is enough.
        ViewModelStoreOwner owner = () -> store;
        OrderSelectorViewModelFactory models = new OrderSelectorViewModelFactory();
        InstantOrderListViewModel model = models.createViewModel(OrderTabType.HH_SELECTOR, owner);
        // The same store gives the same model, because the second call finds the one stored by the
        // first.
        assertSame(model, models.createViewModel(OrderTabType.HH_SELECTOR, owner));

        // INSTANCE.invoke() builds the tab-to-fragment map. The selector page reports its own page
        // type, unlike the inner list page above.
        Fragment selector = OrderSelectorFragmentFactories.INSTANCE.invoke().get(OrderTabType.HH_SELECTOR);
        assertEquals("order_selector", HomeTrackUtil.getPageType(selector));
        assertTrue(OrderSelectorViewModelFactories.INSTANCE.invoke().containsKey(OrderTabType.HH_SELECTOR));
    }
}
