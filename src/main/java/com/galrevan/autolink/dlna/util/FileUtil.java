/*
 * Files of the TV pipeline: creating one under external storage (folder and name relative to it,
 * or a full path) and reading one whole.
 */
package com.galrevan.autolink.dlna.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /** Creates (or, with replace, empties) the file; its folder is made as needed. */
    public static File createFile(String path, boolean replace) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (file.exists() && replace) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** A file named fileName in folderPath, a folder relative to external storage. */
    public static File createFile(String folderPath, String fileName, boolean replace) {
        String root = Environment.getExternalStorageDirectory().getPath();
        return createFile(root + File.separator + folderPath + File.separator + fileName, replace);
    }

    public static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        }
    }
}
