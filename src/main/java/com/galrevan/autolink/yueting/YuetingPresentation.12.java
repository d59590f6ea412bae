/*
 * Drives the in-car music screen by keeping the play-mode icon in step with the chosen mode,
 * toggling playback, and running voice-driven song, radio and audiobook searches. The searches
 * call HttpRequestManager, parse the JSON reply, refill the matching shared play list in
 * YuetingUtil and then start playback through KugouSDK or YuetingUtil.playList. When nothing is
 * found, a spoken prompt and an on-screen text are given. EventBus handlers run on the main thread
 * when a page's data arrives, clear that page's timeout flag and forward a numeric message to the
 * inherited mHandler. Most state lives in YuetingUtil's static fields, so the searches overwrite
 * what the player and other pages read.
 */
package com.galrevan.autolink.yueting;

import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookDetail;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetAllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarHotSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCollectSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetHomeSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetKgRadioBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetMySheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRecomSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetTrackSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetCarChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetCarChildHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoCategoryBean;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayMode;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.bean.Track;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Music screen presentation: play mode, playback toggle, network callback,
 * voice search and event-bus handlers.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt{
    /**
     * Bound by ButterKnife, so it stays null until the view is bound; setPlaymode dereferences it
     * without a check.
     */
    @BindView(R2.id.img_mode_play)
    ImageView imgModePlay;

    /**
     * One flag per content page. Each is public so other code can set it, and the matching event
     * handler below clears it to false once that page's data event arrives.
     */
    public boolean isMySheetTimeOut = false;
    public boolean isCollectSheetTimeOut = false;
    public boolean isRankTimeOut = false;
    public boolean isSingerTimeOut = false;
    public boolean isVideoTimeOut = false;
    public boolean isChildrenTimeOut = false;
    public boolean isChildAlbumTimeOut = false;
    public boolean isBookTimeOut = false;
    public boolean isRecomTimeOut = false;
    public boolean isMustTimeOut = false;
    public boolean isDiantaiTimeOut = false;

    /**
     * Stores the mode, picks YuetingUtil.playMode and the themed icon from the mode modulo 3, then
     * posts SyncCarPlayMode so subscribers can resync. For example, mode 4 gives 4 % 3 = 1, which
     * selects "single" and the single-loop icon. A negative mode such as -1 gives -1 in Java, so
     * no branch runs and only the event is posted.
     */
    public void setPlaymode(int mode) {
        YuetingUtil.clickMode = mode;//0代表列表循环,1单曲循环,2随机播放
        if(YuetingUtil.clickMode % 3 == 0){
            YuetingUtil.playMode = "order";
            // The drawable id goes through PluginManager.transform so the icon can come from the
            // active skin rather than the built-in resource.
            imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));

        }else if(YuetingUtil.clickMode % 3 == 1){
            YuetingUtil.playMode = "single";
            imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));

        }else if(YuetingUtil.clickMode % 3 == 2){
            YuetingUtil.playMode = "random";
            imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));

        }
        // Posted after every call, even when no branch matched, so listeners always see the latest
        // clickMode.
        EventBus.getDefault().post(new SyncCarPlayMode());
    }

    /**
     * Toggles playback for the play button, taking one of three paths chosen by YuetingUtil flags.
     */
    public void pauseOrPlay() {
        Log.e("YtDebug", ">>>pauseOrPlay "+YuetingUtil.isFirstPlay+">>>"+YuetingUtil.isUserPaused+">>>"+YuetingUtil.isFromZero);
        // Does nothing while the audio channel is held by the microphone, so a tap cannot start
        // music over voice input.
        if(AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic){
            return;
        }
        //第一次播歌时
        if(YuetingUtil.isFirstPlay){
            // On the very first play, nothing has been loaded yet, so playback starts by
            // requesting info for the head of songPlayList rather than toggling.
            KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));

        }else {
            if(AudioManager.getInstance() == null){
                return;
            }
            // The player state is read before the toggle, so isUserPaused is set only when this
            // tap is the one that pauses.
            boolean isPlaying = AudioManager.getInstance().isPlaying();
            if(isPlaying){
                YuetingUtil.isUserPaused = true;
            }
            // When isFromZero is set, the list is reloaded from YuetingUtil.curPosition using the
            // page recorded in fromPageToPlayer instead of resuming the current track.
            if(YuetingUtil.isFromZero){
                YuetingUtil.playList(false,YuetingUtil.fromPageToPlayer,YuetingUtil.curPosition);
            }else{
                // Inherited toggle used for an ordinary pause or resume.
                playOrPause();
            }

        }

    }

    /**
     * Only logs the change. A value of -1 is treated as no network and anything else as connected;
     * no playback or request state changes here.
     */
    @Override
    public void onNetChange(int netMobile) {
        Logcat.e("YtDebug",">>>onNetChange "+netMobile);
        if(netMobile == -1){
            Log.e("YtDebug", "无网");
        }else {
            Log.e("YtDebug", "有网");

        }

    }

    /**
     * Voice search for songs. It asks for page 1 with 10 results for this device and, on a hit,
     * replaces the song play list and starts playing its first entry.
     */
    public void searchSong(String txtSearch){
        String deviceId = SystemUtil.getDeviceId(context);
        HttpRequestManager.getInstance().getSearchList(deviceId,txtSearch,1,10,new HttpRequestManager.HttpCallBack<String>() {

            // A new SongBean is created with each callback object, so every search gets its own
            // holder for the parsed list.
            final SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String response) {
                Log.e("YtDebug", "getSearchList onSuccess = " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int statusCode = jsonObject.getInt("statusCode");
                    // getString throws when errorMsg or data is missing. The catch below then
                    // swallows it, so a malformed reply gives no voice prompt.
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("YtDebug", "statusCode = " + statusCode);
                    Log.e("YtDebug", "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    // Only statusCode 200 is parsed; any other code is answered with the same
                    // not-found prompt as an empty result.
                    if(statusCode == 200){
                        songBean.setCode(0);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(dataStr,
                                new TypeToken<List<Song>>() {
                                }.getType());
                        Logcat.e("YtDebug","searchSong list.size = "+list.size());
                        // An empty result is spoken and also shown on the voice view, so the user
                        // gets both audio and visual feedback.
                        if (list.size() == 0) {
                            VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                        } else {
                            // sourceType 5 is the value all three search paths here use for search
                            // results. searchBook writes the same value, so the player cannot tell
                            // the two apart by this field.
                            YuetingUtil.sourceType = 5;
                            songBean.setSongList(list);
                            // songList refers to the parsed list, while songPlayList keeps its own
                            // list object and has its contents replaced, so code holding
                            // songPlayList sees the new songs.
                            YuetingUtil.songList = songBean.getSongList();
                            YuetingUtil.curPosition = 0;
                            if (YuetingUtil.songPlayList != null) {
                                YuetingUtil.songPlayList.clear();
                            }
                            YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                            YuetingUtil.gifSourceType = "car_normal";
                            // Playback starts from index 0, matching curPosition reset above.
                            KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
                        }
                    }else {
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                        PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                    }
                }catch (Exception e){
                    Log.e("YtDebug", "getSearchList JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("YtDebug", "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * Voice search for radio tracks. Unlike the song and book searches, it sends no device id or
     * paging, and a hit goes straight to YuetingUtil.playList in radio mode.
     */
    public void searchRadio(String str){
        HttpRequestManager.getInstance().radioSearch(str, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                Logcat.e("YtDebug","searchRadio onSuccess = "+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Logcat.e("YtDebug", "statusCode = " + statusCode);
                    Logcat.e("YtDebug", "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<Track> list = gson.fromJson(dataStr,
                                new TypeToken<List<Track>>() {
                                }.getType());
                        if (list.size() == 0) {
                            VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                        }else {
                            // The track list is cleared and refilled in place rather than
                            // replaced, so other holders of trackPlayList see the results.
                            YuetingUtil.trackPlayList.clear();
                            YuetingUtil.trackPlayList.addAll(list);
                            // The true flag and the "radio" page name select the track list, and
                            // playback starts at index 0.
                            YuetingUtil.playList(true, "radio",0);
                        }
                    }else {
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                        PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                    }
                }catch (Exception e){
                    Logcat.e("YtDebug", "requestTagList JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                Logcat.e("YtDebug","onFailure = "+throwable.toString());
            }
        });
    }

    /**
     * Voice search for audiobooks. It asks for page 1 with 50 results and, on a hit, points the
     * shared book state at the first result's book before requesting its audio.
     */
    public void searchBook(String txtSearch){
        String deviceId = SystemUtil.getDeviceId(context);
        HttpRequestManager.getInstance().getBookSearchList(deviceId,txtSearch,1,50,new HttpRequestManager.HttpCallBack<String>() {

            final SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String response) {
                Log.e("YtDebug", "searchBook getSearchList onSuccess = " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("YtDebug", "statusCode = " + statusCode);
                    Log.e("YtDebug", "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    if(statusCode == 200){
                        songBean.setCode(0);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(dataStr,
                                new TypeToken<List<Song>>() {
                                }.getType());
                        Logcat.e("YtDebug","searchBook list.size = "+list.size());
                        if (list.size() == 0) {
                            VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                        } else {
                            // Also overwrites sourceType and songList with book results, the same
                            // fields searchSong sets.
                            YuetingUtil.sourceType = 5;
                            songBean.setSongList(list);
                            YuetingUtil.songList = songBean.getSongList();
                            YuetingUtil.curPosition = 0;
                            if (YuetingUtil.bookPlayList != null) {
                                YuetingUtil.bookPlayList.clear();
                            }
                            YuetingUtil.bookPlayList.addAll(YuetingUtil.songList);
                            YuetingUtil.gifSourceType = "car_normal";
                            // BookDetail and BookHome are built from the first result's bookId and
                            // cpId alone, so later paging and detail loads refer to that book.
                            BookDetail bookDetail = new BookDetail();
                            bookDetail.setId(list.get(0).getBookId());
                            bookDetail.setCpId(list.get(0).getCpId());
                            YuetingUtil.playBookDetail = bookDetail;
                            // Both page counters are reset to 1 so loading more chapters starts
                            // from the first page of the new book.
                            YuetingUtil.playingBookDetailPage = 1;
                            YuetingUtil.playingBookPageLoadMore = 1;
                            BookHome bookHome = new BookHome();
                            bookHome.setId(list.get(0).getBookId());
                            bookHome.setCpId(list.get(0).getCpId());
                            YuetingUtil.playingBookHome = bookHome;
                            // The first flag is true here while searchSong passes false, and the
                            // trailing false is a further option of requestBookInfo whose meaning
                            // is not shown.
                            KugouSDK.getInstance().requestBookInfo(true, "car", YuetingUtil.bookPlayList.get(0),false);
                        }
                    }else {
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                        PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                    }
                }catch (Exception e){
                    Log.e("YtDebug", "getSearchList JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("YtDebug", "onFailure = " + throwable.toString());
            }
        });
    }

    //接受event start
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetHomeSheetBean(GetHomeSheetBean bean){
        // Carries no timeout flag. It only forwards message 5 and, like the other handlers without
        // a null check, assumes mHandler exists.
        Log.e("YtDebug",">>>onGetHomeSheetBean");
        mHandler.sendEmptyMessage(5);
    }


    /**
     * Each handler below runs on the main thread via EventBus, ignores the bean's content and
     * forwards a fixed message code. This one clears the recommended-list timeout and sends 23.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTrackSheetBean(GetTrackSheetBean bean){
        Log.e("YtDebug",">>>onGetTrackSheetBean");
        isRecomTimeOut = false;
        mHandler.sendEmptyMessage(23);
    }

    /**
     * Clears the rank timeout and forwards 24.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRankBean(GetRankBean bean){
        Log.e("YtDebug",">>>onGetRankBean");
        isRankTimeOut = false;
        mHandler.sendEmptyMessage(24);
    }

    /**
     * No flag to clear; forwards 25.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarHotSheetBean(GetCarHotSheetBean bean){
        Log.e("YtDebug",">>>onGetCarHotSheetBean");
        mHandler.sendEmptyMessage(25);
    }

    /**
     * Clears isMustTimeOut, so this all-sheets event is the one tied to that flag, and forwards
     * 26.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAllSheetBean(GetAllSheetBean bean){
        Log.e("YtDebug",">>>onGetAllSheetBean");
        isMustTimeOut = false;
        mHandler.sendEmptyMessage(26);
    }

    /**
     * From here on, most handlers check mHandler for null before sending, so an event arriving
     * without a handler is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMySheetBean(GetMySheetBean bean){
        // Clears the my-sheet timeout and forwards 28.
        Log.e("YtDebug",">>>onGetMySheetBean");
        isMySheetTimeOut = false;
        if(mHandler != null) {
            mHandler.sendEmptyMessage(28);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCollectSheetBean(GetCollectSheetBean bean){
        // Clears the collected-sheet timeout and forwards 29.
        Log.e("YtDebug",">>>onGetCollectSheetBean");
        isCollectSheetTimeOut = false;
        if(mHandler != null) {
            mHandler.sendEmptyMessage(29);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerCategory(GetSingerCategory bean){
        // The singer-category event, not the singer list, is the one that clears isSingerTimeOut.
        // The code sent is 30.
        Log.e("YtDebug",">>>onGetSingerCategory");
        isSingerTimeOut = false;
        if(mHandler != null) {
            mHandler.sendEmptyMessage(30);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetVideoCategoryBean(GetVideoCategoryBean bean){
        // The category event clears isVideoTimeOut and sends 42, while the video list event below
        // sends 43 without touching the flag.
        Log.e("YtDebug",">>>onGetVideoCategoryBean");
        isVideoTimeOut = false;
        if(mHandler != null) {
            mHandler.sendEmptyMessage(42);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarChildHomeBean(GetCarChildHomeBean bean){
        // Clears the children-home timeout and forwards 44.
        Log.e("YtDebug",">>>onGetCarChildHomeBean");
        isChildrenTimeOut = false;
        if(mHandler != null) {
            mHandler.sendEmptyMessage(44);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarChildAlbumBean(GetCarChildAlbumBean bean){
        // Clears the child-album timeout and forwards 45.
        Log.e("YtDebug",">>>onGetCarChildAlbumBean");
        isChildAlbumTimeOut = false;
        if(mHandler != null) {
            mHandler.sendEmptyMessage(45);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookBean(GetCarBookBean bean){
        // Clears the book timeout and forwards 37.
        Log.e("YtDebug",">>>onGetCarBookBean");
        isBookTimeOut = false;
        if(mHandler != null) {
            mHandler.sendEmptyMessage(37);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerBean(GetSingerBean bean){
        // Sends 31 only; no timeout flag is tied to the singer list.
        Log.e("YtDebug",">>>onGetSingerBean");
        if(mHandler != null) {
            mHandler.sendEmptyMessage(31);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetVideoBean(GetVideoBean bean){
        // Sends 43 only; the video flag was already cleared by the category event.
        Log.e("YtDebug",">>>onGetVideoBean");
        if(mHandler != null) {
            mHandler.sendEmptyMessage(43);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetKgRadioBean(GetKgRadioBean bean){
        // The radio event clears isDiantaiTimeOut and forwards 32.
        Log.e("YtDebug",">>>onGetKgRadioBean");
        isDiantaiTimeOut = false;
        if(mHandler != null) {
            mHandler.sendEmptyMessage(32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRecomSheetBean(GetRecomSheetBean bean){
        // Sends 33 without a null check or flag. Recommended-sheet timeouts are cleared by
        // onGetTrackSheetBean, not here.
        Log.e("YtDebug",">>>onGetRecomSheetBean");
        mHandler.sendEmptyMessage(33);
    }

    //接受event end
}
