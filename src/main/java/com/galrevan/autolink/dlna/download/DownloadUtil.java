/*
 * Downloads one TS segment per call to external storage and reports the outcome through a
 * DownloadListener. downloadFile derives a local path from the segment URL, prepares an empty file
 * and enqueues a streaming Retrofit call. On response, a new thread copies the body to disk in 1
 * KB chunks while reporting percent progress, then stores the path on the TsBean and reports
 * success. pathName is read again when copying finishes, so one instance should run one download
 * at a time, and cancel only reaches the most recent call.
 */
package com.galrevan.autolink.dlna.download;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.link.util.CommonByteUtil;
import com.helper.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtil {

    private static final String TAG = DownloadUtil.class.getSimpleName();

    // 存放路径
    private static final String SDCard = Environment.getExternalStorageDirectory().getPath() + "/Autolink/tv/";

    private File mFile;
    private String pathName;
    private DownloadListener mDownloadListener;
    private String m3u8Url;

    protected ApiInterface mApi;// 下载接口

    /**
     * Resolves the Retrofit service once per instance; m3u8Url only labels the path argument of
     * listener callbacks, never the request.
     */
    public DownloadUtil(String m3u8Url) {
        this.m3u8Url = m3u8Url;
        mApi = ApiHelper.getInstance().getService(ApiInterface.class);
    }

    private String getPathByUrl(String url) {
        String path = url.substring(url.substring(0, url.lastIndexOf("/")).lastIndexOf("/") + 1, url.lastIndexOf("/"));
        String fileName = MD5Util.getMD5Str(url.substring(url.lastIndexOf("/") + 1, url.length()));

        String pathName = SDCard + path + "/" + fileName;
        // Canonical paths resolve segments such as .., so a URL directory that would place the
        // file outside SDCard yields null, which downloadFile treats as an empty path and stops.
        try {
            String base = new File(SDCard).getCanonicalPath();
            String target = new File(pathName).getCanonicalPath();
            if (!target.startsWith(base + File.separator)) {
                Log.e(TAG, "getPathByUrl: path is outside storage folder");
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return pathName;
    }

    public void setDownloadListener(DownloadListener listener) {
        mDownloadListener = listener;
    }

    private Call<ResponseBody> mCall;
    private Thread mThread;

    public void downloadFile(TsBean tsBean) {
        String url = tsBean.getUrl();
        if (url == null) {
            Log.e(TAG, "downloadFile url is null");
            return;
        }

        pathName = getPathByUrl(url);
        if (TextUtils.isEmpty(pathName)) {
            Log.e(TAG, "downloadFile: 存储路径为空了");
            return;
        }

        // Any earlier file at this path is deleted first, then recreated empty by
        // FileUtils.createOrExistsFile; if the file still exists after deletion, the download is
        // skipped.
        FileUtils.deleteFile(pathName);
        mFile = new File(pathName);
        boolean isFiles = FileUtils.isFileExists(mFile);
        if (isFiles) {
            // 如果文件已经存在了
            return;
        } else {
            boolean creatFile = FileUtils.createOrExistsFile(mFile);
            if (!creatFile) {
                return;
            }
        }

        // 开始下载
        if (mApi == null) {
            Log.e(TAG, "downloadVideo: 下载接口为空了");
            return;
        }
        // mCall is kept so cancel can stop this request; enqueue returns at once and the result
        // arrives in the callback.
        mCall = mApi.downloadFile(url);
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // The body is written on a new thread so the blocking stream reads run outside the
                // Retrofit callback.
                mThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        writeFile2Disk(response, mFile, mDownloadListener, tsBean);
                    }
                };
                mThread.start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (mDownloadListener != null) {
                    mDownloadListener.onFailure(m3u8Url, "网络错误！", tsBean);
                }
            }
        });
    }


    /**
     * onStart fires only once a response exists, and the finally block closes both streams whether
     * copying ends in success or in an error.
     */
    private void writeFile2Disk(Response<ResponseBody> response, File file, DownloadListener downloadListener, TsBean tsBean) {
        long currentLength = 0;
        OutputStream os = null;

        if (downloadListener != null) {
            downloadListener.onStart();
        }

        // A response without a body, as Retrofit gives for non-2xx status codes, ends with a
        // failure after onStart and no bytes written.
        if (response.body() == null) {
            if (downloadListener != null) {
                downloadListener.onFailure(m3u8Url, "资源错误！", tsBean);
            }
            return;
        }
        InputStream is = response.body().byteStream();
        long totalLength = response.body().contentLength();

        try {
            byte[] buff = new byte[1024];
            byte[] dBuff = {};
            int len;
            os = new FileOutputStream(file);
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
                dBuff = CommonByteUtil.mergeByteArray(dBuff, buff);
                currentLength += len;

                if (downloadListener != null && totalLength > 0) {
                    // Percent of contentLength: 524288 bytes read of a 2097152-byte body gives
                    // 100*524288/2097152 = 25.
                    downloadListener.onProgress((int) (100 * currentLength / totalLength));
                }
            }
            // The stored path travels back to the caller on the bean through onSuccess.
            if (downloadListener != null) {
                tsBean.setPath(pathName);
                downloadListener.onSuccess(m3u8Url, tsBean);
            }
        } catch (FileNotFoundException e) {
            if (downloadListener != null) {
                downloadListener.onFailure(m3u8Url, "未找到文件！", tsBean);
            }
            e.printStackTrace();
        } catch (IOException e) {
            if (downloadListener != null) {
                downloadListener.onFailure(m3u8Url, "IO错误！", tsBean);
            }
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Cancels only the request held in mCall; the writer thread is not stopped here.
     */
    public void cancel() {
        if (mCall != null) {
            if (!mCall.isCanceled()) {
                mCall.cancel();
            }
        }
    }
}
