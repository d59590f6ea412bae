/*
 * Response body that reports how many bytes have been read so far to a ProgressListener while the
 * download is consumed.
 */
package com.lorrirex.egtev.network.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps another response body: the content type and length come straight from it, while its bytes
 * are read through a counting source so that each read step reaches the listener.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void onPreExecute(long contentLength);

        /**
         * totalBytes counts from the start of this response body, not of the file, so on a resumed
         * range download it leaves out the bytes already on disk.
         */
        void update(long totalBytes, boolean done);

        void onHttpFailure(String msg);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    /**
     * Built on the first source() call and reused after that, so every read goes through one
     * counting source and the running total is never reset mid-download.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Running byte count of this one wrapped source.
            long totalBytes = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream returns -1, which adds nothing, so the last update repeats the
                // total with done true; reads of 8192 and 100 bytes then -1 give (8192,false),
                // (8292,false), (8292,true).
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                progressListener.update(totalBytes, bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
