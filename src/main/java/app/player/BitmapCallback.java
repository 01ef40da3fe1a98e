/*
 * Declares a callback that is handed a Bitmap once one is available.
 */
package app.player;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
