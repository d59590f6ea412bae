/*
 * Copies a file of the app's assets to a folder on the phone's storage on a worker thread and
 * reports the copy's path, or the failure, to the callback on the main thread.
 */
package com.galrevan.autolink.video.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsFileUtils {

    private static volatile AssetsFileUtils instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile SingleFileOperateCallback callback;

    private AssetsFileUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AssetsFileUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AssetsFileUtils.class) {
                if (instance == null) {
                    instance = new AssetsFileUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Copies the asset to dstDir under the storage root (an existing copy of the same size is kept)
     * and answers the callback set by then.
     */
    public AssetsFileUtils copyAssetsSingleFileToDst(String assetName, String dstDir) {
        new Thread(() -> {
            File folder = new File(Environment.getExternalStorageDirectory(), dstDir);
            File dst = new File(folder, assetName);
            try (InputStream in = context.getAssets().open(assetName)) {
                if (!(dst.exists() && dst.length() == in.available())) {
                    folder.mkdirs();
                    try (OutputStream out = new FileOutputStream(dst)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onSuccess(dst.getPath());
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFailed(e.toString());
                    }
                });
            }
        }).start();
        return this;
    }

    public void setSingleFileOperateCallback(SingleFileOperateCallback callback) {
        this.callback = callback;
    }

    public interface SingleFileOperateCallback {
        void onSuccess(String dstFilePath);

        void onFailed(String errorMsg);
    }
}
