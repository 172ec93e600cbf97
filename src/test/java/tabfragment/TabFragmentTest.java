/*
 * Checks TabFragment's paged message list against a NetTestServer. A full first page of ten loads,
 * and scrolling to the end fetches page two. An empty reply shows the empty text, and a failed
 * reload falls back to the tab's cached page. The show helper builds an activity, adds the
 * fragment for one tab and returns its root view, whose second child is the list.
 */
package tabfragment;

import static com.didi.sdk.business.view.dialog.DialogViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentTest {

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    private static String page(int size) {
        List<String> msgs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            msgs.add("{\"mTitle\":\"m" + i + "\"}");
        }
        // Builds a success body holding size messages titled m0, m1 and so on.
        return "{\"errno\":0,\"data\":{\"list\":[" + String.join(",", msgs) + "]}}";
    }

    private static ViewGroup show(int tab) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabFragment fragment = new TabFragment();
        // The same tab number fills both tab parameters.
        fragment.setTabParams(tab, tab);
        // commitNow attaches the fragment at once, so its view exists when show returns it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (ViewGroup) fragment.getView();
    }

    @Test
    public void theEndOfTheListLoadsTheNextPageUntilNoMore() throws Exception {
        net.start().enqueue(200, page(10)).enqueue(200, page(4));
        ViewGroup page = show(3);
        RecyclerView list = (RecyclerView) page.getChildAt(1);
        NetTestServer.await(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end reaches the last item, which starts loading the next page.
        list.scrollBy(0, 100_000);
        // The second page of four is shorter than ten and ends paging. No third request follows,
        // and the footer reads No more messages.
        NetTestServer.await(() -> list.getAdapter().getItemCount() == 14);

        assertEquals(14, list.getAdapter().getItemCount());
        assertNotNull(find(page, "No more messages"));
        // Requests are taken in the order they were sent: page 1, then page 2.
        assertTrue(net.server.takeRequest().getBody().readUtf8().contains("page_num=1"));
        assertTrue(net.server.takeRequest().getBody().readUtf8().contains("page_num=2"));
        assertEquals(2, net.server.getRequestCount());
    }

    @Test
    public void anEmptyTabShowsTheEmptyText() throws Exception {
        net.start().enqueue(200, page(0));
        ViewGroup page = show(5);
        NetTestServer.await(() -> find(page, "No messages") != null);
        assertNotNull(find(page, "No messages"));
    }

    @Test
    public void aFailedLoadShowsTheTabsCachedPage() throws Exception {
        // The 500 answers the second opening of tab 4.
        net.start().enqueue(200, page(10)).enqueue(500, "");
        RecyclerView first = (RecyclerView) show(4).getChildAt(1);
        NetTestServer.await(() -> first.getAdapter().getItemCount() == 10);
        // A new activity and fragment for the same tab still show the ten items from the first
        // load, so the tab's cache outlives the fragment.
        RecyclerView reopened = (RecyclerView) show(4).getChildAt(1);
        NetTestServer.await(() -> reopened.getAdapter().getItemCount() == 10);
        assertEquals(10, reopened.getAdapter().getItemCount());
        assertEquals(2, net.server.getRequestCount());
    }
}
