/*
 * Shows the car-side play bar for the phone's music and audio-book content, driven by EventBus
 * events that arrive on the main thread. Most subscribers clear one of the public timeout flags
 * when their reply arrives and pass a numeric message code, sometimes carrying a payload, to the
 * inherited mHandler, which does the real UI work. Two events act directly: one rebuilds the
 * favorites sheet list, and one resets the whole play bar to an idle "无播放内容" state. skipPage then
 * chooses which layouts to hide based on the YuetingUtil navigation flags.
 */
package com.galrevan.autolink.yueting;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.bean.GetCarFavorSongBean;
import com.galrevan.autolink.yueting.bean.GetCarHistorySongBean;
import com.galrevan.autolink.yueting.bean.GetCarHistoryTrackBean;
import com.galrevan.autolink.yueting.bean.GetCarSheetBean;
import com.galrevan.autolink.yueting.bean.GetCarSheetSongBean;
import com.galrevan.autolink.yueting.bean.GetSongBean;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.autolink.yueting.bean.ResponsePlayInfo;
import com.galrevan.autolink.yueting.bean.SyncPhoneNoneInfo;
import com.galrevan.autolink.yueting.bean.SyncPhonePlayListData;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookCollectBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookHistoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCollectSongBean;
import com.galrevan.carauto.fragment.yt.player.bean.SyncBookFavorState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhoneBookFavorState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhoneFavorState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhonePlayMode;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhonePlayState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhoneSheetFavor;
import com.galrevan.yueting.bean.Sheet;
import com.galrevan.yueting.sdk.YuetingSDK;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {
    @BindView(R.id.img_cover)
    ImageView imgCover1;
    @BindView(R.id.tv_playbar_author)
    TextView tvPlaybarAuthor;
    @BindView(R.id.tv_playinfo)
    MarqueeTextView tvPlayInfo;
    @BindView(R.id.seekbar_home)
    MySeekBar seekbarHome;
    @BindView(R.id.img_pause)
    ImageView imgPause;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.layout_playlist)
    ConstraintLayout layoutPlaylist;
    @BindView(R.id.layout_play)
    ConstraintLayout layoutPlay;
    @BindView(R.id.rl_skip)
    ConstraintLayout rlSkip;
    /**
     * Public flags, readable by other code, that record whether a reply is still outstanding; each
     * is set false only by the subscriber for that reply. The song, guess-like and album flags
     * start true, while the favor, book-favor and book-history flags start false.
     */
    public boolean isSongTimeOut=true;
    public boolean isGuessLikeTimeOut=true;
    public boolean isFavorTimeOut=false;
    public boolean isBookFavorTimeOut=false;
    public boolean isBookHistoryTimeOut=false;
    public boolean isAlbumTimeOut=true;

    /**
     * The favorites sheets in display order: a synthetic "我喜欢" entry at index 0, followed by a
     * copy of YuetingUtil.sheetList; rebuilt on every GetCarSheetBean.
     */
    List<Sheet> favorSheetList=new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarHistoryTrackBean(GetCarHistoryTrackBean getCarHistoryTrackBean){
        Logcat.e("devtag",">>>onGetCarHistoryTrackBean");
        isAlbumTimeOut=false;
        // mHandler may not be set yet, or may already be gone, when an event arrives, so every
        // dispatch in this class is guarded the same way.
        if(mHandler!=null) {
            mHandler.sendEmptyMessage(14);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBookHistoryBean(GetBookHistoryBean getBookHistoryBean){
        Logcat.e("devtag",">>>onGetBookHistoryBean");
        isBookHistoryTimeOut=false;
        if(mHandler!=null) {
            mHandler.sendEmptyMessage(39);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSongBean(GetSongBean getSongBean){
        Logcat.e("devtag",">>>onGetSongBean");
        // The tag title chooses which flag the reply clears: "猜你喜欢" clears the guess-like flag,
        // "我喜欢" clears the favor flag, and any other title clears the general song flag. The tag
        // object itself goes to the handler as the payload, so the handler can tell which list
        // loaded.
        if("猜你喜欢".equals(getSongBean.getTag().getTitle())){
            isGuessLikeTimeOut=false;
        }else if ("我喜欢".equals(getSongBean.getTag().getTitle())){
            isFavorTimeOut=false;
        }else{
            isSongTimeOut=false;
        }
        Message message=new Message();
        message.what=6;
        message.obj=getSongBean.getTag();
        if (mHandler != null) {
            mHandler.sendMessage(message);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarSheetSongBean(GetCarSheetSongBean getCarSheetSongBean){
        Logcat.e("devtag",">>>onGetCarSheetSongBean");
        isSongTimeOut=false;
        // Assigns the reference, so songList and sheetSongList point to the same list object until
        // one of them is reassigned.
        YuetingUtil.songList=YuetingUtil.sheetSongList;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(17);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarHistorySongBean(GetCarHistorySongBean getCarHistorySongBean){
        Logcat.e("devtag",">>>onGetCarHistorySongBean");
        isSongTimeOut=false;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(12);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarFavorSongBean(GetCarFavorSongBean getCarFavorSongBean){
        Logcat.e("devtag",">>>onGetCarFavorSongBean");
        // Sends nothing to the handler. It only starts a sheet-list request for "car", so the
        // favorites UI changes only when that later reply arrives.
        YuetingSDK.getInstance().requestSheetList("car");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCollectSongBean(GetCollectSongBean getCollectSongBean){
        Log.e("devtag",">>>onGetCollectSongBean");
        isFavorTimeOut=false;
        if(mHandler!=null) {
            mHandler.sendEmptyMessage(27);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBookCollectBean(GetBookCollectBean getBookCollectBean){
        Log.e("devtag",">>>onGetBookCollectBean");
        isBookFavorTimeOut=false;
        if (mHandler!=null){
            mHandler.sendEmptyMessage(38);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarSheetBean(GetCarSheetBean getCarSheetBean){
        Logcat.e("devtag",">>>onGetCarSheetBean");
        Sheet sheet=new Sheet();
        sheet.setName("我喜欢");
        // The count of the synthetic entry is the current size of favorSongList, or 0 when that
        // list is null. For example, with 5 favorite songs and 3 sheets in sheetList,
        // favorSheetList ends as 4 entries, the first named "我喜欢" with count 5.
        if(YuetingUtil.favorSongList!=null) {
            sheet.setCount(YuetingUtil.favorSongList.size());
        }else{
            sheet.setCount(0);
        }
        if(favorSheetList==null){
            favorSheetList=new ArrayList<>();
        }
        if(favorSheetList!=null) {
            // Clearing first keeps repeated GetCarSheetBean events from stacking duplicate sheets.
            // Inserting at index 0 after addAll puts the synthetic entry ahead of the server
            // sheets.
            favorSheetList.clear();
            favorSheetList.addAll(YuetingUtil.sheetList);
            favorSheetList.add(0, sheet);
        }
        if(mHandler!=null) {
            mHandler.sendEmptyMessage(15);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePlayInfo(ResponsePlayInfo responsePlayInfo){
        Logcat.e("devtag",">>>onResponsePlayInfo");
        boolean isSkip=responsePlayInfo.isSkip();
         Message message=new Message();
         message.what=7;
        // The boolean is autoboxed into message.obj, so the handler must read it back as a
        // Boolean.
        message.obj=isSkip;
        if (mHandler != null) {
            mHandler.sendMessage(message);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPhonePlayState(SyncPhonePlayState syncPhonePlayState){
        Logcat.e("devtag",">>>onSyncPhonePlayState");
        // Does not go through mHandler; it toggles the local play state at once, whatever the
        // event contains.
        playOrPause();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPhonePlayMode(SyncPhonePlayMode syncPhonePlayMode){
        Logcat.e("devtag",">>>onSyncPhonePlayMode");
        if (mHandler != null) {
            mHandler.sendEmptyMessage(11);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPhoneNoneInfo(SyncPhoneNoneInfo syncPhoneNoneInfo){
        Logcat.e("devtag",">>>onSyncPhoneNoneInfo");
        // Stores the idle label in the shared YuetingUtil.curName as well as showing it, so other
        // code that reads curName sees the same text.
        YuetingUtil.curName = "无播放内容";
        tvPlayInfo.setText(YuetingUtil.curName);
        // For FM content the author line is hidden completely; for any other source, including a
        // null fromPageToPlayer, it shows "未知".
        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
            tvPlaybarAuthor.setVisibility(View.GONE);//隐藏作者
        }else{
            tvPlaybarAuthor.setText("未知");
            tvPlaybarAuthor.setVisibility(View.VISIBLE);
        }
        // The icons pass through PluginManager.transform so that the current skin's drawables are
        // used. The play, next, menu and skip controls are also made unclickable, so no command
        // can be sent while there is no content.
        imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_play_u));
        imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next_p));
        imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_list_p));
        imgPause.setClickable(false);
        rlNext.setClickable(false);
        rlMenu.setClickable(false);
        rlSkip.setClickable(false);
        if(AudioManager.getInstance()!=null){
            // Pauses only when audio is actually playing, so an already idle player is not sent a
            // pause.
            if (AudioManager.getInstance().isPlaying()) {
                AudioManager.getInstance().pause();
            }
        }
        seekbarHome.setVisibility(View.GONE);
        Log.e("devtag","9999");
        imgCover1.setVisibility(View.VISIBLE);
        imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
        // skipPage also calls canClickPlayBar(false) first, so the play bar is disabled both
        // before and after the layouts are hidden.
        skipPage();
        canClickPlayBar(false);
     }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPhoneFavorState(SyncPhoneFavorState syncPhoneFavorState){
        Logcat.e("devtag",">>>onSyncPhoneFavorState");
        Message message=new Message();
        message.what=16;
        message.obj=syncPhoneFavorState.isCollected();
        if (mHandler != null) {
            mHandler.sendMessage(message);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncBookFavorState(SyncBookFavorState syncBookFavorState){
        Logcat.e("devtag",">>>onSyncBookFavorState");
        Message message=new Message();
        // Sends only the code, with no payload, unlike the phone book-favor event, which carries
        // isCollected.
        message.what=49;
        if(mHandler!=null) {
            mHandler.sendMessage(message);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPhoneSheetFavor(SyncPhoneSheetFavor SyncPhoneSheetFavor){
        Logcat.e("devtag",">>>onSyncPhoneSheetFavor");
        Message message=new Message();
        message.what=48;
        if(mHandler!=null) {
            mHandler.sendMessage(message);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPhoneBookFavorState(SyncPhoneBookFavorState syncPhoneBookFavorState){
        Logcat.e("devtag",">>>onSyncPhoneBookFavorState");
         Message message=new Message();
         message.what=47;
         message.obj=syncPhoneBookFavorState.isCollected();
        if(mHandler!=null) {
            mHandler.sendMessage(message);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPhonePlayListData(SyncPhonePlayListData syncPhonePlayListData){
        Logcat.e("devtag",">>>onSyncPhonePlayListData");
         Message message=new Message();
         message.what=21;
        if(mHandler!=null) {
            mHandler.sendMessage(message);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUrlError(GetUrlError getUrlError){
        Logcat.e("devtag",">>>onGetUrlError");
        if(mHandler!=null) {
            mHandler.sendEmptyMessage(20);
        }
    }
    /**
     * Hides the play and playlist layouts, first leaving the current page if the player was opened
     * from the home list or home play entry. fromHomeList is checked before fromHomePlay, so when
     * both are set only fromHomeList is cleared on this call. Each flag is reset after
     * super.back(), so a later call falls through to the else branch unless the flag is set again.
     */
    private void skipPage() {
        canClickPlayBar(false);
        if(YuetingUtil.fromHomeList){
            Log.e("devtag","111111");
            super.back();
            YuetingUtil.fromHomeList=false;
            // Only the playlist layout is hidden on this path; layoutPlay keeps whatever
            // visibility it had.
            layoutPlaylist.setVisibility(View.GONE);
        }else if(YuetingUtil.fromHomePlay){
            Log.e("devtag","2222222");
            super.back();
            YuetingUtil.fromHomePlay=false;
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
        }else{
            Log.e("devtag","33333");
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
        }
    }
}
