/*
 * Where the module keeps its files: the app's cache folder for pictures it hands on, and the folder
 * of the module's log files.
 */
package com.obmevia.framework.controller;

import android.content.Context;

import java.io.File;

public class FilePathController {

    /**
     * The folder for files the module writes (made when missing), ending with a separator so a file
     * name can follow.
     */
    public static String getFileCache(Context context) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "files");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The folder the module's log (TLog) writes its files into.
     */
    public static String getLogCacheFile(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "sdk_log";
    }
}
