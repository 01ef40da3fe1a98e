/*
 * Drives the link-play and local-video screens end to end under Robolectric, reaching each screen
 * through the intent the previous one started. The link test registers one playable source with
 * ShadowMediaPlayer and an accelerometer, then checks the history row, a replay, an unplayable
 * link, an empty link, no network and clearing history. The local test inserts two rows into the
 * media store, then checks opening one, single and all selection, and deletion through the delete
 * request that DeleteRequest answers. The helpers idle the main looper after clicks so posted work
 * and list updates have landed before each assertion.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import csxm.ttjsp.iuash.R;
import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.activity.SelectVideoActivity;
import storage.LinkPlayCache;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static final String LINK = "https://v.example/a.mp4";

    /**
     * Idles the main looper first, so pending list updates have reached the adapter before it is
     * read.
     */
    private static RecyclerView.Adapter<?> adapter(Activity a, int list) {
        TestSupport.idle();
        return ((RecyclerView) a.findViewById(list)).getAdapter();
    }

    /**
     * Calls adapter only for its idle, so the row at pos is bound;
     * findViewHolderForAdapterPosition gives null for a row that isn't bound, and this then throws
     * NullPointerException.
     */
    private static View item(Activity a, int list, int pos) {
        adapter(a, list);
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        TestSupport.idle();
    }

    /**
     * Presses confirm on the dialog shown most recently; unlike click it does not idle the looper
     * afterwards.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();
    }

    /**
     * Types link into the field and presses confirm; an empty link is expected to start nothing,
     * so null is returned instead of calling visit, which would fail with "no activity started".
     */
    private static ActivityController<SeeVideoActivity> play(LinkPlayActivity lp, String link) {
        ((TextView) lp.findViewById(R.id.etLinkPlayContent)).setText(link);
        click(lp.findViewById(R.id.ivLinkPlayConfirm));
        return link.isEmpty() ? null : TestSupport.visit(lp, SeeVideoActivity.class);
    }

    @Test
    public void linkPlayAndHistory() {
        // Only this exact link gets media info, so preparing it can succeed; the same link with ?x
        // appended gets none and is expected to fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LINK), new ShadowMediaPlayer.MediaInfo());
        // An accelerometer must exist for the player screen to register a sensor listener; the
        // listener count is checked while that screen is up and again after it is destroyed.
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Activity home = TestSupport.startHome();
        click(home.findViewById(R.id.tvHomeLinkPlay));
        LinkPlayActivity lp = TestSupport.next(home, LinkPlayActivity.class);
        ActivityController<SeeVideoActivity> visit = play(lp, LINK);
        SeeVideoActivity see = visit.get();
        assertEquals(1, sensors.getListeners().size());
        see.onBackPressed();
        // Hands the player screen's result back to the link screen, as the system would on
        // finishing, before the player screen is torn down.
        shadowOf(lp).receiveResult(see.getIntent(), shadowOf(see).getResultCode(), shadowOf(see).getResultIntent());
        visit.pause().stop().destroy();
        assertTrue(sensors.getListeners().isEmpty());
        // The played link is now the first history row.
        View row = item(lp, R.id.rvLinkPlay, 0);
        assertEquals(LINK, text(row, R.id.tvLinkPlayUrl));

        // Replaying from a history row must leave one entry, so the same link is not stored twice.
        click(row);
        TestSupport.next(lp, SeeVideoActivity.class).onBackPressed();
        assertEquals(1, LinkPlayCache.getLinkPlayList().size());

        // A link without media info: the player screen is expected to toast and finish itself.
        see = play(lp, LINK + "?x").get();
        assertEquals("This video can't be played", TestSupport.lastToast());
        assertTrue(see.isFinishing());

        play(lp, "");
        assertEquals("Enter a video link", TestSupport.lastToast());
        // With no active network, clicking a history row is expected to toast that there is no
        // connection.
        shadowOf(lp.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(row);
        assertEquals("No network connection", TestSupport.lastToast());

        // Clearing history goes through a confirm dialog.
        click(lp.findViewById(R.id.ivLinkPlayDelete));
        confirm();
        assertTrue(LinkPlayCache.getLinkPlayList().isEmpty());
    }

    /** The delete request Robolectric's media store lacks. */
    public static class DeleteRequest extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

        /**
         * MediaStore.createDeleteRequest calls the media store provider and reads the
         * PendingIntent stored under result; this answers any call with one whose intent action is
         * the method name, so the app gets an intent it can start for result.
         */
        public Bundle call(String m, String arg, Bundle e) {
            Bundle b = new Bundle();
            b.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(m), PendingIntent.FLAG_IMMUTABLE));
            return b;
        }
    }

    /**
     * Inserts a row holding only a display name, reads back the _data path the store gives that
     * row, and creates an empty file there, parent folders included.
     */
    private static void addVideo(String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor c = r.query(r.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values), new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
    }

    @Test
    public void localVideosSelectDelete() throws Exception {
        addVideo("a.mp4");
        addVideo("b.mp4");
        Activity home = TestSupport.startHome();
        // The screen lists videos only once these media read permissions are granted.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        click(home.findViewById(R.id.tvHomeLocalVideo));
        SelectVideoActivity sel = TestSupport.next(home, SelectVideoActivity.class);
        int list = R.id.rvSelectVideoList, name = R.id.tvSelectVideoName;
        // The list fills after a delay, so wait until both videos show.
        TestSupport.idleUntil(() -> adapter(sel, list).getItemCount() == 2);
        // Load order is not fixed: a is the position of a.mp4, and 1 - a that of b.mp4; if a.mp4
        // comes second, a is 1 and b.mp4 sits at 0.
        int a = text(item(sel, list, 0), name).equals("a.mp4") ? 0 : 1;
        click(item(sel, list, a));
        TestSupport.next(sel, SeeVideoActivity.class);
        // Opening a row records its name in SeeVideoActivity.seeVideoName.
        assertEquals("a.mp4", SeeVideoActivity.seeVideoName);

        // Enters select mode; deleting with nothing selected only toasts.
        click(sel.findViewById(R.id.ivSelectVideoSelect));
        click(sel.findViewById(R.id.tvSelectVideoDelete));
        assertEquals("Select the videos to delete", TestSupport.lastToast());
        // With both rows picked, the select-all button reads Select none; pressing it clears every
        // check, and pressing it again selects both.
        click(item(sel, list, 0));
        click(item(sel, list, 1));
        TextView all = sel.findViewById(R.id.tvSelectVideoSelectAll);
        assertEquals("Select none", all.getText().toString());
        click(all);
        assertEquals("Select all", all.getText().toString());
        assertTrue(!item(sel, list, 0).findViewById(R.id.tvSelectVideoCheck).isSelected());
        click(all);
        // Unpicks b.mp4, so only a.mp4 is deleted.
        click(item(sel, list, 1 - a));

        // Registers DeleteRequest under the media store authority, so the delete request in the
        // next step gets its pending intent.
        Robolectric.buildContentProvider(DeleteRequest.class).create(MediaStore.AUTHORITY);
        click(sel.findViewById(R.id.tvSelectVideoDelete));
        confirm();
        // The app starts the delete request for result with code 1001; answering RESULT_OK is
        // expected to drop a.mp4, leave b.mp4 and toast Deleted.
        assertEquals(1001, shadowOf(sel).getNextStartedActivityForResult().requestCode);
        shadowOf(sel).callOnActivityResult(1001, Activity.RESULT_OK, null);
        assertEquals(1, adapter(sel, list).getItemCount());
        assertEquals("b.mp4", text(item(sel, list, 0), name));
        assertEquals("Deleted", TestSupport.lastToast());
    }
}
