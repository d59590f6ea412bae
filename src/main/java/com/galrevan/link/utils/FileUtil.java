/*
 * Creates a file with its missing parent folders; replace deletes an existing one first.
 */
package com.galrevan.link.utils;

import java.io.File;

public class FileUtil {

    public static boolean createFile(String path, boolean replace) {
        try {
            File file = new File(path);
            if (file.exists()) {
                if (!replace) {
                    return true;
                }
                file.delete();
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.createNewFile();
        } catch (Exception e) {
            return false;
        }
    }
}
