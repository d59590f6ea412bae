/*
 * Stand-in for DLManager (cn.aigestudio.downloader, an old JCenter library that is not served):
 * downloads a URL over HTTP on a worker thread into the given folder, naming the file after the
 * URL's last path segment, and reports each step to the listener on the main thread.
 */
package cn.aigestudio.downloader.bizs;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.aigestudio.downloader.interfaces.SimpleDListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DLManager {

    private static DLManager instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DLManager() {
    }

    /**
     * The context is ignored in this stub, and the single instance serves every caller.
     */
    public static synchronized DLManager getInstance(Context context) {
        if (instance == null) {
            instance = new DLManager();
        }
        return instance;
    }

    public void dlStart(String url, String dirPath, SimpleDListener listener) {
        main.post(() -> {
            listener.onPrepare();
            new Thread(() -> download(url, dirPath, listener), "dlmanager").start();
        });
    }

    /**
     * Each call fetches the whole file from the start on one thread and overwrites any earlier
     * file, unlike the library, which splits a download across threads and resumes it from saved
     * progress.
     */
    private void download(String url, String dirPath, SimpleDListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                main.post(() -> listener.onError(status, "HTTP " + status + " for " + url));
                return;
            }
            String realUrl = connection.getURL().toString();
            String name = Uri.parse(realUrl).getLastPathSegment();
            String fileName = name == null || name.isEmpty() ? "download" : name;
            int length = connection.getContentLength();
            File dir = new File(dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can't create " + dirPath);
            }
            File file = new File(dir, fileName);
            main.post(() -> listener.onStart(fileName, realUrl, length));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    final int progress = total;
                    main.post(() -> listener.onProgress(progress));
                }
            }
            main.post(() -> listener.onFinish(file));
        } catch (Exception e) {
            main.post(() -> listener.onError(-1, String.valueOf(e)));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
