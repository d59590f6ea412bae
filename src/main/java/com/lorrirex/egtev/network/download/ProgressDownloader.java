/*
 * Downloads one file with OkHttp from a byte offset (an HTTP Range request), writes it into the
 * target file at that offset (from the start when the server ignores the range and sends the whole
 * file) and reports progress; pause() cancels the running call so a later download can resume from
 * the saved offset.
 */
package com.lorrirex.egtev.network.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressDownloader {

    private static ProgressDownloader instance;

    private String url;
    private File destination;
    private ProgressResponseBody.ProgressListener progressListener;
    private OkHttpClient client;
    private Call call;

    private ProgressDownloader() {
    }

    public static synchronized ProgressDownloader getInstance() {
        if (instance == null) {
            instance = new ProgressDownloader();
        }
        return instance;
    }

    public void setDownloaderInfo(String url, File destination, ProgressResponseBody.ProgressListener progressListener) {
        this.url = url;
        this.destination = destination;
        this.progressListener = progressListener;
        this.client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response original = chain.proceed(chain.request());
                    return original.newBuilder()
                            .body(new ProgressResponseBody(original.body(), this.progressListener))
                            .build();
                })
                .build();
    }

    /**
     * @param breakPoint bytes already in the file; the download asks the server for the rest
     */
    public void download(final long breakPoint) {
        Request request = new Request.Builder()
                .url(url)
                .header("RANGE", "bytes=" + breakPoint + "-")
                .build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    progressListener.onHttpFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    progressListener.onHttpFailure("HTTP " + response.code());
                    return;
                }
                final long start = response.code() == 206 ? breakPoint : 0;
                progressListener.onPreExecute(start + body.contentLength());
                try (InputStream in = body.byteStream();
                     RandomAccessFile out = new RandomAccessFile(destination, "rw")) {
                    out.seek(start);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        progressListener.onHttpFailure(e.getMessage());
                    }
                }
            }
        });
    }

    public void pause() {
        if (call != null) {
            call.cancel();
        }
    }
}
