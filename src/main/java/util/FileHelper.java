/*
 * Static wrappers that pass paths and directories unchanged to the utility library's FileUtils
 * methods.
 */
package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileHelper {

    public static boolean isFileExist(String path) {
        return FileUtils.isFileExists(path);
    }

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean createOrExistsDir(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }
}
