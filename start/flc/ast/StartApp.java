/*
 * Boots the home screen with native graphics so drawing gives real pixels, lets main-thread work
 * run for about a second, then prints the visible texts depth-first and saves the decor view as a
 * PNG before tearing the activity and the server down.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import flc.ast.activity.HomeActivity;

import stark.common.api.ResourceServer;

/**
 * The start command: runs the app in Robolectric, its host. It starts the replacement resource
 * server on a loopback port (unless stk.api.base already points somewhere), takes the launcher
 * activity through its lifecycle, prints the texts the screen shows and writes target/start/home.png.
 * Run it with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty("stk.api.base") == null) {
            System.setProperty("stk.api.base", "http://127.0.0.1:" + ResourceServer.start(0));
        }
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Fifty rounds of idle plus a 20 ms sleep, about one second, give posted and background
        // work time to reach the screen; there is no condition, so the full time is always spent.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = controller.get().getWindow().getDecorView();
        System.out.println("== " + controller.get().getClass().getSimpleName() + " shows:");
        printTexts(root);

        // createBitmap rejects a zero width or height, so this relies on setup having laid the
        // window out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/home.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // The quality of 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
        controller.pause().stop().destroy();
        ResourceServer.stop();
    }

    /**
     * A view that isn't VISIBLE is skipped with its whole subtree; non-empty texts print parents
     * before children, in child order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
