/*
 * Reacts on the main thread to EventBus result beans for search, search tips, song lists, radio
 * and song sheets. Search, tips and sheet results only pass a message code to the inherited
 * mHandler. Every other result copies the matching static list in YuetingUtil into the shared
 * YuetingUtil.songPlayList, sets curPosition to 0, and asks KugouSDK for the first song's music
 * info. No handler reads the bean it receives, so the source lists must already be filled when the
 * event is posted.
 */
package com.galrevan.autolink.yueting;

import android.util.Log;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarChildSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarSheetTrackBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetGuessLikeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetNewSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRadioSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSearchBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSearchTipsBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerSongBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {
    /**
     * Kept so a radio result can move its highlighted row; onGetRadioSongBean skips the update
     * while this is null.
     */
    private BelowDiantaiAdapter belowDiantaiAdapter;

    // ---------------------歌曲列表返回后

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSearchBean(GetSearchBean bean){
        Log.e("huxia", ">>>onGetSearchBean");
        // Search results are not copied into the play list here; the handler message 34 carries
        // the work on.
        mHandler.sendEmptyMessage(34);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSearchTipsBean(GetSearchTipsBean bean){
        Log.e("huxia", ">>>onGetSearchTipsBean");
        // Search tips follow the same route as search results, with message 35.
        mHandler.sendEmptyMessage(35);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNewSongBean(GetNewSongBean bean){
        Log.e("huxia", ">>>onGetNewSongBean");
        if(YuetingUtil.curLanguageType==1){
        }else if(YuetingUtil.curLanguageType==2){

        }else if(YuetingUtil.curLanguageType==3){
        }
        // Setting the index to 0 keeps curPosition in step with the song requested below, which is
        // always entry 0 of the rebuilt list.
        YuetingUtil.curPosition = 0;
        if(YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        // songPlayList takes the elements of songList into its own list object, so later clear or
        // add calls on songList do not change it.
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        // get(0) requires a non-empty source list; with three songs, the first is requested with
        // false and "car", and curPosition stays 0.
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGuessLikeBean(GetGuessLikeBean bean){
        Log.e("huxia", ">>>onGetGuessLikeBean");
        // Guess-like results rebuild the play list from songList in the same way as new songs.
        YuetingUtil.curPosition = 0;
        if(YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarRankBean(GetCarRankBean bean){
        Log.e("huxia", ">>>onGetCarRankBean");
        // Rank results also rebuild the play list from songList.
        YuetingUtil.curPosition = 0;
        if(YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerSongBean(GetSingerSongBean bean){
        Log.e("huxia", ">>>onGetSingerSongBean");
        YuetingUtil.curPosition = 0;
        if(YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        // Singer results use carSingerSongList, not songList.
        YuetingUtil.songPlayList.addAll(YuetingUtil.carSingerSongList);
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarChildSongBean(GetCarChildSongBean bean){
        Log.e("huxia", ">>>onGetCarChildSongBean");
        YuetingUtil.curPosition = 0;
        if(YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        // Child-song results use carChildSongList, not songList.
        YuetingUtil.songPlayList.addAll(YuetingUtil.carChildSongList);
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRadioSongBean(GetRadioSongBean bean){
        Log.e("huxia", ">>>onGetRadioSongBean");
        // Setting gifSourceType to "diantai" first means any code reading it while playback starts
        // sees radio as the source.
        YuetingUtil.gifSourceType = "diantai";
        if(belowDiantaiAdapter!=null){
            // Moves the adapter's clicked position to belowDiantaiPos so the highlighted station
            // matches the list about to play.
            belowDiantaiAdapter.setClickPos(YuetingUtil.belowDiantaiPos);
        }
        YuetingUtil.curPosition = 0;
        if(YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }
    /**
     * 歌单列表收到后,通知 Handler
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSheetBean(GetSheetBean bean){
        Log.e("huxia", ">>>onGetSheetBean");
        // Sheet results only signal the handler with message 23; no playback starts here.
        mHandler.sendEmptyMessage(23);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarSheetTrackBean(GetCarSheetTrackBean bean){
        Log.e("huxia", ">>>onGetCarSheetTrackBean");
        if("recommend".equals(YuetingUtil.gifSourceType) ||
                "homerecom".equals(YuetingUtil.gifSourceType)) {
        }else if("homemust".equals(YuetingUtil.gifSourceType)) {
        }
        //默认播放第一首
        YuetingUtil.curPosition = 0;
        if(YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

}
