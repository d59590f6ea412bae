/*
 * File helpers of the APK download: delete, the file's MD5 and a byte count as kilobytes.
 */
package com.lorrirex.egtev.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileUtil {

    public static boolean delete(File file) {
        return file != null && file.exists() && file.delete();
    }

    /**
     * The file's MD5 in lower-case hex, or "" when it can't be read.
     */
    public static String encode(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                md5.update(buffer, 0, n);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : md5.digest()) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Bytes as kilobytes or, from 1024 KB on, megabytes with two decimals, e.g. 1536 gives
     * "1.50KB".
     */
    public static String bytes2kb(long bytes) {
        float kb = bytes / 1024f;
        if (kb >= 1024) {
            return String.format("%.2fMB", kb / 1024f);
        }
        return String.format("%.2fKB", kb);
    }
}
