/*
 * Callbacks for a download's finished path, percent progress and error text.
 */
package com.galrevan.autolink.dlna.download;

public interface DownloadCallBack {
    void onCompleted(String path);

    void onProgress(int progress);

    void onError(String error);
}
