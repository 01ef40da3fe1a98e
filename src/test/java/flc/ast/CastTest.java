/*
 * Drives the home screen's cast flow under Robolectric. The Screen tab reports SDK start-up, and
 * SearchActivity lists the receivers named in the hpplay.receivers system property. Tapping a
 * receiver connects and updates the tab's device label, and a dropped connection resets that
 * label. CastScreenManager is a singleton shared by every test, so tearDown clears the property
 * and disconnects its device after each one; without that, a connection from one test would show
 * up in the next. The last test checks that the chosen tab and the connection survive activity
 * recreation and a fresh HomeActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cast.CastScreenManager;
import csxm.ttjsp.iuash.R;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.ScreenFragment;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @After
    public void tearDown() {
        // Cleared first so that a later test setting no receivers sees an empty search list, as
        // noReceiverShowsEmptyView expects.
        System.clearProperty("hpplay.receivers");
        CastScreenManager manager = CastScreenManager.getInstance();
        // Disconnects whatever device the shared manager holds; the idle that follows lets the
        // resulting callbacks run before the next test starts.
        manager.castSdk.disconnect(manager.device);
        TestSupport.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Collects the class of every visible fragment, so a test can assert that exactly one tab is
     * shown and not only that the wanted one is among them.
     */
    private static List<Class<?>> shownTabs(HomeActivity home) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment.getClass());
            }
        }
        return shown;
    }

    private SearchActivity openSearch(HomeActivity home) {
        // Search needs the location and Wi-Fi permissions granted up front; the click comes after
        // the grant, so SearchActivity starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        home.findViewById(R.id.ivScreenSearch).performClick();
        SearchActivity search = TestSupport.next(home, SearchActivity.class);
        TestSupport.idle();
        return search;
    }

    @Test
    public void screenTabBindsTheSdk() {
        HomeActivity home = TestSupport.startHome();
        assertEquals(home.getString(R.string.init_success), TestSupport.lastToast());
        assertTrue(CastScreenManager.getInstance().initialized);
        assertEquals(home.getString(R.string.no_link_device_name), text(home, R.id.tvScreenNoLink));
    }

    @Test
    public void searchConnectsAndReceiverDrops() {
        // Two comma-separated names, which the test expects to become two rows in the order given.
        System.setProperty("hpplay.receivers", "Living room TV,Bedroom TV");
        HomeActivity home = TestSupport.startHome();
        SearchActivity search = openSearch(home);
        RecyclerView list = search.findViewById(R.id.rvSearch);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Living room TV", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.ivNoData).getVisibility());

        // Taps the second row, so the connected name checked below is "Bedroom TV".
        list.getChildAt(1).performClick();
        TestSupport.idle();
        assertTrue(search.isFinishing());
        assertEquals(search.getString(R.string.cast_connected, "Bedroom TV"), TestSupport.lastToast());
        assertEquals("Bedroom TV", text(home, R.id.tvScreenNoLink));

        // Drops the link from the receiver's side rather than calling disconnect, so the label
        // reset must come from the connection callback.
        CastScreenManager.getInstance().device.dropConnection();
        TestSupport.idle();
        assertEquals(home.getString(R.string.no_link_device_name), text(home, R.id.tvScreenNoLink));
        assertTrue(!CastScreenManager.getInstance().isConnected());
    }

    @Test
    public void noReceiverShowsEmptyView() {
        SearchActivity search = openSearch(TestSupport.startHome());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rvSearch)).getAdapter().getItemCount());
        search.findViewById(R.id.ivSearchBack).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void recreatedOrReopenedHomeKeepsItsTabAndConnection() {
        System.setProperty("hpplay.receivers", "Living room TV");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ((RecyclerView) openSearch(controller.get()).findViewById(R.id.rvSearch)).getChildAt(0).performClick();
        TestSupport.idle();
        controller.get().findViewById(R.id.tvHomeGuess).performClick();

        // recreate rebuilds the activity from saved state; the Guess tab chosen before it must
        // still be the only visible fragment.
        HomeActivity home = controller.recreate().get();
        assertEquals(Collections.singletonList(GuessFragment.class), shownTabs(home));
        home.findViewById(R.id.tvHomeMovie).performClick();
        assertEquals(Collections.singletonList(MovieFragment.class), shownTabs(home));
        home.findViewById(R.id.tvHomeScreen).performClick();
        assertEquals(Collections.singletonList(ScreenFragment.class), shownTabs(home));
        assertEquals("Living room TV", text(home, R.id.tvScreenNoLink));
        // The dialog ShadowDialog last recorded must not be showing after recreation with a live
        // connection.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Destroys the old home entirely; the new one started next must read the device name from
        // the shared manager, since no saved state carries over.
        controller.pause().stop().destroy();
        home = TestSupport.startHome();
        assertEquals("Living room TV", text(home, R.id.tvScreenNoLink));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
