/*
 * Stand-in for DLManager's download listener (cn.aigestudio.downloader, an old JCenter library that
 * is not served): every step does nothing unless overridden; DLManager calls them on the main thread.
 */
package cn.aigestudio.downloader.interfaces;

import java.io.File;

public class SimpleDListener {

    /** Before the connection is opened. */
    public void onPrepare() {
    }

    /** The server answered: the file's name, the URL after redirects and its length in bytes (-1 if unknown). */
    public void onStart(String fileName, String realUrl, int fileLength) {
    }

    /** Bytes received so far. */
    public void onProgress(int progress) {
    }

    public void onFinish(File file) {
    }

    /** status is the HTTP status for a refused request, or -1 when the connection or the file failed. */
    public void onError(int status, String error) {
    }
}
