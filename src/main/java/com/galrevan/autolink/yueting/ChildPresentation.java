/*
 * Runs a children's audio screen on a secondary display, covering catalogue browsing, album
 * drill-down, a play bar, a full play page and a pager of saved playlists. onCreate binds the
 * views, builds the grid adapters, asks the SDK for the home catalogue and restores the last track
 * and saved playlists from shared preferences. SDK results arrive as EventBus events on the main
 * thread; these post numbered messages to mHandler, which fills the grids, refreshes the play page
 * or shows the load-fail page. Player callbacks go from AudioManager through playerStateInterf to
 * uiHandler, which updates progress and icons and posts a shared MusicCarBean on EventBus. Most
 * playback state lives in static YuetingUtil fields shared with other screens, and the player code
 * here acts only while YuetingUtil.fromPageToPlayer is "child". A 10-second timer started by
 * generalTimeOut turns a missing response into the failure page.
 */
package com.galrevan.autolink.yueting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.firstscreen.navi.utils.NetUtil;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.ViewPagerAdapterC;
import com.galrevan.autolink.yueting.bean.DeletePlayListBean;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.autolink.yueting.bean.PlayerInfo;
import com.galrevan.autolink.yueting.bean.ResponsePlayInfo;
import com.galrevan.autolink.yueting.bean.SyncPlayLoading;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.NextClickUtil;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.CPlayListView;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.adapter.ChildAgeAdapter;
import com.galrevan.autolink.yueting2.adapter.ChildAlbumAdapter;
import com.galrevan.autolink.yueting2.adapter.ChildChineseAdapter;
import com.galrevan.autolink.yueting2.adapter.ChildClickAdapter;
import com.galrevan.autolink.yueting2.adapter.ChildDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.ChildEnglishAdapter;
import com.galrevan.autolink.yueting2.adapter.ChildLanguageAdapter;
import com.galrevan.autolink.yueting2.adapter.ChildScenceAdapter;
import com.galrevan.autolink.yueting2.adapter.ChildSelectedAdapter;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarChildSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildAlbum;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHome;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetCarChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetCarChildHomeBean;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyNetState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayComplete;
import com.galrevan.yueting.bean.Song;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {
    /**
     * Static handle to the live screen: init() sets it during onCreate and onDestroy clears it, so
     * getInstance() returns null before creation and after destruction.
     */
    private static ChildPresentation instance = null;

    /**
     * Message codes understood only by uiHandler's switch; their values just need to be distinct
     * from each other.
     */
    private static final int MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE = 0;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE = 2;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_UPDATE = 1;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_FAILED = 5;
    private static final int MESSAGE_MEDIA_PLAYER_START_LOADING = 3;
    private static final int MESSAGE_MEDIA_PLAYER_STOP_LOADING = 4;

    /**
     * ButterKnife injects the annotated views when ButterKnife.bind runs in onCreate. These fields
     * are null before that, so every method that touches a view must run after onCreate.
     */
    @BindView(6061)
    MyGridView gv_selected;
    @BindView(5701)
    ConstraintLayout cl_selected;
    @BindView(5647)
    ConstraintLayout cl_diantai;
    @BindView(6039)
    MyGridView gvDiantai;
    @BindView(5636)
    ConstraintLayout cl_chinese;
    @BindView(6043)
    MyGridView gv_chinese;
    @BindView(6048)
    MyGridView gv_english;
    @BindView(5650)
    ConstraintLayout cl_english;
    @BindView(5698)
    ConstraintLayout cl_second;
    @BindView(6032)
    GridView gv_age;
    @BindView(6058)
    GridView gv_scense;
    @BindView(6049)
    GridView gv_language;
    @BindView(7551)
    DHorizontalScrollView sv_child;
    @BindView(6056)
    GridView gv_recom;
    @BindView(5690)
    ConstraintLayout cl_recommend;
    @BindView(8079)
    TextView tv_second;
    @BindView(7748)
    TextView tv_album;
    @BindView(8066)
    TextView tv_recom;
    /**
     * "More" containers for the selected, Chinese and English rows. Message 200 makes them
     * clickable and shows their arrows only when the section has more than six entries.
     */
    @BindView(5673)
    ConstraintLayout cl_more_select;
    @BindView(5670)
    ConstraintLayout cl_more_chinese;
    @BindView(5672)
    ConstraintLayout cl_more_english;
    @BindView(6244)
    ImageView img_select_more;
    @BindView(6172)
    ImageView img_chinese_more;
    @BindView(6189)
    ImageView img_english_more;
    @BindView(5622)
    ConstraintLayout cl_album;
    @BindView(6033)
    GridView gv_album;
    /**
     * Grid adapters, created in initAdapter before any catalogue data arrives. Message 200 and the
     * card clicks later attach them to their grids with setAdapter.
     */
    private ChildEnglishAdapter childEnglishAdapter;
    private ChildChineseAdapter childChineseAdapter;
    private ChildDiantaiAdapter childDiantaiAdapter;
    private ChildSelectedAdapter childSelectedAdapter;
    private ChildClickAdapter childClickAdapter;
    private ChildAgeAdapter childAgeAdapter;
    private ChildScenceAdapter childScenceAdapter;
    private ChildLanguageAdapter childLanguageAdapter;
    private ChildAlbumAdapter childAlbumAdapter;
    /**
     * Catalogue sections, picked out of allList by their exact display name in message 200. A
     * section whose name never appears stays null, and the card clicks that check for null then do
     * nothing.
     */
    ChildHome hotList;
    ChildHome selestedList;
    ChildHome languagesList;
    ChildHome ageList;
    ChildHome sceneList;
    ChildHome guoxueList;
    ChildHome childrenList;
    ChildHome babyListenList;
    ChildHome babyHotList;
    ChildHome storyList;
    ChildHome diantaiList;
    ChildHome chineseList;
    ChildHome englishList;
    private static final String TAG = "tanlu";

    @BindView(7321)
    RelativeLayout rlUp;
    @BindView(6178)
    ImageView imgCover1;
    @BindView(7162)
    RelativeLayout rlGifLike;
    @BindView(6198)
    ImageView imgGifLike;
    @BindView(7261)
    RelativeLayout rlReturn;
    @BindView(6510)
    ConstraintLayout layoutLoading;
    @BindView(7939)
    TextView tvLoading;

    @BindView(6181)
    ImageView imgCoverPlay;
    @BindView(7992)
    MarqueeTextView tvNamePlay;
    @BindView(7769)
    TextView tvAuthorPlay;
    @BindView(7251)
    RelativeLayout rlProgress;
    @BindView(6227)
    ImageView imgPausePlay;
    @BindView(7226)
    RelativeLayout rlNext;
    @BindView(6225)
    ImageView imgNextPlay;
    @BindView(7293)
    ConstraintLayout rlSkip;
    @BindView(8041)
    MarqueeTextView tvPlayInfo;
    @BindView(6509)
    ConstraintLayout layoutLoadfail;
    @BindView(6528)
    ConstraintLayout layoutPlaylist;
    @BindView(8049)
    TextView tvPlaylistTitle;
    @BindView(7373)
    RecyclerView rvPlaylistChild;
    @BindView(6226)
    ImageView imgPause;
    @BindView(6224)
    ImageView imgNext;
    @BindView(7203)
    RelativeLayout rlMenu;
    @BindView(6215)
    ImageView imgMenu;
    @BindView(6526)
    ConstraintLayout layoutPlay;
    @BindView(6527)
    ConstraintLayout layoutPlayBar;
    @BindView(6523)
    ConstraintLayout layoutNonet;
    @BindView(6705)
    LinearLayout llSeekbar;
    @BindView(8107)
    TextView tvStart;
    @BindView(7447)
    SeekBar mySeekBar;
    @BindView(7854)
    TextView tvEnd;
    @BindView(6218)
    ImageView imgModePlay;
    @BindView(6216)
    ImageView imgMenuPlay;
    @BindView(6230)
    ImageView imgPrePlay;
    @BindView(6156)
    RelativeLayout imgBackground;
    @BindView(6157)
    RelativeLayout imgBackgroundDefault;
    @BindView(7448)
    MySeekBar seekbarHome;
    @BindView(6685)
    LinearLayout llMenu;
    @BindView(6666)
    LinearLayout mLlDots;
    @BindView(8313)
    ViewPager mPager;
    /**
     * One CPlayListView page per saved playlist. initViewPager rebuilds the list on every call,
     * and message 7 refreshes the page at curIndex.
     */
    private List<CPlayListView> mPagerList;
    @BindView(6256)
    Button imgVip;
    @BindView(8042)
    TextView tvPlaybarAuthor;
    private LayoutInflater inflater;
    /**
     * Tells the reload button which request to repeat: "child" repeats the home catalogue and
     * "album" repeats the album list for albumChild. generalTimeOut and setLoadingView set it.
     */
    private String type;
    public boolean isClickCity = false;
    /**
     * Cleared by onGetCarChildHomeBean when the home catalogue event arrives.
     */
    boolean isChildrenTimeOut = true;
    public boolean isSongTimeOut = true;
    public boolean isCategoryTimeOut = false;
    public boolean isTrackTimeOut = true;
    private boolean isLoadingData = false;
    /**
     * One mutable bean, reused for every EventBus post about playback. Status is set to 1 while
     * playing and to 2 when not playing or on failure, 3 on start of buffering and 4 in
     * sendMusicInfo. Because the same instance is posted every time, a subscriber that keeps a
     * reference sees later changes.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();
    /**
     * The pending request timeout. generalTimeOut disposes the previous one before creating a new
     * one, so at most one timer is live.
     */
    private Disposable generalDisposable;
    private Disposable areaDisposable;
    /**
     * Number of saved-playlist pages. initViewPager replaces this starting value with the saved
     * list count, and setDotLayout uses it to add the dots.
     */
    private int pageCount = 3;
    /**
     * Index of the selected pager page. It moves the dot highlight and chooses which page message
     * 7 refreshes; it must stay below the page count or getChildAt returns null.
     */
    private int curIndex = 0;
    /**
     * 音频播放监听
     */
    PlayerStateInterf playerStateInterf = new PlayerStateInterf() {
        @Override
        public void onFail(String id) {
            Logcat.e(TAG, "playerStateInterf>>>onFail");
        }

        @Override
        public void onLoading(String id, boolean first, boolean isLoading) {
            // A first buffering event always shows loading. Later re-buffering is reported only
            // while audio is actually playing, and a false isLoading posts STOP_LOADING.
            if (isLoading) {
                if (first) {
                    // A new track has started, so the completion flag is cleared and a later
                    // network-restored event (message 22) won't skip ahead again.
                    isCompeted = false;
                    // 开始缓冲，初次
                    uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                } else {
                    if (AudioManager.getInstance().getAudioMusic().isPlaying()) {
                        // 如果没有正在播放就不显示缓冲了
                        // 开始缓冲，再次
                        uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                    }
                }
            } else {
                // 取消缓冲
                uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_STOP_LOADING);
            }
        }

        @Override
        public void notifyState(String id, boolean isPlaying) {
            Logcat.e(TAG, "PlayerStateInterf>>>notifyState id = [" + id + "], isPlaying = [" + isPlaying + "], [" + Integer.toHexString(ChildPresentation.this.hashCode()) + "], [" + Integer.toHexString(hashCode()) + "]");

            // The id and isPlaying arguments are only logged. PLAY_UPDATE reads the live state
            // from AudioManager when it runs.
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE);
        }

        @Override
        public void notifyProgress(String id, int duration, int currentPosition) {
            // Throttles progress updates to one every 800 ms. Example: callbacks at 0, 300 and 900
            // ms after the last post send only the first and third. lastTime starts at 0, so the
            // very first callback always passes.
            long nowTime = System.currentTimeMillis();

            if (nowTime - lastTime < 800) {
                long dTime = (nowTime - lastTime);
                return;
            }
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE);
            // The timestamp is taken after posting, so the 800 ms window counts from the last
            // update that actually went through.
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void notifyComplete(String id) {
            // Completion is handled in uiHandler, which may advance to the next track and resets
            // the play icons.
            Logcat.e(TAG, "playerStateInterf>>>notifyComplete");
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE);
        }
    };
    /**
     * Slide-in and slide-out animations for the play page and playlist layers, loaded by
     * initAnimation.
     */
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * True once the home catalogue (message 200 with data) or an album (message 201) has been
     * shown. The "child" timeout and message 10 show the fail page only while it is false.
     */
    private boolean isSuccess = false;
    /**
     * Set by onGetCarChildAlbumBean and cleared before each album request. The "album" timeout and
     * message 202 test it.
     */
    private boolean isAlbumSuccess = false;
    /**
     * The entry last used for an album request, kept so the reload button can repeat
     * getChildAlbumList with the same argument.
     */
    private Child albumChild;
    /**
     * Title written to tv_album when album data arrives in message 201.
     */
    private String albumName;
    /**
     * Main-thread handler for results and timeouts. Codes: 7 refreshes track info, 9 shows
     * load-fail, 10 is the home timeout, 11 sets the mode icon, 18 and 19 hide layers, 20 reports
     * a URL error, 22 handles a network change, 51 shows loading, 200 fills the home catalogue,
     * 201 shows an album and 202 is the album timeout.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    boolean finish = (boolean) msg.obj;
                    // canClickPlayBar(false) stores the placeholder name 无播放内容 in curNameC, so
                    // seeing it here means there is no track and the bar is disabled instead of
                    // refreshed.
                    if ("无播放内容".equals(YuetingUtil.curNameC)) {
                        canClickPlayBar(false);


                    } else {
                        canClickPlayBar(true);
                        tvNamePlay.setText(YuetingUtil.curNameC);
                        if (TextUtils.isEmpty(YuetingUtil.curAuthorC)) {
                            tvAuthorPlay.setText("未知");

                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthorC);

                        }
                        tvPlayInfo.setText(YuetingUtil.curNameC);
                        tvPlaybarAuthor.setText(YuetingUtil.curAuthorC);
                        // The VIP badge and seek rules apply only while this screen owns playback.
                        // A track with isVipSong 1 stays seekable only when the account flag is
                        // also 1; otherwise a transparent thumb is shown and the bar is disabled.
                        // Values other than 0 or 1 leave the badge unchanged.
                        if ("child".equals(YuetingUtil.fromPageToPlayer)) {
                            if(YuetingUtil.isVipSong == 0){
                                imgVip.setVisibility(View.GONE);
                            }else if(YuetingUtil.isVipSong == 1){
                                imgVip.setVisibility(View.VISIBLE);
                            }
                            if(YuetingUtil.isVipSong == 1){
                                if(YuetingUtil.isKugouVip == 1){
                                    mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                            PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                                    mySeekBar.setEnabled(true);
                                }else{
                                    mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                            PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                                    mySeekBar.setEnabled(false);
                                }
                            }else{
                                mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                        PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                                mySeekBar.setEnabled(true);
                            }
                        }
                        // Refreshes the visible playlist page so it marks the new track. The
                        // bounds check guards against curIndex pointing past a pager rebuilt with
                        // fewer pages.
                        if (mPagerList != null && mPagerList.size() > 0) {
                            if (curIndex < mPagerList.size() && mPagerList.get(curIndex) != null) {
                                mPagerList.get(curIndex).updateList();
                            }
                        }
                        // 更新专辑封面
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlC)) {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));

                        } else {
                            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlC).into(imgCoverPlay);
                        }
                        // 更新模糊背景
                        Glide.with(context.getApplicationContext())
                                .load(YuetingUtil.curPicUrlC)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35)))
                                .into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                                    @Override
                                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                        drawable.getCurrent().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                                        imgBackground.setBackgroundDrawable(drawable.getCurrent());
                                    }
                                });
                        Log.e(TAG, ">>>>curPicUrlC==>" + YuetingUtil.curPicUrlC);

                        // 更新封面图片
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlC)) {
                            imgCover1.setVisibility(View.VISIBLE);
                            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));

                        } else {
                            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlC).into(new ViewTarget<ImageView, Drawable>(imgCover1) {

                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                    imgCover1.setImageDrawable(resource);
                                    imgCover1.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                        // 初始化进度条、进度值
                        initSeekBar();
                    }

                    break;
                // Codes 18 and 19 hide the play page and the playlist layer without animation.
                case 18:
                    layoutPlay.setVisibility(View.GONE);
                    break;
                case 19:
                    layoutPlaylist.setVisibility(View.GONE);
                    break;
                // Code 9 forces the failure page and drops the loading overlay.
                case 9:
                    layoutLoadfail.setVisibility(View.VISIBLE);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Sorts the flattened catalogue into sections by exact name match. If two entries
                // share a name the later one wins. If allList is empty the home rows keep their
                // current state, isSuccess stays false, and only the loading overlay is hidden.
                case 200:
                    if(allList != null && allList.size() > 0){
                        isSuccess = true;
                        for (int i = 0; i < allList.size(); i++) {
                            if(allList.get(i).getName().equals("热门儿歌")){
                                hotList = allList.get(i);
                            } else if(allList.get(i).getName().equals("小编精选")){
                                selestedList = allList.get(i);
                            }else if(allList.get(i).getName().equals("场景")){
                                sceneList = allList.get(i);
                            }else if(allList.get(i).getName().equals("语种儿歌")){
                                languagesList = allList.get(i);
                            }else if(allList.get(i).getName().equals("分龄儿歌")){
                                ageList = allList.get(i);
                            }else if(allList.get(i).getName().equals("国学儿歌")){
                                guoxueList = allList.get(i);
                            }else if(allList.get(i).getName().equals("儿童儿歌")){
                                childrenList = allList.get(i);
                            }else if(allList.get(i).getName().equals("宝宝听名著")){
                                babyListenList = allList.get(i);
                            }else if(allList.get(i).getName().equals("热门童声")){
                                babyHotList = allList.get(i);
                            }else if(allList.get(i).getName().equals("儿童电台")){
                                diantaiList = allList.get(i);
                            }else if(allList.get(i).getName().equals("中文儿歌")){
                                chineseList = allList.get(i);
                            }else if(allList.get(i).getName().equals("英文儿歌")){
                                englishList = allList.get(i);
                            }else if(allList.get(i).getName().equals("儿童故事")){

                                storyList = allList.get(i);
                            }
                        }
                        // The row width is derived from its item count, capped at six: width =
                        // n·369 + (n−1)·44. For example, 6 items give 2214 + 220 = 2434 and 3
                        // items give 1107 + 88 = 1195.
                        if(selestedList != null){
                            int selectedsize = 0;
                            if(selestedList.getList().size()<= 6){
                                selectedsize = selestedList.getList().size();
                                cl_more_select.setClickable(false);
                                img_select_more.setVisibility(View.GONE);
                            }else{
                                selectedsize = 6;
                                cl_more_select.setClickable(true);
                                img_select_more.setVisibility(View.VISIBLE);
                            }
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) cl_selected.getLayoutParams();
                            layoutParams1.width = selectedsize * 369 + (selectedsize - 1) * 44;
                            cl_selected.setLayoutParams(layoutParams1);
                            cl_selected.setVisibility(View.VISIBLE);
                            childSelectedAdapter.setData(selestedList);
                            gv_selected.setAdapter(childSelectedAdapter);
                        }else{
                            cl_selected.setVisibility(View.GONE);
                        }
                        // Radio rows use wider gaps and narrower items, n·339 + (n−1)·57, so 6
                        // items give 2034 + 285 = 2319. This row has no "more" control.
                        if(diantaiList != null){
                            int diantaiSize = 0;
                            if(diantaiList.getList().size()<= 6){
                                diantaiSize = diantaiList.getList().size();
                            }else{
                                diantaiSize = 6;
                            }
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) cl_diantai.getLayoutParams();
                            layoutParams1.width = diantaiSize * 339 + (diantaiSize - 1) * 57;
                            cl_diantai.setLayoutParams(layoutParams1);
                            cl_diantai.setVisibility(View.VISIBLE);
                            childDiantaiAdapter.setData(diantaiList);
                            gvDiantai.setAdapter(childDiantaiAdapter);

                            cl_diantai.setVisibility(View.VISIBLE);
                        }else{
                            cl_diantai.setVisibility(View.GONE);
                        }
                        // The Chinese row uses the same six-item cap and 369/44 width rule as the
                        // selected row and toggles its own "more" arrow.
                        if(chineseList != null){
                            int chinesesizeData = 0;

                            if(chineseList.getList().size()<= 6){
                                chinesesizeData = chineseList.getList().size();
                                cl_more_chinese.setClickable(false);
                                img_chinese_more.setVisibility(View.GONE);
                            }else{
                                chinesesizeData = 6;
                                cl_more_chinese.setClickable(true);
                                img_chinese_more.setVisibility(View.VISIBLE);
                            }
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) cl_chinese.getLayoutParams();
                            layoutParams1.width = chinesesizeData * 369 + (chinesesizeData - 1) * 44;
                            cl_chinese.setLayoutParams(layoutParams1);
                            childChineseAdapter.setData(chineseList);
                            gv_chinese.setAdapter(childChineseAdapter);
                            cl_chinese.setVisibility(View.VISIBLE);
                        }else{
                            cl_chinese.setVisibility(View.GONE);
                        }
                        // The English row follows the same rule as the Chinese row.
                        if(englishList != null){
                            int englishSizeData =0;
                            if(englishList.getList().size()<= 6){
                                englishSizeData = englishList.getList().size();
                                cl_more_english.setClickable(false);
                                img_english_more.setVisibility(View.GONE);
                            }else{
                                englishSizeData = 6;
                                cl_more_english.setClickable(true);
                                img_english_more.setVisibility(View.VISIBLE);
                            }
                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) cl_english.getLayoutParams();
                            layoutParams1.width = englishSizeData * 369 + (englishSizeData - 1) * 44;
                            cl_english.setLayoutParams(layoutParams1);
                            childEnglishAdapter.setData(englishList);
                            gv_english.setAdapter(childEnglishAdapter);
                            cl_english.setVisibility(View.VISIBLE);
                        }else{
                            cl_english.setVisibility(View.GONE);
                        }

                    }
                    // The loading overlay is hidden whether or not data arrived; an empty result
                    // leaves isSuccess false, so the pending timeout can still show the fail page.
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // The album grid reads its data from YuetingUtil.carChildAlbumBean, which must
                // already be filled when onGetCarChildAlbumBean posts this code.
                case 201:
                    isSuccess = true;
                    childAlbumAdapter.setDataList(YuetingUtil.carChildAlbumBean);
                    gv_album.setAdapter(childAlbumAdapter);
                    cl_album.setVisibility(View.VISIBLE);
                    tv_album.setText(albumName);
                    cl_album.setClickable(true);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                case 202:
                    // The album fail page appears only if no album event arrived in time and the
                    // fail page isn't already up, so repeated timeouts do not re-run
                    // setLayoutVisiable.
                    if(!isAlbumSuccess){
                        if (layoutLoadfail != null && layoutLoadfail.getVisibility() != View.VISIBLE) {
                            // 请求失败页面
                            setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_loadfail));
                        }
                    }

                    break;

                case 51:
                    showPlayLoading(true);
                    break;
                // Sent on every network change. When online and the last track finished
                // (isCompeted), playback advances now, because the completion handler skips
                // advancing while offline. The labels are then refreshed from the shared track
                // fields.
                case 22:
                    if (YuetingUtil.isNetWork) {

                        if (isCompeted) {
                            YuetingUtil.playAutoNext(false);
                        }
                        {
                            tvNamePlay.setText(YuetingUtil.curNameC);
                            if (TextUtils.isEmpty(YuetingUtil.curAuthorC)) {
                                tvAuthorPlay.setText("未知");

                            } else {
                                tvAuthorPlay.setText(YuetingUtil.curAuthorC);

                            }
                            tvPlayInfo.setText(YuetingUtil.curNameC);
                        }
                    } else {

                        tvNamePlay.setText("当前无网络连接");
                        tvAuthorPlay.setText("请检查网络后重试");
                        tvPlayInfo.setText("当前网络异常，请检查网络");
                    }
                    break;

                // The mode counter maps to icons by remainder: 0 cycle, 1 single, 2 random. For
                // example, a counter of 4 gives 4 % 3 = 1, the single icon.
                case 11:
                    // 播放模式按钮
                    if (YuetingUtil.childClickMode % 3 == 0) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));

                    } else if (YuetingUtil.childClickMode % 3 == 1) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));

                    } else if (YuetingUtil.childClickMode % 3 == 2) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
                    }
                    break;
                case 20:
                    // 更新播放器信息
                    tvPlayInfo.setText("当前网络异常");
                    tvAuthorPlay.setText("请检查网络后重试");
                    break;
                // Home-catalogue timeout: the fail page appears only while no catalogue has been
                // shown and the fail page isn't already visible.
                case 10:
                    if (!isSuccess) {
                        if (layoutLoadfail != null && layoutLoadfail.getVisibility() != View.VISIBLE) {
                            // 请求失败页面
                            setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_loadfail));
                        }
                    }
                    break;

            }

            // Returning false lets Handler.handleMessage run after this callback; this Handler
            // doesn't override it, so every code is fully handled here.
            return false;
        }
    });


    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds this
     * presentation, which is where the posted player updates run.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE: // 更新进度条
                    // Progress belongs to whichever screen owns playback, so updates are ignored
                    // unless fromPageToPlayer is "child" and YuetingUtil.canSyncSeekbar allows
                    // syncing.
                    if (!"child".equals(YuetingUtil.fromPageToPlayer)) {

                        break;
                    }
                    if (null != AudioManager.getInstance()) {
                        if (!YuetingUtil.canSyncSeekbar) {
                            break;
                        }
                        int carProgresscTmp = AudioManager.getInstance().getCurrentPosition();
                        int carDurationCTmp = AudioManager.getInstance().getDuration();
                        Log.e("Audio", "YuetingP>>>>>MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE  " + carProgresscTmp + "  " + carDurationCTmp);

                        // A pending seek stored in carProgressC by other code is applied once
                        // here, and the flag is cleared. That round skips the UI update so the bar
                        // isn't reset to the pre-seek position.
                        if (YuetingUtil.isChildSeek) {
                            Log.e(TAG, "child seekTo " + YuetingUtil.carProgressC);
                            AudioManager.getInstance().seekTo(YuetingUtil.carProgressC);
                            YuetingUtil.isChildSeek = false;
                        } else {
                            // Live position and duration are copied into YuetingUtil for other
                            // screens. Both seek bars and both time labels are updated, and the
                            // duration goes into musicCarBean for the next post.
                            YuetingUtil.carProgressC = carProgresscTmp;
                            YuetingUtil.carDurationC = carDurationCTmp;
                            tvEnd.setText(MusicUtil.formateTime(carDurationCTmp));
                            tvStart.setText(MusicUtil.formateTime(carProgresscTmp));
                            mySeekBar.setMax(carDurationCTmp);
                            mySeekBar.setProgress(carProgresscTmp);
                            seekbarHome.setMax(carDurationCTmp);
                            musicCarBean.setLength(carDurationCTmp);
                            seekbarHome.setProgress(carProgresscTmp);
                            // The spinner is hidden only after progress has moved past zero while
                            // playing, so a stalled start keeps showing loading.
                            if (carProgresscTmp > 0) {
                                if (null != AudioManager.getInstance() && AudioManager.getInstance().isPlaying()) {
                                    showPlayLoading(false);

                                }
                            }
                        }
                    }

                    break;
                case MESSAGE_MEDIA_PLAYER_PLAY_UPDATE: // 更新播放状态
                    Log.e("lumot", "YueTingP>>>>>MESSAGE_MEDIA_PLAYER_PLAY_UPDATE");

                    if (null != AudioManager.getInstance()) {

                        // Icons and the "hot" indicator are refreshed from the live player state
                        // rather than from the callback arguments.
                        updatePlayOrPause();
                        showGif();
                    }
                    break;
                case MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE: // 音乐播放完毕
                    Logcat.e(TAG, "MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE");
                    // isCompeted records that the track ended. If the network is down now, message
                    // 22 uses it to advance once connectivity returns.
                    isCompeted = true;
                    if (YuetingUtil.isNetWork) {
                        YuetingUtil.playAutoNext(false);
                    }
                    imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));

                    imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
                    // After the play icons are reset, completion is broadcast and isFromZero is
                    // set, so the next pauseOrPlay restarts the list at curPosition instead of
                    // resuming.
                    EventBus.getDefault().post(new SyncCarPlayComplete());
                    // 播放完本首歌时，将播放点更改为0
                    YuetingUtil.isFromZero = true;
                    break;

                case MESSAGE_MEDIA_PLAYER_START_LOADING: // 开始缓冲
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_START_LOADING");
                    // Status 3 is posted for buffering. The bean keeps its last title, artist and
                    // length, so subscribers get those too.
                    musicCarBean.setStatus(3);
                    EventBus.getDefault().post(musicCarBean);
                    break;
                // Only logged; the spinner is hidden by the progress branch once playback really
                // advances.
                case MESSAGE_MEDIA_PLAYER_STOP_LOADING: // 停止缓冲

                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_STOP_LOADING");
                    break;

                case MESSAGE_MEDIA_PLAYER_PLAY_FAILED:
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_PLAY_FAILED");
                    // Status 2 is posted for a failure, the same value updatePlayOrPause uses when
                    // not playing.
                    musicCarBean.setStatus(2);
                    EventBus.getDefault().post(musicCarBean);

                    Logcat.e(TAG,">>>>>MESSAGE_MEDIA_PLAYER_PLAY_FAILED");


                    break;


            }
        }
    };
    /**
     * Time of the last progress update that got through, used by the 800 ms throttle in
     * notifyProgress.
     */
    long lastTime;

    /**
     * Set when a track completes and cleared when a new track first buffers; message 22 reads it
     * to decide whether to auto-advance.
     */
    private boolean isCompeted = false;
    private final android.media.AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new android.media.AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    /**
     * Flattened sections from every home bean, rebuilt by onGetCarChildHomeBean and read by
     * message 200.
     */
    List<ChildHome> allList = new ArrayList<>();

    /**
     * Only forwards to BasePresentation; views and listeners are set up in onCreate.
     */
    public ChildPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * The order matters: views must be bound before initAdapter adds the album click listener and
     * before init and initData write to views. The catalogue request is sent before init starts
     * its 10-second timeout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_child);
        ButterKnife.bind(this, contentView);
        initAdapter();
        KugouSDK.getInstance().getChildHomeList("car");
        init();
        initAnimation();
        initClickList();
        setSeekListener();
        initData();
        initThumb();
        // Saved playlists are loaded from the "cListData" preference, where saveListC keeps up to
        // five song lists, newest first.
        YuetingUtil.savePlayListC = MSharePreferenceUtil.getInstance().getListData(context, "cListData",
                new TypeToken<List<List<Song>>>() {
                });
    }

    /**
     * Builds the playlist pager from saved lists re-read from preferences. With none saved it
     * hides the playlist layer and returns. When last is true it jumps to page music; otherwise
     * setDotLayout resets the selection to page 0.
     */
    public void initViewPager(boolean last, int music) {
        YuetingUtil.savePlayListC = MSharePreferenceUtil.getInstance().getListData(context, "cListData",
                new TypeToken<List<List<Song>>>() {
                });
        if (YuetingUtil.savePlayListC == null || YuetingUtil.savePlayListC.size() <= 0) {

            layoutPlaylist.setVisibility(View.GONE);
            return;
        }
        if (YuetingUtil.savePlayListC != null) {
            Log.e(TAG, "savePlayListC size = " + YuetingUtil.savePlayListC.size());
            pageCount = YuetingUtil.savePlayListC.size();
        } else {
            pageCount = 0;
        }
        // With a single page the dots are set INVISIBLE, so they keep their layout space.
        if (pageCount == 1) {

            mLlDots.setVisibility(View.INVISIBLE);
        } else {
            mLlDots.setVisibility(View.VISIBLE);
        }

        Log.e(TAG, "pageCount=" + pageCount);

        inflater = LayoutInflater.from(context);

        mPagerList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // Page i shows saved list i and is told its index through setPlayIndex.
            CPlayListView CPlayListView = new CPlayListView(context).setPlayIndex(i).setList(YuetingUtil.savePlayListC.get(i));
            mPagerList.add(CPlayListView);
            // Only the return action does anything: it hides the playlist layer without animation.
            mPagerList.get(i).setOnClick(new CPlayListView.OnClick() {
                @Override
                public void clickReturn() {
                    layoutPlaylist.setVisibility(View.GONE);
                }

                @Override
                public void clickDel() {

                }

                @Override
                public void clickItem() {

                }
            });
        }
        // A fresh adapter replaces any previous one, so the pager always matches the lists just
        // read.
        mPager.setAdapter(new ViewPagerAdapterC(mPagerList));
        if (last) {

            Log.e(TAG, "curIndex=" + curIndex);
            // curIndex is set before the pager moves, so setDotLayout highlights the requested
            // page.
            curIndex = music;
            mPager.setCurrentItem(music);
        }
        setDotLayout(last);
    }

    /**
     * 设置ViewPager指示器视图
     */
    public void setDotLayout(boolean last) {
        if (mLlDots != null) {
            mLlDots.removeAllViews();
        }            // 先删除所有的View


        for (int i = 0; i < pageCount; i++) {
            // 每页添加一个指示点
            mLlDots.addView(inflater.inflate(R.layout.dotview, null));
        }


        if (!last) {
            curIndex = 0;
        }
        // 设置当前页的指示点为选中状态
        mLlDots.getChildAt(curIndex).setSelected(true);
        mPager.clearOnPageChangeListeners();
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The old dot is cleared before curIndex moves, so exactly one dot stays selected.
                mLlDots.getChildAt(curIndex).setSelected(false);
                mLlDots.getChildAt(i).setSelected(true);
                curIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Applies the same VIP badge and seek rules as message 7, but at start-up and without checking
     * that this screen owns playback.
     */
    private void initThumb() {
        if(YuetingUtil.isVipSong == 0){
            imgVip.setVisibility(View.GONE);
        }else if(YuetingUtil.isVipSong == 1){
            imgVip.setVisibility(View.VISIBLE);
        }
        if(YuetingUtil.isVipSong == 1){
            if(YuetingUtil.isKugouVip == 1){
                mySeekBar.setThumb(ContextCompat.getDrawable(context,
                        PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                mySeekBar.setEnabled(true);
            }else{
                mySeekBar.setThumb(ContextCompat.getDrawable(context,
                        PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                mySeekBar.setEnabled(false);
            }
        }else{
            mySeekBar.setThumb(ContextCompat.getDrawable(context,
                    PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
            mySeekBar.setEnabled(true);
        }
    }

    /**
     * Posts the shared bean with status 4 and whatever title, artist and length it last held.
     */
    public void sendMusicInfo() {
        if (musicCarBean == null) return;

        musicCarBean.setStatus(4);
        EventBus.getDefault().post(musicCarBean);
    }

    /**
     * The album event carries no data used here: it sets the success flag, which the pending
     * timeout reads, and message 201 reads the album from YuetingUtil.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarChildAlbumBean(GetCarChildAlbumBean getCarChildAlbumBean) {
        Log.e("qyz", ">>>onGetCarChildAlbumBean");
        isAlbumSuccess = true;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(201);
        }
    }

    /**
     * Registers the player listener, publishes the instance, starts the blinking loading text and
     * arms the home-catalogue timeout.
     */
    private void init() {

        // Hands playerStateInterf to the shared AudioManager so player callbacks reach this
        // screen's uiHandler.
        AudioManager.getInstance().setListener(playerStateInterf);

        instance = this;
        Animation operatingAnim = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
        tvLoading.startAnimation(operatingAnim);

        // Starts the 10-second timer for the catalogue requested in onCreate; if no data has been
        // shown when it fires, the fail page appears.
        generalTimeOut("child");
    }

    /**
     * Shows one of four overlays and hides the others. IDs are compared in their
     * PluginManager.transform form, the same form callers pass. Only the load-fail branch also
     * hides the loading overlay.
     */
    private void setLayoutVisiable(int resID) {
        if (resID == PluginManager.getInstance().transform(R.id.layout_play)) {
            layoutPlay.setVisibility(View.VISIBLE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.GONE);

        } else if (resID == PluginManager.getInstance().transform(R.id.layout_playlist)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.VISIBLE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.GONE);

        } else if (resID == PluginManager.getInstance().transform(R.id.layout_loadfail)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.VISIBLE);
            layoutNonet.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
        } else if (resID == PluginManager.getInstance().transform(R.id.layout_nonet)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 播放控制页开关项目
     *
     * @param canClick 是否可点击
     */
    private void canClickPlayBar(boolean canClick) {
        Log.e(TAG, "child canClickPlayBar " + canClick);
        if (canClick) {
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_list));
            imgPause.setClickable(true);
            rlNext.setClickable(true);
            rlMenu.setClickable(true);
            rlSkip.setClickable(true);
            if (TextUtils.isEmpty(YuetingUtil.curPicUrlC)) {
                imgCover1.setVisibility(View.VISIBLE);
                imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));

            } else {
                Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlC).into(new ViewTarget<ImageView, Drawable>(imgCover1) {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        imgCover1.setImageDrawable(resource);
                        imgCover1.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // These are shared YuetingUtil fields, so every screen that reads them sees the
            // placeholder track afterwards.
            YuetingUtil.curNameC = "无播放内容";
            YuetingUtil.curAuthorC = "未知";
            YuetingUtil.curPicUrlC = "";
            YuetingUtil.curListenUrlC = "";
            YuetingUtil.carDurationC = 0;
            YuetingUtil.carProgressC = 0;
            initSeekBar();
            tvPlayInfo.setText("无播放内容");
            tvPlaybarAuthor.setText("未知");
            tvPlaybarAuthor.setVisibility(View.VISIBLE);
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_play_u));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next_p));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_list_p));
            imgPause.setClickable(false);
            rlNext.setClickable(false);
            // The menu stays usable while saved playlists exist, so the user can still pick an old
            // list from an empty bar.
            if (YuetingUtil.savePlayListC == null || YuetingUtil.savePlayListC.size() <= 0) {
                rlMenu.setClickable(false);
            }
            rlSkip.setClickable(false);
            // Playback is paused so the empty bar doesn't hide audio that is still playing.
            if (null != AudioManager.getInstance() && AudioManager.getInstance().isPlaying()) {
                AudioManager.getInstance().pause();
            }
            seekbarHome.setVisibility(View.GONE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            imgCover1.setVisibility(View.VISIBLE);
            // The "default" source tag matches no grid's tag, so no grid treats any item as the
            // current one.
            YuetingUtil.gifSourceType = "default";

        }
        showGif();
    }

    /**
     * Creates every adapter and wires the click handlers. Each handler either opens the play page,
     * when the tapped item is already the current source, or requests songs or an album list
     * through the SDK singleton.
     */
    private void initAdapter() {
        childSelectedAdapter = new ChildSelectedAdapter(context);
        childDiantaiAdapter = new ChildDiantaiAdapter(context);
        childChineseAdapter = new ChildChineseAdapter(context);
        childEnglishAdapter = new ChildEnglishAdapter(context);
        childClickAdapter = new ChildClickAdapter(context);
        childAgeAdapter = new ChildAgeAdapter(context);
        childScenceAdapter = new ChildScenceAdapter(context);
        childLanguageAdapter = new ChildLanguageAdapter(context);
        childAlbumAdapter = new ChildAlbumAdapter(context);
        gv_album.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // An item counts as "already playing" when gifSourceType is this grid's tag and
                // its stored click position matches. Tapping it again opens the player instead of
                // requesting again.
                if ("childAlbum".equals(YuetingUtil.gifSourceType) && childAlbumAdapter != null && childAlbumAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    {
                        YuetingUtil.musicPlayingType = "child";
                        YuetingUtil.gifSourceType = "childAlbum";
                        YuetingUtil.fromPageToPlayer = "child";
                        YuetingUtil.sourceType = 9;
                        ChildAlbum child1 = (ChildAlbum) childAlbumAdapter.getList().get(position);
                        // Songs for the album are requested as page 1 with 20 items; the reply
                        // arrives as GetCarChildSongBean, which replaces the play list and starts
                        // the first song.
                        KugouSDK.getInstance().getChildSongList("car", child1.getId(), childAlbumAdapter.getData().getType(), 1, 20);
                        YuetingUtil.belowChildPos = position;
                        if (childAlbumAdapter != null) {
                            childAlbumAdapter.setClickPos(position);
                            childAlbumAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }
        });
        // Level 2 entries open an album list (page 1, 30 items) under a fresh album timeout. Level
        // 1 entries request songs directly. Other levels do nothing beyond storing childRequest.
        childClickAdapter.setOnReclclerClickListener(new ChildClickAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onItemClickListener(List<Child> list, ChildHome childHome, int position) {
                YuetingUtil.childRequest = list.get(position);
                if (childHome.getLevel() == 2) {
                    albumName = (list.get(position)).getName();
                    albumChild = list.get(position);
                    isAlbumSuccess = false;
                    generalTimeOut("album");
                    KugouSDK.getInstance().getChildAlbumList("car", YuetingUtil.childRequest, 1, 30);
                } else if (childHome.getLevel() == 1) {
                    // Each grid writes its own gifSourceType tag, such as "childClick" here, so
                    // the replay check tells grids apart. A tag must match its comparison string
                    // exactly, including case.
                    if ("childClick".equals(YuetingUtil.gifSourceType) && childClickAdapter != null && childClickAdapter.getClickPos() == position) {
                        showPlayPage();
                    } else {
                        {
                            YuetingUtil.musicPlayingType = "child";

                            YuetingUtil.sourceType = 9;

                            KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                            YuetingUtil.belowChildPos = position;
                            YuetingUtil.fromPageToPlayer = "child";
                            YuetingUtil.gifSourceType = "childClick";
                            if (childClickAdapter != null) {
                                childClickAdapter.setClickPos(position);
                                childClickAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            }
        });

        // The scene grid follows the same level-2/level-1 split and also records albumName for the
        // album panel title. It sets childRequest only on the level-1 path.
        childScenceAdapter.setOnReclclerClickListener(new ChildScenceAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onItemClickListener(List<Child> list, ChildHome childHome, int position) {
                if (childHome.getLevel() == 2) {
                    layoutLoading.setVisibility(View.VISIBLE);

                    albumName = (list.get(position)).getName();
                    albumChild = list.get(position);
                    isAlbumSuccess = false;
                    generalTimeOut("album");
                    KugouSDK.getInstance().getChildAlbumList("car", list.get(position), 1, 30);
                } else if (childHome.getLevel() == 1) {
                    if ("childScence".equals(YuetingUtil.gifSourceType) && childScenceAdapter != null && childScenceAdapter.getClickPos() == position) {
                        showPlayPage();
                    } else {
                        {
                            YuetingUtil.childRequest = list.get(position);
                            YuetingUtil.musicPlayingType = "child";

                            YuetingUtil.sourceType = 9;

                            KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                            YuetingUtil.belowChildPos = position;
                            YuetingUtil.fromPageToPlayer = "child";
                            YuetingUtil.gifSourceType = "childScence";
                            if (childScenceAdapter != null) {
                                childScenceAdapter.setClickPos(position);
                                childScenceAdapter.notifyDataSetChanged();
                            }
                        }


                    }
                }
            }
        });
        // The language grid follows the same pattern with the tag "childLanguage".
        childLanguageAdapter.setOnReclclerClickListener(new ChildLanguageAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onItemClickListener(List<Child> list, ChildHome childHome, int position) {
                if (childHome.getLevel() == 2) {
                    albumName = (list.get(position)).getName();
                    isAlbumSuccess = false;
                    generalTimeOut("album");
                    albumChild = list.get(position);
                    KugouSDK.getInstance().getChildAlbumList("car", list.get(position), 1, 30);
                } else if (childHome.getLevel() == 1) {
                    if ("childLanguage".equals(YuetingUtil.gifSourceType) && childLanguageAdapter != null && childLanguageAdapter.getClickPos() == position) {
                        showPlayPage();
                    } else {
                        {
                            YuetingUtil.childRequest = list.get(position);
                            YuetingUtil.musicPlayingType = "child";

                            YuetingUtil.sourceType = 9;

                            KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                            YuetingUtil.belowChildPos = position;
                            YuetingUtil.fromPageToPlayer = "child";
                            YuetingUtil.gifSourceType = "childLanguage";
                            if (childLanguageAdapter != null) {
                                childLanguageAdapter.setClickPos(position);
                                childLanguageAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            }
        });

        // The age grid follows the same pattern with the tag "childAge".
        childAgeAdapter.setOnReclclerClickListener(new ChildAgeAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onItemClickListener(List<Child> list, ChildHome childHome, int position) {
                if (childHome.getLevel() == 2) {
                    albumName = (list.get(position)).getName();
                    isAlbumSuccess = false;
                    generalTimeOut("album");
                    albumChild = list.get(position);
                    KugouSDK.getInstance().getChildAlbumList("car", list.get(position), 1, 30);
                } else if (childHome.getLevel() == 1) {
                    if ("childAge".equals(YuetingUtil.gifSourceType) && childAgeAdapter != null && childAgeAdapter.getClickPos() == position) {
                        showPlayPage();
                    } else {
                        {
                            YuetingUtil.childRequest = list.get(position);
                            YuetingUtil.musicPlayingType = "child";

                            YuetingUtil.sourceType = 9;

                            KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                            YuetingUtil.belowChildPos = position;
                            YuetingUtil.fromPageToPlayer = "child";
                            YuetingUtil.gifSourceType = "childAge";
                            if (childAgeAdapter != null) {
                                childAgeAdapter.setClickPos(position);
                                childAgeAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            }
        });

        // The selected grid stores childRequest first, so both the album and song paths use it;
        // its tag is the lowercase "childselect".
        childSelectedAdapter.setOnReclclerClickListener(new ChildSelectedAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onItemClickListener(List<Child> list, ChildHome childHome, int position) {
                YuetingUtil.childRequest = list.get(position);
                if (childHome.getLevel() == 2) {
                    albumName = (list.get(position)).getName();
                    layoutLoading.setVisibility(View.VISIBLE);
                    albumChild = list.get(position);
                    isAlbumSuccess = false;
                    generalTimeOut("album");
                    KugouSDK.getInstance().getChildAlbumList("car", YuetingUtil.childRequest, 1, 30);
                } else if (childHome.getLevel() == 1) {
                    if ("childselect".equals(YuetingUtil.gifSourceType) && childSelectedAdapter != null && childSelectedAdapter.getClickPos() == position) {
                        showPlayPage();
                    } else {
                        {
                            YuetingUtil.musicPlayingType = "child";

                            YuetingUtil.sourceType = 9;

                            KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                            YuetingUtil.belowChildPos = position;
                            YuetingUtil.fromPageToPlayer = "child";
                            YuetingUtil.gifSourceType = "childselect";
                            if (childSelectedAdapter != null) {
                                childSelectedAdapter.setClickPos(position);
                                childSelectedAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            }
        });
        // The radio grid follows the same pattern with the tag "childdiantai".
        childDiantaiAdapter.setOnReclclerClickListener(new ChildDiantaiAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onItemClickListener(List<Child> list, ChildHome childHome, int position) {
                YuetingUtil.childRequest = list.get(position);
                if (childHome.getLevel() == 2) {
                    albumName = (list.get(position)).getName();
                    albumChild = list.get(position);
                    isAlbumSuccess = false;
                    generalTimeOut("album");
                    KugouSDK.getInstance().getChildAlbumList("car", YuetingUtil.childRequest, 1, 30);
                } else if (childHome.getLevel() == 1) {
                    if ("childdiantai".equals(YuetingUtil.gifSourceType) && childDiantaiAdapter != null && childDiantaiAdapter.getClickPos() == position) {
                        showPlayPage();
                    } else {
                        {
                            YuetingUtil.musicPlayingType = "child";

                            YuetingUtil.sourceType = 9;

                            KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                            YuetingUtil.belowChildPos = position;
                            YuetingUtil.fromPageToPlayer = "child";
                            YuetingUtil.gifSourceType = "childdiantai";
                            if (childDiantaiAdapter != null) {
                                childDiantaiAdapter.setClickPos(position);
                                childDiantaiAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        // The English grid follows the same pattern with the tag "childEnglish".
        childEnglishAdapter.setOnReclclerClickListener(new ChildEnglishAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onItemClickListener(List<Child> list, ChildHome childHome, int position) {
                YuetingUtil.childRequest = list.get(position);
                if (childHome.getLevel() == 2) {
                    albumName = (list.get(position)).getName();
                    albumChild = list.get(position);
                    isAlbumSuccess = false;
                    generalTimeOut("album");
                    KugouSDK.getInstance().getChildAlbumList("car", YuetingUtil.childRequest, 1, 30);
                } else if (childHome.getLevel() == 1) {
                    if ("childEnglish".equals(YuetingUtil.gifSourceType) && childEnglishAdapter != null && childEnglishAdapter.getClickPos() == position) {
                        showPlayPage();
                    } else {
                        {
                            YuetingUtil.musicPlayingType = "child";
                            YuetingUtil.sourceType = 9;

                            KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                            YuetingUtil.belowChildPos = position;
                            YuetingUtil.fromPageToPlayer = "child";
                            YuetingUtil.gifSourceType = "childEnglish";
                            if (childEnglishAdapter != null) {
                                childEnglishAdapter.setClickPos(position);
                                childEnglishAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            }
        });
        // The Chinese grid uses a differently named callback interface but the same flow, with the
        // tag "childChinese".
        childChineseAdapter.setOnReclclerClickListener(new ChildChineseAdapter.OnRecycleItemClick() {
            @Override
            public void setItemClick(List<Child> list, ChildHome childHome, int postion) {

                YuetingUtil.childRequest = list.get(postion);
                if (childHome.getLevel() == 2) {
                    albumName = (list.get(postion)).getName();
                    albumChild = list.get(postion);
                    isAlbumSuccess = false;
                    generalTimeOut("album");
                    KugouSDK.getInstance().getChildAlbumList("car", YuetingUtil.childRequest, 1, 30);
                } else if (childHome.getLevel() == 1) {
                    if ("childChinese".equals(YuetingUtil.gifSourceType) && childChineseAdapter != null && childChineseAdapter.getClickPos() == postion) {
                        showPlayPage();
                    } else {
                        {
                            YuetingUtil.musicPlayingType = "child";

                            YuetingUtil.sourceType = 9;

                            KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                            YuetingUtil.belowChildPos = postion;
                            YuetingUtil.fromPageToPlayer = "child";
                            YuetingUtil.gifSourceType = "childChinese";
                            if (childChineseAdapter != null) {
                                childChineseAdapter.setClickPos(postion);
                                childChineseAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Sets the reload type to "album", shows loading and posts code 10 after 10 s. That code shows
     * the fail page only if isSuccess is still false.
     */
    private void setLoadingView() {
        type = "album";
        layoutLoading.setVisibility(View.VISIBLE);
        isSuccess = false;
        mHandler.sendEmptyMessageDelayed(10, 10 * 1000);
    }

    /**
     * Restores the last track from the "cPlayerInfo" preference written by onResponsePlayInfo,
     * unless its name is empty or the placeholder. It then fills labels, covers, the blurred
     * background and the car bean, enables the play bar and syncs the icons.
     */
    private void initData() {
        YuetingUtil.cPlayerInfo = (PlayerInfo) MSharePreferenceUtil.getInstance().getObj(context, "cPlayerInfo",
                PlayerInfo.class);
        if (YuetingUtil.cPlayerInfo != null && !TextUtils.isEmpty(YuetingUtil.cPlayerInfo.getName()) && !"无播放内容".equals(YuetingUtil.cPlayerInfo.getName())) {
            YuetingUtil.curPlayIDC = YuetingUtil.cPlayerInfo.getId();
            YuetingUtil.curNameC = YuetingUtil.cPlayerInfo.getName();
            YuetingUtil.curAuthorC = YuetingUtil.cPlayerInfo.getAuthor();
            YuetingUtil.curPicUrlC = YuetingUtil.cPlayerInfo.getPicUrl();
            YuetingUtil.curListenUrlC = YuetingUtil.cPlayerInfo.getListenUrl();
            YuetingUtil.curPositionC = YuetingUtil.cPlayerInfo.getPosition();
        }
        tvNamePlay.setText(YuetingUtil.curNameC);
        if (TextUtils.isEmpty(YuetingUtil.curAuthorC)) {
            tvAuthorPlay.setText("未知");

        } else {
            tvAuthorPlay.setText(YuetingUtil.curAuthorC);

        }
        if(YuetingUtil.isVipSong == 0){
            imgVip.setVisibility(View.GONE);
        }else if(YuetingUtil.isVipSong == 1){
            imgVip.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(YuetingUtil.curPicUrlC)) {
            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));

        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlC).into(imgCoverPlay);
        }

        if (TextUtils.isEmpty(YuetingUtil.curPicUrlC)) {
            imgCover1.setVisibility(View.VISIBLE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));

        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlC).into(new ViewTarget<ImageView, Drawable>(imgCover1) {

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    imgCover1.setImageDrawable(resource);
                    imgCover1.setVisibility(View.VISIBLE);
                }
            });
        }

        // 更新模糊背景
        Glide.with(context.getApplicationContext())
                .load(YuetingUtil.curPicUrlC)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation( 25, 35)))
                .into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        drawable.getCurrent().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        imgBackground.setBackgroundDrawable(drawable.getCurrent());
                    }
                });
        tvPlayInfo.setText(YuetingUtil.curNameC);
        if ("无播放内容".equals(YuetingUtil.curNameC)) {
            tvPlaybarAuthor.setText("未知");

        } else {
            tvPlaybarAuthor.setText(YuetingUtil.curAuthorC);
        }

        // Title and artist for the car bean: with no name the title becomes 未知 only when the
        // author is also empty. With an author but no name, only the artist is set and the title
        // keeps its previous value.
        if (TextUtils.isEmpty(YuetingUtil.curNameC)) {
            if (TextUtils.isEmpty(YuetingUtil.curAuthorC)) {
                tvPlayInfo.setText("未知");
                musicCarBean.setTitle("未知");
            } else {
                tvPlayInfo.setText("未知");
                musicCarBean.setArtist(YuetingUtil.curAuthorC);
            }
        } else {
            if (TextUtils.isEmpty(YuetingUtil.curAuthorC)) {
                tvPlayInfo.setText(YuetingUtil.curNameC);
                musicCarBean.setTitle(YuetingUtil.curNameC);
            } else {
                tvPlayInfo.setText(YuetingUtil.curNameC);
                musicCarBean.setTitle(YuetingUtil.curNameC);
                musicCarBean.setArtist(YuetingUtil.curAuthorC);
            }
        }

        if (TextUtils.isEmpty(YuetingUtil.curPicUrlC)) {
            imgCover1.setVisibility(View.VISIBLE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));

        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlC).into(new ViewTarget<ImageView, Drawable>(imgCover1) {

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    imgCover1.setImageDrawable(resource);
                    imgCover1.setVisibility(View.VISIBLE);
                }
            });
        }

        // Enables the bar and posts the current play state; the mode icon is then set through
        // mHandler code 11 from childClickMode.
        canClickPlayBar(true);
        updatePlayOrPause();
        // 播放模式显示
        mHandler.sendEmptyMessage(11);
    }


    /**
     * inAnimation only clears itself from whichever layer is visible. outAnimation hides the
     * playlist when it ends, so the layer disappears after sliding out instead of before.
     */
    private void initAnimation() {
        inAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.translatein));
        outAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.translateout));
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    layoutPlaylist.clearAnimation();

                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
                    layoutPlay.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logcat.e(TAG, ">>>onAnimationEnd");
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    Logcat.e(TAG, ">>>onAnimationEnd1");
                    layoutPlaylist.setVisibility(View.GONE);
                    layoutPlaylist.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    private void initClickList() {
    }

    /**
     * Returns true only when the whole string is one or more ASCII letters or digits; an empty
     * string gives false.
     */
    public boolean isLetterDigit(String str) {
        String regex = "^[a-zA-Z0-9]+$";
        Pattern pattern = Pattern.compile(regex);

        return Pattern.matches(regex, str);
    }

    /**
     * Records which request is pending, shows loading, hides the fail page and starts a 10 s timer
     * on the io scheduler. When it fires it posts 10 for "child" and 202 for any other type. The
     * success flags are read at firing time.
     */
    public void generalTimeOut(final String requestType) {
        Logcat.e(TAG, " >>>generalTimeOut");

        type = requestType;
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        // The previous timer is cancelled, so only the newest request can raise a timeout; tapping
        // two albums within 10 s leaves just the second timer.
        if (generalDisposable != null && !generalDisposable.isDisposed()) {
            generalDisposable.dispose();
            generalDisposable = null;
        }

        // The timer runs off the main thread, so it only posts codes to mHandler and never touches
        // views directly.
        generalDisposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object aLong) throws Exception {
                // 超时仍未收到请求结果
                if (requestType.equals("child")) {
                    if (!isSuccess) {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(10);
                        }
                    }
                } else {
                    if (!isAlbumSuccess) {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(202);
                        }
                    }
                }
            }
        });

    }


    /**
     * Ignores -1. Otherwise it scrolls to the item and then pins it to the top with offset 0. The
     * RecyclerView must use a LinearLayoutManager or the cast fails.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        if (position != -1) {
            mRecyclerView.scrollToPosition(position);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (mLayoutManager != null) {
                int n;
                n = position;

                mLayoutManager.scrollToPositionWithOffset(n, 0);
            }
        }
    }


    /**
     * While this screen owns playback, both pause icons reflect isPlaying, a playing state clears
     * isUserPaused, and the bean is posted with status 1 or 2 and the current duration. Otherwise
     * both icons show "play" and nothing is posted.
     */
    private void updatePlayOrPause() {
        if ("child".equals(YuetingUtil.fromPageToPlayer)) {

            if (null == AudioManager.getInstance()) return;
            if (AudioManager.getInstance().isPlaying()) {
                imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_pause));

                imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_pause));
                YuetingUtil.isUserPaused = false;
            } else {

                imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));

                imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
            }
            if (AudioManager.getInstance().isPlaying()) {

                musicCarBean.setStatus(1);
            } else {
                musicCarBean.setStatus(2);

            }
            musicCarBean.setLength(AudioManager.getInstance().getDuration());
            Log.e("KRW7777", "发广播9900  audioManager.getDuration() = " + AudioManager.getInstance().getDuration());

            EventBus.getDefault().post(musicCarBean);

        } else {
            imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));

            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
        }
    }

    /**
     * Shows the playlist RecyclerView only for its own transformed ID; any other ID is ignored.
     */
    private void setPlayListVisiable(int resID) {
        if (resID == PluginManager.getInstance().transform(R.id.rv_playlist_child)) {
            rvPlaylistChild.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        super.hide();
        Logcat.e(TAG, "YuetingPresentation hide");
    }

    /**
     * Reopening always starts on the browse view: the play page is hidden and the icons are
     * re-synced with the player.
     */
    @Override
    public void show() {
        super.show();
        Logcat.e(TAG, "ChildPresentation show");

        if (layoutPlay != null && layoutPlay.getVisibility() == View.VISIBLE) {
            layoutPlay.setVisibility(View.GONE);
        }

        // 更新播放状态
        updatePlayOrPause();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        Logcat.e(TAG, "ChildPresentation dismiss");
    }

    /**
     * Clearing the static reference makes getInstance return null after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logcat.e(TAG, "ChildPresentation onDestroy");
        instance = null;
    }

    @Override
    public void back() {
        Logcat.e(TAG, "ChildPresentation back");
    }

    /**
     * 获取儿童电台实例
     */
    public static ChildPresentation getInstance() {
        return instance;
    }

    /**
     * 获取儿童电台状态接口
     */
    public PlayerStateInterf getPlayerStateInterf() {
        return playerStateInterf;
    }

    /**
     * Toggles the shared player unless AudioManager reports ACC.Mic. PLAY_UPDATE is posted 200 ms
     * later and reads isPlaying then, instead of assuming the toggle has already taken effect.
     */
    public void playOrPause() {
        Logcat.e(TAG, "ChildP playOrPause");

        if (null == AudioManager.getInstance()) return;

        if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
            return;
        }

        if (AudioManager.getInstance().isPlaying()) {
            AudioManager.getInstance().pause();
        } else {
            Logcat.e("202AudioTest", "YuetingP>>>playOrPause>>>else");

            AudioManager.getInstance().start();
        }

        uiHandler.sendEmptyMessageDelayed(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE , 200);
    }

    /**
     * Only the finger release seeks. It is ignored when another screen owns playback or when the
     * bar's max is 0, the state initSeekBar leaves before any progress arrives.
     */
    private void setSeekListener() {
        mySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("seekbar", "max == " + seekBar.getMax());
                Log.e("seekbar", "progress == " + seekBar.getProgress());

                if (!"child".equals(YuetingUtil.fromPageToPlayer) || seekBar.getMax() == 0) {

                    return;
                }
                AudioManager.getInstance().seekTo(seekBar.getProgress());
            }
        });
    }

    /**
     * 初始化进度条、进度值
     */
    private void initSeekBar() {
        seekbarHome.setMax(0);
        seekbarHome.setProgress(0);
        mySeekBar.setMax(0);
        mySeekBar.setProgress(0);
        tvStart.setText("00:00");
        tvEnd.setText("00:00");
    }

    /**
     * 控制播放加载动画开关
     */
    private void showPlayLoading(boolean show) {
        if (show) {
            rlProgress.setVisibility(View.VISIBLE);
            imgPausePlay.setVisibility(View.INVISIBLE);

        } else {
            rlProgress.setVisibility(View.GONE);
            imgPausePlay.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 显示播放页
     */

    public void showPlayPage() {
        if (layoutPlay.getVisibility() != View.VISIBLE) {
            layoutPlay.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            layoutPlay.startAnimation(inAnimation);
        }
    }


    /**
     * Shows the play-page spinner through mHandler code 51.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPlayLoading(SyncPlayLoading syncPlayLoading) {
        Log.e(TAG, "YueTingP>>>onSyncPlayLoading");
        mHandler.sendEmptyMessage(51);
    }

    /**
     * 网络状态监听
     *
     * @param notifyNetState
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyNetState(NotifyNetState notifyNetState) {

        Logcat.e(TAG, ">>>onNotifyNetState");
        if (mHandler != null) {
            mHandler.sendEmptyMessage(22);
        }

        if (YuetingUtil.isNetWork) {

            // 判断推荐信息
            if (YuetingUtil.carHomeSheetList == null || YuetingUtil.carHomeSheetList.size() < 1) {
                KugouSDK.getInstance().getRecomList("car",1,5);
            }
            if (YuetingUtil.carHotSheetList == null || YuetingUtil.carHotSheetList.size() < 1) {
                KugouSDK.getInstance().getMustList("car");
            }
        }

    }

    /**
     * 播放信息返回
     *
     * @param responsePlayInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePlayInfo(ResponsePlayInfo responsePlayInfo) {
        Logcat.e(TAG, ">>>onResponsePlayInfo");
        boolean skipable = responsePlayInfo.isSkip();
        Message m = new Message();
        m.what = 7;
        m.obj = skipable;
        if (mHandler != null) {
            mHandler.sendMessage(m);
        }

        MSharePreferenceUtil.getInstance().putObj(context, "cPlayerInfo", YuetingUtil.cPlayerInfo);

    }

    /**
     * 播放地址请求错误
     *
     * @param getUrlError
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUrlError(GetUrlError getUrlError) {
        Logcat.e(TAG, ">>>onGetUrlError");
        if (mHandler != null) {
            mHandler.sendEmptyMessage(20);
        }
    }

    /**
     * 清空播放栏并关闭播放页
     */
    public void skipPage() {
        canClickPlayBar(false);
        layoutPlay.setVisibility(View.GONE);

    }

    /**
     * Removes one entry and keeps curPosition on a valid song. Example: [A,B,C,D] playing C at 2;
     * deleting B (1) gives [A,C,D] and curPosition 1. Deleting the playing last item C from
     * [A,B,C] gives position 2 == size 2, which wraps to 0. Deleting the playing middle item plays
     * the song that slid into its slot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePlayListBean(DeletePlayListBean deletePlayListBean) {
        Log.e(TAG, ">>>onDeletePlayListBean");
        String type = deletePlayListBean.getType();
        int position = deletePlayListBean.getPosition();
        Log.e(TAG, "position=" + position);
        Log.e(TAG, "type=" + type);
        String deleteId = deletePlayListBean.getDeleteId();

        if ("child".equals(type)) {

            // Only "child" deletions on a non-empty list are handled; removing the last song
            // empties the bar through skipPage.
            if (YuetingUtil.childPlayList != null && YuetingUtil.childPlayList.size() > 0) {
                YuetingUtil.childPlayList.remove(position);
                if (YuetingUtil.childPlayList.size() > 0) {
                    if (YuetingUtil.curPosition == 0) {
                        smoothMoveToPosition(rvPlaylistChild, YuetingUtil.curPosition);
                    } else {
                        smoothMoveToPosition(rvPlaylistChild, YuetingUtil.curPosition - 1);
                    }
                    Log.e(TAG, "curPlayID==>" + YuetingUtil.curPlayID);
                    Log.e(TAG, "deleteId==>" + deleteId);

                    if (YuetingUtil.curPlayID.equals(deleteId)) {
                        if (YuetingUtil.childPlayList.size() == 1) {
                            YuetingUtil.curPosition = 0;

                        } else if (position == YuetingUtil.childPlayList.size()) {
                            YuetingUtil.curPosition = 0;
                        } else {

                            YuetingUtil.curPosition = position;
                        }
                        KugouSDK.getInstance().requestMusicInfo(false, "car",
                                YuetingUtil.childPlayList.get(YuetingUtil.curPosition));
                    } else {
                        // Deleting a song before the current one shifts every later index down by
                        // one, so curPosition is decremented to keep pointing at the same song.
                        if (position < YuetingUtil.curPosition) {
                            YuetingUtil.curPosition--;
                            smoothMoveToPosition(rvPlaylistChild, YuetingUtil.curPosition);
                        }
                    }
                } else {

                    skipPage();
                }

            }
        }
    }

    /**
     * 保存儿童电台列表
     */
    public void saveListC(List<Song> playList) {
        Log.e(TAG, ">>>saveListC");
        if (YuetingUtil.savePlayListC == null) {

            YuetingUtil.savePlayListC = new ArrayList<>();
        }


        if (YuetingUtil.savePlayListC.size() < 5) {

            YuetingUtil.savePlayListC.add(0, playList);

        } else {

            YuetingUtil.savePlayListC.remove(4);
            YuetingUtil.savePlayListC.add(0, playList);

        }
        Log.e(TAG, YuetingUtil.savePlayListC.size() + "");
        MSharePreferenceUtil.getInstance().putListData(context, "cListData", YuetingUtil.savePlayListC);

    }

    /**
     * 播放页更多按钮点击事件
     */

    public void clickMenu() {
        initViewPager(false, 0);
        Log.e(TAG, ">>>clickMenu");
        layoutPlaylist.setVisibility(View.VISIBLE);
        layoutPlaylist.startAnimation(inAnimation);

    }

    /**
     * Each view ID is converted with unTransform before being compared with the R.id constants
     * below.
     */
    @OnClick({7321, 6227, 6225, 7080, 7179, 6230, 6216, 6218, 6226, 7226, 7203, 7261, 7293, 5542, 8041, 7176, 6169,
            6165, 6168, 6166, 6170, 6164, 6167, 8079, 8066, 7748, 8083, 7183, 7790, 7855})
    public void onClick(View view) {
        int resID = PluginManager.getInstance().unTransform(view.getId());

        // Hides the play page at once, without the slide-out animation.
        if (resID == R.id.rl_up) {
            Logcat.e(TAG, "click rl_up " + YuetingUtil.fromHomePlay);
            if (layoutPlay.getVisibility() == View.VISIBLE) {
                Logcat.e(TAG, "outAnimation");

                layoutPlay.setVisibility(View.GONE);
            }

        } else if (resID == R.id.rl_return) {
            Logcat.e(TAG, "click rl_return " + YuetingUtil.fromHomeList);
            if (layoutPlaylist.getVisibility() == View.VISIBLE) {

                layoutPlaylist.startAnimation(outAnimation);

            }
        } else if (resID == R.id.rl_home_nonet || resID == R.id.rl_home_bottom) {
            exit();

        } else if (resID == R.id.rl_skip || resID == R.id.tv_play_info) {
            if ("无播放内容".equals(tvPlayInfo.getText().toString())) {
                return;
            }
            showPlayPage();

        } else if (resID == R.id.img_pause_play || resID == R.id.img_pause) {
            // 暂停/播放
            if ("无播放内容".equals(YuetingUtil.curNameC)) {
                return;
            }
            pauseOrPlay();
        } else if (resID == R.id.img_next_play || resID == R.id.rl_next) {
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            if ("无播放内容".equals(YuetingUtil.curNameC)) {
                return;
            }
            Log.e(TAG, "ddddddd");
            YuetingUtil.playNext(false);
        } else if (resID == R.id.img_pre_play) {

            if (!NextClickUtil.isFastClick()) {
                return;
            }
            if ("无播放内容".equals(YuetingUtil.curNameC)) {
                return;
            }
            YuetingUtil.playPrevious(false);

        } else if (resID == R.id.img_mode_play) {

            if ("无播放内容".equals(YuetingUtil.curNameC)) {
                return;
            }
            YuetingUtil.childClickMode++;
            if (YuetingUtil.childClickMode % 3 == 0) {
                YuetingUtil.childPlayMode = "order";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));

            } else if (YuetingUtil.childClickMode % 3 == 1) {
                YuetingUtil.childPlayMode = "single";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
            } else if (YuetingUtil.childClickMode % 3 == 2) {
                YuetingUtil.childPlayMode = "random";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
            }

        } else if (resID == R.id.img_menu_play || resID == R.id.rl_menu) {
            // Does nothing without saved playlists, because clickMenu would otherwise show an
            // empty layer.
            if (YuetingUtil.savePlayListC == null || YuetingUtil.savePlayListC.size() <= 0) {
                return;
            }
            clickMenu();

        } else if (resID == R.id.rl_back_fail) {
            layoutLoadfail.setVisibility(View.GONE);
        } else if (resID == R.id.btn_reload) {
            // 重新请求
            if ("child".equals(type)) {
                generalTimeOut("child");
                isSuccess = false;
                KugouSDK.getInstance().getChildHomeList("car");

            } else if ("album".equals(type)) {
                generalTimeOut("album");
                isAlbumSuccess = false;
                KugouSDK.getInstance().getChildAlbumList("car", albumChild, 1, 30);
            }
        } else if (resID == R.id.img_card_gx) {
            if (guoxueList != null && guoxueList.getList() != null && guoxueList.getList().size() > 0) {
                tv_recom.setText(guoxueList.getName());
                childClickAdapter.setDataList(guoxueList);
                gv_recom.setAdapter(childClickAdapter);
                sv_child.setVisibility(View.GONE);
                cl_second.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);


                cl_recommend.setVisibility(View.VISIBLE);
                cl_recommend.setClickable(true);

            }


        } else if (resID == R.id.img_card_story) {
            if (storyList != null && storyList.getList() != null && storyList.getList().size() > 0) {
                tv_recom.setText(storyList.getName());
                childClickAdapter.setDataList(storyList);
                gv_recom.setAdapter(childClickAdapter);
                sv_child.setVisibility(View.GONE);
                cl_second.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);


                cl_recommend.setVisibility(View.VISIBLE);
                cl_recommend.setClickable(true);
            }
        } else if (resID == R.id.img_card_baby) {
            if (babyListenList != null && babyListenList.getList() != null && babyListenList.getList().size() > 0) {

                tv_recom.setText(babyListenList.getName());
                childClickAdapter.setDataList(babyListenList);
                gv_recom.setAdapter(childClickAdapter);
                sv_child.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                cl_second.setVisibility(View.GONE);

                cl_recommend.setVisibility(View.VISIBLE);
                cl_recommend.setClickable(true);
            }

        } else if (resID == R.id.img_card_hot) {
            if (babyHotList != null && babyHotList.getList() != null && babyHotList.getList().size() > 0) {

                tv_recom.setText(babyHotList.getName());
                childClickAdapter.setDataList(babyHotList);
                gv_recom.setAdapter(childClickAdapter);
                sv_child.setVisibility(View.GONE);
                cl_second.setVisibility(View.GONE);

                cl_recommend.setVisibility(View.VISIBLE);
                cl_recommend.setClickable(true);
            }

        } else if (resID == R.id.img_card_fl) {
            if (ageList != null && ageList.getList() != null && ageList.getList().size() > 0) {
                tv_second.setText(ageList.getName());
                childAgeAdapter.setDataList(ageList);
                gv_age.setAdapter(childAgeAdapter);
                gv_age.setVisibility(View.VISIBLE);
                gv_scense.setVisibility(View.GONE);
                gv_language.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                sv_child.setVisibility(View.GONE);
                cl_second.setVisibility(View.VISIBLE);
                cl_recommend.setVisibility(View.GONE);

            }

        } else if (resID == R.id.img_card_scene) {
            if (sceneList != null && sceneList.getList() != null && sceneList.getList().size() > 0) {
                tv_second.setText(sceneList.getName());
                childScenceAdapter.setDataList(sceneList);
                gv_scense.setAdapter(childScenceAdapter);
                gv_age.setVisibility(View.GONE);
                gv_scense.setVisibility(View.VISIBLE);
                gv_language.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                sv_child.setVisibility(View.GONE);
                cl_second.setVisibility(View.VISIBLE);
                cl_recommend.setVisibility(View.GONE);

            }

        } else if (resID == R.id.img_card_rhymes) {
            if (languagesList != null && languagesList.getList() != null && languagesList.getList().size() > 0) {
                tv_second.setText(languagesList.getName());
                childLanguageAdapter.setDataList(languagesList);
                gv_language.setAdapter(childLanguageAdapter);
                gv_age.setVisibility(View.GONE);
                gv_scense.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                gv_language.setVisibility(View.VISIBLE);
                sv_child.setVisibility(View.GONE);
                cl_second.setVisibility(View.VISIBLE);
                cl_recommend.setVisibility(View.GONE);

            }

        } else if (resID == R.id.tv_recom) {
            sv_child.setVisibility(View.VISIBLE);
            cl_second.setVisibility(View.GONE);
            cl_recommend.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.VISIBLE);

        } else if (resID == R.id.tv_second) {
            sv_child.setVisibility(View.VISIBLE);
            cl_second.setVisibility(View.GONE);
            cl_recommend.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.VISIBLE);

        } else if (resID == R.id.tv_album) {
            cl_album.setVisibility(View.GONE);

        } else if (resID == R.id.tv_selected && selestedList != null) {
            childClickAdapter.setDataList(selestedList);
            gv_recom.setAdapter(childClickAdapter);
            sv_child.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            cl_second.setVisibility(View.GONE);
            cl_recommend.setVisibility(View.VISIBLE);
            cl_recommend.setClickable(true);
            tv_recom.setText(selestedList.getName());

        } else if (resID == R.id.rl_hot) {
            if(rlGifLike.getVisibility() == View.VISIBLE){
                showPlayPage();
            }else if(hotList != null && hotList.getList() != null && hotList.getList().size() > 0){
                YuetingUtil.childRequest = (Child) hotList.getList().get(0);
                {
                    YuetingUtil.musicPlayingType = "child";

                    YuetingUtil.sourceType = 9;

                    KugouSDK.getInstance().getChildSongList("car", YuetingUtil.childRequest.getSourceId(), YuetingUtil.childRequest.getType(), 1, 20);
                    YuetingUtil.belowChildPos = 0;
                    YuetingUtil.fromPageToPlayer = "child";
                    YuetingUtil.gifSourceType = "childhot";
                    rlGifLike.setVisibility(View.VISIBLE);

                    imgGifLike.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));

                }

            }
        } else if (resID == R.id.tv_chinese && chineseList != null) {
            childClickAdapter.setDataList(chineseList);
            gv_recom.setAdapter(childClickAdapter);
            sv_child.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            cl_second.setVisibility(View.GONE);
            cl_recommend.setVisibility(View.VISIBLE);
            cl_recommend.setClickable(true);
            tv_recom.setText(chineseList.getName());
        } else if (resID == R.id.tv_english && englishList != null) {
            childClickAdapter.setDataList(englishList);
            gv_recom.setAdapter(childClickAdapter);
            sv_child.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            cl_second.setVisibility(View.GONE);
            cl_recommend.setVisibility(View.VISIBLE);
            cl_recommend.setClickable(true);
            tv_recom.setText(englishList.getName());
        }


    }

    /**
     * Does nothing unless a LinkApi instance exists; otherwise it calls showScreen with the
     * arguments "2" and "logo".
     */
    private void exit() {
        if (LinkApi.getLinkApi() != null) {
            LinkApi.getLinkApi().showScreen("2", "logo");

        }

    }


    /**
     * 刷新所有列表
     */
    private void updateAllList() {
        if (childChineseAdapter != null) {
            childChineseAdapter.notifyDataSetChanged();
        }
        if (childDiantaiAdapter != null) {
            childDiantaiAdapter.notifyDataSetChanged();
        }
        if (childSelectedAdapter != null) {
            childSelectedAdapter.notifyDataSetChanged();
        }
        if (childEnglishAdapter != null) {
            childEnglishAdapter.notifyDataSetChanged();
        }
        if (childLanguageAdapter != null) {
            childLanguageAdapter.notifyDataSetChanged();
        }
        if (childAgeAdapter != null) {
            childAgeAdapter.notifyDataSetChanged();
        }
        if (childScenceAdapter != null) {
            childScenceAdapter.notifyDataSetChanged();
        }
        if (childAlbumAdapter != null) {
            childAlbumAdapter.notifyDataSetChanged();
        }
        if (childClickAdapter != null) {
            childClickAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Only acts while this screen owns playback. For the "childhot" source, the indicator appears
     * only when curMusicInfoID equals curPlayID: an animated asset GIF while playing, a static
     * icon when paused. Any other source hides it. Both paths refresh all grids.
     */
    public void showGif() {
        Log.e("lumo", ">>>showGif");
        if ("child".equals(YuetingUtil.fromPageToPlayer)) {
            if ("childhot".equals(YuetingUtil.gifSourceType)) {
                if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                    rlGifLike.setVisibility(View.VISIBLE);
                    if (AudioManager.getInstance().isPlaying()){
                        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(imgGifLike);

                    } else{
                        imgGifLike.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }

                }
                updateAllList();
            }  else{
                updateAllList();
                rlGifLike.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the mode from an outside value, using the same remainder mapping as the mode button;
     * e.g. 5 gives 5 % 3 = 2, random.
     */
    public void setPlaymode(int mode) {
        YuetingUtil.childClickMode = mode;
        if (YuetingUtil.childClickMode % 3 == 0) {
            YuetingUtil.childPlayMode = "order";
            imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));

        } else if (YuetingUtil.childClickMode % 3 == 1) {
            YuetingUtil.childPlayMode = "single";
            imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
        } else if (YuetingUtil.childClickMode % 3 == 2) {
            YuetingUtil.childPlayMode = "random";
            imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
        }
    }
    /**
     * If this screen already owns playback: isUserPaused is marked when pausing, and after a
     * completion (isFromZero) the list restarts at curPosition instead of toggling. Otherwise it
     * takes over, falls back to the newest saved list when childPlayList is empty, and requests
     * the song at curPositionC.
     */
    public void pauseOrPlay() {
        if ("child".equals(YuetingUtil.fromPageToPlayer)) {
            Log.e(TAG, ">>>pauseOrPlay >>>" + YuetingUtil.isUserPaused + ">>>" + YuetingUtil.isFromZero);
            if (null == AudioManager.getInstance()) return;

            if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
                return;
            }
            if (AudioManager.getInstance().isPlaying()) {
                YuetingUtil.isUserPaused = true;
            }
            if (YuetingUtil.isFromZero) {
                YuetingUtil.playList(false, YuetingUtil.fromPageToPlayer, YuetingUtil.curPosition);
            } else {
                playOrPause();
            }
        } else {
            YuetingUtil.fromPageToPlayer = "child";
            if (YuetingUtil.childPlayList != null && YuetingUtil.childPlayList.size() == 0) {
                if (YuetingUtil.savePlayListC != null && YuetingUtil.savePlayListC.size() > 0) {
                    YuetingUtil.childPlayList.addAll(YuetingUtil.savePlayListC.get(0));
                }
            }
            KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.childPlayList.get(YuetingUtil.curPositionC),true);
        }
    }

    /**
     * A value of -1 is logged as offline and anything else as online; the real handling is in
     * onNotifyNetState.
     */
    @Override
    public void onNetChange(int netMobile) {
        Logcat.e(TAG, ">>>onNetChange " + netMobile);
        if (netMobile == NetUtil.NETWORK_NONE) {
            Log.e(TAG, "无网");
        } else {
            Log.e(TAG, "有网");

        }
    }
    /**
     * Flattens every bean's sections into allList and posts code 200. allList is cleared only when
     * new beans exist, so an empty reply redraws the previous sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarChildHomeBean(GetCarChildHomeBean getCarChildHomeBean) {
        Log.e("qyz", "childHomeBeanList" + YuetingUtil.childHomeBeanList);
        isChildrenTimeOut = false;
        if (YuetingUtil.childHomeBeanList != null && YuetingUtil.childHomeBeanList.size() > 0) {
            if (allList != null) {
                allList.clear();

            }
                for (int i = 0; i < YuetingUtil.childHomeBeanList.size(); i++) {
                        allList.addAll(YuetingUtil.childHomeBeanList.get(i).getData());
                }
        }

        if (mHandler != null) {
            mHandler.sendEmptyMessage(200);
        }
    }

    /**
     * A song list for this screen replaces the play list, is saved as the newest saved list, and
     * its first song is requested at once, with curPosition reset to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarChildSongBean(GetCarChildSongBean getCarChildSongBean) {
        Log.e(TAG, ">>>onGetCarChildSongBean");
        YuetingUtil.curPosition = 0;
        if (YuetingUtil.childPlayList != null) {

            YuetingUtil.childPlayList.clear();
        }
        YuetingUtil.childPlayList.addAll(YuetingUtil.carChildSongList);
        saveListC(YuetingUtil.carChildSongList);
        YuetingUtil.fromPageToPlayer = "child";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.childPlayList.get(0));

    }
}
