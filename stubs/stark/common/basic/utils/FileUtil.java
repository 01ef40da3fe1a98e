/*
 * Stand-in for the maker's file helper: a new path under the app's files dir.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class FileUtil {

    public static String generateFilePath(String dir, String extension) {
        return Utils.getApp().getFilesDir().getAbsolutePath() + dir + "/" + System.currentTimeMillis() + extension;
    }
}
