/*
 * Sends requests to the backend through the HttpRequestManager singleton and turns the JSON
 * replies into shared state. Each query method reads the reply's statusCode, errorMsg and data
 * fields, uses Gson to parse data into a static field of YuetingUtil, and then posts a marker
 * event on the default EventBus so subscribers can re-read that field. The device argument chooses
 * between two sets of fields and events: only the exact string "car" selects the car ones, and
 * anything else, including null, selects the others. Results reach callers only through these
 * statics and events, so a later reply overwrites an earlier one. getUrlSize and formatFileSize
 * separately measure the sizes of a song's three stream URLs.
 */
package com.galrevan.autolink.yueting.kugou.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.galrevan.autolink.yueting.bean.GetCarHistorySongBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetAlbumInfoBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookHistoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookRecomBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarHotSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetKgRadioBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPAlbumInfoBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPBookHistoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPBookHomeMoreBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPKgRadioBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPMustBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPRadioSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRadioSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;
import com.galrevan.carauto.fragment.yt.newmusic.book.bean.BookHistory;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.RadioDetail;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AlbumInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgAlbum;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class KugouSDK {


    private Context context;

    /**
     * Fetches one page of an album's tracks. The request sends the id from SystemUtil.getDeviceId,
     * not the device argument, which only decides how the reply is stored: the car path always
     * replaces YuetingUtil.curAlbum, while the other path replaces it for page 1 and appends to it
     * for later pages, so those pages must be requested in order starting at 1.
     */
    public void getAlbumInfo(final String device,KgAlbum kgAlbum,int page,int size){

        HttpRequestManager.getInstance().getAlbumInfo(SystemUtil.getDeviceId(context),kgAlbum,page, size,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>getAlbumInfo  onSuccess = "+result);
                try {
                    // Every reply is expected to be an object with statusCode, errorMsg and data;
                    // getInt and getString throw when one of them is missing, and the catch below
                    // absorbs that, so a malformed reply changes no state and posts no event.
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    // getString returns data as text even when the value is a JSON array or
                    // object, which lets Gson parse that text again below.
                    String data = object.getString("data");
                    // Any status other than 200 leaves curAlbum unchanged and posts nothing.
                    if(statusCode==200){
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass gives Gson the target type at runtime.
                        AlbumInfo albumInfo = gson.fromJson(data,new TypeToken<AlbumInfo>(){}.getType());
                        if("car".equals(device)){
                            YuetingUtil.curAlbum = albumInfo;
                            EventBus.getDefault().post(new GetAlbumInfoBean());
                        }else{
                            if(page==1){
                                YuetingUtil.curAlbum = albumInfo;
                            }else{
                                // For page 2 and later, the page's tracks are appended in place to
                                // the album list stored by earlier calls; if the server returns 20
                                // tracks per page, the list holds 40 after pages 1 and 2.
                                YuetingUtil.curAlbum.getList().addAll(albumInfo.getList());
                            }
                            EventBus.getDefault().post(new GetPAlbumInfoBean());
                        }
                    }
                } catch (Exception e) {
                    // The log says JSONException, but this catch takes any exception, including
                    // one thrown while appending.
                    Log.e("huxia", "getAlbumInfo "+"JSONException ");
                    e.printStackTrace();
                }

            }

            // Transport failures are ignored here: no state changes and no event is posted.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Reports a played song with its duration and progress, tagged with the device id; the reply
     * is only logged, never stored or announced, so callers get no confirmation.
     */
    public void addMusicHistory(Song song, int duration, int progress){
        HttpRequestManager.getInstance().addMusicHistory(SystemUtil.getDeviceId(context),song, duration, progress,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>addMusicHistory  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    object.optString("data");
                } catch (Exception e) {
                    Log.e("huxia", "addMusicHistory "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Replaces YuetingUtil.historySongList with the server's play history. Only the "car" path is
     * announced, through GetCarHistorySongBean; other callers must read the list themselves.
     */
    public void getMusicHistoryList(final String device){
        HttpRequestManager.getInstance().getMusicHistoryList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>getMusicHistoryList  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        YuetingUtil.historySongList = gson.fromJson(data,new TypeToken<List<Song>>(){}.getType());
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetCarHistorySongBean());
                        }
                    }else{
                        // A non-200 reply still posts the car event and leaves the previous list
                        // in place, so a car subscriber is notified either way and reads the old
                        // list.
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetCarHistorySongBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getMusicHistoryList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Records a book listening position with its number, name and book id. Unlike the other
     * requests, it passes no device id, and the reply is only logged.
     */
    public void addBookHistory(Song song, int duration, int progress, int number,
                                 String name,String bookId){
        HttpRequestManager.getInstance().addBookHistory(song, duration, progress,
                number,name,bookId,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>addBookHistory  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    object.optString("data");
                } catch (Exception e) {
                    Log.e("huxia", "addBookHistory "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Replaces YuetingUtil.bookHistoryList on status 200. For any parseable reply it posts
     * GetBookHistoryBean for "car" or GetPBookHistoryBean otherwise, so subscribers hear back even
     * when the status is an error.
     */
    public void getBookHistoryList(final String device){
        HttpRequestManager.getInstance().getBookHistoryList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>getBookHistoryList  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        YuetingUtil.bookHistoryList = gson.fromJson(data,new TypeToken<List<BookHistory>>(){}.getType());
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetBookHistoryBean());
                        }else{
                            EventBus.getDefault().post(new GetPBookHistoryBean());
                        }
                    }else{
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetBookHistoryBean());
                        }else{
                            EventBus.getDefault().post(new GetPBookHistoryBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getBookHistoryList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Unlike the history methods, the car path and the other path write separate lists,
     * carKgRadioList and kgRadioList, so loading the radio list for one device leaves the other's
     * list intact.
     */
    public void getRadioList(final String device){
        HttpRequestManager.getInstance().getRadioList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>getRadioList  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        if("car".equals(device)){
                            YuetingUtil.carKgRadioList = gson.fromJson(data,new TypeToken<List<KgRadio>>(){}.getType());
                            EventBus.getDefault().post(new GetKgRadioBean());
                        }else{
                            YuetingUtil.kgRadioList = gson.fromJson(data,new TypeToken<List<KgRadio>>(){}.getType());
                            EventBus.getDefault().post(new GetPKgRadioBean());
                        }
                    }else{
                        // A non-200 reply posts the matching event without touching either list,
                        // so the subscriber reads whatever was loaded before.
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetKgRadioBean());
                        }else{
                            EventBus.getDefault().post(new GetPKgRadioBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getRadioList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads the songs of the radio station described by radioDetail and stores them in the shared
     * song lists.
     */
    public void getRadioSongList(final String device,RadioDetail radioDetail){
        HttpRequestManager.getInstance().getRadioSongList(SystemUtil.getDeviceId(context), radioDetail,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>getRadioSongList  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    // Unlike getRadioList, a non-200 reply here posts no event at all.
                    if(statusCode==200){
                        Gson gson = new Gson();
                        // On status 200, radioSongList is replaced whatever the device value.
                        YuetingUtil.radioSongList = gson.fromJson(data,new TypeToken<List<Song>>(){}.getType());
                        if("car".equals(device)){

                            // The car path parses data a second time into YuetingUtil.songList.
                            // Gson builds new objects on each call, so songList and radioSongList
                            // hold equal but separate lists, and a change to one does not show in
                            // the other.
                            YuetingUtil.songList=gson.fromJson(data,new TypeToken<List<Song>>(){}.getType());

                            EventBus.getDefault().post(new GetRadioSongBean());
                        }else{
                            YuetingUtil.radioSongList=gson.fromJson(data,new TypeToken<List<Song>>(){}.getType());
                            EventBus.getDefault().post(new GetPRadioSongBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getRadioSongList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads the hot playlist sheets through the getHotPlayList request. Car results go to
     * carHotSheetList with GetCarHotSheetBean, and others go to mustSheetList with GetPMustBean; a
     * non-200 reply changes nothing and posts nothing.
     */
    public void getMustList(final String device){
        HttpRequestManager.getInstance().getHotPlayList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getMustList onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        if("car".equals(device)) {
                            YuetingUtil.carHotSheetList = gson.fromJson(data,new TypeToken<List<TrackSheet>>(){}.getType());
                            EventBus.getDefault().post(new GetCarHotSheetBean());
                        }else{
                            YuetingUtil.mustSheetList = gson.fromJson(data,new TypeToken<List<TrackSheet>>(){}.getType());
                            EventBus.getDefault().post(new GetPMustBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getMustList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // Failures are only logged; no event reaches subscribers.
                Log.e("huxia", "onFailure = "+e.toString());
            }
        });
    }

    // The returned list is filled asynchronously by a background thread (normal, HQ, SQ sizes).
    public List<String> getUrlSize(final Song song){
        // The list is returned at once, before any probe has run, so its size tells how many
        // probes have finished: 0 right after the call and 3 once all succeed.
        final List<String> list = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Index 0 is the play URL, 1 the HQ URL and 2 the SQ URL. add(i, ...) keeps that
                // order because the list holds exactly i entries when step i runs.
                for (int i = 0; i< 3; i++){
                    try {
                        String url = "";
                        if(i==0){
                            url = song.getPlayUrl();
                        }else if(i==1){
                            url = song.getUrlHq();
                        }else if(i==2){
                            url = song.getUrlSq();
                        }
                        // A missing URL is recorded as "0M" with no network call, which differs
                        // from the "0B" that formatFileSize gives for zero bytes.
                        if(TextUtils.isEmpty(url)){
                            list.add(i,"0M");
                        }else{
                            URL myUrl = new URL(url);
                            URLConnection conn = myUrl.openConnection();
                            // connect opens the connection so that getContentLength can read the
                            // Content-Length header; a length the server does not report comes
                            // back as -1.
                            conn.connect();
                            int file_size = conn.getContentLength();
                            list.add(i,formatFileSize(file_size));
                            Log.e("huxia", ">>>>>file_size"+formatFileSize(file_size));
                        }
                    } catch (Exception e) {
                        Log.e("huxia", ">>>>>Exception "+e.toString());
                        e.printStackTrace();
                        // Any failure ends the loop, so the list keeps only the sizes gathered
                        // before it. For example, if the HQ probe throws, the list holds one entry
                        // and the SQ URL is never tried.
                        break;
                    }
                }

            }
        }).start();

        return list;
    }

    /**
     * Scales a byte count to the largest unit it reaches and shows two decimals with the #.00
     * pattern. For example, 1536 becomes 1536/1024 = 1.5, shown as 1.50KB, and 3,500,000 is at
     * least 1048576 but below 1073741824, so it becomes 3.34MB.
     */
    public static String formatFileSize(int fileS) {
        DecimalFormat df=new DecimalFormat( "#.00");
        String fileSizeString= "" ;
        // Zero is handled first because the #.00 pattern would format 0 as ".00", with no digit
        // before the point.
        if (fileS== 0) {
            fileSizeString= "0B" ;
        } else if (fileS< 1024) {
            // Counts from 1 to 1023 get two zero decimals, such as 512.00B. Negative values, such
            // as the -1 from an unreported length, also land here and give -1.00B.
            fileSizeString=df.format((double ) fileS) + "B" ;
        } else if (fileS< 1048576) {
            fileSizeString=df.format((double ) fileS/1024) + "KB" ;
        } else if (fileS< 1073741824) {
            fileSizeString=df.format((double ) fileS/1048576) + "MB" ;
        } else {
            // An int can be at most 2147483647, so this branch gives at most 2.00GB.
            fileSizeString=df.format((double ) fileS/1073741824) + "GB" ;
        }
        return fileSizeString;
    }


    /**
     * Stores the recommended books in YuetingUtil.carBookRecomList on status 200 whatever the
     * device value, but posts GetCarBookRecomBean only for "car".
     */
    public void getBookRecomList(final String device){
        HttpRequestManager.getInstance().getBookRecomList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getBookRecomList onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        YuetingUtil.carBookRecomList = gson.fromJson(data,new TypeToken<List<BookHome>>(){}.getType());
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetCarBookRecomBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getBookRecomList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("huxia", "onFailure = "+e.toString());
            }
        });
    }

    /**
     * Loads the book home sections. Car results go to carBookList with GetCarBookBean, and others
     * go to bookHomeList with GetBookHomeBean; both are parsed as BookHomeBean lists.
     */
    public void getBookHomeList(final String device){
        HttpRequestManager.getInstance().getBookHomeList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getBookHomeList onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        if("car".equals(device)) {
                            YuetingUtil.carBookList = gson.fromJson(data,new TypeToken<List<BookHomeBean>>(){}.getType());
                            EventBus.getDefault().post(new GetCarBookBean());
                        }else{
                            YuetingUtil.bookHomeList = gson.fromJson(data,new TypeToken<List<BookHomeBean>>(){}.getType());
                            EventBus.getDefault().post(new GetBookHomeBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getBookHomeList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("huxia", "onFailure = "+e.toString());
            }
        });
    }

    /**
     * Fetches one page of books for groupId. Only non-car calls use the reply, and each reply
     * replaces bookHomeMoreList rather than appending to it as getAlbumInfo does, so a
     * GetPBookHomeMoreBean subscriber sees only the latest page and must add it to earlier pages
     * itself.
     */
    public void getBookMoreList(final String device,String groupId,int page,int size){
        HttpRequestManager.getInstance().getBookMoreList(SystemUtil.getDeviceId(context),groupId,page,size,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getBookMoreList onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        // For "car", the reply is parsed for its status but then dropped, with no
                        // state change and no event.
                        if(!"car".equals(device)) {
                            YuetingUtil.bookHomeMoreList = gson.fromJson(data,new TypeToken<List<BookHome>>(){}.getType());
                            EventBus.getDefault().post(new GetPBookHomeMoreBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getBookMoreList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("huxia", "onFailure = "+e.toString());
            }
        });
    }

}
