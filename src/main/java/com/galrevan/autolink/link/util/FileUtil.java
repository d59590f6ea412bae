/*
 * File helpers of the car-link screens: creating a file in a folder (made when missing), reading a
 * whole file, and deleting a file or a folder with everything in it.
 */
package com.galrevan.autolink.link.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtil {

    /** The file name in folder dir (relative to shared storage), its folders made; replace deletes an existing one first. */
    public static File createFile(String dir, String name, boolean replace) {
        File folder = new File(dir);
        if (!folder.isAbsolute()) { // a folder such as "Autolink/tv/..." lies in the phone's shared storage
            folder = new File(android.os.Environment.getExternalStorageDirectory(), dir);
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        try {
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

    /** The whole file's bytes, or null when it can't be read. */
    public static byte[] readFile(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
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
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Deletes the folder and everything in it; false when it is not a folder. */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }
}
