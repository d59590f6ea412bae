/*
 * Turns an HLS playlist into a list of TsBean segment records and delivers it through a
 * TsListCallback. checkUrlTs and checkUrlSequence download a playlist with getResponseFromUrl,
 * read it line by line, and follow any nested .m3u8 lines recursively, while handleMd5Txt applies
 * the same parsing to playlist text already in memory. Each #EXTINF duration and each segment URL
 * are collected in two separate lists that are paired by position at the end. The sequence, start
 * and end fields are shared across calls on one instance, so the instance carries the last media
 * sequence and the running playback offset from a first load into later polls.
 */
package com.galrevan.autolink.dlna.download;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.exoplayer2.util.UriUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class M3U8Util {
    private static final String TAG = M3U8Util.class.getSimpleName();
    private static final String SDCard = Environment.getExternalStorageDirectory().getPath()+"/Autolink/tv/";

    /**
     * Stays 0 until a playlist reports a media sequence above 0; checkUrlTs stores it, while
     * checkUrlSequence and handleMd5Txt compare against it to tell whether a live playlist has
     * advanced.
     */
    private long sequence;//Live流 标记，如果是0则不是live
    private TsListCallback mTsListCallback;

    /**
     * Running millisecond offsets of the most recent segment; the chaining in checkUrlTs and
     * handleMd5Txt makes each segment begin where the previous one ended. Nothing in this class
     * resets them, so they keep growing across calls on the same instance.
     */
    private int start = 0;
    private int end = 0;

    /**
     * Gates logd and loge; while true, every playlist line read is logged.
     */
    private boolean debug = true;

    public void setTSListCallBack(TsListCallback tsListCallBack) {
        mTsListCallback = tsListCallBack;
    }

    /**
     * Runs a blocking GET with a new DefaultHttpClient per call and returns the response only for
     * status 200; any other status or any exception yields null, which callers treat as a failed
     * fetch.
     */
    private static HttpResponse getResponseFromUrl(String url) {
        try {
            HttpClient client = new DefaultHttpClient();
            HttpGet get = new HttpGet(url);
            HttpResponse response = client.execute(get);

            if (response.getStatusLine().getStatusCode() == 200) {
                return response;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //递归上网检测TS下载
    public void checkUrlTs(String url) {
        // Initial load: fetches the playlist, collects durations and segment URLs, and either
        // recurses into nested playlists or reports the paired list through notifyTsList. A null
        // response or a read error reports notifyFail instead; a playlist with neither nested
        // playlists nor #EXTINF lines produces no callback at all.
        logd(url);
        // Local to this call, so when a master playlist is followed, the live flag reported comes
        // from the nested media playlist's own sequence tag.
        int live = 0;
        // Hash of the URL being parsed, stamped on every segment as its id and passed to
        // notifyTsList, so a nested playlist's segments carry the hash of their own URL, not the
        // master's.
        String md5 = MD5Util.getMD5Str(url);
        logd("md5:"+md5);
        List<String> m3u8List = new ArrayList<>();
        List<TsBean> tsBeanList = new ArrayList<>();
        List<String> tsUrlList = new ArrayList<>();
        HttpResponse res = getResponseFromUrl(url);
        InputStream in = null;
        try {
            if (res == null) {
                if (mTsListCallback != null) {
                    mTsListCallback.notifyFail();
                }
                return;
            }
            in = res.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                logd(line);
                if (line.startsWith("#")) {
                    if (line.startsWith("#EXTINF:")) {
                        //例：#EXTINF:4.133333,
                        //取值后为4.133333s，为了精确为 4133毫秒，精确到毫秒，为int型
                        String str;
                        // The duration sits between the tag and an optional trailing comma, e.g.
                        // "#EXTINF:4.133333," yields "4.133333".
                        if (line.endsWith(",")) {
                            str = line.substring("#EXTINF:".length(), line.length() - 1);
                        } else {
                            str = line.substring("#EXTINF:".length(), line.length());
                        }
                        if (!TextUtils.isEmpty(str)) {
                            double ts = Double.parseDouble(str.split(",")[0]);
                            // The cast truncates toward zero: 4.133333 s becomes 4133.333 and then
                            // 4133 ms.
                            int time = (int) (ts * 1000);

                            TsBean tsBean = new TsBean();
                            tsBean.setId(md5);
                            tsBean.setTime(time);
                            // Chains offsets through the fields: with end at 0, durations of 4133
                            // and 5000 give segments 0–4133 and 4133–9133.
                            tsBean.setStart(start=end);
                            tsBean.setEnd(end=start+time);
                            tsBeanList.add(tsBean);
                        }
                    } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                        //例：#EXT-X-MEDIA-SEQUENCE:1
                        //判断 MEDIA-SEQUENCE 是否为0，不为0则为live流
                        String numberStr = line.substring("#EXT-X-MEDIA-SEQUENCE:".length(), line.length());
                        long temp = 0;
                        try {
                            temp = Long.parseLong(numberStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        logd("sequence: "+temp);
                        // A positive sequence marks the stream as live; 0, or an unparsable value
                        // left at 0 by the catch above, keeps it on-demand and leaves the field
                        // untouched.
                        if (temp > 0) {
                            sequence = temp;
                            live = 1;
                        }
                    }

                } else if (!TextUtils.isEmpty(line)) {
                    // http://data.vod.itc.cn/
                    if(line.startsWith("http://data.vod.itc.cn/")) {
                        // Lines with this fixed host prefix count as segment URLs whatever their
                        // suffix, ahead of the extension checks below.
                        tsUrlList.add(line);
                    } else
                    //例：http://live.bitmovin.com/media/bbb-clear-manifest/audio-128.m3u8
                    if (line.endsWith(".m3u8") || line.contains(".m3u8?")) {
                        // Nested playlist names are resolved against the directory of the current URL:
                        // from .../media/master.m3u8 the line audio-128.m3u8 becomes
                        // .../media/audio-128.m3u8.
                        String mUpM3u8URL = url.substring(0, url.lastIndexOf("/") + 1);
                        m3u8List.add(UriUtil.resolveToUri(mUpM3u8URL, line).toString());
                    } else
                    //例：http://live.bitmovin.com/media/bbb-clear-manifest/segment0-0100.ts
                    if (line.endsWith(".ts") || line.contains(".ts?")) {
                        // Absolute segment URLs are kept as they are; relative ones are resolved
                        // against the playlist's directory, so seg1.ts inside .../a/b/index.m3u8
                        // becomes .../a/b/seg1.ts.
                        if (line.startsWith("http:") || line.startsWith("https:")) {
                            tsUrlList.add(line);
                        } else {
                            String mUpTSURL = url.substring(0, url.lastIndexOf("/") + 1);
                            Uri chunkUri = UriUtil.resolveToUri(mUpTSURL, line); // 绝对路径
                            tsUrlList.add(chunkUri.toString());
                        }
                    }
                }
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("dlna", "M3U8Util checkUrlTs IOException: " + e);
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }

            if (mTsListCallback != null) {
                mTsListCallback.notifyFail();
            }
            return;
        }
        // A playlist that lists nested playlists reports nothing itself; each nested one is loaded
        // in turn and triggers its own callback, so a master with three variants can yield three
        // notifyTsList calls.
        if (m3u8List.size() != 0) {
            for (int i = 0; i < m3u8List.size(); i++) {
                checkUrlTs(m3u8List.get(i));
            }
        } else if (tsBeanList.size() > 0){
            //最后完成网络请求后打印结果，以及回调TS集合
            int tsBeanLen = tsBeanList.size();
            // Durations and URLs are matched purely by position: the i-th #EXTINF goes with the
            // i-th segment URL.
            int tsUrlLen = tsUrlList.size();
            logd("tsBeanList.size(): " + tsBeanLen);
            logd("tsUrlList.size(): " + tsUrlLen);
            if (tsBeanLen == tsUrlLen) {
                logd("len is equal");
            } else if (tsBeanLen > tsUrlLen) {
                // Only as many segments as have a URL get an index and URL. With 5 durations and 4
                // URLs, the fifth bean stays in the list without them; surplus URLs are simply
                // unused.
                tsBeanLen = tsUrlLen;
            }

            for(int i=0; i<tsBeanLen; i++) {
                tsBeanList.get(i).setIndex(i);
                tsBeanList.get(i).setUrl(tsUrlList.get(i));
            }

            // live is 1 only if this playlist carried a positive media sequence.
            if (mTsListCallback != null) {
                mTsListCallback.notifyTsList(tsBeanList, live, md5);
            }
        }
    }
    //递归
    public void checkUrlSequence(String url) {
        // Polling pass for a live stream: same parsing as checkUrlTs, but results go to addTsList,
        // and the stored sequence decides whether anything new is reported. A failed fetch skips
        // parsing and falls through to the end, where addTsList still receives the empty lists.
        logd(url);
        String md5 = MD5Util.getMD5Str(url);
        logd("md5:"+md5);
        List<String> m3u8List = new ArrayList<>();
        List<TsBean> tsBeanList = new ArrayList<>();
        List<String> tsUrlList = new ArrayList<>();
        HttpResponse res = getResponseFromUrl(url);
        if (res != null) {
            InputStream in = null;
            try {
                in = res.getEntity().getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = reader.readLine()) != null) {
                    logd(line);
                    if (line.startsWith("#")) {
                        if (line.startsWith("#EXTINF:")) {
                            //例：#EXTINF:4.133333,
                            //取值后为4.133333s，为了精确为 4133毫秒，精确到毫秒，为int型
                            String str;
                            if (line.endsWith(",")) {
                                str = line.substring("#EXTINF:".length(), line.length() - 1);
                            } else {
                                str = line.substring("#EXTINF:".length(), line.length());
                            }
                            if (!TextUtils.isEmpty(str)) {
                                double ts = Double.parseDouble(str.split(",")[0]);
                                int time = (int) (ts * 1000);

                                TsBean tsBean = new TsBean();
                                tsBean.setId(md5);
                                tsBean.setTime(time);
                                // Unlike checkUrlTs, start and end are left unset on these beans,
                                // and the shared offsets do not move.
                                tsBeanList.add(tsBean);
                            }
                        } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                            //例：#EXT-X-MEDIA-SEQUENCE:1
                            String numberStr = line.substring("#EXT-X-MEDIA-SEQUENCE:".length(), line.length());
                            long temp = 0;
                            try {
                                temp = Long.valueOf(numberStr);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            logd("sequence: "+temp);
                            if (temp > 0) {
                                // An unchanged sequence means the live playlist has not advanced:
                                // addTsList gets only the beans parsed before this tag, and the
                                // rest of the playlist is not read.
                                if (sequence == temp) {
                                    if (mTsListCallback != null) {
                                        mTsListCallback.addTsList(tsBeanList);
                                    }
                                    in.close();
                                    return;
                                } else {
                                    // The new sequence is stored so the next poll compares against
                                    // it.
                                    sequence = temp;
                                }//判断temp是否等于sequence,相等说明播放列表没有更新
                            }
                        }
                        //每行代表一个TS的信息，开头为#EXTINF:，表示ts时长（单位秒）。后一个行为ts地址。
                    } else if (!TextUtils.isEmpty(line)) {
                        // http://data.vod.itc.cn/
                        if(line.startsWith("http://data.vod.itc.cn/")) {
                            tsUrlList.add(line);
                        } else
                        //例：http://live.bitmovin.com/media/bbb-clear-manifest/audio-128.m3u8
                        if (line.endsWith(".m3u8") || line.contains(".m3u8?")) {
                            String mUpM3u8URL = url.substring(0, url.lastIndexOf("/") + 1);
                            m3u8List.add(UriUtil.resolveToUri(mUpM3u8URL, line).toString());
                        } else
                        //例：http://live.bitmovin.com/media/bbb-clear-manifest/segment0-0100.ts
                        if (line.endsWith(".ts") || line.contains(".ts?")) {
                            if (line.startsWith("http:") || line.startsWith("https:")) {
                                tsUrlList.add(line);
                            } else {
                                String mUpTSURL = url.substring(0, url.lastIndexOf("/") + 1);
                                Uri chunkUri = UriUtil.resolveToUri(mUpTSURL, line); // 绝对路径
                                tsUrlList.add(chunkUri.toString());
                            }
                        }
                    }
                }
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A read error is only logged; the segments collected so far still reach the
                // callback below.
                Log.e(TAG, "IOException: " + e);
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        // As in checkUrlTs, nested playlists are polled recursively, and this level reports
        // nothing.
        if (m3u8List.size() != 0) {
            for (int i = 0; i < m3u8List.size(); i++) {
                checkUrlSequence(m3u8List.get(i));
            }
        } else {
            //最后完成网络请求后打印结果，以及回调TS集合
            if (tsBeanList.size() > 0) {
                int tsBeanLen = tsBeanList.size();
                int tsUrlLen = tsUrlList.size();
                logd("tsBeanList.size(): " + tsBeanLen);
                logd("tsUrlList.size(): " + tsUrlLen);
                if (tsBeanLen == tsUrlLen) {
                    Log.i(TAG, "len is equal");
                } else if (tsBeanLen > tsUrlLen) {
                    tsBeanLen = tsUrlLen;
                }

                for(int i=0; i<tsBeanLen; i++) {
                    tsBeanList.get(i).setIndex(i);
                    tsBeanList.get(i).setUrl(tsUrlList.get(i));
                }
            }

            // Called even when tsBeanList is empty, for example after a failed fetch, so the
            // receiver must accept an empty list.
            if (mTsListCallback != null) {//最后完成网络请求后回调TS集合
                mTsListCallback.addTsList(tsBeanList);
            }
        }
    }

    private void logd(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    private void loge(String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Parses playlist text already held by the caller, using md5 as the id for every segment; an
     * empty or null txt does nothing. Only absolute http or https .ts lines are taken as segment
     * URLs, nested playlists are not followed, and a complete result always reports live as 0.
     */
    public void handleMd5Txt(String txt, String md5) {
        if (!TextUtils.isEmpty(txt)) {
            List<TsBean> tsBeanList = new ArrayList<>();
            List<String> tsUrlList = new ArrayList<>();
            // Trimming each split line also drops a trailing carriage return, so CRLF text parses
            // the same as LF text.
            String[] strs = txt.split("\n");
            for (String line : strs) {
                line = line.trim();
                logd(line);
                if (line.startsWith("#")) {
                    if (line.startsWith("#EXTINF:")) {
                        //例：#EXTINF:4.133333,
                        //取值后为4.133333s，为了精确为 4133毫秒，精确到毫秒，为int型
                        String str;
                        if (line.endsWith(",")) {
                            str = line.substring("#EXTINF:".length(), line.length() - 1);
                        } else {
                            str = line.substring("#EXTINF:".length(), line.length());
                        }
                        if (!TextUtils.isEmpty(str)) {
                            double ts = Double.parseDouble(str.split(",")[0]);
                            int time = (int) (ts * 1000);

                            TsBean tsBean = new TsBean();
                            tsBean.setId(md5);
                            tsBean.setTime(time);
                            // Continues from the offsets left by any earlier checkUrlTs or
                            // handleMd5Txt call on this instance.
                            tsBean.setStart(start=end);
                            tsBean.setEnd(end=start+time);
                            tsBeanList.add(tsBean);
                        }
                    } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                        //例：#EXT-X-MEDIA-SEQUENCE:1
                        String numberStr = line.substring("#EXT-X-MEDIA-SEQUENCE:".length(), line.length());
                        long temp = 0;
                        try {
                            temp = Long.valueOf(numberStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        logd("sequence: "+temp);
                        if (temp > 0) {
                            // Same unchanged-playlist check as in checkUrlSequence: the beans
                            // parsed before this tag go to addTsList, and parsing ends without
                            // notifyTsList.
                            if (sequence == temp) {
                                if (mTsListCallback != null) {
                                    mTsListCallback.addTsList(tsBeanList);
                                }
                                return;
                            } else {
                                sequence = temp;
                            }//判断temp是否等于sequence,相等说明播放列表没有更新
                        }
                    }
                    //每行代表一个TS的信息，开头为#EXTINF:，表示ts时长（单位秒）。后一个行为ts地址。
                } else if (line.length() > 0) {
                    //例：http://live.bitmovin.com/media/bbb-clear-manifest/segment0-0100.ts
                    if (line.endsWith(".ts") || line.contains(".ts?")) {
                        // Relative segment lines are dropped here, since there is no playlist URL
                        // to resolve them against.
                        if (line.startsWith("http:") || line.startsWith("https:")) {
                            tsUrlList.add(line);
                        }
                    }
                }
            }

            //最后打印结果，以及回调TS集合
            if (tsBeanList.size() > 0) {
                int tsBeanLen = tsBeanList.size();
                int tsUrlLen = tsUrlList.size();
                logd("tsBeanList.size(): " + tsBeanLen);
                logd("tsUrlList.size(): " + tsUrlLen);
                if (tsBeanLen == tsUrlLen) {
                    logd("len is equal");
                } else if (tsBeanLen > tsUrlLen) {
                    tsBeanLen = tsUrlLen;
                }

                for(int i=0; i<tsBeanLen; i++) {
                    tsBeanList.get(i).setIndex(i);
                    tsBeanList.get(i).setUrl(tsUrlList.get(i));
                }

                if (mTsListCallback != null) {
                    // live is fixed at 0 here, even when a positive sequence was read.
                    mTsListCallback.notifyTsList(tsBeanList, 0, md5);
                }
            }
        }
    }
}
