/*
 * Tests the Movie tab against ResourceServer, a local HTTP server whose port goes into the
 * stk.api.base system property before each test and is removed after. The banner loads four
 * resources with one dot indicator per page. The child tags become TabLayout tabs, each backed by
 * a fragment list. Tapping a banner page or a list row opens BaseWebviewActivity on that
 * resource's URL. The last two tests swap in an empty tag list or no server at all, checking that
 * the tabs stay empty without a crash and that the failure is toasted.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import csxm.ttjsp.iuash.R;

import flc.ast.activity.HomeActivity;

import stark.common.api.ResourceServer;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    /**
     * Parallel arrays: tab i is labelled TAGS[i] and its list is expected to hold COUNTS[i]
     * resources.
     */
    private static final String[] TAGS = {"Drama", "Comedy", "Documentary"};
    private static final int[] COUNTS = {3, 2, 3};

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the server pick a free port; the returned port becomes the base URL in this
        // property.
        System.setProperty("stk.api.base", "http://127.0.0.1:" + ResourceServer.start(0));
    }

    @After
    public void stopServer() {
        ResourceServer.stop();
        System.clearProperty("stk.api.base");
    }

    private static HomeActivity openMovie() {
        HomeActivity home = TestSupport.startHome();
        home.findViewById(R.id.tvHomeMovie).performClick();
        return home;
    }

    /** The url the web view that from opened loads. */
    private static String openedUrl(HomeActivity from) {
        // Takes the BaseWebviewActivity started from the given activity, searches its window's
        // view tree for the WebView, and returns the URL its shadow last loaded.
        return shadowOf(find(TestSupport.next(from, BaseWebviewActivity.class).getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /**
     * Depth-first search that returns the first view of the given type, the starting view
     * included, or null when none is found.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertFocusedDot(LinearLayout points, int focused) {
        // Drawables loaded from one resource share a ConstantState, so an identity check tells
        // whether each dot shows the focused image; only the dot at focused may match.
        Object focusedState = points.getContext().getDrawable(R.drawable.page_focuese).getConstantState();
        for (int i = 0; i < points.getChildCount(); i++) {
            assertEquals(i == focused, ((ImageView) points.getChildAt(i)).getDrawable().getConstantState() == focusedState);
        }
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at a fixed 1000 by 2000 px so its view holders exist
        // before one is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bannerShowsResources_dotsFollowPage_tapOpensWebView() {
        HomeActivity home = openMovie();
        Banner banner = home.findViewById(R.id.banner);
        LinearLayout points = home.findViewById(R.id.points);
        // Waits until the banner has an adapter, which the test takes as the resources having
        // loaded.
        TestSupport.idleUntil(() -> banner.getAdapter() != null);
        assertEquals(4, banner.getRealCount());
        assertEquals(4, points.getChildCount());
        assertFocusedDot(points, 0);

        // Moving one page from page 0 and then two more leaves the real page at 3, so dot 3 must
        // be focused.
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        TestSupport.idle();
        assertFocusedDot(points, 1);
        banner.setCurrentItem(banner.getCurrentItem() + 2);
        TestSupport.idle();
        assertFocusedDot(points, 3);

        // The banner's ViewPager2 holds a RecyclerView as its first child, and the row at the
        // current item is the page now shown.
        row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem()).performClick();
        assertEquals("https://video.example/winter-orchard", openedUrl(home));
    }

    @Test
    public void childTagsBecomeTabs_eachListsItsResources_tapOpensWebView() {
        HomeActivity home = openMovie();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        ViewPager pager = home.findViewById(R.id.viewPager);
        TestSupport.idleUntil(() -> tabs.getTabCount() == TAGS.length);
        RecyclerView list = null;
        // For each tab: select it, check that the pager followed, check that only that tab's label
        // is selected, then wait for its fragment's list to reach the expected count.
        for (int i = 0; i < TAGS.length; i++) {
            tabs.getTabAt(i).select();
            TestSupport.idle();
            assertEquals(i, pager.getCurrentItem());
            for (int j = 0; j < TAGS.length; j++) {
                TextView tvTab = tabs.getTabAt(j).getCustomView().findViewById(R.id.tvTab);
                assertEquals(TAGS[j], tvTab.getText().toString());
                assertEquals(i == j, tvTab.isSelected());
            }
            list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView().findViewById(R.id.rvTab);
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            int count = COUNTS[i];
            TestSupport.idleUntil(() -> adapter.getItemCount() == count);
        }
        // list belongs to the last tab, so row 1 is its second resource, and the index label reads
        // 2, one more than the position.
        View second = row(list, 1);
        assertEquals("City of Bees", ((TextView) second.findViewById(R.id.tvArticleName)).getText().toString());
        assertEquals("Rooftop hives in a crowded city.", ((TextView) second.findViewById(R.id.tvArticleDetails)).getText().toString());
        assertEquals("2", ((TextView) second.findViewById(R.id.tvArticleIndex)).getText().toString());
        second.performClick();
        assertEquals("https://video.example/city-of-bees", openedUrl(home));
    }

    @Test
    public void emptyTagList_leavesNoTabs() throws IOException {
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // A success response whose data array is empty, so no tags arrive.
            byte[] body = "{\"code\":0,\"msg\":\"success\",\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        System.setProperty("stk.api.base", "http://127.0.0.1:" + empty.getAddress().getPort());
        // A crash in a result callback reaches RxJava's error handler, not the test.
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors routed to RxJava's global handler so the assertion below can check that
        // none occurred.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            HomeActivity home = openMovie();
            ViewPager pager = home.findViewById(R.id.viewPager);
            TestSupport.idleUntil(() -> pager.getAdapter() != null);
            assertEquals(0, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // Stops this server and restores the default handler even when an assertion fails, so
            // later tests are unaffected.
            empty.stop(0);
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void serverDown_failureMessageToasts() {
        // Stopped before home opens, so the request made when the Movie tab appears is refused.
        ResourceServer.stop();
        HomeActivity home = openMovie();
        // Waits for the toast carrying the refused-connection message; the banner dots and the
        // tabs must stay empty while the banner view still exists.
        TestSupport.idleUntil(() -> TestSupport.lastToast() != null && TestSupport.lastToast().contains("Connection refused"));
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.points)).getChildCount());
        assertEquals(0, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
        assertNotNull(home.findViewById(R.id.banner));
    }
}
