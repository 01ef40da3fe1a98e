package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import csxm.ttjsp.iuash.R;
import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.activity.SelectVideoActivity;
import storage.LinkPlayCache;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static final String LINK = "https://video.example/one.mp4";

    private static View item(Activity a, int list, int pos) {
        TestSupport.idle();
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static int count(Activity a, int list) {
        TestSupport.idle();
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String label(Activity a) {
        return text(a.getWindow().getDecorView(), R.id.tvSelectVideoSelectAll);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.idle();
    }

    private static SeeVideoActivity play(LinkPlayActivity lp, String link) {
        ((EditText) lp.findViewById(R.id.etLinkPlayContent)).setText(link);
        click(lp, R.id.ivLinkPlayConfirm);
        SeeVideoActivity see = TestSupport.next(lp, SeeVideoActivity.class);
        TestSupport.idle();
        return see;
    }

    @Test
    public void linkPlay_historyNoRepeat_tips_clear_playError() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LINK), new ShadowMediaPlayer.MediaInfo(65000, 0));
        Activity home = TestSupport.startHome();
        click(home, R.id.tvHomeLinkPlay);
        LinkPlayActivity lp = TestSupport.next(home, LinkPlayActivity.class);
        assertEquals(View.VISIBLE, lp.findViewById(R.id.ivNoData).getVisibility());

        SeeVideoActivity see = play(lp, LINK);
        ((StandardGSYVideoPlayer) see.findViewById(R.id.player)).getBackButton().performClick();
        assertTrue(see.isFinishing());
        shadowOf(lp).receiveResult(see.getIntent(), shadowOf(see).getResultCode(), shadowOf(see).getResultIntent());
        assertEquals(View.GONE, lp.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(1, count(lp, R.id.rvLinkPlay));
        assertEquals(LINK, text(item(lp, R.id.rvLinkPlay, 0), R.id.tvLinkPlayUrl));
        assertEquals("01:05", text(item(lp, R.id.rvLinkPlay, 0), R.id.tvLinkPlayDuration));

        // A history item plays without being recorded again
        item(lp, R.id.rvLinkPlay, 0).performClick();
        TestSupport.next(lp, SeeVideoActivity.class).onBackPressed();
        assertEquals(1, LinkPlayCache.getLinkPlayList().size());

        // A link the player cannot open toasts and closes the screen, recording nothing
        see = play(lp, LINK + "?unknown");
        assertEquals("This video can't be played", TestSupport.lastToast());
        assertTrue(see.isFinishing());
        assertEquals(1, LinkPlayCache.getLinkPlayList().size());

        ((EditText) lp.findViewById(R.id.etLinkPlayContent)).setText("");
        click(lp, R.id.ivLinkPlayConfirm);
        assertEquals("Enter a video link", TestSupport.lastToast());
        shadowOf((ConnectivityManager) lp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        item(lp, R.id.rvLinkPlay, 0).performClick();
        assertEquals("No network connection", TestSupport.lastToast());

        click(lp, R.id.ivLinkPlayDelete);
        assertEquals("Clear the whole link history?", text(dialog(), R.id.tvDeleteContent));
        dialog().findViewById(R.id.tvDeleteConfirm).performClick();
        assertEquals(View.VISIBLE, lp.findViewById(R.id.ivNoData).getVisibility());
        assertTrue(LinkPlayCache.getLinkPlayList().isEmpty());
        click(lp, R.id.ivLinkPlayDelete);
        assertEquals("The history is empty", TestSupport.lastToast());
    }

    /** Robolectric's media store, plus the system's delete request that it lacks. */
    public static class Media extends ContentProvider {
        static ContentProvider store;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return store.query(u, p, s, a, o);
        }

        public String getType(Uri u) {
            return store.getType(u);
        }

        public Uri insert(Uri u, ContentValues v) {
            return store.insert(u, v);
        }

        public int delete(Uri u, String s, String[] a) {
            return store.delete(u, s, a);
        }

        public int update(Uri u, ContentValues v, String s, String[] a) {
            return store.update(u, v, s, a);
        }

        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    private static void addVideo(String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), name.getBytes());
        }
    }

    @Test
    public void localVideos_play_selectMode_delete() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Media.store = ShadowContentResolver.getProvider(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        addVideo("a.mp4");
        addVideo("b.mp4");
        Activity home = TestSupport.startHome();
        click(home, R.id.tvHomeLocalVideo);
        SelectVideoActivity sel = TestSupport.next(home, SelectVideoActivity.class);
        TestSupport.idleUntil(() -> count(sel, R.id.rvSelectVideoList) == 2);
        int a = text(item(sel, R.id.rvSelectVideoList, 0), R.id.tvSelectVideoName).equals("a.mp4") ? 0 : 1;

        item(sel, R.id.rvSelectVideoList, a).performClick();
        TestSupport.next(sel, SeeVideoActivity.class);
        assertTrue(SeeVideoActivity.seeVideoPath.endsWith("a.mp4"));

        click(sel, R.id.ivSelectVideoSelect);
        assertEquals(View.VISIBLE, sel.findViewById(R.id.llSelectVideoBottom).getVisibility());
        click(sel, R.id.tvSelectVideoDelete);
        assertEquals("Select the videos to delete", TestSupport.lastToast());
        item(sel, R.id.rvSelectVideoList, 0).performClick();
        assertEquals("Select all", label(sel));
        item(sel, R.id.rvSelectVideoList, 1).performClick();
        assertEquals("Select none", label(sel));
        assertTrue(item(sel, R.id.rvSelectVideoList, 1).findViewById(R.id.tvSelectVideoCheck).isSelected());
        click(sel, R.id.tvSelectVideoSelectAll);
        assertEquals("Select all", label(sel));
        assertFalse(item(sel, R.id.rvSelectVideoList, 0).findViewById(R.id.tvSelectVideoCheck).isSelected());
        click(sel, R.id.tvSelectVideoSelectAll);
        item(sel, R.id.rvSelectVideoList, 1 - a).performClick();

        click(sel, R.id.tvSelectVideoDelete);
        dialog().findViewById(R.id.tvDeleteConfirm).performClick();
        assertEquals(1001, shadowOf(sel).getNextStartedActivityForResult().requestCode);
        shadowOf(sel).callOnActivityResult(sel.REQUEST_CODE_DELETE_IMAGE, Activity.RESULT_OK, null);
        assertEquals(1, count(sel, R.id.rvSelectVideoList));
        assertEquals("b.mp4", text(item(sel, R.id.rvSelectVideoList, 0), R.id.tvSelectVideoName));
        assertEquals("Deleted", TestSupport.lastToast());
    }
}
