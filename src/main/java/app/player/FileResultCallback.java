/*
 * Declares a callback reporting whether a file operation succeeded, and the file.
 */
package app.player;

import java.io.File;

public interface FileResultCallback {
    void result(boolean success,File file);
}
