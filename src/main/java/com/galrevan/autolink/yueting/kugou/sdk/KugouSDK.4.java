/*
 * Wraps the HttpRequestManager calls for book chapter urls, own and collected sheet lists, sheet
 * songs and collect or remove actions. Each public method sends one request tagged with the device
 * id from SystemUtil and returns at once. The reply is handled in an anonymous callback. It parses
 * a JSON envelope with statusCode, errorMsg and data, and treats only statusCode 200 as success.
 * On success it stores parsed lists in static YuetingUtil fields, which subscribers read after an
 * event arrives through the default EventBus. The device argument picks the event type: "car" gets
 * the plain event, any other value gets the P-prefixed one.
 */
package com.galrevan.autolink.yueting.kugou.sdk;

import android.content.Context;
import android.util.Log;
import com.galrevan.autolink.yueting.bean.GetSongBean;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.bean.GetPSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookCollectBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCollectSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCollectSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetKgCollectResultBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetMySheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPCollectSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPKgCollectResultBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPMySheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheetBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.bean.SongInfoBean;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/*
 * Request methods for the Kugou SDK: book info, sheet and song lists, and
 * collect/delete actions, each of which posts its result on the event bus.
 */
public class KugouSDK {

    /**
     * Passed to SystemUtil.getDeviceId by every request and by the progress commit in
     * requestBookInfo, so it must be usable before any method here runs.
     */
    private Context context;
    // request the play urls of a book chapter and start playing it on the car
    public void requestBookInfo(boolean isSkip, final String device, final Song song, final boolean isSeekTo) {
        // Records the chapter id in shared state before the request is sent, so it already names
        // the requested chapter while the reply is pending, and stays changed even if the request
        // fails.
        YuetingUtil.curMusicInfoID = song.getId();
        // The server is addressed with the device id, not the device argument; device only tags
        // the result bean and decides below whether playback starts.
        HttpRequestManager.getInstance().getBookSongUrl(SystemUtil.getDeviceId(context), song, new HttpRequestManager.HttpCallBack<String>() {
            // One bean per request, owned by this callback; its code, device and skip flag are
            // filled only on a 200 reply.
            final SongInfoBean songInfoBean = new SongInfoBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia", "requestBookInfo onSuccess = " + o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    // statusCode, errorMsg and data are read with getInt and getString, which
                    // throw when a key is missing, even on a failure reply, so such a reply ends
                    // in the catch below and posts nothing.
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");
                    // Any status other than 200 falls through silently here, unlike the sheet list
                    // requests, which still post their event with code 1.
                    if(statusCode == 200){
                        songInfoBean.setCode(0);
                        songInfoBean.setDevice(device);
                        songInfoBean.setSkip(isSkip);
                        JSONObject json = new JSONObject(data);
                        // optString and optInt yield an empty string or 0 for absent keys, so the
                        // parse does not abort; for example a data object holding only url leaves
                        // tryUrl empty and tryBegin and tryEnd at 0.
                        String url = json.optString("url");
                        String tryUrl = json.optString("tryUrl");
                        int tryBegin = json.optInt("tryBegin");
                        int tryEnd = json.optInt("tryEnd");
                        String urlHq = json.optString("urlHq");
                        String urlSq = json.optString("urlSq");
                        String size = json.optString("size");
                        String urlHqSize = json.optString("urlHqSize");
                        String urlSqSize = json.optString("urlSqSize");
                        Log.e("huxia", "------------------------------");
                        Log.e("huxia", "url==>" + url);
                        Log.e("huxia", "tryUrl==>" + tryUrl);
                        Log.e("huxia", "urlHq==>" + urlHq);
                        Log.e("huxia", "urlSq==>" + urlSq);
                        Log.e("huxia", "size==>" + size);
                        Log.e("huxia", "urlHqSize==>" + urlHqSize);
                        Log.e("huxia", "urlSqSize==>" + urlSqSize);
                        Log.e("huxia", "------------------------------");
                        // The Song passed in is changed in place, so every caller holding the same
                        // instance sees the new urls and sizes.
                        song.setPlayUrl(url);
                        song.setTryUrl(tryUrl);
                        song.setTryBegin(tryBegin);
                        song.setTryEnd(tryEnd);
                        song.setUrlHq(urlHq);
                        song.setUrlSq(urlSq);
                        song.setSize(size);
                        song.setUrlHqSize(urlHqSize);
                        song.setUrlSqSize(urlSqSize);
                        Log.e("huxia", "url==>" + song.getPlayUrl());
                        songInfoBean.setSong(song);
                        String device1 = songInfoBean.getDevice();
                        // The just filled song becomes YuetingUtil.curSong, which both checks
                        // below read.
                        YuetingUtil.curSong = songInfoBean.getSong();
                        // report the progress of the previous book chapter
                        if(YuetingUtil.curSong != null){
                            // The commit is skipped on the first play and unless the player was
                            // opened from the book page; the device picks the pair sent,
                            // carProgress with carDuration for "car", curProgress with duration
                            // for "phone", and any other device commits nothing.
                            if(!YuetingUtil.isFirstPlay) {
                                String nowPage = YuetingUtil.fromPageToPlayer;
                                if("book".equals(nowPage)) {
                                    if("car".equals(device1)){
                                        KugouSDK.getInstance().playBookCommit(YuetingUtil.curSong, KugouSDK.this.getLastSourceType(), YuetingUtil.carProgress,
                                                YuetingUtil.lvt, YuetingUtil.carDuration,
                                                SystemUtil.getDeviceId(KugouSDK.this.context));
                                    }else if("phone".equals(device1)){
                                        KugouSDK.getInstance().playBookCommit(YuetingUtil.curSong, KugouSDK.this.getLastSourceType(), YuetingUtil.curProgress,
                                                YuetingUtil.lvt, YuetingUtil.duration,
                                                SystemUtil.getDeviceId(KugouSDK.this.context));
                                    }
                                }
                            }
                        }
                        // Playback is started only for "car"; a phone request still updates the
                        // song and may commit progress but never calls playList. isSeekTo chooses
                        // seekPlayList over playList. Both get the "book" list and curPositionB,
                        // which must already index the requested chapter.
                        if(YuetingUtil.curSong != null){
                            Log.e("huxia","YuetingUtil.curSong != null "+YuetingUtil.curPositionB);
                            if("car".equals(device1)) {
                                if(isSeekTo){
                                    YuetingUtil.seekPlayList(songInfoBean.isSkip(),"book",YuetingUtil.curPositionB);
                                }else{
                                    // This lookup only feeds the log, but an out-of-range
                                    // curPositionB throws here, lands in the catch and skips
                                    // playList as well.
                                    Log.e("huxia","book playList "+YuetingUtil.bookPlayList.get(YuetingUtil.curPositionB).getTitle());
                                    YuetingUtil.playList(songInfoBean.isSkip(),"book",YuetingUtil.curPositionB);
                                }
                            }
                        }else{
                            // GetUrlError is posted only on this path, a 200 reply after which
                            // curSong is null.
                            Log.e("huxia","curSong == null");
                            EventBus.getDefault().post(new GetUrlError());
                        }
                    }
                } catch (Exception e) {
                    // Parse errors and exceptions thrown by the commit or playback calls all end
                    // here without any event.
                    Log.e("huxia", "requestBookInfo JSONException " + e.toString());
                    e.printStackTrace();
                }
            }
            // A failed request posts nothing, leaving listeners waiting and YuetingUtil as it was,
            // apart from curMusicInfoID set before sending.
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    // lyrics request, does nothing
    public void requestLrc(String device, final Song song) {
    }

    //获取歌单列表
    public void getMySheetList(final String device) {
        // On a 200 reply YuetingUtil.mySheetList is replaced; on any other status the list is
        // untouched but the same event type is still posted, with the failure code kept only in
        // the local bean, so subscribers cannot tell the cases apart by the event.
        HttpRequestManager.getInstance().getMySheetList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {
            TrackSheetBean trackSheetBean = new TrackSheetBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getMySheetList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        trackSheetBean.setCode(0);
                        trackSheetBean.setDevice(device);
                        Gson gson = new Gson();
                        // Gson builds a List of TrackSheet from the data text through the
                        // TypeToken; a data value of JSON null gives a null list, which the check
                        // below lets through.
                        List<TrackSheet> trackSheetList = gson.fromJson(data, new TypeToken<List<TrackSheet>>(){}.getType());
                        trackSheetBean.setList(trackSheetList);

                        // The static field and the bean share one list, so the removals below
                        // change both.
                        YuetingUtil.mySheetList = trackSheetBean.getList();
                        if(YuetingUtil.mySheetList != null && YuetingUtil.mySheetList.size() > 0){
                            // Drops any sheet named with the same fixed title that getCollectList
                            // puts on its tag, so that sheet does not appear among the user's own
                            // sheets.
                            for(int i=0;i<YuetingUtil.mySheetList.size();i++){
                                if("我喜欢".equals(YuetingUtil.mySheetList.get(i).getName())){
                                    YuetingUtil.mySheetList.remove(i);
                                }
                            }
                        }
                        // The events carry no arguments; subscribers read YuetingUtil.mySheetList,
                        // "car" getting GetMySheetBean and any other device GetPMySheetBean.
                        if("car".equals(trackSheetBean.getDevice())){
                            EventBus.getDefault().post(new GetMySheetBean());
                        }else{
                            EventBus.getDefault().post(new GetPMySheetBean());
                        }
                    }else{
                        trackSheetBean.setCode(1);
                        trackSheetBean.setDevice(device);
                        if("car".equals(trackSheetBean.getDevice())){
                            EventBus.getDefault().post(new GetMySheetBean());
                        }else{
                            EventBus.getDefault().post(new GetPMySheetBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","getMySheetList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }
    //获取歌曲
    public void getMySongList(final String device, final TrackSheet trackSheet, int page, int pageSize) {
        // Fetches one page of a sheet's songs, with page and pageSize passed through unchanged;
        // YuetingUtil.songList is replaced by that page, not appended to, so loading page 2 drops
        // page 1.
        HttpRequestManager.getInstance().
                getMySongList(SystemUtil.getDeviceId(context),trackSheet,page,pageSize,new HttpRequestManager.HttpCallBack<String>() {
            SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getMySongList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        // The type and sheet are stored on the bean so the phone branch can send
                        // them in its event.
                        songBean.setType("songsquare");
                        songBean.setTrackSheet(trackSheet);
                        Gson gson = new Gson();
                        List<Song> songList = gson.fromJson(data, new TypeToken<List<Song>>(){}.getType());
                        songBean.setSongList(songList);
                        YuetingUtil.songList = songBean.getSongList();
                        if("car".equals(songBean.getDevice())){
                            // Only the car branch builds a Tag titled with the sheet name and
                            // sends it in GetSongBean; a status other than 200 posts nothing for
                            // either device.
                            Tag tag = new Tag();
                            tag.setTitle(trackSheet.getName());
                            songBean.setTag(tag);
                            EventBus.getDefault().post(new GetSongBean(songBean.getTag()));
                        }else{
                            EventBus.getDefault().post(new GetPSongBean(songBean.getType(),songBean.getTrackSheet()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","getMySongList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //获取收藏歌单列表
    public void getCollectSheetList(final String device) {
        // Same flow as getMySheetList, but the result goes to YuetingUtil.collectSheetList with no
        // name filter, and the failure branch again posts the same events with code 1.
        HttpRequestManager.getInstance().getCollectSheetList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {
            TrackSheetBean trackSheetBean = new TrackSheetBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getCollectSheetList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        trackSheetBean.setCode(0);
                        trackSheetBean.setDevice(device);
                        Gson gson = new Gson();
                        List<TrackSheet> trackSheetList = gson.fromJson(data, new TypeToken<List<TrackSheet>>(){}.getType());
                        trackSheetBean.setList(trackSheetList);
                        YuetingUtil.collectSheetList = trackSheetBean.getList();
                        if("car".equals(trackSheetBean.getDevice())){
                            EventBus.getDefault().post(new GetCollectSheetBean());
                        }else{
                            EventBus.getDefault().post(new GetPCollectSheetBean());
                        }
                    } else{
                        trackSheetBean.setCode(1);
                        trackSheetBean.setDevice(device);
                        if("car".equals(trackSheetBean.getDevice())){
                            EventBus.getDefault().post(new GetCollectSheetBean());
                        }else{
                            EventBus.getDefault().post(new GetPCollectSheetBean());
                        }
                    }

                } catch (Exception e) {
                    Log.e("huxia","getCollectSheetList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //获取收藏歌曲列表
    public void getCollectList(final String device,int page,int pageSize) {
        // Stores the collected songs in YuetingUtil.collectSongList on a 200 reply for every
        // device, but only "car" is ever sent GetCollectSongBean, on success and failure alike.
        HttpRequestManager.getInstance().
                getCollectList(SystemUtil.getDeviceId(context),page,pageSize,new HttpRequestManager.HttpCallBack<String>() {
            SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getCollectList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        Gson gson = new Gson();
                        List<Song> songList = gson.fromJson(data, new TypeToken<List<Song>>(){}.getType());
                        songBean.setSongList(songList);
                        // The tag with the fixed title stays on the local bean; the posted event
                        // gets no arguments.
                        Tag tag = new Tag();
                        tag.setTitle("我喜欢");
                        songBean.setTag(tag);
                        YuetingUtil.collectSongList = songBean.getSongList();
                        // size() throws when data parsed to null, which skips the post and ends in
                        // the catch.
                        Log.e("huxia","size==>"+YuetingUtil.collectSongList.size());
                        if("car".equals(songBean.getDevice())){
                            EventBus.getDefault().post(new GetCollectSongBean());
                        }
                    }else{
                        songBean.setCode(1);
                        songBean.setDevice(device);
                        if("car".equals(songBean.getDevice())) {
                            EventBus.getDefault().post(new GetCollectSongBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","getCollectList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //获取收藏书籍列表
    public void getBookCollectList(final String device) {
        // Needs no wrapper bean: the parsed BookHome list goes straight into
        // YuetingUtil.bookCollectList, and only "car" receives GetBookCollectBean, posted for both
        // success and failure status.
        HttpRequestManager.getInstance().
                getBookCollectList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getBookCollectList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<BookHome> bookcollectionList = gson.fromJson(data, new TypeToken<List<BookHome>>(){}.getType());
                        YuetingUtil.bookCollectList = bookcollectionList;
                        Log.e("huxia","size==>"+YuetingUtil.bookCollectList.size());
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetBookCollectBean());
                        }
                    }else{
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetBookCollectBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","getBookCollectList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //歌单收藏
    public void collectSongList(final String device,final TrackSheet trackSheet) {
        // Result events carry the target "sheet", the action "add", a success flag and the raw
        // data text, which is empty on failure; "car" gets GetKgCollectResultBean, any other
        // device GetPKgCollectResultBean.
        HttpRequestManager.getInstance().
                collectSongList(SystemUtil.getDeviceId(context),trackSheet,new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","collectSongList  onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    // Read with optString, so a 200 reply without data still posts success with an
                    // empty string instead of ending in the catch.
                    String data = jsonObject.optString("data");
                    if(statusCode == 200){
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("sheet","add",true,data));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("sheet","add",true,data));
                        }
                    }else{
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("sheet","add",false,""));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("sheet","add",false,""));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","collectSongList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //删除歌单
    public void deleteSongList(final String device,final TrackSheet trackSheet) {
        // Same shape as collectSongList with action "remove"; data is read with getString, so a
        // reply lacking data throws before the status check and no result event is posted.
        HttpRequestManager.getInstance().
                deleteSongList(SystemUtil.getDeviceId(context),trackSheet,new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","deleteSongList  onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        if("car".equals(device)){
                            Log.e("xxy","发送c");
                            EventBus.getDefault().post(new GetKgCollectResultBean("sheet","remove",true,data));
                        }else{
                            Log.e("xxy","发送p");
                            EventBus.getDefault().post(new GetPKgCollectResultBean("sheet","remove",true,data));
                        }
                    }else{
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("sheet","remove",false,""));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("sheet","remove",false,""));
                        }

                    }
                } catch (Exception e) {
                    Log.e("huxia","deleteSongList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }


    //歌曲收藏
    public void collectSong(final String device, final Song song) {
        // Song counterpart of collectSongList: the result uses target "song" and action "add", and
        // data is again read with optString so a missing value gives an empty string.
        HttpRequestManager.getInstance().
                collectSong(SystemUtil.getDeviceId(context),song,new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","collectSong  onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.optString("data");
                    if(statusCode == 200){
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("song","add",true,data));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("song","add",true,data));
                        }
                    }else{
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("song","add",false,""));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("song","add",false,""));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","collectSong JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //歌曲取消收藏
    public void deleteSong(final String device, final Song song) {
        // Song removal; device and status map to four posts, car with 200 sends
        // GetKgCollectResultBean true with data, car otherwise false with "", and other devices
        // the same through GetPKgCollectResultBean.
        HttpRequestManager.getInstance().
                deleteSong(SystemUtil.getDeviceId(context),song,new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","deleteSong  onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    // getString here throws on a missing data key, so such a reply posts nothing.
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("song","remove",true,data));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("song","remove",true,data));
                        }
                    }else{
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("song","remove",false,""));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("song","remove",false,""));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","deleteSong JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

}
