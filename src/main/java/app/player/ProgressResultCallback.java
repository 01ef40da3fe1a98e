/*
 * Declares a callback taking progress against a maximum, then a final file result.
 */
package app.player;

import java.io.File;

public interface ProgressResultCallback {
    void onProgress(int progress, int max);
    void result(boolean success,File file);
}
