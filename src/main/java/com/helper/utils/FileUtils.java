/*
 * File checks: whether a file exists, making a folder or an empty file, deleting a file, emptying a
 * folder.
 */
package com.helper.utils;

import java.io.File;

/**
 * Static facade over the utility library's file helpers; each method returns exactly what the
 * library call returns, with no checks of its own.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }

    public static boolean isFileExists(String filePath) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(filePath);
    }

    /**
     * The File and String overloads of the same check let callers pass whichever form of the
     * folder they already hold.
     */
    public static boolean createOrExistsDir(File dir) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(dir);
    }

    public static boolean createOrExistsDir(String dirPath) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(dirPath);
    }

    public static boolean createOrExistsFile(File file) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsFile(file);
    }

    /**
     * Forwards to the library's delete, which takes a path string rather than a File.
     */
    public static boolean deleteFile(String filePath) {
        return com.blankj.utilcode.util.FileUtils.delete(filePath);
    }

    /**
     * Takes the folder's path and forwards it unchanged; the result is the library's success flag.
     */
    public static boolean deleteAllInDir(String dirPath) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(dirPath);
    }
}
