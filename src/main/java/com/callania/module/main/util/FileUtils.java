/*
 * File helpers of the main module: deletes a file left from an earlier download.
 */
package com.callania.module.main.util;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file at the path when it exists; returns whether it is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
