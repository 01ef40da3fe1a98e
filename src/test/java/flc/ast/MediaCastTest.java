/*
 * Casts local media from the Screen tab's picture, video and audio lists. setUp seeds
 * Robolectric's MediaStore with two pictures backed by files, one picture row without a file, one
 * video and one song, and then opens home. connect attaches a ReceiverInfo through LelinkSdk, and
 * its getPushed list records each LelinkPlayerInfo sent. Pictures allow several picks and go on to
 * ScreenPicActivity, which pushes each picture tapped there; video and song allow one pick and
 * push directly. With no connection, casting opens SearchActivity instead.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSdk;
import com.hpplay.sdk.source.api.ReceiverInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import adapter.ResourceAdapter;
import csxm.ttjsp.iuash.R;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ResourceActivity;
import flc.ast.activity.ScreenPicActivity;
import flc.ast.activity.SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaCastTest {

    private HomeActivity home;
    private String pic1, pic2, video, song;

    /** Inserts a MediaStore row; writes the file its DATA names if file. */
    private static String add(Uri table, String name, String mime, boolean file) throws Exception {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        Uri uri = cr.insert(table, v);
        String path;
        // The path is read back from the DATA column filled in on insert, so the file written
        // below sits exactly where the list looks for it.
        try (Cursor c = cr.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        if (file) {
            File f = new File(path);
            // Parent folders may not exist yet in the test file system.
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), name.getBytes());
        }
        return path;
    }

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        pic1 = add(images, "one.jpg", "image/jpeg", true);
        pic2 = add(images, "two.png", "image/png", true);
        // This row has no file behind it; the picture list is expected to leave it out, which
        // gives two pictures.
        add(images, "gone.jpg", "image/jpeg", false);
        video = add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4", true);
        song = add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg", true);
        home = TestSupport.startHome();
    }

    private static ReceiverInfo connect() {
        ReceiverInfo tv = new ReceiverInfo("TV");
        LelinkSdk.getInstance().connect(tv);
        // Lets the connection callbacks reach the app before the test casts.
        TestSupport.idle();
        return tv;
    }

    /** Opens the list behind a Screen tab button and waits for its items. */
    private ResourceActivity open(int button, int count) {
        home.findViewById(button).performClick();
        ResourceActivity r = TestSupport.next(home, ResourceActivity.class);
        RecyclerView list = r.findViewById(R.id.rvResource);
        // Items load asynchronously, so the test waits until at least one is listed before
        // checking the exact count.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(View.GONE, r.findViewById(R.id.ivNoData).getVisibility());
        return r;
    }

    private static View item(Activity a, int list, int pos) {
        TestSupport.idle();
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Finds an item's adapter position by its path, so the tests do not depend on the order the
     * list sorts media in; an unlisted path fails the test.
     */
    private static int pos(ResourceActivity r, String path) {
        ResourceAdapter ad = (ResourceAdapter) ((RecyclerView) r.findViewById(R.id.rvResource)).getAdapter();
        for (int i = 0; i < ad.getItemCount(); i++) {
            if (ad.getItem(i).getPath().equals(path)) {
                return i;
            }
        }
        throw new AssertionError(path + " not listed");
    }

    private static void tap(ResourceActivity r, String path) {
        item(r, R.id.rvResource, pos(r, path)).performClick();
    }

    private static boolean checked(ResourceActivity r, String path) {
        // Picture and video rows show tvResourceCheck when picked; song rows are checked through
        // ivAudioSelector instead.
        return item(r, R.id.rvResource, pos(r, path)).findViewById(R.id.tvResourceCheck).getVisibility() == View.VISIBLE;
    }

    private static void cast(Activity a) {
        a.findViewById(R.id.ivResourceScreen).performClick();
        TestSupport.idle();
    }

    /** n + 1 pushes so far, push n of this type and path. */
    private static void assertPushed(List<LelinkPlayerInfo> pushed, int n, int type, String path) {
        assertEquals(n + 1, pushed.size());
        // Type and path are compared as one string so a failure shows both values.
        assertEquals(type + " " + path, pushed.get(n).getType() + " " + pushed.get(n).getLocalPath());
    }

    @Test
    public void picturesMultiSelect_screenPicCastsFirstThenTapped() {
        List<LelinkPlayerInfo> pushed = connect().getPushed();
        // Not listed: gone.jpg (no file), the video, the song
        ResourceActivity r = open(R.id.ivScreenPic, 2);
        cast(r);
        assertEquals("Select at least one picture", TestSupport.lastToast());

        // Two taps on the same picture pick it and then toggle it back off.
        tap(r, pic1);
        tap(r, pic1);
        assertFalse(checked(r, pic1));
        // pic2 is now picked first and pic1 second, so the first push below is pic2.
        tap(r, pic2);
        tap(r, pic1);
        assertTrue(checked(r, pic1) && checked(r, pic2));
        cast(r);
        ScreenPicActivity s = TestSupport.next(r, ScreenPicActivity.class);
        // ScreenPicActivity pushes its first picture on opening and marks that row selected.
        assertPushed(pushed, 0, 103, pic2);
        assertTrue(item(s, R.id.rvScreenPic, 0).isSelected());

        // Tapping the second picture pushes it as push 1 and moves the selection to it.
        item(s, R.id.rvScreenPic, 1).performClick();
        assertPushed(pushed, 1, 103, pic1);
        assertTrue(item(s, R.id.rvScreenPic, 1).isSelected());
        assertFalse(item(s, R.id.rvScreenPic, 0).isSelected());
        assertEquals("Sent to the TV", TestSupport.lastToast());
    }

    @Test
    public void videoAndSongSingleSelectAndCast_noReceiverOpensSearch() {
        ResourceActivity r = open(R.id.ivScreenVideo, 1);
        // Nothing is connected yet, so casting starts SearchActivity before any selection check.
        cast(r);
        assertEquals(SearchActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());

        List<LelinkPlayerInfo> pushed = connect().getPushed();
        cast(r);
        assertEquals("Select a video first", TestSupport.lastToast());
        tap(r, video);
        assertTrue(checked(r, video));
        cast(r);
        assertPushed(pushed, 0, 102, video);

        // The audio list is opened from home while the video one stays open, and pushes keep
        // counting on the same receiver.
        r = open(R.id.ivScreenAudio, 1);
        cast(r);
        assertEquals("Select a song first", TestSupport.lastToast());
        View row = item(r, R.id.rvResource, 0);
        assertEquals("song.mp3", ((TextView) row.findViewById(R.id.tvAudioName)).getText().toString());
        row.performClick();
        // The row is looked up again after the click rather than reusing the earlier view.
        assertTrue(item(r, R.id.rvResource, 0).findViewById(R.id.ivAudioSelector).isSelected());
        cast(r);
        assertPushed(pushed, 1, 101, song);
        assertEquals("Sent to the TV", TestSupport.lastToast());
    }
}
