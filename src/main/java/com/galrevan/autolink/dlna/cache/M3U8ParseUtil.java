/*
 * Fetches an HLS playlist over HTTP and turns it into an M3U8 object holding its segments with
 * millisecond start, end and length times. If the playlist points to another .m3u8, parsing
 * follows that reference recursively instead. liveAppend fetches the stored URL of a live M3U8
 * again and appends only segments whose resolved URL is not already held, carrying the index and
 * timeline on from the last held segment. parsePath and parseFile derive names from a URL: the
 * last directory name, and an MD5 of the final path component.
 */
package com.galrevan.autolink.dlna.cache;

import android.net.Uri;
import android.util.Log;

import com.galrevan.autolink.dlna.download.MD5Util;
import com.google.android.exoplayer2.util.UriUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class M3U8ParseUtil {

    /**
     * Returns null on a non-200 response or on any exception, because the outer catch swallows
     * everything, including a malformed #EXTINF number.
     */
    public static M3U8 parseUrl(String url)  {
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            URL netUrl = new URL(url);
            conn = (HttpURLConnection) netUrl.openConnection();

            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // getURL is read after the connection, so it reflects any redirects HttpURLConnection
            // followed, and relative segment paths resolve against the final location.
            String realUrl = conn.getURL().toString();
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String basePath = realUrl.substring(0, realUrl.lastIndexOf("/") + 1);
            String line;
            M3U8 ret = new M3U8();
            ret.setUrl(realUrl);
            ret.setBasePath(basePath);
            // sec, start and end are in milliseconds; sec also acts as a flag that an #EXTINF was
            // seen and its URI line is still pending.
            int sec = 0;
            int start = 0;
            int end = 0;
            int index = 0;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#")) {
                    if (line.startsWith("#EXTINF:")) {
                        // Seconds become truncated milliseconds, read up to the first comma:
                        // "#EXTINF:9.96," and "#EXTINF:9.96,Title" both give 9960.
                        sec = (int) (Double.parseDouble(line.substring("#EXTINF:".length()).split(",", 2)[0]) * 1000);
                        // Segments are laid end to end: durations 10 and 9.5 give 0 to 10000 and
                        // 10000 to 19500.
                        start = end;
                        end = start + sec;
                    } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                        long ll = 0;
                        try {
                            ll = Long.parseLong(line.substring("#EXT-X-MEDIA-SEQUENCE:".length()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Only a positive sequence number marks the playlist live; 0, or a value
                        // that failed to parse and stayed 0, leaves the live flag untouched.
                        if (ll > 0) {
                            ret.setMediaSequence(ll);
                            ret.setLive(true);
                        }
                    } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                        long ll = 0;
                        try {
                            ll = Long.parseLong(line.substring("#EXT-X-TARGETDURATION:".length()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // A target duration that fails to parse is stored as 0.
                        ret.setTargetDuration(ll);
                    }
                } else {
                    // The first URI line naming another playlist ends this parse; that playlist's
                    // result is returned, and later lines here are never read.
                    if (line.endsWith(".m3u8") || line.contains(".m3u8?")) {
                        if (line.startsWith("http:") || line.startsWith("https:")) {
                            //绝对路径文件地址
                            return parseUrl(line);
                        } else {
                            //相对地址
                            return parseUrl(UriUtil.resolveToUri(basePath, line).toString());
                        }
                    } else if (sec != 0) {
                        // A URI line becomes a segment only after an #EXTINF set sec, which is
                        // reset afterwards, so an untagged URI or one tagged "#EXTINF:0," is
                        // skipped; resolveToUri handles both absolute and relative lines.
                        Uri tsUri = UriUtil.resolveToUri(basePath, line);
                        M3U8Ts ts = new M3U8Ts(index, tsUri.toString(), start, end, sec);
                        index++;
                        ret.addTs(ts);
                        sec = 0;
                    }
                }
            }
            reader.close();
            return ret;
        } catch (Exception e) {
        } finally {
            closeQuietly(conn, reader);
        }
        return null;
    }

    private static void closeQuietly(HttpURLConnection conn, BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
        if (conn != null) {
            conn.disconnect();
        }
    }

    public static String parsePath(String url) {
        String str = url.substring(0, url.lastIndexOf("/"));
        int start = str.lastIndexOf("/");
        return url.substring(start + 1, url.lastIndexOf("/"));
    }

    /**
     * Only the last path component is hashed, query included, e.g. "seg1.ts?k=1". The same file
     * name under different directories therefore gives the same result.
     */
    public static String parseFile(String url) {
        return MD5Util.getMD5Str(url.substring(url.lastIndexOf("/") + 1));
    }

    /**
     * Returns true only if at least one new segment was appended. It returns false for null,
     * non-live or non-200 input, or when the list is empty, since get(-1) throws. After any other
     * exception it returns whatever was already appended.
     */
    public static boolean liveAppend(M3U8 m3U8)  {
        if (m3U8 != null && m3U8.isLive()) {
            boolean isAppend = false;
            HttpURLConnection conn = null;
            BufferedReader reader = null;
            try {
                List<M3U8Ts> tsList = m3U8.getTsList();
                M3U8Ts m3U8Ts = tsList.get(tsList.size() - 1);
                // start and end are seeded from the last held segment, so the first #EXTINF sets
                // start to that segment's end.
                int start = m3U8Ts.getStart();
                int end = m3U8Ts.getEnd();
                URL netUrl = new URL(m3U8.getUrl());
                conn = (HttpURLConnection) netUrl.openConnection();

                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                String realUrl = conn.getURL().toString();
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String basePath = realUrl.substring(0, realUrl.lastIndexOf("/") + 1);
                String line;
                int sec = 0;
                // New segments continue the numbering after the last held index.
                int index = m3U8Ts.getIndex() + 1;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("#")) {
                        if (line.startsWith("#EXTINF:")) {
                            sec = (int) (Double.parseDouble(line.substring("#EXTINF:".length()).split(",", 2)[0]) * 1000);
                            start = end;
                            end = start + sec;
                        } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                            long ll = 0;
                            try {
                                ll = Long.parseLong(line.substring("#EXT-X-MEDIA-SEQUENCE:".length()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (ll > 0) {
                                Log.d("m3u8", "MediaSequence " + ll);
                                m3U8.setMediaSequence(ll);
                                m3U8.setLive(true);
                            }
                        } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                            long ll = 0;
                            try {
                                ll = Long.parseLong(line.substring("#EXT-X-TARGETDURATION:".length()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            m3U8.setTargetDuration(ll);
                        }
                    } else {
                        if (sec != 0) {
                            Uri tsUri = UriUtil.resolveToUri(basePath, line);
                            String url = tsUri.toString();
                            // Comparing resolved URLs against every held segment keeps segments
                            // repeated across fetches from being added twice; sec is cleared
                            // either way.
                            if (tsList.stream().noneMatch(ts -> ts.getUrl().equals(url))) {
                                M3U8Ts ts = new M3U8Ts(index, url, start, end, sec);
                                index++;
                                m3U8.addTs(ts);
                                isAppend = true;
                            }
                            sec = 0;
                        }
                    }
                }
                reader.close();
                return isAppend;
            } catch (Exception e) {
                return isAppend;
            } finally {
                closeQuietly(conn, reader);
            }
        }
        return false;
    }

}
