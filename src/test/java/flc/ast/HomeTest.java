/*
 * Checks the home screen: the labels of its three tabs and two entries, tab clicks swapping the
 * single visible fragment, and the Link play and Local videos entries starting their own
 * activities. Each test starts a fresh HomeActivity through TestSupport and reads state straight
 * from views and the support fragment manager.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import csxm.ttjsp.iuash.R;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.ScreenFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first visible fragment, or null when none is visible, so the instanceof checks
     * fail when no tab is showing.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void startShowsTabsAndEntries_tabsSwitchFragments() {
        HomeActivity home = TestSupport.startHome();
        assertEquals("Screen", text(home, R.id.tvHomeScreen));
        assertEquals("Movie", text(home, R.id.tvHomeMovie));
        assertEquals("Guess", text(home, R.id.tvHomeGuess));
        assertEquals("Link play", text(home, R.id.tvHomeLinkPlay));
        assertEquals("Local videos", text(home, R.id.tvHomeLocalVideo));
        assertTrue(shown(home) instanceof ScreenFragment);

        home.findViewById(R.id.tvHomeMovie).performClick();
        assertTrue(shown(home) instanceof MovieFragment);
        // Selecting Movie also clears the selected state of the Screen tab label.
        assertFalse(home.findViewById(R.id.tvHomeScreen).isSelected());
        home.findViewById(R.id.tvHomeGuess).performClick();
        assertTrue(shown(home) instanceof GuessFragment);
        home.findViewById(R.id.tvHomeScreen).performClick();
        assertTrue(shown(home) instanceof ScreenFragment);
        // After each tab has been shown once there are still exactly three fragments, so switching
        // back reuses the existing fragment instead of adding another.
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void entriesOpenLinkPlayAndLocalVideos() {
        HomeActivity home = TestSupport.startHome();
        home.findViewById(R.id.tvHomeLinkPlay).performClick();
        TestSupport.next(home, LinkPlayActivity.class);

        // Media read permissions are granted before the click so the local video entry goes
        // straight to SelectVideoActivity; the idle lets that start happen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        home.findViewById(R.id.tvHomeLocalVideo).performClick();
        TestSupport.idle();
        TestSupport.next(home, SelectVideoActivity.class);
    }
}
