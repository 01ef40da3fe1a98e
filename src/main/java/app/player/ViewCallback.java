/*
 * Declares a callback handing back a View together with a success flag.
 */
package app.player;

import android.view.View;

public interface ViewCallback {
    void onView(View view,boolean isSucceed);
}
