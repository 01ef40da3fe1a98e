/*
 * Drives PaintActivity, opened from the home screen's paint button, with native graphics so that
 * bitmap pixels are real. The menu row llFunction opens one panel at a time for brush width,
 * colour and background, and closing a panel brings the menu back. Touch strokes on
 * customPaintView are checked by rendering flPaint to a bitmap and sampling pixels. Casting
 * without a connection opens SearchActivity; with one, the canvas is saved as a PNG and pushed to
 * the receiver.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSdk;
import com.hpplay.sdk.source.api.ReceiverInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import csxm.ttjsp.iuash.R;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PaintActivity;
import flc.ast.activity.SearchActivity;
import util.BitmapUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintTest {

    /**
     * Expected brush colour after picking swatch 3 of the colour list.
     */
    private static final int RED = Color.parseColor("#FF6D6D");
    /**
     * Expected background after picking swatch 2 of the background list.
     */
    private static final int NAVY = Color.parseColor("#191C40");

    private PaintActivity open(HomeActivity home) {
        home.findViewById(R.id.ivScreenPaint).performClick();
        return TestSupport.next(home, PaintActivity.class);
    }

    private static void click(PaintActivity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.idle();
    }

    private static boolean shown(PaintActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens a panel from the menu, taps swatch pos of its list, and closes it again. */
    private static void swatch(PaintActivity a, int button, int panel, int list, int back, int pos) {
        // Opening a panel hides the menu row; its back button brings the menu back and hides the
        // panel again.
        click(a, button);
        assertFalse(shown(a, R.id.llFunction));
        assertTrue(shown(a, panel));
        RecyclerView rv = a.findViewById(list);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        click(a, back);
        assertTrue(shown(a, R.id.llFunction));
        assertFalse(shown(a, panel));
    }

    private static void stroke(PaintActivity a, float x1, float y1, float x2, float y2) {
        View v = a.findViewById(R.id.customPaintView);
        long t = SystemClock.uptimeMillis();
        // A down, two moves (midpoint, then end) and an up, 10 ms apart, make one straight stroke
        // between the two points.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** Red stroke 40 px wide (progress 10: 10 + 10 * 3) along y = 100 from x = 40 to 200, on navy. */
    private static void drawRedOnNavy(PaintActivity a) {
        swatch(a, R.id.ivPaintColor, R.id.llColor, R.id.rvColor, R.id.tvColorBack, 3);
        click(a, R.id.ivPaintPaint);
        ((SeekBar) a.findViewById(R.id.sbPaint)).setProgress(10);
        click(a, R.id.tvPaintBack);
        swatch(a, R.id.ivPaintBg, R.id.llBg, R.id.rvBg, R.id.tvBgBack, 2);
        stroke(a, 40, 100, 200, 100);
    }

    @Test
    public void brushColourWidthBackgroundAndEraser() {
        PaintActivity a = open(TestSupport.startHome());
        assertTrue(shown(a, R.id.llFunction));
        assertFalse(shown(a, R.id.llPaint) || shown(a, R.id.llColor) || shown(a, R.id.llBg));
        Bitmap blank = BitmapUtils.createBitmap(a.findViewById(R.id.flPaint));
        // A fresh canvas renders white.
        assertEquals(Color.WHITE, blank.getPixel(100, 100));

        drawRedOnNavy(a);
        Bitmap b = BitmapUtils.createBitmap(a.findViewById(R.id.flPaint));
        // The 40 px stroke along y = 100 covers y 80 to 120, so y 115 is red and y 125 is
        // background.
        assertEquals(RED, b.getPixel(100, 100));
        assertEquals(RED, b.getPixel(100, 115));
        assertEquals(NAVY, b.getPixel(100, 125));
        assertEquals(NAVY, b.getPixel(100, 200));

        // The eraser clears a 40 px band along x = 100 and leaves the rest of the stroke
        click(a, R.id.ivPaintEraser);
        assertTrue(a.findViewById(R.id.ivPaintEraser).isSelected());
        // A vertical eraser stroke at x = 100 with the same width clears x 80 to 120; x 60 and x
        // 160 lie outside that band and keep their red.
        stroke(a, 100, 60, 100, 140);
        b = BitmapUtils.createBitmap(a.findViewById(R.id.flPaint));
        assertEquals(NAVY, b.getPixel(100, 100));
        assertEquals(RED, b.getPixel(60, 100));
        assertEquals(RED, b.getPixel(160, 100));

        // Opening a panel goes back to the brush
        click(a, R.id.ivPaintPaint);
        assertFalse(a.findViewById(R.id.ivPaintEraser).isSelected());
        click(a, R.id.tvPaintBack);
        stroke(a, 100, 60, 100, 140);
        // y 70 was outside the first red stroke, so the red here comes only from this new brush
        // stroke.
        assertEquals(RED, BitmapUtils.createBitmap(a.findViewById(R.id.flPaint)).getPixel(100, 70));
    }

    @Test
    public void castWritesPngOfCanvasAndPushesIt() throws Exception {
        HomeActivity home = TestSupport.startHome();
        PaintActivity a = open(home);
        // No receiver is connected yet, so casting starts SearchActivity.
        click(a, R.id.ivPaintScreen);
        assertEquals(SearchActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        ReceiverInfo tv = new ReceiverInfo("TV");
        LelinkSdk.getInstance().connect(tv);
        TestSupport.idle();
        drawRedOnNavy(a);
        click(a, R.id.ivPaintScreen);
        List<LelinkPlayerInfo> pushed = tv.getPushed();
        // The PNG is written and pushed asynchronously, so the test waits for the first push.
        TestSupport.idleUntil(() -> !pushed.isEmpty());
        assertEquals(103, pushed.get(0).getType());
        String path = pushed.get(0).getLocalPath();
        assertTrue(path.endsWith(".png") && new File(path).isFile());
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Decoding the pushed file and sampling the same pixels as on screen shows that the PNG
        // matches the canvas.
        assertEquals(RED, png.getPixel(100, 100));
        assertEquals(NAVY, png.getPixel(100, 200));
        assertEquals("Sent to the TV", TestSupport.lastToast());
        // The earlier SearchActivity start was already taken from the queue, so null here means
        // casting with a connection started nothing new.
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
    }
}
