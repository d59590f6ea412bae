/*
 * Runs an audiobook screen on the Display passed to the constructor. The screen has a home strip
 * of recommended books, a category browser, a book detail page that splits episodes into 50-item
 * ranges, a full-screen player, and a pager of saved playlists. Requests go out as SDK calls, and
 * results return as EventBus events. Each result subscriber clears a timeout flag and posts a
 * numbered message to mHandler, which rebuilds the views on its looper. Player callbacks take a
 * parallel route from playerStateInterf into uiHandler, which drops them unless
 * YuetingUtil.fromPageToPlayer is "book". Most state lives in static YuetingUtil fields shared
 * with other screens. Each load arms a 10-second timer that shows the load-failure panel if its
 * flag is still set when the timer fires.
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
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.firstscreen.navi.utils.NetUtil;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.BPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.CarBookRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.ViewPagerAdapterB;
import com.galrevan.autolink.yueting.bean.DeletePlayListBean;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.autolink.yueting.bean.PlayerInfo;
import com.galrevan.autolink.yueting.bean.ResponsePlayInfo;
import com.galrevan.autolink.yueting.bean.SyncCarNoneInfo;
import com.galrevan.autolink.yueting.bean.SyncPlayLoading;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.autolink.yueting.util.NextClickUtil;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.BPlayListView;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.adapter.AllListenAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowBookAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSelectAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSetAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeBookRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.TopBookAdapter;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookDetail;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailAndPlayBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailLoadMore;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookRecomBean;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyNetState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayComplete;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.bean.Track;
import com.galrevan.yueting.sdk.YuetingSDK;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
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
import org.json.JSONObject;

/**
 * Implements NetBroadcastReceiver.NetEvevt so that onNetChange receives connectivity codes;
 * everything else reaches this class through EventBus subscribers, the player listener and
 * ButterKnife click bindings.
 */
public class BookPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    /**
     * Log tag shared by most Logcat calls in this class; several methods log under literal tags
     * instead, so filtering by this tag alone misses some output.
     */
    private static final String TAG = "huxia";
    private Disposable songDisposable;
    private Disposable albumDisposable;
    /**
     * Timer handles for the per-kind timeout methods; each method disposes its previous timer
     * before arming a new one, so at most one pending timer exists per request kind.
     */
    private Disposable trackDisposable;
    private Disposable areaDisposable;
    private Disposable categoryDisposable;
    private boolean isRequestLocal = false;


    /**
     * Request flags: the caller sets a flag to true just before sending a request, the matching
     * EventBus subscriber sets it back to false, and the 10-second timer shows the failure panel
     * only if the flag is still true when it fires.
     */
    public boolean isBookFavorTimeOut = false;
    public boolean isBookTimeOut = false;

    public boolean isBookDetailTimeOut = false;

    public boolean isBookHistoryTimeOut = false;

    public boolean isCategoryTimeOut = false;
    public boolean isTrackTimeOut = true;
    public boolean isAlbumTimeOut = true;
    public boolean isAreaTimeOut = true;
    private LayoutInflater inflater;

    /**
     * Guards playlist paging so that only one previous-page or next-page request is in flight; the
     * scroll listener sets it, and onGetCarBookDetailLoadMore clears it.
     */
    private boolean isLoadingData = false;
    /**
     * A single bean that is mutated and reposted on EventBus after each player state change:
     * status 1 when playing, 2 when not playing or failed, 3 on loading start, 4 from
     * sendMusicInfo. Subscribers therefore always receive this same instance with its latest
     * title, artist and length.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();


    @BindView(R2.id.rl_skip)
    ConstraintLayout rlSkip;

    @BindView(R2.id.rl_progress)
    RelativeLayout rlProgress;

    @BindView(R2.id.mLlDots)
    LinearLayout mLlDots;

    @BindView(R2.id.layout_radio)
    ConstraintLayout layoutRadio;

    @BindView(R2.id.rv_list_book)
    RecyclerView rvListBook;

    @BindView(R2.id.gv_below_listen)
    GridView gvBelowListen;

    @BindView(R2.id.gv_top_listen)
    GridView gvTopListen;

    @BindView(R2.id.gv_all_listen)
    GridView gvAllListen;

    @BindView(R2.id.gv_listen_recom)
    GridView gvListenRecom;

    @BindView(R2.id.tv_listen_category)
    TextView tvListenCategory;

    @BindView(R2.id.rl_listen_recom)
    RelativeLayout rlListenRecom;

    @BindView(R2.id.gv_detail_set)
    GridView gvDetailSet;

    @BindView(R2.id.tv_detail_more)
    TextView tvDeatilMore;

    @BindView(R2.id.sv_home_book)
    DHorizontalScrollView svHomeBook;

    @BindView(R2.id.layout_nonet)
    ConstraintLayout layoutNonet;
    @BindView(R2.id.layout_loading)
    ConstraintLayout layoutLoading;
    @BindView(R2.id.tv_loading)
    TextView tvLoading;

    @BindView(R2.id.cl_book_detail)
    ConstraintLayout clBookDetail;
    @BindView(R2.id.cl_listen)
    ConstraintLayout clListen;
    @BindView(R2.id.gv_detail_select)
    RecyclerView gvDetailSelect;
    @BindView(R2.id.img_background_default)
    RelativeLayout imgBackgroundDefault;
    @BindView(R2.id.img_cover1)
    ImageView imgCover1;
    @BindView(R2.id.img_detail_cover)
    ImageView imgDetailCover;
    @BindView(R2.id.img_next)
    ImageView imgNext;
    @BindView(R2.id.img_pause)
    ImageView imgPause;
    @BindView(R2.id.layout_list)
    ConstraintLayout layoutList;
    @BindView(R2.id.layout_loadfail)
    ConstraintLayout layoutLoadfail;
    @BindView(R2.id.layout_play_bar)
    ConstraintLayout layoutPlayBar;
    @BindView(R2.id.layout_playlist)
    ConstraintLayout layoutPlaylist;
    @BindView(R2.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R2.id.ll_seekbar)
    LinearLayout llSeekbar;
    @BindView(R2.id.seekbar)
    SeekBar mySeekBar;
    @BindView(R2.id.rl_book_next)
    RelativeLayout rlBookNext;
    @BindView(R2.id.rl_book_previous)
    RelativeLayout rlBookPrevious;
    @BindView(R2.id.rl_detail_back)
    RelativeLayout rlDetailBack;
    @BindView(R2.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R2.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R2.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R2.id.seekbar_home)
    MySeekBar seekbarHome;
    @BindView(R2.id.status_frame)
    ConstraintLayout statusFrame;
    @BindView(R2.id.sv_detail_intro)
    ScrollView svDetailIntro;
    @BindView(R2.id.tv_author_play)
    TextView tvAuthorPlay;
    @BindView(R2.id.tv_name_play)
    MarqueeTextView tvNamePlay;
    @BindView(R2.id.tv_play_info)
    MarqueeTextView tvPlayInfo;
    @BindView(R2.id.tv_playbar_author)
    TextView tvPlaybarAuthor;
    @BindView(R2.id.tv_title)
    TextView tvTitle;


    /**
     * Recreated in mHandler case 40 for every detail page that is loaded; it stays null until the
     * first detail arrives, which is why other code null-checks it before notifying.
     */
    CarDetailSetAdapter carDetailSetAdapter;

    /**
     * One-shot flag that lets the global-layout listener in case 40 collapse the intro text once
     * after new text is set, instead of on every later layout pass.
     */
    boolean xixi = false;


    /**
     * Only stores context and display through the superclass; the bound views do not exist until
     * onCreate has run ButterKnife.bind.
     */
    public BookPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * Message codes for uiHandler only; mHandler uses its own bare integers, which may share
     * values with these because the two handlers are separate.
     */
    private final static int MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE = 0x0;
    private final static int MESSAGE_MEDIA_PLAYER_PLAY_UPDATE = 0x1;

    private final static int MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE = 0x2;

    private final static int MESSAGE_MEDIA_PLAYER_START_LOADING = 0x3;

    private final static int MESSAGE_MEDIA_PLAYER_STOP_LOADING = 0x4;

    private final static int MESSAGE_MEDIA_PLAYER_PLAY_FAILED = 0x5;


    /**
     * The order of setup calls matters: the views must be bound before init touches tvLoading, and
     * both adapter methods must run before the click-list methods, because those methods register
     * listeners on carBookRecyclerAdapter and carDetailSelectAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_book);

        ButterKnife.bind(this, contentView);
        init();
        initAnimation();
        initAdapter();
        initAdapter2();
        initClickList();
        initClickList2();
        initClickList3();
        setSeekListener();

        // Fire-and-forget requests with the arguments shown; onNotifyNetState re-sends them when
        // network returns and the matching YuetingUtil lists are still empty.
        KugouSDK.getInstance().getRecomList("car", 1, 5);// 获取推荐
        KugouSDK.getInstance().getMustList("car");
        // Restores the last played book from preferences and fills the player and play bar; it
        // needs the bound views, so it must stay after ButterKnife.bind.
        initData();// 获取播放信息
        initThumb();
		
		 // If a previous session already cached recommendations, message 2 renders them at once;
		 // otherwise the category timer is armed before the request, so the failure panel appears
		 // if no GetCarBookRecomBean arrives within 10 seconds.
		 if (YuetingUtil.carBookRecomList != null && YuetingUtil.carBookRecomList.size() > 0) {
            mHandler.sendEmptyMessage(2);
        }else {
            getCategoryTimeOut();
            KugouSDK.getInstance().getBookRecomList("car");  //获取听书推荐列表
        }

        // Reloads the saved playlist history, stored by saveListB under the key "bListData" as a
        // list of song lists with the newest at index 0.
        YuetingUtil.savePlayListB = (MSharePreferenceUtil.getInstance().getListData(context, "bListData", new com.google.gson.reflect.TypeToken<List<List<Song>>>() {
        }));


    }

    /**
     * Slide animations used to show and hide layoutPlay and layoutPlaylist; their end listeners
     * are attached in initAnimation.
     */
    private Animation inAnimation;
    private Animation outAnimation;

    @BindView(R2.id.rl_back_fm)
    RelativeLayout rlBackFm;

    @BindView(R2.id.tv_detail_name)
    TextView tvDeatilName;
    @BindView(R2.id.tv_detail_intro)
    TextView tvDeatilIntro;


    /**
     * Sets the VIP badge and seek-bar thumb from the static flags. When isVipSong is 1 and
     * isKugouVip is not 1, the thumb becomes transparent and the bar is disabled, so the user
     * cannot seek; in every other case the normal thumb is used and seeking is allowed. mHandler
     * case 7 repeats the same rules for each new track.
     */
    private void initThumb() {
        if (YuetingUtil.isVipSong == 0) {
            imgVip.setVisibility(View.GONE);
        } else if (YuetingUtil.isVipSong == 1) {
            imgVip.setVisibility(View.VISIBLE);
        }
        if (YuetingUtil.isVipSong == 1) {
            if (YuetingUtil.isKugouVip == 1) {
                mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                mySeekBar.setEnabled(true);
            } else {
                mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                mySeekBar.setEnabled(false);
            }
        } else {
            mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
            mySeekBar.setEnabled(true);
        }
    }

    /**
     * Reposts the shared bean with status 4; the null check cannot trigger because the field is
     * final and initialised inline.
     */
    public void sendMusicInfo() {
        if (musicCarBean == null) return;
        musicCarBean.setStatus(4);
        EventBus.getDefault().post(musicCarBean);
    }

    /**
     * Registers playerStateInterf as the AudioManager listener, publishes this object through the
     * static instance, and starts the blink animation on the loading label.
     */
    private void init() {
        AudioManager.getInstance().setListener(playerStateInterf);
        // Cleared again in onDestroy, so getInstance returns null before onCreate and after
        // destruction.
        instance = this;
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context,
                PluginManager.getInstance().transform(R.anim.blink));
        tvLoading.startAnimation(hyperspaceJumpAnimation);
        mHandler.sendEmptyMessageDelayed(8, 2000);
    }

    /**
     * Builds the 50-episode range labels for the detail selector from carBookDetail.getTotal().
     * With a total of 120, the labels are "1-50", "51-100" and "101-120". With a total of 100, the
     * second pass fails the test 100 < 100, takes the exact-multiple branch and yields "51-100". A
     * total of 50 yields only "1-50".
     */
    private List<String> getSetList() {
        List<String> list = new ArrayList<>();
        int total = YuetingUtil.carBookDetail.getTotal();
        // 每50集一组，生成 "1-50"、"51-100" 形式的选集区间
        for (int i = 1; i <= total / 50 + 1; i++) {
            // Full ranges are added while the end of the range is still below the total; the first
            // range that reaches or passes the total is the last one, and the loop breaks after
            // adding it.
            if (i * 50 < total) {
                list.add((i - 1) * 50 + 1 + "-" + i * 50);
            } else {
                if (total % 50 == 0) {
                    list.add((i - 1) * 50 + 1 + "-" + i * 50);
                } else {
                    list.add((i - 1) * 50 + 1 + "-" + total);
                }
                break;
            }
        }
        return list;
    }

    /**
     * Shows exactly one of the five full-screen panels and hides the other four. The id is
     * compared with the PluginManager-transformed resource id, so callers must pass a transformed
     * id, as the message handlers do.
     */
    private void setLayoutVisiable(int id) {
        if (id == PluginManager.getInstance().transform(R.id.layout_play)) {
            layoutPlay.setVisibility(View.VISIBLE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.GONE);
        } else if (id == PluginManager.getInstance().transform(R.id.layout_playlist)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.VISIBLE);
            layoutList.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.GONE);
        } else if (id == PluginManager.getInstance().transform(R.id.layout_list)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.VISIBLE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.GONE);
        } else if (id == PluginManager.getInstance().transform(R.id.layout_loadfail)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.VISIBLE);
            layoutNonet.setVisibility(View.GONE);
            // Only the load-failure branch also hides the loading overlay, so the spinner never
            // sits on top of the failure panel.
            layoutLoading.setVisibility(View.GONE);
        } else if (id == PluginManager.getInstance().transform(R.id.layout_nonet)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.VISIBLE);
        }
    }

    CarDetailSelectAdapter carDetailSelectAdapter;
    private BelowBookAdapter belowBookAdapter;
    private HomeBookRecomAdapter homeBookRecomAdapter;
    private AllListenAdapter allListenAdapter;
    private TopBookAdapter topBookAdapter;

    /**
     * Time of the last progress callback that was forwarded to uiHandler; it is used for
     * throttling in notifyProgress.
     */
    long lastTime;

    /**
     * Every callback only posts a message to uiHandler and touches no view itself, so view work
     * runs on uiHandler's looper whichever thread the player calls from.
     */
    PlayerStateInterf playerStateInterf = new PlayerStateInterf() {
        @Override
        public void onFail(String uuid) {
            Logcat.e(TAG, "playerStateInterf>>>onFail");
        }

        @Override
        public void onLoading(String uuid, boolean isCurrent, boolean isLoading) {
            // A loading start for the current item always shows loading. A loading start for
            // another item counts only while audio is still playing. Any loading end sends the
            // stop message.
            if (isLoading) {
                if (isCurrent) {
                    // A new load of the current item means the previous completion has been
                    // handled, so case 22 must no longer auto-advance after a reconnect.
                    isCompeted = false;
                    uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                } else if (AudioManager.getInstance().getAudioMusic().isPlaying()) {
                    uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                }
            } else {
                uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_STOP_LOADING);
            }
        }

        @Override
        public void notifyState(String uuid, boolean isPlaying) {
            Logcat.e(TAG, "PlayerStateInterf>>>notifyState id = [" + uuid + "], isPlaying = [" + isPlaying + "]" + ", [" + Integer.toHexString(BookPresentation.this.hashCode()) + "], [" + Integer.toHexString(hashCode()) + "]");
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE);
        }

        @Override
        public void notifyProgress(String uuid, int progress, int maxProgress) {
            // Drops progress callbacks that arrive within 800 ms of the last forwarded one.
            // Callbacks at 0, 300 and 900 ms after a forward lead to forwards at 0 and 900 only.
            // The value is reread from AudioManager when the message is handled, so dropped values
            // are not lost.
            long curTime = System.currentTimeMillis();
            if (curTime - lastTime < 800) {
                long dur = curTime - lastTime;
                return;
            }
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE);
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void notifyComplete(String uuid) {
            Logcat.e(TAG, "playerStateInterf>>>notifyComplete");
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE);
        }
    };

    @BindView(R2.id.img_menu)
    ImageView imgMenu;

    /**
     * The Callback constructor binds this handler to the looper of the thread that builds the
     * presentation, so RxJava timer threads can safely post here. Every case returns false, which
     * lets the message fall through to the handler's own handleMessage.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Case 2 renders the recommendation strip from YuetingUtil.carBookRecomList, one
                // grid column per book.
                case 2:
                    int count = YuetingUtil.carBookRecomList.size();
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlListenRecom.getLayoutParams();
                    // The container is widened so that the grid has one fixed-width cell per book
                    // plus gaps: with 5 books, 5 × 369 + 4 × 44 = 1845 + 176 = 2021 px.
                    layoutParams.width = 369 * count + 44 * (count - 1);// 改变布局文件的参数
                    rlListenRecom.setLayoutParams(layoutParams);
                    gvListenRecom.setNumColumns(YuetingUtil.carBookRecomList.size());
                    homeBookRecomAdapter = new HomeBookRecomAdapter(YuetingUtil.carBookRecomList, context);
                    gvListenRecom.setAdapter(homeBookRecomAdapter);
                    layoutLoading.setVisibility(View.GONE);

                    break;
                // Case 7 follows onResponsePlayInfo for a newly resolved track; msg.obj carries
                // the skip flag that decides whether to open the player page.
                case 7:
                    boolean isSkip = (boolean) msg.obj;
                    // The "无播放内容" placeholder title means nothing is loaded, so the play bar is
                    // disabled and the static current-track fields are reset by
                    // canClickPlayBar(false).
                    if ("无播放内容".equals(YuetingUtil.curNameB)) {
                        canClickPlayBar(false);
                    } else {
                        canClickPlayBar(true);
                        if (carDetailSetAdapter != null) carDetailSetAdapter.notifyDataSetChanged();

                        tvNamePlay.setText(YuetingUtil.curNameB);
                        if (TextUtils.isEmpty(YuetingUtil.curAuthorB)) {
                            tvAuthorPlay.setText("未知");
                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthorB);
                        }
                        tvPlayInfo.setText(YuetingUtil.curNameB);
                        tvPlaybarAuthor.setText(YuetingUtil.curAuthorB);

                        if (YuetingUtil.isVipSong == 0) {
                            imgVip.setVisibility(View.GONE);
                        } else if (YuetingUtil.isVipSong == 1) {
                            imgVip.setVisibility(View.VISIBLE);
                        }

                        if (YuetingUtil.isVipSong == 1) {
                            if (YuetingUtil.isKugouVip == 1) {
                                mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                                mySeekBar.setEnabled(true);
                            } else {
                                mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                                mySeekBar.setEnabled(false);
                            }
                        } else {
                            mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                            mySeekBar.setEnabled(true);
                        }

                        // The player page opens only when the response asked for it and the
                        // playlist pager is not covering the screen.
                        if (layoutPlaylist.getVisibility() != View.VISIBLE && isSkip) {
                            showPlayPage();
                        }

                        // Refreshes the saved-playlist page currently shown in the pager so that
                        // its highlight follows the new track; curIndex is bounds-checked because
                        // the pager may have been rebuilt with fewer pages.
                        if (mPagerList != null && mPagerList.size() > 0 && curIndex < mPagerList.size()) {
                            if (mPagerList.get(curIndex) != null)
                                mPagerList.get(curIndex).updateList();
                        }
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlB)) {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
                        } else {
                            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlB).into(imgCoverPlay);
                        }
                        // Loads the cover as a blurred image into the player background; an empty
                        // URL still goes through Glide, while the covers above use a drawable for
                        // that case.
                        Glide.with(context.getApplicationContext())
                                .load(YuetingUtil.curPicUrlB)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35)))
                                .into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        Drawable current = resource.getCurrent();
                                        // Multiplying by gray darkens the blurred cover so that
                                        // the white text on top stays legible.
                                        current.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                                        imgBackground.setBackgroundDrawable(current);
                                    }
                                });

                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlB)) {
                            imgCover1.setVisibility(View.VISIBLE);
                            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                        } else {
                            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlB)
                                    .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            imgCover1.setImageDrawable(resource);
                                            imgCover1.setVisibility(View.VISIBLE);
                                        }
                                    });
                        }

                        // Resets both seek bars and the time labels to zero, so the new track
                        // shows 00:00 until its first progress message arrives.
                        initSeekBar();
                    }

                    break;
                // Case 9 shows the failure panel directly; case 10, sent by the timeout timers,
                // switches panels through setLayoutVisiable and does nothing if the failure panel
                // is already visible.
                case 9:
                    layoutLoadfail.setVisibility((View.VISIBLE));
                    layoutLoading.setVisibility(View.GONE);
                    break;
                case 10:
                    if (layoutLoadfail != null && layoutLoadfail.getVisibility() != View.VISIBLE)
                        setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_loadfail));
                    break;
                // Picks the play-mode icon from clickMode modulo 3: clickMode 4 gives 4 % 3 = 1,
                // so the single-play icon is shown.
                case 11:
                    if (YuetingUtil.clickMode % 3 == 0) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));
                    } else if (YuetingUtil.clickMode % 3 == 1) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
                    } else if (YuetingUtil.clickMode % 3 == 2) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
                    }
                    break;
                // Makes the collected-song list the current source with sourceType 6 and queues
                // message 6 carrying a Tag titled "我喜欢".
                case 27:
                    YuetingUtil.sourceType = 6;
                    YuetingUtil.songList = YuetingUtil.collectSongList;
                    Tag tag7 = new Tag();
                    tag7.setTitle("我喜欢");
                    tvTitle.setText("我喜欢");
                    Message msg7 = new Message();
                    msg7.what = 6;
                    msg7.obj = tag7;
                    mHandler.sendMessage(msg7);
                    break;
                case 18:
                    layoutPlay.setVisibility(View.GONE);
                    break;
                case 19:
                    layoutPlaylist.setVisibility(View.GONE);
                    break;
                case 20:
                    tvPlayInfo.setText("当前网络异常");
                    tvAuthorPlay.setText("请检查网络后重试");
                    break;
                // Case 21 refreshes the book playlist and scrolls to the current item; if the list
                // is empty while the playlist panel is showing, skipPage clears the play bar
                // instead.
                case 21:
                    if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.bookPlayList != null && YuetingUtil.bookPlayList.size() > 0) {
                            if (YuetingUtil.bookPlayList.size() > 0) {
                                bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                                rvPlaylistBook.setAdapter(bPlayListAdapter);

                                // Scrolls to the item before the current one so that one earlier
                                // episode stays above it; at index 0 it scrolls to 0 because
                                // smoothMoveToPosition ignores -1.
                                if (YuetingUtil.curPosition == 0) {
                                    smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition);
                                } else {
                                    smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition - 1);
                                }
                            }
                        } else {
                            if (layoutPlaylist.getVisibility() == View.VISIBLE) skipPage();
                        }
                    }
                    break;
                // Sent by onNotifyNetState. With network, a completion that was held back while
                // offline now triggers an auto-advance. Without network, the track labels are
                // replaced by the offline text.
                case 22:
                    if (YuetingUtil.isNetWork) {
                        if (isCompeted) YuetingUtil.playAutoNext(false);
                        tvNamePlay.setText(YuetingUtil.curNameB);
                        tvPlayInfo.setText(YuetingUtil.curNameB);
                        if (TextUtils.isEmpty(YuetingUtil.curAuthorB)) {
                            tvAuthorPlay.setText("未知");
                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthorB);
                        }
                    } else {
                        tvNamePlay.setText("当前无网络连接");
                        tvAuthorPlay.setText("请检查网络后重试");
                        tvPlayInfo.setText("当前网络异常，请检查网络");
                    }
                    break;
                // Case 46 follows a playlist page load; it rebinds the adapter to the static
                // bookPlayList that now holds the added page.
                case 46:   //听书 切换音乐 添加数据
                    bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                    bPlayListAdapter.notifyDataSetChanged();
                    break;
                case 51:
                    showPlayLoading(true);
                    break;
                // Case 37 follows onGetCarBookBean and builds the two-level category browser from
                // YuetingUtil.carBookList.
                case 37:   //听书 分类界面刷新
                    layoutLoading.setVisibility(View.GONE);

                    if (YuetingUtil.carPartBookList != null) YuetingUtil.carPartBookList.clear();
                    if (YuetingUtil.carBookList != null && YuetingUtil.carBookList.size() > 0) {
                        // The top grid shows only the first six groups plus a synthetic "更多"
                        // entry; subList(0, 6) requires at least six groups, and the synthetic
                        // entry is always last, which the top grid's click listener relies on.
                        YuetingUtil.carPartBookList.addAll(YuetingUtil.carBookList.subList(0, 6));
                        BookHomeBean bookHomeBean = new BookHomeBean();
                        bookHomeBean.setGroupName("更多");
                        YuetingUtil.carPartBookList.add(bookHomeBean);
                        topBookAdapter = new TopBookAdapter(YuetingUtil.carPartBookList, context);
                        gvTopListen.setAdapter(topBookAdapter);
                        gvTopListen.setVisibility(View.VISIBLE);

                        belowBookAdapter = new BelowBookAdapter(context);
                        // The lower grid starts with the books of the first group, matching the
                        // default highlight in the top grid.
                        YuetingUtil.belowBookList = YuetingUtil.carBookList.get(0).getList();
                        belowBookAdapter.setDataList(YuetingUtil.carBookList.get(0).getList());
                        gvBelowListen.setAdapter(belowBookAdapter);
                        gvBelowListen.setVisibility(View.VISIBLE);
                    }
                    break;

                // Case 40 follows onGetCarBookDetailBean. It fills the detail page from
                // YuetingUtil.carBookDetail, either for a newly opened book or for another
                // 50-episode page of the same book.
                case 40:
                    Log.e("huxia", "mHandler 40");
                    tvDeatilName.setText(YuetingUtil.carBookDetail.getName());
                    tvDeatilIntro.setText(YuetingUtil.carBookDetail.getIntro());
                    Log.e("huxia", "intro==>" + YuetingUtil.carBookDetail.getIntro());

                    // Arms the one-shot collapse; the listener below reads this flag together with
                    // isNew, so paging within a book keeps the intro as the user left it.
                    xixi = true;

                    ViewTreeObserver vto = tvDeatilIntro.getViewTreeObserver();

                    // The line count is only known after layout, so the collapse waits for a
                    // global layout pass. The listener removes itself on its first pass. Any
                    // exception during measuring is swallowed.
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                tvDeatilIntro.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                if (xixi && isNew) {
                                    tvDeatilMore.setText("展开");
                                    int linenumber = tvDeatilIntro.getLineCount();//linenumber等于TextView的行数
                                    Log.e("huxia", "linenumber==>" + linenumber);
                                    // The 1200x1700 layout shows up to 7 intro lines and other
                                    // layouts up to 2. The "展开" control appears only when the text
                                    // is longer than that.
                                    if(PluginManager.getInstance().is1200x1700()){
                                        if(linenumber > 7){
                                            tvDeatilMore.setVisibility(View.VISIBLE);
                                            tvDeatilIntro.setMaxLines(7);
                                        }else {
                                            tvDeatilMore.setVisibility(View.GONE);
                                            tvDeatilIntro.setMaxLines(linenumber);
                                        }
                                    }else {
                                        if(linenumber > 2){
                                            tvDeatilMore.setVisibility(View.VISIBLE);
                                            tvDeatilIntro.setMaxLines(2);
                                        }else {
                                            tvDeatilMore.setVisibility(View.GONE);
                                            tvDeatilIntro.setMaxLines(linenumber);
                                        }
                                    }


                                    xixi = false;
                                }
                            }catch (Exception e){

                            }

                        }
                    });

                    // Detail cover: center-cropped with 12 px rounded corners.
                    Glide.with(context.getApplicationContext()).load(YuetingUtil.carBookDetail.getPic())
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12))).into(imgDetailCover);


                    // The range labels are rebuilt on every detail response because the total can
                    // differ from book to book.
                    YuetingUtil.bookSelectList = getSetList();
                    // A freshly opened book resets the range strip to its start. Paging through a
                    // range click sets isNew to false, which keeps the strip and its selection.
                    if (isNew) {
                        carDetailSelectAdapter.setData(YuetingUtil.bookSelectList);
                        gvDetailSelect.setAdapter(carDetailSelectAdapter);

                        // The visible range is read right after setAdapter; the adapter receives
                        // it with true to mark the initial layout.
                        int firstItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findFirstVisibleItemPosition();// 可见的第一个item位置
                        int lastItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findLastVisibleItemPosition();// 可见的最后一个item位置
                        Log.e("huxia", "firstItemPosition==>" + firstItemPosition);
                        Log.e("huxia", "lastItemPosition==>" + lastItemPosition);

                        carDetailSelectAdapter.setItemPos(firstItemPosition, lastItemPosition, true);
                        carDetailSelectAdapter.notifyDataSetChanged();

                        rlBookPrevious.setVisibility(View.GONE);
                        // The strip shows seven ranges at a time, so the next arrow is needed only
                        // when there are more than seven.
                        if (YuetingUtil.bookSelectList.size() > 7) {
                            rlBookNext.setVisibility(View.VISIBLE);
                        } else {
                            rlBookNext.setVisibility(View.GONE);
                        }
                    }

                    Log.e("huxia", "size==>" + YuetingUtil.carBookDetail.getList().size());

                    // A new set adapter for the 50 episodes of the current page; clicking one of
                    // them plays from this detail.
                    carDetailSetAdapter = new CarDetailSetAdapter(YuetingUtil.carBookDetail, context);
                    gvDetailSet.setAdapter(carDetailSetAdapter);

                    // Switches to the detail page: the home strip, list and play bar are hidden
                    // behind clBookDetail.
                    layoutLoading.setVisibility(View.GONE);
                    layoutRadio.setVisibility(View.VISIBLE);
                    layoutList.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    clBookDetail.setVisibility(View.VISIBLE);
                    svHomeBook.setVisibility(View.GONE);
                    break;
                // Case 41 runs after an arrow scroll has settled; it reports the new visible range
                // to the adapter with false, meaning not the initial layout.
                case 41: //详情选集
                    int firstItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findFirstVisibleItemPosition();// 可见的第一个item位置
                    int lastItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findLastVisibleItemPosition();// 可见的最后一个item位置
                    Log.e("huxia", "firstItemPosition==>" + firstItemPosition);
                    Log.e("huxia", "lastItemPosition==>" + lastItemPosition);

                    carDetailSelectAdapter.setItemPos(firstItemPosition, lastItemPosition, false);
                    carDetailSelectAdapter.notifyDataSetChanged();
                    break;


            }
            return false;
        }
    });
    /**
     * Set when the current track finishes and cleared when the current item starts loading again;
     * case 22 uses it to auto-advance once the network returns.
     */
    private boolean isCompeted = false;

    /**
     * The no-argument Handler binds to the constructing thread's looper. Each case except
     * stop-loading returns early when another source owns the player, so book UI is never updated
     * from music or radio playback.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Reads the position and duration from AudioManager instead of the callback
                // arguments, which is what makes throttling in notifyProgress safe.
                case MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE: {   //进度更新
                    if (!"book".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    if (AudioManager.getInstance() == null) return;
                    if (!YuetingUtil.canSyncSeekbar) return;
                    int curr = AudioManager.getInstance().getCurrentPosition();
                    int duration = AudioManager.getInstance().getDuration();

                    Log.e("Audio", "YuetingP>>>>>MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE  " + curr + "  " + duration);

                    // A pending restore seek is applied once, in place of the normal update: when
                    // isBookSeek is set, the first progress tick seeks to the saved carProgressB
                    // and clears the flag, and the following ticks update the UI.
                    if (YuetingUtil.isBookSeek) {
                        Log.e("huxia", "book seekTo " + YuetingUtil.carProgressB);
                        AudioManager.getInstance().seekTo(YuetingUtil.carProgressB);
                        YuetingUtil.isBookSeek = false;
                    } else {
                        // The current position and duration are mirrored into static fields so
                        // that other screens and canClickPlayBar can read or reset them.
                        YuetingUtil.carProgressB = curr;
                        YuetingUtil.carDurationB = duration;
                        tvEnd.setText(MusicUtil.formateTime(duration));
                        tvStart.setText(MusicUtil.formateTime(curr));
                        mySeekBar.setMax(duration);
                        mySeekBar.setProgress(curr);
                        seekbarHome.setMax(duration);

                        musicCarBean.setLength(duration);
                        seekbarHome.setProgress(curr);
                        // The spinner is hidden only once playback has really advanced past zero
                        // while playing, not merely when a progress tick arrives.
                        if (curr > 0 && AudioManager.getInstance() != null && AudioManager.getInstance().isPlaying()) {
                            showPlayLoading(false);
                        }
                    }
                    break;
                }
                case MESSAGE_MEDIA_PLAYER_PLAY_UPDATE: {  //更新暂停按钮
                    if (!"book".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Log.e("pengt", "YueTingP>>>>>MESSAGE_MEDIA_PLAYER_PLAY_UPDATE");
                    if (AudioManager.getInstance() != null) {
                        updatePlayOrPause();
                    }
                    break;
                }
                // Marks completion and advances by play mode when online; offline, the advance is
                // deferred to case 22 through isCompeted.
                case MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE: {  //播放完成
                    if (!"book".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Logcat.e(TAG, "MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE");
                    isCompeted = true;
                    //根据播放模式播放
                    if (YuetingUtil.isNetWork)
                        YuetingUtil.playAutoNext(false);
                    imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
                    imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
                    EventBus.getDefault().post(new SyncCarPlayComplete());
                    // Makes the next pauseOrPlay restart through YuetingUtil.playList at
                    // curPosition instead of resuming the finished stream.
                    YuetingUtil.isFromZero = true;// 播放选定的单曲的时候，必须满足位置为0

                    break;
                }
                // Posts status 3 on the shared bean so that EventBus subscribers can show a
                // loading state.
                case MESSAGE_MEDIA_PLAYER_START_LOADING: {   //开始loading
                    if (!"book".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }

                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_START_LOADING");
                    musicCarBean.setStatus(3);
                    EventBus.getDefault().post(musicCarBean);

                    break;
                }
                // Only logs; the player spinner is hidden by the progress handler instead.
                case MESSAGE_MEDIA_PLAYER_STOP_LOADING: {   //停止loading
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_STOP_LOADING");
                    break;
                }
                case MESSAGE_MEDIA_PLAYER_PLAY_FAILED: {   //播放失败
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_PLAY_FAILED");
                    if (!"book".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    musicCarBean.setStatus(2);
                    EventBus.getDefault().post(musicCarBean);
                    Logcat.e("huxia", ">>>>>MESSAGE_MEDIA_PLAYER_PLAY_FAILED");
                    break;
                }
            }
        }
    };


    private final android.media.AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new android.media.AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * One BPlayListView per saved playlist, built by initViewPager; the list is null until the
     * pager is first built, which is why case 7 null-checks it.
     */
    private List<BPlayListView> mPagerList;
    private BPlayListAdapter bPlayListAdapter;

    @BindView(R2.id.rv_playlist_book)
    RecyclerView rvPlaylistBook;

    @BindView(R2.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R2.id.tv_playlist_title)
    TextView tvPlaylistTitle;
    @BindView(R2.id.mPager)
    ViewPager mPager;

    /**
     * Rebuilds the saved-playlist pager from preferences each time it is called, so the pager
     * always reflects the latest saveListB. With isDel it keeps the given page; otherwise
     * setDotLayout resets to page 0.
     */
    public void initViewPager(boolean isDel, int index) {
        YuetingUtil.savePlayListB = MSharePreferenceUtil.getInstance().getListData(context, "bListData", new com.google.gson.reflect.TypeToken<List<List<Song>>>() {
        });
        // With no saved lists the panel is hidden and no pager is built, leaving mPagerList as it
        // was.
        if (YuetingUtil.savePlayListB == null || YuetingUtil.savePlayListB.size() <= 0) {
            layoutPlaylist.setVisibility(View.GONE);
            return;
        }
        if (YuetingUtil.savePlayListB != null) {
            Log.e("huxia", "savePlayListB size = " + YuetingUtil.savePlayListB.size());
            pageCount = YuetingUtil.savePlayListB.size();
        } else {
            pageCount = 0;
        }

        //初始化dot视图
        if (pageCount == 1) mLlDots.setVisibility(View.INVISIBLE);
        else mLlDots.setVisibility(View.VISIBLE);

        Log.e("huxia", "pageCount=" + pageCount);

        inflater = LayoutInflater.from(context);
        mPagerList = new ArrayList<BPlayListView>();
        for (int i = 0; i < pageCount; i++) {
            // Page i shows saved list i, so page 0 is always the most recently saved playlist.
            BPlayListView bPlayListView = new BPlayListView(context).setPlayIndex(i).setList(YuetingUtil.savePlayListB.get(i));
            mPagerList.add(bPlayListView);
            mPagerList.get(i).setOnClick(new BPlayListView.OnClick() {
                @Override
                public void clickReturn() {
                    layoutPlaylist.setVisibility((View.GONE));
                }

                @Override
                public void clickDel() {

                }

                @Override
                public void clickItem() {
                }
            });

        }
        //viewPager设置适配器
        mPager.setAdapter(new ViewPagerAdapterB(mPagerList));
        // curIndex is set before setDotLayout so that the dot for the kept page is the one
        // selected.
        if (isDel) {
            Log.e("huxia", "curIndex=" + curIndex);
            curIndex = index;
            mPager.setCurrentItem(index);
        }
        setDotLayout(isDel);
    }


    /**
     * Placeholder value; initViewPager overwrites it with the number of saved lists before any
     * dots are built.
     */
    private int pageCount = 3;
    private int curIndex = 0;  //当前所在页面的索引（默认从0开始）
    private ViewPager.OnPageChangeListener dotPageListener;
    //设置单个页面下的小圆点 dotview
    public void setDotLayout(boolean isDel) {
        // Recreates one dot view per page, then selects curIndex. The inflater is assigned in
        // initViewPager, so this method must run after it.
        if (mLlDots != null) mLlDots.removeAllViews();

        for (int i = 0; i < pageCount; i++) {
            mLlDots.addView(inflater.inflate(R.layout.dotview, null));
        }
        // Without isDel the pager is new and shows page 0, so the index must match.
        if (!isDel) curIndex = 0;
        mLlDots.getChildAt(curIndex).setSelected(true);
        /**
         * 页面监听
         */
        if (dotPageListener != null) mPager.removeOnPageChangeListener(dotPageListener);
        dotPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Moves the highlight from the old dot to the new one before updating curIndex,
            // because the old index is needed to clear its dot.
            @Override
            public void onPageSelected(int i) {
                //把当前的索引赋值个curIndex
                mLlDots.getChildAt(curIndex).setSelected(false);
                mLlDots.getChildAt(i).setSelected(true);
                curIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        };
        mPager.addOnPageChangeListener(dotPageListener);

    }


    /**
     * Keeps at most five saved playlists, newest first. With five saved, index 4 (the oldest) is
     * removed and the new list is inserted at 0, so the size stays 5. The whole history is then
     * written to preferences under "bListData".
     */
    public void saveListB(List<Song> bPlayList) {
        Log.e("huxia", ">>>saveListB");
        if (YuetingUtil.savePlayListB == null) {
            YuetingUtil.savePlayListB = new ArrayList<>();

        }
        if (YuetingUtil.savePlayListB.size() < 5) {
            YuetingUtil.savePlayListB.add(0, bPlayList);
        } else {
            YuetingUtil.savePlayListB.remove(4);
            YuetingUtil.savePlayListB.add(0, bPlayList);
        }
        Log.e("huxia", "" + YuetingUtil.savePlayListB.size());

        // Persisting on every save lets initViewPager and onCreate rebuild the history after a
        // restart.
        MSharePreferenceUtil.getInstance().putListData(context, "bListData", YuetingUtil.savePlayListB);
    }


    /**
     * Restores the last played book from the "bPlayerInfo" preference, then fills every player and
     * play-bar view from the static current-track fields.
     */
    private void initData() {
        // 获取播放数据对象
        YuetingUtil.bPlayerInfo = (PlayerInfo) MSharePreferenceUtil.getInstance().getObj(context, "bPlayerInfo", PlayerInfo.class);

        // The static fields are only overwritten when the saved entry names a real track;
        // otherwise they keep whatever another screen left in them.
        if (YuetingUtil.bPlayerInfo != null && !TextUtils.isEmpty(YuetingUtil.bPlayerInfo.getName()) && !"无播放内容".equals(YuetingUtil.bPlayerInfo.getName())) {
            YuetingUtil.curPlayIDB = YuetingUtil.bPlayerInfo.getId();
            YuetingUtil.curNameB = YuetingUtil.bPlayerInfo.getName();
            YuetingUtil.curAuthorB = YuetingUtil.bPlayerInfo.getAuthor();
            YuetingUtil.curPicUrlB = YuetingUtil.bPlayerInfo.getPicUrl();
            YuetingUtil.curListenUrlB = YuetingUtil.bPlayerInfo.getListenUrl();
            YuetingUtil.curPositionB = YuetingUtil.bPlayerInfo.getPosition();
        }

        tvNamePlay.setText(YuetingUtil.curNameB);
        if (TextUtils.isEmpty(YuetingUtil.curAuthorB)) {
            tvAuthorPlay.setText("未知");
        } else {
            tvAuthorPlay.setText(YuetingUtil.curAuthorB);
        }

        if (TextUtils.isEmpty(YuetingUtil.curPicUrlB)) {
            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlB).into(imgCoverPlay);
        }

        if (TextUtils.isEmpty(YuetingUtil.curPicUrlB)) {
            imgCover1.setVisibility(View.VISIBLE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlB)
                    .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imgCover1.setImageDrawable(resource);
                            imgCover1.setVisibility(View.VISIBLE);
                        }
                    });
        }

        // Same blurred, gray-darkened background as in case 7, so a restored track looks the same
        // as one just started.
        Glide.with(context.getApplicationContext())
                .load(YuetingUtil.curPicUrlB)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35)))
                .into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Drawable current = resource.getCurrent();
                        current.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        imgBackground.setBackgroundDrawable(current);
                    }
                });

        // The bean sent to EventBus subscribers gets the same title and artist as the play bar;
        // "未知" replaces the author when nothing is loaded.
        if ("无播放内容".equals(YuetingUtil.curNameB)) {
            tvPlayInfo.setText(YuetingUtil.curNameB);
            tvPlaybarAuthor.setText("未知");

            musicCarBean.setTitle(YuetingUtil.curNameB);
            musicCarBean.setArtist("未知");
        } else {
            tvPlayInfo.setText(YuetingUtil.curNameB);
            tvPlaybarAuthor.setText(YuetingUtil.curAuthorB);
            musicCarBean.setTitle(YuetingUtil.curNameB);
            musicCarBean.setArtist(YuetingUtil.curAuthorB);
        }
        // Enables the play bar and reloads the cover; updatePlayOrPause then posts the bean with
        // the current play state, and message 11 sets the mode icon.
        canClickPlayBar(true);

        updatePlayOrPause();
        mHandler.sendEmptyMessage(11);
    }


    /**
     * Loads the shared slide-in and slide-out animations. Both are reused for layoutPlay and
     * layoutPlaylist, so their end listeners decide which view to act on by visibility, checking
     * the playlist first because it is shown over the player.
     */
    private void initAnimation() {
        inAnimation = AnimationUtils.loadAnimation(context,
                PluginManager.getInstance().transform(R.anim.translatein));
        outAnimation = AnimationUtils.loadAnimation(context,
                PluginManager.getInstance().transform(R.anim.translateout));

        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the finished animation keeps the panel where the animation left it, so
                // later visibility changes are not overridden by a stale animation.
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

            // Slide-out only animates; the panel is hidden here, at the end, so that it stays
            // visible while it slides away.
            @Override
            public void onAnimationEnd(Animation animation) {
                Logcat.e(TAG, ">>>onAnimationEnd");
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    Logcat.e(TAG, ">>>onAnimationEnd1");
                    layoutPlaylist.setVisibility((View.GONE));
                    layoutPlaylist.clearAnimation();
                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
                    if (PluginManager.getInstance().is1080() || PluginManager.getInstance().is1200x1700()) {
                        Logcat.e(TAG, ">>>onAnimationEnd " + YuetingUtil.tabPage);
                    }
                    Logcat.e(TAG, ">>>onAnimationEnd layoutPlay GONE");
                    layoutPlay.setVisibility(View.GONE);
                    layoutPlay.clearAnimation();
                    Logcat.e(TAG, ">>>onAnimationEnd clearAnimation");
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
     * Builds the range-selector adapter for gvDetailSelect.
     */
    private void initAdapter2() {
        carDetailSelectAdapter = new CarDetailSelectAdapter(gvDetailSelect);
        // Horizontal scrolling by touch is disabled, so only the arrow buttons and
        // smoothMoveToPosition move the strip, which keeps the visible range in step with the
        // arrow logic.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        gvDetailSelect.setLayoutManager(layoutManager);

    }

    private CarBookRecyclerAdapter carBookRecyclerAdapter;

    /**
     * Adapters for the favourites list and the book playlist; both take their RecyclerView, and
     * both must exist before initClickList2 and message 21 use them.
     */
    private void initAdapter() {
        carBookRecyclerAdapter = new CarBookRecyclerAdapter(rvListBook);
        rvListBook.setLayoutManager(new LinearLayoutManager(context));
        bPlayListAdapter = new BPlayListAdapter(rvPlaylistBook);
        rvPlaylistBook.setLayoutManager(new LinearLayoutManager(context));

    }


    /**
     * True when a book's detail is opened fresh, false while paging ranges within the same book;
     * case 40 reads it to decide whether to reset the range strip and collapse the intro.
     */
    boolean isNew = true;
    private void initClickList2() {//听书
        // Wires the category browser, recommendation strip, favourites list, episode grid and
        // range selector; every detail request resets to page 1 with 50 episodes per page except
        // the range selector, which picks its own page.
        gvTopListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell is the synthetic "更多" entry added in case 37; it opens the grid of
                // all groups instead of a group's books.
                if (position == YuetingUtil.carPartBookList.size() - 1) {
                    allListenAdapter = new AllListenAdapter(YuetingUtil.carBookList, context);
                    gvAllListen.setAdapter(allListenAdapter);
                    gvAllListen.setVisibility(View.VISIBLE);
                    gvBelowListen.setVisibility(View.GONE);
                    gvTopListen.setVisibility(View.GONE);
                    tvListenCategory.setVisibility(View.GONE);
                } else {

                    if (topBookAdapter != null) {
                        // Remembers the highlighted group so that the top adapter can redraw the
                        // selection and img_listen_back can restore that group's books.
                        YuetingUtil.bookClickPos = position;
                        topBookAdapter.notifyDataSetChanged();
                    }

                    YuetingUtil.belowBookList = YuetingUtil.carPartBookList.get(position).getList();
                    belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                    gvBelowListen.setAdapter(belowBookAdapter);
                    gvBelowListen.setVisibility(View.VISIBLE);
                }
            }
        });

        gvAllListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Choosing a group from the full grid shows its name as a header; a visible
                // tvListenCategory is what img_listen_back uses to recognise this state.
                tvListenCategory.setText(YuetingUtil.carBookList.get(position).getGroupName());
                YuetingUtil.belowBookList = YuetingUtil.carBookList.get(position).getList();
                belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                gvBelowListen.setAdapter(belowBookAdapter);
                gvBelowListen.setVisibility(View.VISIBLE);

                gvAllListen.setVisibility(View.GONE);
                tvListenCategory.setVisibility(View.VISIBLE);
                gvTopListen.setVisibility(View.GONE);
            }
        });

        gvListenRecom.setFocusable(false);

        // Opening a recommended book records it as carBookDetailRequest so that range paging and
        // reload can re-request it later; the response arrives as GetCarBookDetailBean and
        // mHandler case 40.
        gvListenRecom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layoutLoading.setVisibility(View.VISIBLE);
                YuetingUtil.carBookDetailPage = 1;
                YuetingUtil.carBookDetailRequest = YuetingUtil.carBookRecomList.get(position);

                // The flag is set before the timer is armed, so a response that arrives quickly
                // clears it before the timer can fire.
                isBookDetailTimeOut = true;
                generalTimeOut("bookdetail");
                isNew = true;
                KugouSDK.getInstance().getBookDetailList("car",YuetingUtil.carBookDetailRequest,YuetingUtil.carBookDetailPage, 50, false, "default");
            }
        });
        gvBelowListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layoutLoading.setVisibility(View.VISIBLE);

                YuetingUtil.carBookDetailPage = 1;
                YuetingUtil.carBookDetailRequest = YuetingUtil.belowBookList.get(position);

                isBookDetailTimeOut = true;
                generalTimeOut("bookdetail");
                isNew = true;
                KugouSDK.getInstance().getBookDetailList("car",YuetingUtil.belowBookList.get(position),1, 50, false, "default");
            }
        });

        // Opening a favourite follows the same request path but arms no timeout, so a lost
        // response leaves the loading overlay up.
        carBookRecyclerAdapter.setItemListener(new CarBookRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object data, int position) {
                layoutLoading.setVisibility(View.VISIBLE);
                YuetingUtil.carBookDetailPage = 1;
                YuetingUtil.carBookDetailRequest = YuetingUtil.bookCollectList.get(position);

                isNew = true;
                KugouSDK.getInstance().getBookDetailList("car",YuetingUtil.bookCollectList.get(position),1, 50, false, "default");

            }

        });
        //首页详情点击选集的回调
        gvDetailSet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Playing an episode copies the current detail page into bookPlayList, adds it to the
            // saved history, and records the book and page as the playing context that
            // initClickList3 pages from; the player page opens with its spinner until progress
            // arrives.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                YuetingUtil.gifSourceType = "car";

                YuetingUtil.curPositionB = position;
                Log.e("huxia","curPositionB 1="+YuetingUtil.curPositionB);


                // bookPlayList is cleared and refilled in place, so other holders of the same list
                // object see the new episodes.
                if (YuetingUtil.bookPlayList != null)
                    YuetingUtil.bookPlayList.clear();


                YuetingUtil.bookPlayList.addAll(YuetingUtil.carBookDetail.getList());
                saveListB(YuetingUtil.carBookDetail.getList());

                Log.e("huxia", "click set bookPlayList size==>" + YuetingUtil.bookPlayList.size());
                YuetingUtil.gifSourceType = "car_normal";

                // playingBookDetailPage counts backwards for earlier pages and
                // playingBookPageLoadMore counts forwards; both start at the page being viewed.
                YuetingUtil.playBookDetail = YuetingUtil.carBookDetail;
                YuetingUtil.playingBookDetailPage = YuetingUtil.carBookDetailPage;
                YuetingUtil.playingBookPageLoadMore = YuetingUtil.carBookDetailPage;
                YuetingUtil.playingBookHome = YuetingUtil.carBookDetailRequest;

                YuetingUtil.curPositionB = position;
                Log.e("huxia","pos="+YuetingUtil.curPositionB+">>>"+YuetingUtil.bookPlayList.get(YuetingUtil.curPositionB).getTitle());
                KugouSDK.getInstance().requestBookInfo(true, "car", YuetingUtil.bookPlayList.get(position), false);

                showPlayPage();
                showPlayLoading(true);
            }
        });

        // Range clicks page within the same book: range index position maps to page position + 1,
        // so "51-100" at index 1 requests page 2 of 50.
        carDetailSelectAdapter.setItemListener(new CarDetailSelectAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object data, int position) {
                if (carDetailSelectAdapter != null) {
                    YuetingUtil.carBookSelectPos = position;
                    carDetailSelectAdapter.notifyDataSetChanged();
                }

                // isNew false tells case 40 to keep the strip position and the intro state while
                // the episode grid changes.
                isNew = false;
                YuetingUtil.carBookDetailPage = YuetingUtil.carBookSelectPos + 1;
                //请求数据
                Log.e("huxia", "&carBookDetailPage==>" + YuetingUtil.carBookDetailPage);
                KugouSDK.getInstance().getBookDetailList("car",YuetingUtil.carBookDetailRequest,YuetingUtil.carBookDetailPage, 50, false, "default");

            }
            @Override
            public void onRecyclerNext(Object data, int position) {
                Log.e("huxia", "onRecyclerNext " + position);
                // Scrolls so that the range before the clicked one becomes the first visible item,
                // then reads the visible range after a 150 ms delay, once the new layout has
                // settled.
                smoothMoveToPosition(gvDetailSelect, position - 1);

                int firstItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findFirstVisibleItemPosition();// 可见的第一个item位置
                int lastItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findLastVisibleItemPosition();// 可见的最后一个item位置
                Log.e("huxia", "firstItemPosition==>" + firstItemPosition);
                Log.e("huxia", "lastItemPosition==>" + lastItemPosition);
                mHandler.sendEmptyMessageDelayed(41, 150);
            }

            @Override
            public void onRecyclerPrevious(Object data, int position) {
                Log.e("huxia", "onRecyclerPrevious " + position);
                // Moves back by about five ranges; the 200 ms delay gives the scroll time to lay
                // out before case 41 reads the visible positions.
                smoothMoveToPosition(gvDetailSelect, position - 5);
                mHandler.sendEmptyMessageDelayed(41, 200);
            }
        });

    }

    private void initClickList3() {// 播放列表滑到顶部/底部时分页加载
        // Pages the book playlist: reaching the top while idle loads the previous page, and
        // reaching the bottom loads the next one; isLoadingData keeps it to one request at a time
        // until onGetCarBookDetailLoadMore.
        rvPlaylistBook.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstCompleteVisibilityPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompleteVisibilityPosition == 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载上一页数据
                    Log.e("huxia", "滑动到顶部");

                    // There is no page before page 1, so the top load runs only while the earliest
                    // loaded page is above 1.
                    if (YuetingUtil.playingBookDetailPage > 1 && !isLoadingData) {
                        //从上一页开始加载
                        isLoadingData = true;
                        YuetingUtil.playingBookDetailPage--;
                        KugouSDK.getInstance().getBookDetailList("car",YuetingUtil.playingBookHome,YuetingUtil.playingBookDetailPage, 50, false, "pre");
                    }
                }
                // A short list can show both ends at once; if both tests pass, the previous-page
                // request has already set isLoadingData, so the next-page request is skipped.
                int lastItemVisibilityPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastItemVisibilityPosition == layoutManager.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载下一页数据
                    Log.e("huxia", "滑动到底部");
                    if (!isLoadingData && YuetingUtil.playingBookHome != null) {
                        isLoadingData = true;
                        // The forward counter is advanced before the request, so a later scroll
                        // asks for the page after it; the "next" argument marks the direction, as
                        // "pre" does above.
                        YuetingUtil.playingBookPageLoadMore++;
                        KugouSDK.getInstance().getBookDetailList("car",YuetingUtil.playingBookHome,YuetingUtil.playingBookPageLoadMore, 50, false, "next");
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * 判断是否为字母或数字
     *
     * @param str
     * @return Y:为字母或数字 N:正好相反
     */
    public boolean isLetterDigit(String str) {
        // Returns true only when the whole string is one or more ASCII letters or digits: "ab12"
        // gives true, "ab-1" false and "" false. The static Pattern.matches does the work, so the
        // compiled pattern is not used.
        String regex = "^[a-zA-Z0-9]+$";
        Pattern compile = Pattern.compile(regex);

        return compile.matches(regex, str);
    }


    private String type;

    /**
     * Shared timer for book requests; type records the request kind so that the reload button can
     * reissue it. It does not set a flag itself, so callers set isBookDetailTimeOut or similar
     * around the call.
     */
    public void generalTimeOut(String type) {
        Logcat.e(TAG, " >>>generalTimeOut");
        this.type = type;
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        // Disposing the old timer first means that a rapid second request restarts the 10-second
        // window instead of leaving two timers running.
        if (generalDisposable != null && !generalDisposable.isDisposed()) {
            generalDisposable.dispose();
            generalDisposable = null;
        }
        // The timer fires on an RxJava io thread, so it only posts message 10 to mHandler instead
        // of touching views.
        generalDisposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Any one of the four book flags still set shows the failure panel, so a late
                // flag from an earlier request can trigger it for the current one.
                if (isBookTimeOut || isBookFavorTimeOut || isBookHistoryTimeOut || isBookDetailTimeOut) {
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(10);
                }
            }
        });
    }

    private Disposable generalDisposable;

    /**
     * Arms the category timeout for the recommendation request and marks type as "category" for
     * reload; onGetCarBookRecomBean clears isCategoryTimeOut.
     */
    public void getCategoryTimeOut() {
        Logcat.e(TAG, " >>>getCategoryTimeOut");
        this.type = "category";
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isCategoryTimeOut = true;
        if (categoryDisposable != null && !categoryDisposable.isDisposed()) {
            categoryDisposable.dispose();
            categoryDisposable = null;
        }
        categoryDisposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isCategoryTimeOut) {
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(10);
                }
            }
        });
    }


    /**
     * Same timer pattern for album requests: it sets its own flag to true and keeps one timer in
     * albumDisposable.
     */
    public void getAlbumTimeOut() {
        Logcat.e(TAG, " >>>getAlbumTimeOut");
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isAlbumTimeOut = true;
        if (albumDisposable != null && !albumDisposable.isDisposed()) {
            albumDisposable.dispose();
            albumDisposable = null;
        }
        albumDisposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isAlbumTimeOut) {
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(10);
                }
            }
        });
    }


    /**
     * Jumps without animation and pins the target item to the leading edge with zero offset. A
     * position of -1 is ignored so that callers can pass index - 1 for index 0.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        if (position == -1) return;
        mRecyclerView.scrollToPosition(position);
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (mLayoutManager != null)
            mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Sets both pause/play icons from the live player state and posts the shared bean with status
     * 1 or 2 and the current duration; when another source owns the player, both icons simply show
     * play.
     */
    private void updatePlayOrPause() {
        if ("book".equals(YuetingUtil.fromPageToPlayer)) {
            if (AudioManager.getInstance() == null) return;
            if (AudioManager.getInstance().isPlaying()) {
                imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_pause));
                imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_pause));
                YuetingUtil.isUserPaused = false;
            } else {
                imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
                imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
            }

            if(AudioManager.getInstance().isPlaying()){
                musicCarBean.setStatus(1);
            }else {
                musicCarBean.setStatus(2);
            }
            musicCarBean.setLength(AudioManager.getInstance().getDuration());
            Log.e("DTQ7777","发广播9900  audioManager.getDuration() = "+ AudioManager.getInstance().getDuration());
            EventBus.getDefault().post(musicCarBean);

        } else {
            imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
        }
    }

    /**
     * Same timer pattern for track requests, using isTrackTimeOut and trackDisposable.
     */
    public void getTrackTimeOut() {
        Logcat.e(TAG, " >>>getTrackTimeOut");
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isTrackTimeOut = true;
        if (trackDisposable != null && !trackDisposable.isDisposed()) {
            trackDisposable.dispose();
            trackDisposable = null;
        }
        trackDisposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isTrackTimeOut) {
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(10);
                }
            }
        });
    }

    /**
     * Makes the book playlist RecyclerView visible when given its transformed id; any other id is
     * ignored.
     */
    private void setPlayListVisiable(int id) {
        if (id == PluginManager.getInstance().transform(R.id.rv_playlist_book)) {
            rvPlaylistBook.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same timer pattern for area requests, using isAreaTimeOut and areaDisposable.
     */
    public void getAreaTimeOut() {
        Logcat.e(TAG, " >>>getAreaTimeOut");
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isAreaTimeOut = true;
        if (areaDisposable != null && !areaDisposable.isDisposed()) {
            areaDisposable.dispose();
            areaDisposable = null;
        }
        areaDisposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isAreaTimeOut) {
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(10);
                }
            }
        });
    }

    /**
     * Shows the favourites list and hides the loading overlay when given the transformed
     * rv_list_book id.
     */
    private void setListViewVisiable(int id) {
        if (id == PluginManager.getInstance().transform(R.id.rv_list_book)) {
            rvListBook.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void hide() {
        super.hide();
        Logcat.e(TAG, "YuetingPresentation hide");
    }

    /**
     * Each time the screen is shown again, the full player is collapsed to the home view and the
     * play icons are resynced with the player, since playback may have changed while hidden.
     */
    @Override
    public void show() {
        super.show();
        Logcat.e(TAG, "Yueting2Presentation show");
        if (layoutPlay != null && layoutPlay.getVisibility() == View.VISIBLE)
            layoutPlay.setVisibility(View.GONE);
        updatePlayOrPause();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Logcat.e(TAG, "YuetingPresentation dismiss");
    }

    /**
     * Clearing the static instance stops getInstance from handing out a destroyed presentation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logcat.e(TAG, "YuetingPresentation onDestroy");
        instance = null;
        if (AudioManager.getInstance() != null && AudioManager.getInstance().getAudioMusic().getListener() == playerStateInterf)
            AudioManager.getInstance().setListener(null);
        disposeTimer(songDisposable);
        disposeTimer(albumDisposable);
        disposeTimer(trackDisposable);
        disposeTimer(areaDisposable);
        disposeTimer(categoryDisposable);
        disposeTimer(generalDisposable);
        mHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    private static void disposeTimer(Disposable d) {
        if (d != null && !d.isDisposed()) d.dispose();
    }

    @Override
    public void back() {
        Logcat.e(TAG, "YuetingPresentation back");
    }

    /**
     * 单例模式，获取实例
     */
    private static BookPresentation instance = null;

    /**
     * Static access used by other components; it is non-null only between init and onDestroy.
     */
    public static BookPresentation getInstance() {
        return instance;
    }

    public PlayerStateInterf getPlayerStateInterf() {
        return playerStateInterf;
    }

    /**
     * Toggles playback: it returns while AudioManager reports ACC.Mic, pauses if playing, and
     * otherwise asks MainPresentation for focus before starting. The icons are refreshed 200 ms
     * later so that the player state has time to change.
     */
    public void playOrPause() {
        Logcat.e(TAG, "YuetingP playOrPause");
        if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
            return;
        }
        if (AudioManager.getInstance() == null) return;
        if (AudioManager.getInstance().isPlaying()) {
            AudioManager.getInstance().pause();
        } else {
            if (PresentationManager.getInstance().getPresentation(MainPresentation.class) != null)
                PresentationManager.getInstance().getPresentation(MainPresentation.class).requestFocus();
            Logcat.e(FMP2, "YuetingP>>>playOrPause>>>else");
            AudioManager.getInstance().start();
        }
        uiHandler.sendEmptyMessageDelayed(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE, 200);
    }


    @BindView(R2.id.img_cover_play)
    ImageView imgCoverPlay;

    @BindView(R2.id.tv_end)
    TextView tvEnd;

    @BindView(R2.id.tv_start)
    TextView tvStart;

    @BindView(R2.id.img_background)
    RelativeLayout imgBackground;

    @BindView(R2.id.img_mode_play)
    ImageView imgModePlay;
    @BindView(R2.id.img_menu_play)
    ImageView imgMenuPlay;
    @BindView(R2.id.img_pre_play)
    ImageView imgPrePlay;
    @BindView(R2.id.img_pause_play)
    ImageView imgPausePlay;
    @BindView(R2.id.img_next_play)
    ImageView imgNextPlay;
    @BindView(R2.id.img_vip)
    Button imgVip;

    /**
     * Seeks only when the user releases the thumb and only for book playback; a max of 0 means no
     * progress has arrived yet (initSeekBar sets 0), so there is nothing to seek in.
     */
    private void setSeekListener() {
        mySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("seekbar", "max == " + seekBar.getMax());
                Log.e("seekbar", "progress == " + seekBar.getProgress());
                if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                    if (seekBar.getMax() != 0) {
                        AudioManager.getInstance().seekTo(seekBar.getProgress());
                    }
                }
            }
        });
    }

    /**
     * Zeroes both bars and the time labels; a max of 0 also blocks seeking until the next progress
     * update sets a real duration.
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
     * The spinner takes the place of the pause/play button; INVISIBLE keeps the button's space, so
     * the controls do not shift.
     */
    private void showPlayLoading(boolean isLoading) {
        if (isLoading) {
            rlProgress.setVisibility(View.VISIBLE);
            imgPausePlay.setVisibility(View.INVISIBLE);
        } else {
            rlProgress.setVisibility(View.GONE);
            imgPausePlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the full player with the slide-in animation unless YuetingUtil.fromHomePlay is set.
     * For book playback it hides the list panels and the play-mode button and shows the cover and
     * seek bars.
     */
    public void showPlayPage() {
        if (layoutPlay.getVisibility() != View.VISIBLE) {
            layoutPlay.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            if (!YuetingUtil.fromHomePlay)
                layoutPlay.startAnimation(inAnimation);
        }
        if ("book".equals(YuetingUtil.fromPageToPlayer)) {
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            imgModePlay.setVisibility(View.GONE);
            imgCoverPlay.setVisibility(View.VISIBLE);
            llSeekbar.setVisibility(View.VISIBLE);
            seekbarHome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the player spinner through message 51.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPlayLoading(SyncPlayLoading syncPlayLoading) {
        Log.e("huxia", "YueTingP>>>onSyncPlayLoading");
        mHandler.sendEmptyMessage(51);
    }

    /**
     * A paging response has arrived: paging is unlocked and message 46 rebinds the playlist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookDetailLoadMore(GetCarBookDetailLoadMore getCarBookDetailLoadMore) {
        Log.e("huxia", "onGetCarBookDetailLoadMore");

        isLoadingData = false;

        mHandler.sendEmptyMessage(46);
    }

    /**
     * Refreshes the track labels through message 22, and when online re-requests the
     * recommendation and must lists that are still empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyNetState(NotifyNetState notifyNetState) {
        Logcat.e(TAG, ">>>onNotifyNetState");
        if (mHandler != null) mHandler.sendEmptyMessage(22);
        if (YuetingUtil.isNetWork) {
            if (YuetingUtil.carHomeSheetList == null || YuetingUtil.carHomeSheetList.size() < 1) {
                KugouSDK.getInstance().getRecomList("car", 1, 5);
            }
            if (YuetingUtil.carHotSheetList == null || YuetingUtil.carHotSheetList.size() < 1) {
                KugouSDK.getInstance().getMustList("car");
            }
        }
    }

    /**
     * Recommendations arrived: the category timeout is cancelled by clearing its flag, and message
     * 2 renders the strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookRecomBean(GetCarBookRecomBean getCarBookRecomBean) {
        Logcat.e(TAG, ">>>onGetCarBookRecomBean");
        isCategoryTimeOut = false;
        if (mHandler != null) mHandler.sendEmptyMessage(2);
    }

    /**
     * Detail arrived: the detail timeout is cancelled and case 40 fills the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookDetailBean(GetCarBookDetailBean getCarBookDetailBean) {
        Log.e("huxia", ">>>onGetCarBookDetailBean");
        isBookDetailTimeOut = false;
        if (mHandler != null) mHandler.sendEmptyMessage(40);
    }

   

    /**
     * Plays a history entry once its detail page has loaded. The episode number is mapped to an
     * index within its 50-episode page, and that page becomes both the playlist and the paging
     * context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookDetailAndPlayBean(GetCarBookDetailAndPlayBean getCarBookDetailAndPlayBean) {
        //收到听书 详情播放
        Log.e("huxia", ">>>onGetCarBookDetailAndPlayBean " + YuetingUtil.carSelectBookHistory.getNumber());
        isBookDetailTimeOut = false;


        //根据点击的选项，获取当前播放 index
        YuetingUtil.curPosition = (YuetingUtil.carSelectBookHistory.getNumber() - 1) % 50;

        if (YuetingUtil.bookPlayList != null)
            YuetingUtil.bookPlayList.clear();

        YuetingUtil.bookPlayList.addAll(YuetingUtil.carBookDetail.getList());
        saveListB(YuetingUtil.carBookDetail.getList());

        Log.e("huxia", "11click set bookPlayList size==>" + YuetingUtil.bookPlayList.size());


        // Same playing-context setup as the episode grid click, so playlist paging continues from
        // the page that contains the history entry.
        if (YuetingUtil.bookPlayList != null && YuetingUtil.bookPlayList.size() > 0) {
            YuetingUtil.enterPlayListType = "default";
            YuetingUtil.gifSourceType = "phone_normal";
            YuetingUtil.playBookDetail = YuetingUtil.carBookDetail;
            YuetingUtil.playingBookDetailPage = YuetingUtil.carBookDetailPage;
            YuetingUtil.playingBookPageLoadMore = YuetingUtil.carBookDetailPage;
            YuetingUtil.playingBookHome = YuetingUtil.carBookDetailRequest;

            KugouSDK.getInstance().requestBookInfo(true, "car", YuetingUtil.bookPlayList.get(YuetingUtil.curPosition), true);
        }

    }

    /**
     * Only book playback reacts: message 7 renders the resolved track, and bPlayerInfo is saved so
     * that initData can restore it after a restart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePlayInfo(ResponsePlayInfo responsePlayInfo) {
        Logcat.e(TAG, ">>>onResponsePlayInfo");
        if ("book".equals(YuetingUtil.fromPageToPlayer)) {
            boolean isSkpi = responsePlayInfo.isSkip();
            Message msgPlay = new Message();
            msgPlay.what = 7;
            msgPlay.obj = isSkpi;
            if (mHandler != null) mHandler.sendMessage(msgPlay);
            MSharePreferenceUtil.getInstance().putObj(context, "bPlayerInfo", YuetingUtil.bPlayerInfo);
        }

    }

    /**
     * A failed URL lookup shows the network-error text on the player through message 20.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUrlError(GetUrlError getUrlError) {
        Logcat.e(TAG, ">>>onGetUrlError");
        if (mHandler != null) mHandler.sendEmptyMessage(20);
    }

    /**
     * Enables or disables the play bar. Disabling also resets every static current-track field to
     * the "无播放内容" placeholder, zeroes the progress, pauses any playing audio and posts
     * SyncCarNoneInfo, so callers should only disable when nothing valid is loaded.
     */
    private void canClickPlayBar(boolean flag) {
        if (flag) {
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_list));

            imgPause.setClickable(true);
            rlNext.setClickable(true);
            rlMenu.setClickable(true);
            rlSkip.setClickable(true);

            if (TextUtils.isEmpty(YuetingUtil.curPicUrlB)) {
                imgCover1.setVisibility(View.VISIBLE);
                imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            } else {
                Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlB)
                        .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                imgCover1.setImageDrawable(resource);
                                imgCover1.setVisibility(View.VISIBLE);
                            }
                        });
            }

        } else {
            // These values are what the checks against "无播放内容" elsewhere rely on to detect the
            // empty state.
            YuetingUtil.curNameB = "无播放内容";
            YuetingUtil.curAuthorB = "未知";
            YuetingUtil.curPicUrlB = "";
            YuetingUtil.curListenUrlB = "";
            YuetingUtil.carDurationB = 0;
            YuetingUtil.carProgressB = 0;
            initSeekBar();

            tvPlayInfo.setText("无播放内容");
            tvPlaybarAuthor.setText("未知");
            tvPlaybarAuthor.setVisibility(View.VISIBLE);
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_play_u));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next_p));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_list_p));

            imgPause.setClickable(false);
            rlNext.setClickable(false);
            // The menu stays clickable while saved playlists exist, so the user can still open the
            // history to pick something to play.
            if (YuetingUtil.savePlayListB == null || YuetingUtil.savePlayListB.size() <= 0) {
                rlMenu.setClickable(false);
            }
            rlSkip.setClickable(false);
            if (AudioManager.getInstance() != null && AudioManager.getInstance().isPlaying())
                AudioManager.getInstance().pause();
            seekbarHome.setVisibility(View.GONE);

            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            imgCover1.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new SyncCarNoneInfo());
            YuetingUtil.gifSourceType = "default";
        }
    }

    @BindView(R2.id.layout_play)
    ConstraintLayout layoutPlay;

    /**
     * Clears the play bar and closes the player, used when the book playlist becomes empty.
     */
    public void skipPage() {
        canClickPlayBar(false);
        layoutPlay.setVisibility((View.GONE));
    }

    private static final String FMP2 = "202AudioTest";

    /**
     * A code of -1 is logged as no network and anything else as connected; no state changes here,
     * since network handling goes through onNotifyNetState.
     */
    @Override
    public void onNetChange(int netMobile) {
        Logcat.e(TAG, ">>>onNetChange " + netMobile);
        if (netMobile == NetUtil.NETWORK_NONE) {
            Log.e("huxia", "无网");
        } else {
            Log.e("huxia", "有网");
        }
    }

    /**
     * Category groups arrived: the book timeout is cancelled and case 37 builds the browser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookBean(GetCarBookBean getCarBookBean) {
        //收到听书 大分类
        Log.e("huxia", ">>>onGetCarBookBean");
        isBookTimeOut = false;
        if (mHandler != null) mHandler.sendEmptyMessage(37);
    }

    /**
     * Removes a deleted book episode from the playlist, rebinds it and keeps curPosition pointing
     * at the same episode; if the deleted item was playing, the item now at that slot is requested
     * instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePlayListBean(DeletePlayListBean deletePlayListBean) {
        Log.e("huxia", ">>>onDeletePlayListBean");
        String type = deletePlayListBean.getType();
        int position = deletePlayListBean.getPosition();
        Log.e("huxia", "position=" + position);
        Log.e("huxia", "type=" + type);
        String deleteId = deletePlayListBean.getDeleteId();

        if ("book".equals(type)) {
            if (YuetingUtil.bookPlayList != null && YuetingUtil.bookPlayList.size() > 0) {
                // Removal happens first, so all the index arithmetic below works on the shortened
                // list.
                YuetingUtil.bookPlayList.remove(position);
                if (YuetingUtil.bookPlayList.size() > 0) {
                    bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                    rvPlaylistBook.setAdapter(bPlayListAdapter);

                    if (YuetingUtil.curPosition == 0) {
                        smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition);
                    } else {
                        smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition - 1);
                    }


                    if (YuetingUtil.curPlayID.equals(deleteId)) {//删除的是正在播放的

                        // After removal, if the deleted item was the last one, position equals the
                        // new size and playback wraps to index 0. For example, deleting index 3 of
                        // 4 leaves size 3, so curPosition becomes 0, while deleting index 1 of 4
                        // plays the item that moved into index 1.
                        if (YuetingUtil.bookPlayList.size() == 1 || position == YuetingUtil.bookPlayList.size()) {
                            YuetingUtil.curPosition = 0;
                        } else {
                            YuetingUtil.curPosition = position;
                        }

                        KugouSDK.getInstance().requestBookInfo(false, "car", YuetingUtil.bookPlayList.get(YuetingUtil.curPosition), false);
                    } else {
                        // Deleting an item before the current one shifts the current one down by
                        // one index; deleting an item after it changes nothing.
                        if (position < YuetingUtil.curPosition) {
                            YuetingUtil.curPosition -= 1;
                            smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition);
                        }
                    }

                } else {
                    skipPage();
                }
            }

        }
    }

    /**
     * Rebuilds the history pager from preferences at page 0 and slides the panel in.
     */
    public void clickMenu() {
        initViewPager(false, 0);
        Log.e("huxia", ">>>clickMenu");

        layoutPlaylist.setVisibility((View.VISIBLE));
        layoutPlaylist.startAnimation(inAnimation);
    }

    /**
     * One handler for every bound view id; ids are untransformed first so that they can be
     * compared with the plain R.id constants, because skinned views carry transformed ids.
     */
    @OnClick({R2.id.rl_up, R2.id.img_pause_play, R2.id.img_next_play, R2.id.rl_back_fail, R2.id.rl_home_nonet, R2.id.img_pre_play, R2.id.img_menu_play, R2.id.img_mode_play, R2.id.img_pause,
            R2.id.rl_next, R2.id.rl_menu, R2.id.rl_back_fm, R2.id.rl_return, R2.id.rl_skip, R2.id.btn_reload, R2.id.tv_play_info, R2.id.rl_home_bottom, R2.id.rl_listen, R2.id.img_listen_back,
    R2.id.tv_listen_recom, R2.id.rl_detail_back, R2.id.tv_detail_more, R2.id.rl_book_previous, R2.id.rl_book_next
    })
    public void onClick(View view) {// 点击事件汇总
        int id = PluginManager.getInstance().unTransform(view.getId());
        // Opens the category browser. If groups are already cached, it reuses them and creates the
        // adapters only once; otherwise it requests the groups with the "book" timeout.
        if (id == R.id.rl_listen || id == R.id.tv_listen_recom) {// 听书首页 列表
            clListen.setVisibility(View.VISIBLE);
            svHomeBook.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);

            if (YuetingUtil.carBookList != null && YuetingUtil.carBookList.size() > 0) {
                if (YuetingUtil.carPartBookList != null && YuetingUtil.carPartBookList.size() > 0 && topBookAdapter == null) {
                    topBookAdapter = new TopBookAdapter(YuetingUtil.carPartBookList, context);
                    gvTopListen.setAdapter(topBookAdapter);
                    gvTopListen.setVisibility(View.VISIBLE);

                    layoutLoading.setVisibility(View.GONE);
                    layoutLoadfail.setVisibility(View.GONE);
                }

                if (belowBookAdapter == null) {
                    if(YuetingUtil.belowBookList != null && YuetingUtil.belowBookList.size() > 0){
                        belowBookAdapter = new BelowBookAdapter(context);
                        belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                        gvBelowListen.setAdapter(belowBookAdapter);
                        gvBelowListen.setVisibility(View.VISIBLE);

                    }
                }
            } else {// 听书刷新数据
                generalTimeOut("book");
                isBookTimeOut = true;
                KugouSDK.getInstance().getBookHomeList("car");//听书：获取CP列表
            }
        }else if(id == R.id.img_listen_back){
            // Back works in three steps: from the full group grid back to the top and lower grids
            // for the remembered group; from a chosen group's header back to the full grid; and
            // otherwise out of the browser to the home strip and play bar.
            Log.e("huxia","click img_listen_back");
            if(gvAllListen.getVisibility() == View.VISIBLE){
                gvAllListen.setVisibility(View.GONE);
                gvTopListen.setVisibility(View.VISIBLE);
                gvBelowListen.setVisibility(View.VISIBLE);
                int position = YuetingUtil.bookClickPos;
                YuetingUtil.belowBookList = YuetingUtil.carPartBookList.get(position).getList();
                belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                gvBelowListen.setAdapter(belowBookAdapter);
            }else {
                if(tvListenCategory.getVisibility() == View.VISIBLE){
                    Log.e("huxia","2222");
                    gvAllListen.setVisibility(View.VISIBLE);
                    gvTopListen.setVisibility(View.GONE);
                    gvBelowListen.setVisibility(View.GONE);
                    tvListenCategory.setVisibility(View.GONE);
                }else {
                    Log.e("huxia","333333333");
                    clListen.setVisibility(View.GONE);
                    svHomeBook.setVisibility(View.VISIBLE);
                    layoutPlayBar.setVisibility(View.VISIBLE);
                }
            }


        }else if (id == R.id.rl_detail_back) {//详情界面返回
            // Leaving the detail page resets the range selection and restores the full intro text
            // with the "展开" label, so the next case 40 can collapse it again.
            Log.e("huxia", "click rl_detail_back");
            YuetingUtil.carBookSelectPos = 0;
            clBookDetail.setVisibility(View.GONE);
            Log.e("huxia", "click back " + Integer.MAX_VALUE);

            tvDeatilIntro.setText(YuetingUtil.carBookDetail.getIntro());
            tvDeatilIntro.setMaxLines(Integer.MAX_VALUE);
            tvDeatilMore.setText("展开");

            if(clListen.getVisibility() != View.VISIBLE){
                svHomeBook.setVisibility(View.VISIBLE);
            }
            // Undoes any height cap set by the expand branch below.
            svDetailIntro.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            if (svHomeBook.getVisibility() == View.VISIBLE) layoutPlayBar.setVisibility((View.VISIBLE));
            isNew = true;

        } else if(id == R.id.tv_detail_more){
            // The button label itself holds the expanded or collapsed state.
            if ("展开".equals(tvDeatilMore.getText())) {
                Log.e("huxia", "11111");
                tvDeatilIntro.setMaxLines(Integer.MAX_VALUE);
                tvDeatilIntro.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = tvDeatilIntro.getHeight();
                        Log.e("huxia", "height = " + height);
                        // Height is measured after the new layout by posting to the view; an
                        // expanded intro taller than 548 px is capped at that height, so its
                        // ScrollView scrolls instead of pushing the page.
                        if (height > 548) {
                            svDetailIntro.getLayoutParams().height = 548;
                            svDetailIntro.requestLayout();
                        }
                    }
                });
                tvDeatilMore.setText("收起");
            } else if ("收起".equals(tvDeatilMore.getText())) {
                if(PluginManager.getInstance().is1200x1700()){
                    tvDeatilIntro.setMaxLines(7);
                }else {
                    tvDeatilIntro.setMaxLines(2);
                }

                tvDeatilMore.setText("展开");
                svDetailIntro.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }else if(id == R.id.rl_book_previous){
            // Steps the range strip back about one screen. When the first visible index is 6 it
            // jumps to 0, and otherwise it moves back by 5. For example, a first visible index of
            // 13 moves to 8, and 13 - 6 = 7 is above 0, so the previous arrow stays visible.
            int firstItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findFirstVisibleItemPosition();// 可见的第一个item位置
            Log.e("huxia", "firstPosition==>" + firstItemPosition);
            if (firstItemPosition == 6) {
                smoothMoveToPosition(gvDetailSelect, 0);
            } else {
                smoothMoveToPosition(gvDetailSelect, firstItemPosition - 5);
            }
            rlBookNext.setVisibility(View.VISIBLE);
            int lastItemPosition = firstItemPosition - 6;
            if (lastItemPosition <= 0) {
                rlBookPrevious.setVisibility(View.GONE);
            } else {
                rlBookPrevious.setVisibility(View.VISIBLE);
            }

        } if (id == R.id.rl_book_next) {
            // Steps the strip forward so that the range after the last visible one leads. With 20
            // ranges and last visible index 6, 20 - 7 = 13 ranges remain from the new lead, which
            // keeps the next arrow; at index 13, 20 - 14 = 6 fit in the seven shown and hide it.
            int lastItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findLastVisibleItemPosition();// 可见的最后一个item位置
            smoothMoveToPosition(gvDetailSelect, lastItemPosition + 1);
            rlBookPrevious.setVisibility(View.VISIBLE);
            Log.e("huxia", "bookSelectList size==>" + YuetingUtil.bookSelectList.size());
            Log.e("huxia", "lastPosition==>" + lastItemPosition);

            int remainCount = YuetingUtil.bookSelectList.size() - (lastItemPosition + 1);
            if (remainCount <= 7) {
                rlBookNext.setVisibility(View.INVISIBLE);
            } else {
                rlBookNext.setVisibility(View.VISIBLE);
            }

        }else if (id == R.id.rl_menu || id == R.id.img_menu_play) {// 跳转播放列表界面
            // Opens the playlist history only when at least one playlist has been saved.
            if (YuetingUtil.savePlayListB != null && YuetingUtil.savePlayListB.size() > 0)
                clickMenu();
        } else if (id == R.id.rl_return) {//流列表的return
            Logcat.e(TAG, "click rl_return " + YuetingUtil.fromHomeList);

            // Hiding happens in outAnimation's end listener, after the slide finishes.
            if (layoutPlaylist.getVisibility() == View.VISIBLE)
                layoutPlaylist.startAnimation(outAnimation);

        } else if (id == R.id.rl_up) {//流列表的click-up
            Logcat.e(TAG, "click rl_up ");

            // Collapses the full player with the slide-out animation, and refreshes the episode
            // grid so that its current-episode marking follows the playing item.
            if (layoutPlay.getVisibility() == View.VISIBLE) {
                Logcat.e(TAG, "outAnimation");
                layoutPlay.startAnimation(outAnimation);
            }

            if (carDetailSetAdapter != null)
                carDetailSetAdapter.notifyDataSetChanged();

        } else if (id == R.id.rl_home_nonet || id == R.id.rl_home_tab || id == R.id.rl_home_bottom) {// 退出当前界面
            // Leaves this screen through exit.
            exit();
        } else if (id == R.id.rl_skip || id == R.id.tv_play_info) {//播放界面
            // With nothing loaded the play-bar title shows the placeholder, and the player is not
            // opened.
            if ("无播放内容".equals(tvPlayInfo.getText().toString())) return;
            showPlayPage();
        } else if (id == R.id.img_pause_play || id == R.id.img_pause) {
            if ("无播放内容".equals(YuetingUtil.curNameB)) return;

            pauseOrPlay();
        } else if (id == R.id.img_next_play ||id == R.id.rl_next) {
            // Next and previous proceed only when NextClickUtil.isFastClick() returns true, and
            // never while the placeholder title is set.
            if (!NextClickUtil.isFastClick()) {
                return;
            }

            if ("无播放内容".equals(YuetingUtil.curNameB)) return;

            YuetingUtil.playNext(false);
        } else if (id == R.id.img_pre_play) {// 上一曲
            if (!NextClickUtil.isFastClick()) {
                return;
            }

            if ("无播放内容".equals(YuetingUtil.curNameB)) return;
            YuetingUtil.playPrevious(false);
        } else if (id == R.id.rl_back_fm) {// 流界面头部返回
            Logcat.e(TAG, "click rl_back_fm");
        } else if (id == R.id.rl_back_fail || id == R.id.btn_reload) {
            if (id == R.id.rl_back_fail) {// 出错时点击返回
                if (isCategoryTimeOut) {
                    super.back();
                    YuetingUtil.fromHomePlay = false;
                    YuetingUtil.fromHomeList = false;
                } else {
                    Logcat.e(TAG, "222222222222");
                    layoutLoadfail.setVisibility(View.GONE);
                }

            } else if (id == R.id.btn_reload) {// 点击刷新按钮
                // type holds the last request kind recorded by generalTimeOut or
                // getCategoryTimeOut. Each kind re-arms its timer and flag before resending the
                // same request, with the saved request objects for album, track and detail.
                if ("album".equals(type)) {
                    getAlbumTimeOut();
                    YuetingSDK.getInstance().requestAlbumList("car", YuetingUtil.carParamAlbum);
                } else if ("track".equals(type)) {
                    getTrackTimeOut();
                    YuetingSDK.getInstance().requestTrackList("car", YuetingUtil.carParamTrack);
                } else if ("category".equals(type)) {
                    getCategoryTimeOut();
                    KugouSDK.getInstance().getBookRecomList("car");
                } else if ("book".equals(type)) {
                    generalTimeOut("book");
                    isBookTimeOut = true;
                    KugouSDK.getInstance().getBookHomeList("car");//听书：获取CP列表
                } else if ("bookfavor".equals(type)) {
                    generalTimeOut("bookfavor");
                    isBookFavorTimeOut = true;
                    KugouSDK.getInstance().getBookCollectList("car");//听书：我的收藏
                } else if ("bookhistory".equals(type)) {
                    generalTimeOut("bookhistory");
                    isBookHistoryTimeOut = true;
                    KugouSDK.getInstance().getBookHistoryList("car");//听书：我的历史
                } else if ("bookdetail".equals(type)) {
                    generalTimeOut("bookdetail");
                    isBookDetailTimeOut = true;
                    KugouSDK.getInstance().getBookDetailList("car",YuetingUtil.carBookDetailRequest,YuetingUtil.carBookDetailPage,50,false,"default");

                }
            }
        }
    }

    /**
     * Calls LinkApi's showScreen with the arguments shown when a link API instance exists, and
     * does nothing otherwise.
     */
    private void exit() {
        if (LinkApi.getLinkApi() != null)
            LinkApi.getLinkApi().showScreen("2", "logo");
    }

    /**
     * Handles the play/pause button. If book playback already owns the player, it toggles, or
     * restarts the list when a completion set isFromZero. Otherwise it switches the source to book
     * and requests the episode at curPositionB.
     */
    public void pauseOrPlay() {
        if ("book".equals(YuetingUtil.fromPageToPlayer)) {
            Log.e("huxia", ">>>pauseOrPlay >>>" + YuetingUtil.isUserPaused + ">>>" + YuetingUtil.isFromZero);
            if (AudioManager.getInstance() == null) return;
            if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
                return;
            }
            if (AudioManager.getInstance().isPlaying()) {
                YuetingUtil.isUserPaused = true;
            }
            // After a completion, resuming would replay a finished stream, so the list is
            // restarted at curPosition through YuetingUtil.playList.
            if (YuetingUtil.isFromZero) {// 播放选定的单曲的时候，必须满足位置为0
                YuetingUtil.playList(false, YuetingUtil.fromPageToPlayer, YuetingUtil.curPosition);
            } else {
                playOrPause();
            }
        } else {
            // Book becomes the active source first, so that the uiHandler callbacks for the new
            // track are no longer filtered out.
            YuetingUtil.fromPageToPlayer = "book";
            if (YuetingUtil.bookPlayList != null && YuetingUtil.bookPlayList.size() == 0) {
                if (YuetingUtil.savePlayListB != null && YuetingUtil.savePlayListB.size() > 0) {
                    // An empty playlist falls back to the most recent saved one, index 0 of the
                    // history.
                    YuetingUtil.bookPlayList.addAll(YuetingUtil.savePlayListB.get(0));  // 播放列表为空时，使用最近一次保存的播放列表
                }
            }

            KugouSDK.getInstance().requestBookInfo(false, "car", YuetingUtil.bookPlayList.get(YuetingUtil.curPositionB), true);

        }
    }
	 /**
	  * Runs a song search (page 1, 10 results) and plays the first hit. An empty result or a
	  * non-200 status is spoken and shown as "资源库中没有该资源". The reply is JSON with statusCode,
	  * errorMsg and data, and any parse failure is only logged.
	  */
	 public void searchSong(String value) {
        HttpRequestManager.getInstance().getSearchList(SystemUtil.getDeviceId(context), value, 1, 10, new HttpRequestManager.HttpCallBack<String>() {
            // A fresh SongBean per callback object, used to carry the parsed list into
            // YuetingUtil.songList.
            SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String data) {
                Log.e(TAG, "getSearchList onSuccess = " + data);
                try {
                    JSONObject object = new JSONObject(data);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String string = object.getString("data");
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(string, new com.google.gson.reflect.TypeToken<List<Song>>() {
                        }.getType());
                        Logcat.e(TAG, "searchSong list.size = " + list.size());
                        if (list.size() == 0) {
                            VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                        } else {
                            // The search results become the song playlist with sourceType 5, and
                            // playback starts at index 0.
                            YuetingUtil.sourceType = 5;
                            songBean.setSongList(list);
                            YuetingUtil.songList = songBean.getSongList();
                            YuetingUtil.curPosition = 0;
                            if (YuetingUtil.songPlayList != null)
                                YuetingUtil.songPlayList.clear();
                            YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                            //更换播放方式
                            YuetingUtil.gifSourceType = "car_normal";

                            KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));

                        }

                    } else {
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                        PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                    }

                } catch (Exception e) {
                    Log.e(TAG, "getSearchList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e(TAG, "onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 搜索电台
     */
    public void searchRadio(String value) {
        // Runs a radio search. A non-empty list replaces YuetingUtil.trackPlayList and starts
        // "radio" playback at index 0; an empty result or a non-200 status is spoken and shown as
        // not found.
        HttpRequestManager.getInstance().radioSearch(value, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                Logcat.e(TAG, "searchRadio onSuccess = " + data);
                try {
                    JSONObject object = new JSONObject(data);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Logcat.e(TAG, "statusCode = " + statusCode);
                    Logcat.e(TAG, "errorMsg = " + errorMsg);
                    String string = object.getString("data");
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        List<Track> list = gson.fromJson(string, new com.google.gson.reflect.TypeToken<List<Track>>() {
                        }.getType());
                        if (list.size() == 0) {
                            VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                        } else {
                            // The existing list object is cleared and refilled in place, so any
                            // other holder of trackPlayList sees the results.
                            YuetingUtil.trackPlayList.clear();
                            YuetingUtil.trackPlayList.addAll(list);
                            YuetingUtil.playList(true, "radio", 0);
                        }
                    } else {
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                        PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                    }
                } catch (Exception e) {
                    Logcat.e(TAG, "requestTagList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Logcat.e(TAG, "onFailure = " + ex.toString());
            }
        });
    }
	/**
	 * Runs a book search (page 1, 50 results), makes the hits the book playlist and history entry,
	 * and starts the first one.
	 */
	public void searchBook(String value) {
        HttpRequestManager.getInstance().getBookSearchList(SystemUtil.getDeviceId(context), value, 1, 50, new HttpRequestManager.HttpCallBack<String>() {
            SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String data) {
                Log.e(TAG, "searchBook getSearchList onSuccess = " + data);
                try {
                    JSONObject object = new JSONObject(data);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String string = object.getString("data");
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(string, new com.google.gson.reflect.TypeToken<List<Song>>() {
                        }.getType());
                        Logcat.e(TAG, "searchBook list.size = " + list.size());
                        if (list.size() == 0) {
                            VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                        } else {
                            YuetingUtil.sourceType = 5;
                            songBean.setSongList(list);
                            YuetingUtil.songList = songBean.getSongList();
                            YuetingUtil.curPosition = 0;

                            //给播放列表赋值
                            if (YuetingUtil.bookPlayList != null)
                                YuetingUtil.bookPlayList.clear();

                            YuetingUtil.bookPlayList.addAll(YuetingUtil.songList);
                            saveListB(YuetingUtil.songList);
                            YuetingUtil.gifSourceType = "car_normal";

                            // Builds a minimal playing context from the first hit's book id and cp
                            // id, so that playlist paging in initClickList3 can request further
                            // pages of the same book starting from page 1.
                            BookDetail bookDetail = new BookDetail();
                            bookDetail.setId(list.get(0).getBookId());
                            bookDetail.setCpId(list.get(0).getCpId());
                            YuetingUtil.playBookDetail = bookDetail;
                            YuetingUtil.playingBookDetailPage = 1;

                            YuetingUtil.playingBookPageLoadMore = 1;
                            //这里构建playingBookHome
                            BookHome bookHome = new BookHome();
                            bookHome.setId(list.get(0).getBookId());
                            bookHome.setCpId(list.get(0).getCpId());

                            YuetingUtil.playingBookHome = bookHome;

                            // Requests the first hit with the same flags as the episode grid
                            // click; the resolved track comes back through onResponsePlayInfo.
                            KugouSDK.getInstance().requestBookInfo(true, "car", YuetingUtil.bookPlayList.get(0), false);

                        }

                    } else {
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                        PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                    }

                } catch (Exception e) {
                    Log.e(TAG, "getSearchList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e(TAG, "onFailure = " + ex.toString());
            }
        });
    }


}
