/*
 * File helpers of the skin packages: copies a skin APK bundled in assets into a folder, and
 * creates the file a downloaded skin is written to (in the app's cache folder).
 */
package com.galrevan.autolink.skinmanager;

import android.content.Context;

import com.galrevan.autolink.application.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadSkinFileUtils {

    /**
     * Copies the asset named fileName to dirPath + fileName; a missing asset throws.
     */
    public static void copyFile(Context context, String fileName, String dirPath) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream in = context.getAssets().open(fileName);
             FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Returns a new empty file of that name in the cache folder, replacing an older one.
     */
    public File createFile(String fileName) throws IOException {
        File file = new File(MyApplication.getInstance().getCacheDir(), fileName);
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }
}
