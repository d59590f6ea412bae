/*
 * Wraps android.util.Log at error, warning and info level, prefixing each message with the calling
 * method, file and line, and can append the same text to a file with one file per day. Every
 * public logging method builds the prefixed text through getMethodAndLine, sends it to Logcat,
 * then passes it to writeLog while saveLog is true. writeLog does nothing until setSaveFilePath
 * supplies a non-empty directory. It queues each file write on one shared single-thread executor,
 * so the caller is not blocked and appends run in the order they were queued.
 */
package com.galrevan.carauto_dongfeng;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import com.helper.utils.PermissionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Logcat {

    /**
     * Nothing in this class reassigns it, so every logging call reaches writeLog.
     */
    private static boolean saveLog = true;
    /**
     * Empty until setSaveFilePath is called; while it is empty, writeLog only logs a notice and
     * skips the file.
     */
    private static String savePath = "";
    private static  String MYTAG = "eryaLog";
    /**
     * One worker thread means file appends run one at a time, so whole lines from different
     * callers never interleave in the file.
     */
    private static ExecutorService es = Executors.newSingleThreadExecutor();

    public static void e(String TAG, String log) {
        String res = getMethodAndLine(log);
        Log.e(TAG, res);
        if (saveLog) {
            writeLog(res);
        }

    }
    /**
     * Same as the tagged overload but logs under MYTAG.
     */
    public static void e(String log) {
        String res = getMethodAndLine(log);
        Log.e(MYTAG, res);
        if (saveLog) {
            writeLog(res);
        }

    }
    public static void w(String TAG, String log) {
        String res = getMethodAndLine(log);
        Log.w(TAG, res);
        if (saveLog) {
            writeLog(res);
        }

    }
    public static void w(String log) {
        String res = getMethodAndLine(log);
        Log.w(MYTAG, res);
        if (saveLog) {
            writeLog(res);
        }

    }


    public static void i(String TAG, String log) {
        String res = getMethodAndLine(log);
        Log.i(TAG, res);
        if (saveLog) {
            writeLog(res);
        }

    }
    public static void i(String log) {
        String res = getMethodAndLine(log);
        Log.i(MYTAG, res);
        if (saveLog) {
            writeLog(res);
        }

    }

    /**
     * Affects only later writes; nothing here checks that the directory exists or creates it.
     */
    public static void setSaveFilePath(String path) {
        savePath = path;
    }


    private static void writeLog(final String log) {
        // Checked on the calling thread before the permission lookup, so an unset path costs one
        // Logcat notice per message.
        if (TextUtils.isEmpty(savePath)) {
            Log.i("eryaLog","savePath is null ");
            return;
        }

        // The permission is checked at call time; without it the message reaches Logcat only and
        // is never queued for later.
        if (PermissionUtils.getInstance().isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            es.execute(new Runnable() {
                @Override
                public void run() {

                    // The timestamp is taken when the task runs, not when the message was logged,
                    // so a queued message can carry a later time and, near midnight, land in the
                    // next day's file.
                    Date now = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    File file = new File(savePath, sdf.format(now) + ".txt");
                    if (!file.exists()) {
                        try {
                            // A creation failure is only printed; the append below still runs and
                            // reports its own failure.
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    //打开一个写文件器，构造函数中的第二个参数true表示以追加形式写文件
                    try (FileOutputStream fos = new FileOutputStream(file, true)) {
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Each entry is one line: date and time, a space, the prefixed message,
                        // then a newline, encoded with the platform default charset.
                        fos.write(sdf2.format(now).getBytes());
                        fos.write(" ".getBytes());
                        fos.write(log.getBytes());
                        fos.write("\n".getBytes());
                        fos.flush();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else {
            Log.i("eryaLog","No WRITE_EXTERNAL_STORAGE Permission  ");

        }


    }

    // 调用方的方法名、文件名和行号
    private static String getMethodAndLine(String log) {
        Throwable throwable = new Throwable();
        StackTraceElement[] traces = throwable.getStackTrace();
        return traces[2].getMethodName() + "(" + traces[2].getFileName() + ":" + traces[2].getLineNumber() + "):" + log;
    }

}
