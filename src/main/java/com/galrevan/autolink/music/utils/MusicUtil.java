/*
 * Keeps app-wide music playback and request state in public static fields and offers static
 * helpers. The helpers format durations, fetch lyrics with OkHttp and pass them to
 * LrcRow.createRows, save a downloaded image as PNG, copy a downloaded text resource into a file,
 * and create folders and files. MusicBean frames enter a queue through pushRawFrame and leave
 * through the IDataObtain instance, which also reports the shared isFinish flag. Of all this
 * static state, only the queue is accessed under a lock.
 */
package com.galrevan.autolink.music.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.galrevan.autolink.audio.bean.MusicBean;
import com.galrevan.autolink.audio.interf.IDataObtain;
import com.galrevan.autolink.music.bean.LocalSongInfo;
import com.galrevan.autolink.music.bean.MusicSongInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MusicUtil {

    public static String refreshName;


    public static String  playAppName;

    public static int wakeUpPos = 0;
    public static List<LocalSongInfo> localSongList;
    public static int removePos = 0;
    public static String requestType = "default";
    public static String requestTagType = "default";
    public static String listType = "other";
    //引入SharedPreferences存储数据
    public static MusicDataSaveUtil musicDataSaveUtil;
    public static MusicDataSaveUtil qplayDataSaveUtil;
    public static boolean isFirstPlay = true;

    public static boolean isRecommendRequested = false;
    public static boolean isNewSongRequested = false;
    public static boolean isListenRequested = false;
    public static boolean isRadioRequested = false;
    public static boolean isRankRequested = false;
    public static boolean isDriveRequested = false;
    public static boolean isChildrenRequested = false;
    public static boolean isClassicalRequested = false;
    public static boolean isPopularRequested = false;
    //网络歌曲列表
    public static List<String> rankSongIdList;
    public static List<String> newSongIdList;
    public static List<String> tagSongIdList;
    public static List<String> allRankSongIdList;
    public static List<String> allNewSongIdList;
    public static List<String> searchSongIdList;
    public static List<String> musicRecordList;
    public static String searchText;
    public static boolean isQPlayConnected = false;
    public static String requestInfoType = "other";
    public static String backType = "back";

    public static int curPage = 0;
    public static int requestTrackId = 0;
    public static boolean isRefresh = false;

    public static int tagIndex = 1;
    public static int driveIndex = 1;
    public static int classicalIndex = 1;
    public static int childrenIndex = 1;
    public static int popularIndex = 1;
    public static int rankIndex = 0;
    public static int newSongIndex = 0;
    public static int listenIndex = 0;
    public static int radioIndex = 0;
    public static int recommendIndex = 1;
    public static int voiceIndex = 1;


    public static boolean isClickGet = false;
    public static boolean isUserPaused = false;

    /**
     * These defaults are the song and singer text that apply before any song details are set.
     */
    public static String curMusicName = "音乐";
    public static String curSingerName = "放肆听 趣玩乐";
    public static String curPlayListID;
    public static String curListenUrl;
    public static int curDration;
    public static int curBit;
    public static int curRate;
    public static int curChannel;
    public static String curLrc;
    public static String curLrcUrl;
    public static String curPicUrl;
    public static String curTagName;
    public static String curClassName;
    public static String curMusicId = "music";
    public static int curCollectedId;

    public static MusicSongInfo songInfo;
    public static int curPosition = 0;
    public static int musicType = 2;
    public static int musicProgress = 0;
    public static int musicDuration = 0;
    public static String playType;
    public static boolean isPlaying = false;
    public static String playMode = "order";
    public static int clickMode = 0;
    public static float lrcTextSize = 36;

    private static Queue<MusicBean> mRawQueue = new LinkedList<>();
    /**
     * Null frames are dropped, and offers lock on the queue so they serialize with the poll in
     * getRawFrame.
     */
    public static void pushRawFrame(MusicBean rawFrame){
        if (rawFrame != null){
            synchronized (mRawQueue){
                mRawQueue.offer(rawFrame);
            }
        }
    }
    public static void updateData() {
        Log.e("playdev", ">>>>updateData");
    }
    /**
     * The call is asynchronous and returns at once; the response is handled on an OkHttp thread,
     * where the whole body is read as one string and passed to LrcRow.createRows, and a failure is
     * only logged.
     */
    public static void requestLrc(String url) {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        Request request = builder.get().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("MusicPresentation", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("MusicPresentation", "onResponse: ");
                String string = response.body().string();
                Log.e("music", "string = " + string);
                LrcRow.createRows(string);
            }
        });
    }

    /**
     * Converts milliseconds, dropping the sub-second part: 75000 gives 75 s, so m=1 and s=15,
     * giving "01:15"; 3725000 gives 3725 s, so m=62, which reaches 60, so h=1 and m=2, giving
     * "01:02:05".
     */
    public static String formateTime(long time) {
        String result = null;
        int m;
        int s;
        int duration = (int) (time / 1000);
        s = duration % 60;
        m = duration / 60;
        if (m < 60) {
            result = String.format("%02d:%02d", m, s);
        } else {
            int h;
            h = m / 60;
            m = m % 60;
            result = String.format("%02d:%02d:%02d", h, m, s);
        }
        return result;
    }



    public static void playNext() {

    }

    public static void playPrevious() {
    }

    public static void playAutoNext() {

    }

    private static final String LOG_FILE=Environment.getExternalStorageDirectory() + "/bbbbb";

    /**
     * 新建文件夹和文件
     */
    public static File makeFilePath(String filePath, String fileName) {
        // filePath and fileName are joined with no separator, so filePath must end with one, as in
        // "/sdcard/a/" plus "b.txt". Creation errors are printed and the File object is still
        // returned.
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 新建根文件夹
     */
    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last folder level, so the parent must already exist, and
                // its result is ignored.
                file.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    /**
     * getHttpclientImage saves to path + fileName + ".png", so both must hold the target before a
     * download.
     */
    private static String fileName;
    private static String path;
    // Downloads an image and saves it as a PNG file
    public static void getHttpclientImage(String imgUrl) {
        Log.e("imgdev", "imgUrl=" + imgUrl);
        // Init a httpRequest object
        HttpGet httpRequest = new HttpGet(imgUrl);
        // Init a HttpClient object
        HttpClient httpclient = new DefaultHttpClient();
        /*
         * Using HttpResponse to accept the Get responds
         */
        try {
            // Get the GET responds
            HttpResponse httpResponse = httpclient.execute(httpRequest);
            // Only save the image if the GET request succeeded
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                HttpEntity httpEntity = httpResponse.getEntity();
                InputStream is = httpEntity.getContent();
                // Any failure, including data that does not decode to an image, ends in the catch
                // below and is logged, never thrown.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                Log.e("imgdev", path + fileName + ".png");
                File f = new File(path + fileName + ".png");
                // createNewFile does nothing if the file exists, and the FileOutputStream then
                // overwrites it.
                f.createNewFile();
                FileOutputStream fOut = new FileOutputStream(f);
                try {
                    // PNG is lossless, so Android ignores the quality argument of 100 for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                } catch (Exception e) {
                    fOut.close();
                    f.delete();
                    throw e;
                }
                fOut.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("imgdev", "Exception" + e.toString());
        }
    }

    /**
     * get 方式请求
     *
     * @param path 请求的url
     * @param save_path 保存到文件名的路径
     * @param filename 保存到文件名的文件名
     * @return true : 成功  false : 失败
     * @throws Exception
     */
    public static  boolean requestByGet(String path,String save_path,String filename) throws Exception {

        // The parameter path hides the static field path within this method.
        URL url=new URL(path);             //创建URL对象
        HttpURLConnection urlConn=(HttpURLConnection) url.openConnection(); //获取http连接
        // The 5000 ms limit applies only to connecting; no read timeout is set here.
        urlConn.setConnectTimeout(5000);   //设置超时的时间
        urlConn.connect();                 //开始连接
        // A non-200 status returns false, while connection or I/O errors are thrown to the caller.
        if(urlConn.getResponseCode()==200){
            InputStream is=urlConn.getInputStream();        //获得网络返回的输入流

            File file1=new File(save_path);
            if(!file1.exists()){             //判断文件目录是否存在
                file1.mkdirs();
            }
            // save_path and filename are joined with no separator, so save_path must end with one.
            File file=new File(save_path+filename);
            FileOutputStream out=null;
            try {
                InputStreamReader isr=new InputStreamReader(is);
                BufferedReader br=new BufferedReader(isr);
                out=new FileOutputStream(file);
                OutputStreamWriter osw=new OutputStreamWriter(out);
                BufferedWriter bw=new BufferedWriter(osw);
                String ss=null;
                // The copy goes line by line with the default charset and writes a newline after every
                // line, so it suits text and rewrites its line endings.
                while((ss=br.readLine())!=null){
                    bw.write(ss);
                    bw.newLine();
                }
                bw.close();    //关闭
                br.close();
            } finally {
                if(out!=null){
                    out.close();
                }
                is.close();
                urlConn.disconnect();         //关闭连接
            }
            return true;                 //返回true表示请求成功
        }else{
            Log.i("GET","Get方式请求失败");
            urlConn.disconnect();
            return false;
        }
    }

    /**
     * The consumer reads this flag through iDataObtain.isFinish to learn that no more frames will
     * come.
     */
    public static boolean isFinish = false;

    private static final IDataObtain iDataObtain = new IDataObtain() {
        @Override
        public MusicBean getRawFrame() {
            // The size is checked before the lock is taken; poll under the lock still returns null
            // if another consumer emptied the queue in between.
            int len = mRawQueue.size();
            if (len > 0){
                synchronized (mRawQueue){
                    return mRawQueue.poll();
                }
            }else {
                return null;
            }
        }

        @Override
        public boolean isFinish() {
            return isFinish;
        }
    };
}
