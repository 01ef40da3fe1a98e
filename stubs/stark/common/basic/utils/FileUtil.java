/*
 * Stand-in for the maker's file helper (the framework is not served): a new file path under the
 * app's own storage.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class FileUtil {

    public static String generateFilePath(String dir, String extension) {
        return Utils.getApp().getFilesDir().getAbsolutePath() + dir + "/" + System.currentTimeMillis() + extension;
    }
}
