/*
 * File helpers: deleting a file or a whole folder (AndroidUtilCode's, which the app has).
 */
package com.obmevia.framework.util.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean delete(File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }
}
