/*
 * Zips a file or a folder with its contents into one zip file (AndroidUtilCode's, which the app
 * has); false when there is nothing to zip or writing fails.
 */
package com.obmevia.framework.util.utilcode.util;

import java.io.IOException;

public final class ZipUtils {

    private ZipUtils() {
    }

    public static boolean zipFile(String srcFilePath, String zipFilePath) {
        try {
            return com.blankj.utilcode.util.ZipUtils.zipFile(srcFilePath, zipFilePath);
        } catch (IOException e) {
            return false;
        }
    }
}
