/*
 * Builds paths under the framework file cache directory: one for a temporary log zip file and one
 * for a split-log folder.
 */
package com.obmevia.module_user_feedback.controller;

import android.content.Context;

import com.obmevia.framework.controller.FilePathController;

import java.io.File;

public class FeedbackFileController {

    public static String TEMP_LOG_ZIP_PATH = "/tempZipLog.zip";

    public static String getTempLogZipPath(Context context) {
        return FilePathController.getFileCache(context) + TEMP_LOG_ZIP_PATH;
    }

    public static String getSplitLogPath(Context context) {
        // Ends with File.separator so callers can append a file name directly.
        return FilePathController.getFileCache(context) + "splitLog" + File.separator;
    }

}
