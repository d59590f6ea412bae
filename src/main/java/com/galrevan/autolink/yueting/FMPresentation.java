/*
 * Drives the FM radio screen shown on a secondary display: a local, national, network and province
 * station picker, a station list, a full play page, a pager of saved playlists and a compact play
 * bar. Player callbacks arrive through playerStateInterf and are forwarded to uiHandler, while SDK
 * results arrive as EventBus events and are forwarded to mHandler, whose integer codes decide
 * which views change. Current-track data, lists and positions live in static YuetingUtil fields
 * shared with other screens. Playback status is broadcast as a reused MusicCarBean. onCreate must
 * bind views before init, build adapters before attaching click listeners, and restore the last
 * station before the play bar is drawn.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.FMCityGridAdapter;
import com.galrevan.autolink.yueting.adapter.FMRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.FPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.ViewPagerAdapterF;
import com.galrevan.autolink.yueting.bean.DeletePlayListBean;
import com.galrevan.autolink.yueting.bean.GetFMRadioBean;
import com.galrevan.autolink.yueting.bean.GetProvinceBean;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.autolink.yueting.bean.PlayerInfo;
import com.galrevan.autolink.yueting.bean.ResponsePlayInfo;
import com.galrevan.autolink.yueting.bean.SyncPlayLoading;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.NextClickUtil;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.FPlayListView;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyNetState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayComplete;
import com.galrevan.yueting.bean.Radio;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps a static reference to the live instance, set in init and cleared in onDestroy, so other
 * code can reach it through getInstance. It implements the network callback but only logs from it;
 * the on-screen network state is driven by the NotifyNetState event.
 */
public class FMPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    private static final String TAG = "huxia";

    /**
     * Codes 0 to 5 are read only by uiHandler. mHandler uses its own literal codes, so the same
     * number means different things in the two handlers.
     */
    private static final int MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE = 0;

    private static final int MESSAGE_MEDIA_PLAYER_PLAY_UPDATE = 1;

    private static final int MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE = 2;
    private static final int MESSAGE_MEDIA_PLAYER_START_LOADING = 3; // 缓冲

    private static final int MESSAGE_MEDIA_PLAYER_STOP_LOADING = 4;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_FAILED = 5;

    /**
     * Null before init runs and again after onDestroy, so callers of getInstance must check for
     * null.
     */
    private static FMPresentation instance = null;

    @BindView(R2.id.tv_title)
    TextView tvTitle;


    @BindView(R2.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R2.id.img_modePlay)
    ImageView imgModePlay;

    @BindView(R2.id.tv_name_play)
    MarqueeTextView tvNamePlay;
    @BindView(R2.id.img_pause_play)
    ImageView imgPausePlay;

    @BindView(R2.id.img_pre_play)
    ImageView imgPrePlay;
    @BindView(R2.id.img_next_play)
    ImageView imgNextPlay;
    @BindView(R2.id.img_menu_play)
    ImageView imgMenuPlay;

    /**
     * The blurred and gray-tinted cover of the current station is drawn as this layout's
     * background, in both initData and the play-info update.
     */
    @BindView(6156)
    RelativeLayout imgBackground;
    @BindView(R2.id.layout_play_bar)
    ConstraintLayout layoutPlayBar;
    @BindView(R2.id.img_cover_play)
    ImageView imgCoverPlay;
    @BindView(R2.id.img_bg_play)
    RelativeLayout imgBackgroundDefault;
    @BindView(R2.id.tv_play_info)
    MarqueeTextView tvPlayInfo;
    @BindView(R2.id.tv_playbar_author)
    TextView tvPlaybarAuthor;
    @BindView(R2.id.img_pause)
    ImageView imgPause;
    @BindView(R2.id.img_next)
    ImageView imgNext;
    @BindView(R2.id.tv_author_play)
    TextView tvAuthorPlay;
    @BindView(R2.id.img_menu)
    ImageView imgMenu;
    @BindView(R2.id.tv_playlist_title)
    TextView tvPlaylistTitle;

    /**
     * Shows fmPlayList through fPlayListAdapter and is scrolled so the row before curPosition sits
     * at the top.
     */
    @BindView(7374)
    RecyclerView rvPlaylistFm;
    @BindView(R2.id.tv_local)
    TextView tvLocal;
    /**
     * Play-bar cover. It falls back to a packaged drawable whenever curPicUrlF is empty, and is
     * otherwise filled asynchronously by a Glide ViewTarget.
     */
    @BindView(6178)
    ImageView imgCover1;

    @BindView(R2.id.img_local)
    ImageView imgLocal;
    @BindView(R2.id.rv_list_fm)
    RecyclerView rvListFm;
    @BindView(R2.id.gv_city)
    GridView gvCity;
    @BindView(R2.id.tv_LoadText)
    TextView tvLoading;
    @BindView(R2.id.statusFrame)
    ConstraintLayout statusFrame;

    /**
     * Created once in initAdapter and reused. Each new station list is pushed in with setData.
     */
    private FMRecyclerAdapter fmRecyclerAdapter;
    /**
     * Rebuilt from YuetingUtil.provinceList every time mHandler handles code 0 or 50.
     */
    private FMCityGridAdapter fmCityGridAdapter;
    private FPlayListAdapter fPlayListAdapter;

    /**
     * Set by the province tile. It lets the back button return from a station list to the province
     * grid instead of closing the list layer.
     */
    public boolean isClickCity = false;
    /**
     * btn_reload repeats the request matching this value ("country", "net", "local" or "area");
     * any other value makes reload do nothing.
     */
    private String type; //当前播放的类型：本地台，全国台，网络台，还是地区
    /**
     * Set before a province-list request so that onGetProvinceBean updates the local tile instead
     * of opening the grid. It is cleared when that event arrives.
     */
    private boolean isRequestLocal = false; //是否为定位请求的省市台


    @BindView(R2.id.layout_loading)
    ConstraintLayout layoutLoading;
    @BindView(R2.id.rl_skip)
    ConstraintLayout rlSkip;
    @BindView(R2.id.layout_play)
    ConstraintLayout layoutPlay;
    @BindView(R2.id.layout_playlist)
    ConstraintLayout layoutPlaylist;
    @BindView(R2.id.layout_list)
    ConstraintLayout layoutList;
    @BindView(R2.id.layout_loadfail)
    ConstraintLayout layoutLoadfail;
    @BindView(R2.id.layout_nonet)
    ConstraintLayout layoutNonet;
    @BindView(R2.id.layout_fm)
    ConstraintLayout layoutFm;
    @BindView(R2.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R2.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R2.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R2.id.seekbar_home)
    MySeekBar seekbarHome;
    @BindView(R2.id.rl_back_fm)
    RelativeLayout rlBackFm;
    @BindView(R2.id.clHome_fm)
    ConstraintLayout clHomeFm;
    @BindView(R2.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R2.id.ll_menu)
    LinearLayout llMenu;
    private LayoutInflater inflater;// 视图容器
    /**
     * Overwritten by the number of saved playlists in initViewPager, which is at most five because
     * saveListF caps the history.
     */
    private int pageCount = 3;// 总的页数
    /**
     * Index of the pager page whose dot is selected. onPageSelected uses it to unselect the
     * previous dot, so it must stay below the current dot count.
     */
    private int curIndex = 0;// 当前页面的编号
    @BindView(8313)
    ViewPager mPager;
    @BindView(R2.id.ll_dots)
    LinearLayout mLlDots;
    private List<FPlayListView> mPagerList;//放listview的集合

    /**
     * Shared by the play page and the playlist layer. Their listeners decide which layout to act
     * on by checking visibility, not by which view started the animation.
     */
    private Animation inAnimation, outAnimation;


    public FMPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * Player callbacks. None of them touch views directly; each posts a code to uiHandler, so the
     * view work runs on that handler's looper.
     */
    PlayerStateInterf playerStateInterf = new PlayerStateInterf() {
        @Override
        public void onLoading(String id, boolean isPlay, boolean isLoading) {

            // A loading report for a playing item clears isCompeted and shows loading. A report
            // for a non-playing item shows loading only if the audio is still playing, and any
            // end-of-loading report posts STOP_LOADING.
            if (isLoading) {
                if (isPlay) {
                    isCompeted = false;
                    uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                } else {
                    if (AudioManager.getInstance().getAudioMusic().isPlaying()) {
                        uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                    }
                }
            } else {
                uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_STOP_LOADING);
            }
        }

        @Override
        public void notifyState(String id, boolean isPlay) {
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE);
        }

        @Override
        public void notifyProgress(String id, int duration, int currentPosition) {
            long nowTime = System.currentTimeMillis();
            // progress updates are throttled to one per 800 ms
            if ((nowTime - lastTime) < 800) {
                long dur = nowTime - lastTime;
                return;
            }
            // lastTime starts at 0, so the first report always passes. For example, with lastTime
            // at 1000 ms, a call at 1500 returns early, while a call at 1900 posts an update and
            // moves lastTime to 1900.
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE);
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void notifyComplete(String id) {
            Logcat.e(TAG, "playerStateInterf>>>notifyComplete");
            // Completion handling, including auto-advance, happens in uiHandler's PLAY_COMPLETE
            // case.
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE);
        }

        @Override
        public void onFail(String id) {
        }
    };


    /**
     * Created with no explicit Looper, so it posts to the thread that constructs the presentation.
     * The SDK timeout timer and the EventBus handlers reach the views through it. Returning false
     * lets Handler.handleMessage run as well, which this plain Handler leaves at the default.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //显示省市台列表
                    // Code 0 opens the province grid: a new adapter over the current provinceList,
                    // the list layer made visible and the title set.
                    fmCityGridAdapter = new FMCityGridAdapter(YuetingUtil.provinceList, context);
                    gvCity.setAdapter(fmCityGridAdapter);
                    layoutList.setVisibility(View.VISIBLE);
                    tvTitle.setText("省市台");
                    // setListViewVisiable compares against transformed ids, so the raw R id is
                    // passed through PluginManager.transform first.
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.gv_city));
                    break;
                case 1: //电台列表数据返回
                    // msg.obj carries the list name from GetFMRadioBean. It must be non-null,
                    // because toString is called on it directly.
                    String name = msg.obj.toString();
                    // areaRadioList is a shared static list that must already hold the fetched
                    // stations when this code is posted. The same list is later copied into
                    // fmPlayList when a row is tapped.
                    fmRecyclerAdapter.setData(YuetingUtil.areaRadioList);
                    rvListFm.setAdapter(fmRecyclerAdapter);
                    layoutList.setVisibility(View.VISIBLE);
                    tvTitle.setText(name);
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_fm));
                    break;
                case 7: //播放信息更新
                    // msg.obj is the Boolean sent by onResponsePlayInfo. When true, the play page
                    // opens unless the playlist layer is showing.
                    boolean isSkip = (boolean) msg.obj;
                    // The placeholder name means nothing is playable. canClickPlayBar(false) greys
                    // the bar and resets the shared current-track fields.
                    if ("无播放内容".equals(YuetingUtil.curNameF)) {
                        canClickPlayBar(false);
                    } else {
                        canClickPlayBar(true);
                        tvNamePlay.setText(YuetingUtil.curNameF);
                        tvAuthorPlay.setVisibility(View.INVISIBLE);
                        tvPlayInfo.setText(YuetingUtil.curNameF);
                        tvPlaybarAuthor.setVisibility(View.GONE);

                        if (layoutPlaylist.getVisibility() != View.VISIBLE && isSkip) {
                            showPlayPage();
                        }
                        imgCoverPlay.setVisibility(View.VISIBLE);
                        // The bounds and null checks stop a stale curIndex from failing when the
                        // pager has fewer pages than before or has not been built yet.
                        if (mPagerList != null && mPagerList.size() > 0 && curIndex < mPagerList.size() && mPagerList.get(curIndex) != null) {
                            mPagerList.get(curIndex).updateList();
                        }
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlF)) {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
                        } else {
                            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlF).into(imgCoverPlay);
                        }
                        // BlurTransformation(25, 35) passes blur radius and sampling. The result
                        // is multiplied with gray to darken it, then set as the background of
                        // imgBackground rather than as an image.
                        Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlF).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35))).into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                            @Override
                            public void onResourceReady(Drawable resource,
                                                        Transition<? super Drawable> transition) {
                                Drawable current = resource.getCurrent();
                                current.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                                imgBackground.setBackgroundDrawable(current);
                            }
                        });
                        Log.e("huxia", ">>>>curPicUrlF==>" + YuetingUtil.curPicUrlF);
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlF)) {
                            imgCover1.setVisibility(View.VISIBLE);
                            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                        } else {
                            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlF).into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                                @Override
                                public void onResourceReady(Drawable resource,
                                                            Transition<? super Drawable> transition) {
                                    imgCover1.setImageDrawable(resource);
                                    imgCover1.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                    break;
                case 9:
                    layoutLoadfail.setVisibility(View.VISIBLE);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Posted by the getAreaTimeOut timer. The visibility check skips the layout switch
                // when the failure view is already up.
                case 10: //省市台请求超时
                    if (layoutLoadfail != null && layoutLoadfail.getVisibility() != View.VISIBLE) {
                        setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_loadfail));
                    }
                    break;
                case 18:
                    layoutPlay.setVisibility(View.GONE);
                    break;
                case 19:
                    layoutPlaylist.setVisibility(View.GONE);
                    break;
                // Shows network-failure text in the play-info views without changing the play
                // bar's clickable state.
                case 20: //获取播放地址失败
                    tvPlayInfo.setText("当前网络异常");
                    tvAuthorPlay.setText("请检查网络后重试");
                    break;
                // Scrolls so the row before the current one is at the top, keeping the current row
                // visible with one row above it. For example, curPosition 5 pins row 4 and shows 5
                // below it; at 0 there is no earlier row, so row 0 is pinned. An empty list closes
                // the play page if the playlist layer is visible.
                case 21: //刷新播放列表
                    if (YuetingUtil.fmPlayList != null && YuetingUtil.fmPlayList.size() > 0) {
                        fPlayListAdapter.setData(YuetingUtil.fmPlayList);
                        rvPlaylistFm.setAdapter(fPlayListAdapter);
                        if (YuetingUtil.curPosition == 0) {
                            smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition);
                        } else {
                            smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition - 1);
                        }
                    } else if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                        skipPage();
                    }
                    break;
                // After a reconnect, a track that finished while offline (isCompeted still true)
                // triggers auto-next here. Offline, the texts are replaced with no-network
                // messages.
                case 22: //网络状态变化
                    if (YuetingUtil.isNetWork) {
                        if (isCompeted) {
                            YuetingUtil.playAutoNext(false);
                        }
                        tvNamePlay.setText(YuetingUtil.curNameF);
                        tvAuthorPlay.setVisibility(View.INVISIBLE);
                        tvPlayInfo.setText(YuetingUtil.curNameF);
                    } else {
                        tvNamePlay.setText("当前无网络连接");
                        tvAuthorPlay.setText("请检查网络后重试");
                        tvPlayInfo.setText("当前网络异常，请检查网络");
                    }
                    break;
                // Unlike code 0, this only refreshes the grid's data and visibility. It leaves the
                // list layer and title alone, so it can run at startup without opening the picker.
                case 50: //省市台请求数据
                    fmCityGridAdapter = new FMCityGridAdapter(YuetingUtil.provinceList, context);
                    gvCity.setAdapter(fmCityGridAdapter);
                    gvCity.setVisibility(View.VISIBLE);
                    break;
                case 51:
                    showPlayLoading(true);
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    /**
     * Holds the pending ten-second timeout so that a newer request can dispose it before starting
     * its own.
     */
    private Disposable areaDisposable; //设定省市台请求超时定时器
    /**
     * Set true when a station request starts and false when onGetFMRadioBean arrives. The timer
     * posts a failure only if it is still true when the timer fires.
     */
    public boolean isAreaTimeOut = true;//是否为超时请求


    /**
     * One bean is reused for every status post. Status 1 is posted while playing, 2 when paused or
     * failed, 3 when loading starts and 4 from sendMusicInfo, with whatever title and length were
     * last set.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();

    /**
     * Constructed at field initialisation, so it uses the looper of the thread creating the
     * presentation. Every case except STOP_LOADING returns early unless fromPageToPlayer is "fm",
     * so player events started from other pages do not touch this screen.
     */
    private final Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE:
                    if (!"fm".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    break;
                case MESSAGE_MEDIA_PLAYER_PLAY_UPDATE:
                    if (!"fm".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    if (AudioManager.getInstance() == null) {
                        return;
                    }
                    // If the info text still shows the placeholder, the player is paused. This
                    // keeps audio from running while the bar shows no content.
                    if (tvPlayInfo != null && !TextUtils.isEmpty(tvPlayInfo.getText()) && "无播放内容".equals(tvPlayInfo.getText().toString())) {
                        if (AudioManager.getInstance() != null) {
                            AudioManager.getInstance().pause();
                        }
                    }
                    // The spinner is hidden once the player reports playing. While it is paused or
                    // buffering, the spinner stays as it was.
                    if (AudioManager.getInstance() != null && AudioManager.getInstance().isPlaying()) {

                        showPlayLoading(false);
                    }

                    updatePlayOrPause();
                    break;
                case MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE:
                    if (!"fm".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Logcat.e(TAG, "MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE");
                    // Marks completion so mHandler's network case can auto-advance later when the
                    // network is down now.
                    isCompeted = true;
                    if (YuetingUtil.isNetWork) {
                        YuetingUtil.playAutoNext(false);
                    }
                    imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));

                    imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));

                    EventBus.getDefault().post(new SyncCarPlayComplete());
                    // isFromZero makes the next pauseOrPlay restart the list at curPosition
                    // instead of resuming a finished stream.
                    YuetingUtil.isFromZero = true;

                    break;
                case MESSAGE_MEDIA_PLAYER_START_LOADING:
                    if (!"fm".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }

                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_START_LOADING");
                    musicCarBean.setStatus(3);
                    EventBus.getDefault().post(musicCarBean);

                    break;
                case MESSAGE_MEDIA_PLAYER_STOP_LOADING:
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_STOP_LOADING");
                    break;
                case MESSAGE_MEDIA_PLAYER_PLAY_FAILED:
                    if (!"fm".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_PLAY_FAILED");

                    musicCarBean.setStatus(2);
                    EventBus.getDefault().post(musicCarBean);

                    break;
            }
        }
    };

    /**
     * True after a track completes and false again once a new item starts loading. mHandler reads
     * it on reconnect to decide whether to auto-advance.
     */
    private boolean isCompeted = false;
    /**
     * Time of the last forwarded progress update, used by the 800 ms throttle in notifyProgress.
     */
    long lastTime;

    private final android.media.AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new android.media.AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * The order matters: views are bound before init uses tvLoading, adapters exist before
     * initClickList attaches listeners, and initData restores the last station before the play bar
     * is drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_fm);
        ButterKnife.bind(this, contentView);
        init();
        initAnimation();
        initAdapter();
        initClickList();
        initData();
        layoutLoading.setVisibility(View.GONE);
        // The province list is requested in any of three cases: no local city is known, the stored
        // local city name contains one specific province name, or the local tile text differs from
        // its default label.
        if (YuetingUtil.localCityInfo == null) {
            isRequestLocal = true;
            KugouSDK.getInstance().getProvinceList();
        } else {
            if (YuetingUtil.localCityInfo.getName().contains("辽宁")) {
                isRequestLocal = true;
                KugouSDK.getInstance().getProvinceList();
            } else {
                if (tvLocal.getText() != null && !"本地台".equals(tvLocal.getText().toString())) {
                    isRequestLocal = true;
                    KugouSDK.getInstance().getProvinceList();
                }
            }
        }
        // Fills the local tile from the cached city. If onGetProvinceBean arrives later, it
        // overwrites the same views.
        if (YuetingUtil.localCityInfo != null) {
            tvLocal.setText(YuetingUtil.localCityInfo.getName());
            Glide.with(context.getApplicationContext()).load(YuetingUtil.localCityInfo.getCoverCar()).into(imgLocal);
        }
        if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {

            // Provinces already cached from an earlier session populate the grid silently through
            // code 50.
            mHandler.sendEmptyMessage(50);

        }
        // Saved playlists are a list of station lists stored under "fListData". saveListF and
        // initViewPager use the same key.
        YuetingUtil.savePlayListF = MSharePreferenceUtil.getInstance().getListData(context, "fListData", new TypeToken<List<List<Radio>>>() {
        });
    }

    /**
     * Posts status 4 with the title and artist last set by initData. The length is whatever
     * updatePlayOrPause last stored.
     */
    public void sendMusicInfo() {
        if (musicCarBean == null) {
            return;
        }
        musicCarBean.setStatus(4);
        EventBus.getDefault().post(musicCarBean);
    }

    private void init() {
        // Registers this screen's callbacks with the shared AudioManager, so player events from
        // then on reach uiHandler.
        AudioManager.getInstance().setListener(playerStateInterf);
        instance = this;

        Animation tvAnimation = AnimationUtils.loadAnimation(
                context, PluginManager.getInstance().transform(R.anim.blink));
        tvLoading.startAnimation(tvAnimation);
        mHandler.sendEmptyMessageDelayed(8, 2000);
    }

    /**
     * Rebuilds the playlist pager from preferences on every call, with one FPlayListView per saved
     * list. When there are no saved lists, it hides the playlist layer and returns before touching
     * the pager. When isDel is true, the given index becomes the current page instead of page 0.
     */
    public void initViewPager(boolean isDel, int index) {
        YuetingUtil.savePlayListF = MSharePreferenceUtil.getInstance().getListData(context, "fListData", new TypeToken<List<List<Radio>>>() {
        });
        if (YuetingUtil.savePlayListF == null || YuetingUtil.savePlayListF.size() <= 0) {
            layoutPlaylist.setVisibility(View.GONE);
            return;
        }
        if (YuetingUtil.savePlayListF != null) {

            Log.e(TAG, "savePlayListF size = " + YuetingUtil.savePlayListF.size());
            pageCount = YuetingUtil.savePlayListF.size();
        } else {
            pageCount = 0;
        }

        // With a single page, the dots are hidden but keep their space (INVISIBLE, not GONE).
        if (pageCount == 1) {
            mLlDots.setVisibility(View.INVISIBLE);
        } else {
            mLlDots.setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "pageCount=" + pageCount);
        // 获取LayoutInflater实例
        inflater = LayoutInflater.from(context);
        mPagerList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // Each page gets its index in the saved history and the station list for that index.
            FPlayListView fPlayListView = new FPlayListView(context).setPlayIndex(i).setList(YuetingUtil.savePlayListF.get(i));
            mPagerList.add(fPlayListView);
            mPagerList.get(i).setOnClick(new FPlayListView.OnClick() {
                @Override
                public void clickItem() {
                }

                @Override
                public void clickReturn() {
                    // The page's return action hides the playlist layer directly, without the
                    // out-animation used by rl_return.
                    layoutPlaylist.setVisibility(View.GONE);
                }

                @Override
                public void clickDel() {

                }
            });


        }
        mPager.setAdapter(new ViewPagerAdapterF(mPagerList));
        if (isDel) {
            Log.e("huxia", "curIndex=" + curIndex);
            curIndex = index;
            mPager.setCurrentItem(index);
        }
        // 设置指示器
        setDotLayout(isDel);
    }

    /**
     * Inflates one dot per page and selects the dot at curIndex. It needs inflater and pageCount
     * from initViewPager and at least one page, because the selected child is read without a
     * bounds check. curIndex is reset to 0 unless isDel is true.
     */
    public void setDotLayout(boolean isDel) {
        if (mLlDots != null) {
            mLlDots.removeAllViews();
        }
        for (int i = 0; i < pageCount; i++) {
            mLlDots.addView(inflater.inflate(R.layout.dotview, null));
        }
        if (!isDel) {
            curIndex = 0;
        }
        mLlDots.getChildAt(curIndex).setSelected(true);

        // Moves the selected state from the old dot to the new one and records the new page in
        // curIndex.
        mPager.clearOnPageChangeListeners();
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // 当滑动切换了页面就取消掉上一个页面的选择状态
                mLlDots.getChildAt(curIndex).setSelected(false);

                // 为最新的页面添加选择状态
                mLlDots.getChildAt(position).setSelected(true);

                curIndex = position;

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    /**
     * Keeps a most-recent-first history of at most five station lists and persists it at once. For
     * example, with five saved lists, index 4 (the oldest) is removed and the new list is inserted
     * at 0, so the size stays 5. The same list saved twice is stored twice.
     */
    public void saveListF(List<Radio> list) {
        Log.e("huxia", ">>>saveListF");
        if (YuetingUtil.savePlayListF == null) {
            YuetingUtil.savePlayListF = new ArrayList<>();
        }

        if (YuetingUtil.savePlayListF.size() < 5) {
            YuetingUtil.savePlayListF.add(0, list);
        } else {
            YuetingUtil.savePlayListF.remove(4);
            YuetingUtil.savePlayListF.add(0, list);
        }
        Log.e("huxia", "" + YuetingUtil.savePlayListF.size());
        MSharePreferenceUtil.getInstance().putListData(context, "fListData", YuetingUtil.savePlayListF);
    }

    /**
     * 显示页面
     */
    private void setLayoutVisiable(int id) {

        // The caller must pass a transformed id, because each branch compares against
        // PluginManager.transform. Only the load-fail branch also hides the loading layer, and an
        // id matching no branch changes nothing.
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
            layoutLoading.setVisibility(View.GONE);

        } else if (id == PluginManager.getInstance().transform(R.id.layout_nonet)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.VISIBLE);
        }


    }

    /**
     * True restores the normal icons and makes the bar controls clickable. False resets the shared
     * current-track fields to the placeholder, greys the controls, pauses playback and hides the
     * seek bar.
     */
    private void canClickPlayBar(boolean can) {
        if (can) {
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_list));
            imgPause.setClickable(true);
            rlNext.setClickable(true);
            rlMenu.setClickable(true);
            rlSkip.setClickable(true);
            if (TextUtils.isEmpty(YuetingUtil.curPicUrlF)) {
                imgCover1.setVisibility(View.VISIBLE);
                imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            } else {
                Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlF).into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        imgCover1.setImageDrawable(resource);
                        imgCover1.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // These shared fields are read by other screens and by the later "no content" checks
            // in onClick, so clearing them here disables play, next and previous everywhere.
            YuetingUtil.curNameF = "无播放内容";
            YuetingUtil.curAuthorF = "未知";
            YuetingUtil.curPicUrlF = "";
            YuetingUtil.curListenUrlF = "";
            YuetingUtil.carDuration = 0;
            YuetingUtil.carProgress = 0;
            tvPlayInfo.setText("无播放内容");
            tvPlaybarAuthor.setVisibility(View.GONE);
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_play_u));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next_p));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_list_p));
            imgPause.setClickable(false);
            rlNext.setClickable(false);
            // The menu stays clickable when saved playlists exist, so the history can still be
            // opened with nothing playing.
            if (YuetingUtil.savePlayListF == null || YuetingUtil.savePlayListF.size() <= 0) {
                rlMenu.setClickable(false);
            }
            rlSkip.setClickable(false);
            if (AudioManager.getInstance() != null && AudioManager.getInstance().isPlaying()) {
                AudioManager.getInstance().pause();
            }
            seekbarHome.setVisibility(View.GONE);

            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            imgCover1.setVisibility(View.VISIBLE);
            YuetingUtil.gifSourceType = "default";
        }
    }

    private void initAdapter() {
        // Must run before initClickList, which attaches a listener to fmRecyclerAdapter.
        fmRecyclerAdapter = new FMRecyclerAdapter(rvListFm);
        rvListFm.setLayoutManager(new LinearLayoutManager(context));
        fPlayListAdapter = new FPlayListAdapter(rvPlaylistFm);
        rvPlaylistFm.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initData() {

        // Restores the station stored under "fPlayerInfo" by onResponsePlayInfo. An empty or
        // placeholder name is ignored, so the current-track fields keep their existing values.
        YuetingUtil.fPlayerInfo = (PlayerInfo) MSharePreferenceUtil.getInstance().getObj(context, "fPlayerInfo", PlayerInfo.class);
        if (YuetingUtil.fPlayerInfo != null && !TextUtils.isEmpty(YuetingUtil.fPlayerInfo.getName()) && !"无播放内容".equals(YuetingUtil.fPlayerInfo.getName())) {
            YuetingUtil.curPlayIDF = YuetingUtil.fPlayerInfo.getId();
            YuetingUtil.curNameF = YuetingUtil.fPlayerInfo.getName();
            YuetingUtil.curAuthorF = YuetingUtil.fPlayerInfo.getAuthor();
            YuetingUtil.curPicUrlF = YuetingUtil.fPlayerInfo.getPicUrl();
            YuetingUtil.curListenUrlF = YuetingUtil.fPlayerInfo.getListenUrl();
            YuetingUtil.curPositionF = YuetingUtil.fPlayerInfo.getPosition();
        }

        tvNamePlay.setText(YuetingUtil.curNameF);
        tvAuthorPlay.setVisibility(View.INVISIBLE);
        tvPlayInfo.setText(YuetingUtil.curNameF);
        tvPlaybarAuthor.setVisibility(View.GONE);
        if (TextUtils.isEmpty(YuetingUtil.curPicUrlF)) {
            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlF).into(imgCoverPlay);
        }
        if (TextUtils.isEmpty(YuetingUtil.curPicUrlF)) {
            imgCover1.setVisibility(View.VISIBLE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlF).into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                @Override
                public void onResourceReady(Drawable resource,
                                            Transition<? super Drawable> transition) {
                    imgCover1.setImageDrawable(resource);
                    imgCover1.setVisibility(View.VISIBLE);
                }
            });
        }
        // 模糊后的封面作为播放页背景
        Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlF).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35))).into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
            @Override
            public void onResourceReady(Drawable resource,
                                        Transition<? super Drawable> transition) {
                Drawable current = resource.getCurrent();
                current.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                imgBackground.setBackgroundDrawable(current);
            }
        });
        // The car-side title falls back to the unknown label when nothing is playing. The artist
        // is always the unknown label here.
        if ("无播放内容".equals(YuetingUtil.curNameF)) {
            musicCarBean.setTitle("未知");
            musicCarBean.setArtist("未知");
        } else {
            musicCarBean.setTitle(YuetingUtil.curNameF);
            musicCarBean.setArtist("未知");
        }
        if (TextUtils.isEmpty(YuetingUtil.curPicUrlF)) {
            imgCover1.setVisibility(View.VISIBLE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlF).into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                @Override
                public void onResourceReady(Drawable resource,
                                            Transition<? super Drawable> transition) {
                    imgCover1.setImageDrawable(resource);
                    imgCover1.setVisibility(View.VISIBLE);
                }
            });
        }


        // Called with true even when the restored name is the placeholder. The placeholder case is
        // handled later when mHandler code 7 arrives.
        canClickPlayBar(true);

        updatePlayOrPause();

        mHandler.sendEmptyMessage(11);
    }

    /**
     * Both listeners act on whichever layout is visible, checking the playlist first. If both are
     * visible when the out-animation ends, the playlist is the one hidden, whichever view ran the
     * animation.
     */
    private void initAnimation() {
        inAnimation =
                AnimationUtils.loadAnimation(context,
                        PluginManager.getInstance().transform(R.anim.translatein));
        outAnimation =
                AnimationUtils.loadAnimation(context,
                        PluginManager.getInstance().transform(R.anim.translateout));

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
                    // The layout is hidden only after the out-animation finishes, so the slide-out
                    // is seen before the view disappears.
                    layoutPlaylist.setVisibility(View.GONE);
                    layoutPlaylist.clearAnimation();
                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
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
        // A province tap records the area type so reload can repeat it, starts the timeout, stores
        // the chosen province in carParamArea and requests up to 100 of its stations.
        gvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logcat.e(TAG, "gvCity onItemClick");
                type = "area";
                getAreaTimeOut();
                YuetingUtil.carParamArea = YuetingUtil.provinceList.get(position);
                KugouSDK.getInstance().getAreaRadios(YuetingUtil.carParamArea, 0, 100);
            }
        });

        fmRecyclerAdapter.setItemListener(new FMRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object obj, int position) {
                Logcat.e(TAG, "fmRecyclerAdapter onItemClick");
                // fmPlayList is cleared and refilled rather than replaced, so it stays a separate
                // list from areaRadioList. It is assumed to be non-null here.
                if (YuetingUtil.fmPlayList != null) {
                    YuetingUtil.fmPlayList.clear();
                }

                YuetingUtil.fmPlayList.addAll(YuetingUtil.areaRadioList);
                // Each station tap pushes the whole list into the saved history, so tapping the
                // same list again adds a duplicate entry.
                saveListF(YuetingUtil.areaRadioList);
                YuetingUtil.playList(true, "fm", position);
                showPlayPage();
                showPlayLoading(true);

            }
        });


    }

    /**
     * 判断字符是否是字母或者数字
     *
     * @param str
     * @return true:是字母或数字 false:不是字母或数字
     */
    public boolean isLetterDigit(String str) {
        String regex = "^[a-z0-9A-Z]+$";
        return str.matches(regex);
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param mRecyclerView 要滚动的RecyclerView
     * @param position      要跳转的位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        if (position == -1) {
            return;
        }

        mRecyclerView.scrollToPosition(position);

        LinearLayoutManager mLayoutManager =
                (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }


    /**
     * When FM owns the player, the icons follow isPlaying, the seek bar is shown full (100 of 100)
     * as a playing indicator, and a status 1 or 2 bean with the current duration is posted.
     * Otherwise only the play icons are set and nothing is posted.
     */
    private void updatePlayOrPause() {

        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
            if (AudioManager.getInstance() == null) {
                return;
            }
            if (AudioManager.getInstance().isPlaying()) {
                imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_pause));
                imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_pause));
                seekbarHome.setVisibility(View.VISIBLE);
                seekbarHome.setMax(100);
                seekbarHome.setProgress(100);
                // A playing stream clears the user-paused flag that pauseOrPlay set.
                YuetingUtil.isUserPaused = false;
            } else {

                imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
                imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
                seekbarHome.setVisibility(View.GONE);
            }
            if (AudioManager.getInstance().isPlaying()) {
                musicCarBean.setStatus(1);
            } else {
                musicCarBean.setStatus(2);
            }
            musicCarBean.setLength(AudioManager.getInstance().getDuration());
            Log.e("DTQ7777", "发广播9900  audioManager.getDuration() = " + AudioManager.getInstance().getDuration());

            EventBus.getDefault().post(musicCarBean);
        } else {

            imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));

        }
    }

    /**
     * Starts a ten-second watchdog for a station request and disposes any earlier one first, so
     * only the newest request can report failure. For example, a request at t with a response at
     * t+3 clears isAreaTimeOut, and the timer at t+10 then posts nothing.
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

        // The timer fires off the main thread, so the failure view is shown through mHandler
        // rather than touched here.
        areaDisposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isAreaTimeOut && mHandler != null) {
                    mHandler.sendEmptyMessage(10);
                }
            }
        });

    }

    /**
     * Switches between the station list and the province grid and hides the loading layer in both
     * cases. The id must be transformed, as with setLayoutVisiable.
     */
    private void setListViewVisiable(int id) {
        if (id == PluginManager.getInstance().transform(R.id.rv_list_fm)) {
            rvListFm.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            gvCity.setVisibility(View.GONE);

        } else if (id == PluginManager.getInstance().transform(R.id.gv_city)) {
            rvListFm.setVisibility(View.GONE);
            gvCity.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void hide() {
        super.hide();
        Logcat.e(TAG, "FMPresentation hide");
    }

    @Override
    public void show() {
        // Each time the screen is shown, the full play page is closed so the picker appears first,
        // and the play icons are refreshed from the player.
        super.show();
        Logcat.e(TAG, "FMPresentation show");
        if (layoutPlay != null && layoutPlay.getVisibility() == View.VISIBLE) {
            layoutPlay.setVisibility(View.GONE);
        }
        updatePlayOrPause();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Logcat.e(TAG, "YuetingPresentation dismiss");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logcat.e(TAG, "YuetingPresentation onDestroy");
        // Clears the static reference so getInstance stops returning a destroyed screen.
        instance = null;
        if (areaDisposable != null && !areaDisposable.isDisposed()) {
            areaDisposable.dispose();
            areaDisposable = null;
        }
    }

    @Override
    public void back() {
        Logcat.e(TAG, "YuetingPresentation back");
    }

    public static FMPresentation getInstance() {
        return instance;
    }

    /**
     * Exposes the same callback object registered in init, for code that needs to re-register it.
     */
    public PlayerStateInterf getPlayerStateInterf() {
        return playerStateInterf;
    }

    /**
     * Does nothing while the audio source is Mic. When starting, focus is requested from
     * MainPresentation first. The view refresh is delayed 200 ms instead of reading isPlaying
     * immediately after start or pause.
     */
    public void playOrPause() {
        Logcat.e(TAG, "YuetingP playOrPause");
        if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
            return;
        }
        if (AudioManager.getInstance() == null) {
            return;
        }

        if (AudioManager.getInstance().isPlaying()) {
            AudioManager.getInstance().pause();
        } else {
            if(PresentationManager.getInstance().getPresentation(MainPresentation.class) != null){
                PresentationManager.getInstance().getPresentation(MainPresentation.class).requestFocus();
            }
            Logcat.e("202AudioTest", "YuetingP>>>playOrPause>>>else");
            AudioManager.getInstance().start();
        }
        uiHandler.sendEmptyMessageDelayed(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE, 200);
    }

    /**
     * The spinner takes the pause button's place; INVISIBLE keeps the button's space in the
     * layout.
     */
    private void showPlayLoading(boolean isShow) {
        if (isShow) {
            rlProgress.setVisibility(View.VISIBLE);
            imgPausePlay.setVisibility(View.INVISIBLE);
        } else {
            rlProgress.setVisibility(View.GONE);
            imgPausePlay.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The in-animation runs only when the page was hidden, so repeated calls do not restart it.
     * The playlist and station list layers are always hidden.
     */
    public void showPlayPage() {
        if (layoutPlay.getVisibility() != View.VISIBLE) {
            layoutPlay.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            layoutPlay.startAnimation(inAnimation);
        }
        layoutPlaylist.setVisibility(View.GONE);
        layoutList.setVisibility(View.GONE);
        imgModePlay.setVisibility(View.GONE);
        imgCoverPlay.setVisibility(View.VISIBLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPlayLoading(SyncPlayLoading syncPlayLoading) {
        Log.e("huxia", "YueTingP>>>onSyncPlayLoading");
        // Code 51 shows the loading spinner on the play page.
        mHandler.sendEmptyMessage(51);
    }

    /**
     * Code 22 refreshes the track texts for the new state. When online, the home and hot lists are
     * fetched only if they are still empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyNetState(NotifyNetState notifyNetState) {
        Logcat.e("huxia", ">>>onNotifyNetState");
        if (mHandler != null) {
            mHandler.sendEmptyMessage(22);
        }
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
     * Answers province-list requests. For a local-city request, it fills the local tile and
     * quietly refreshes the grid; localCityInfo must be set by then. Otherwise, it opens the grid
     * through code 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetProvinceBean(GetProvinceBean getProvinceBean) {
        Logcat.e("huxia", ">>>onGetProvinceBean");
        if (isRequestLocal) {
            isRequestLocal = false;
            tvLocal.setText(YuetingUtil.localCityInfo.getName());
            Glide.with(context.getApplicationContext()).load(YuetingUtil.localCityInfo.getCoverCar()).into(imgLocal);
            if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {

                mHandler.sendEmptyMessage(50);

            }
        } else {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetFMRadioBean(GetFMRadioBean getFMRadioBean) {
        Logcat.e("huxia", ">>>onGetFMRadioBean");
        // Cleared before the list is shown, so a pending timeout timer finds it false and posts
        // nothing.
        isAreaTimeOut = false;
        Message message = new Message();
        message.what = 1;
        message.obj = getFMRadioBean.getName();
        if (mHandler != null) {
            mHandler.sendMessage(message);
        }
    }

    /**
     * Reacts only when FM owns the player. It updates the views through code 7 and persists
     * fPlayerInfo so initData can restore this station next time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePlayInfo(ResponsePlayInfo responsePlayInfo) {
        Logcat.e("huxia", ">>>onResponsePlayInfo");
        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
            boolean isSkip = responsePlayInfo.isSkip();
            Message message = new Message();
            message.what = 7;
            message.obj = isSkip;
            if (mHandler != null) {
                mHandler.sendMessage(message);
            }
            MSharePreferenceUtil.getInstance().putObj(context, "fPlayerInfo", YuetingUtil.fPlayerInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUrlError(GetUrlError getUrlError) {
        Logcat.e("huxia", ">>>onGetUrlError");
        if (mHandler != null) {
            mHandler.sendEmptyMessage(20);
        }
    }

    /**
     * Disables the play bar and closes the play page, leaving the picker visible.
     */
    public void skipPage() {
        canClickPlayBar(false);

        layoutPlay.setVisibility(View.GONE);
    }

    /**
     * Removes the deleted row from fmPlayList and keeps playback consistent. An empty list pauses
     * playback and closes the page, and the grid's visibility then depends on the 1200x1700
     * layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePlayListBean(DeletePlayListBean deletePlayListBean) {
        Log.e("huxia", ">>>onDeletePlayListBean");
        String type = deletePlayListBean.getType();
        int position = deletePlayListBean.getPosition();
        Log.e("huxia", "position=" + position);
        Log.e("huxia", "type=" + type);
        String deleteId = deletePlayListBean.getDeleteId();
        if ("fm".equals(type) && YuetingUtil.fmPlayList != null && YuetingUtil.fmPlayList.size() > 0) {
            YuetingUtil.fmPlayList.remove(position);
            if (YuetingUtil.fmPlayList.size() > 0) {
                fPlayListAdapter.setData(YuetingUtil.fmPlayList);
                rvPlaylistFm.setAdapter(fPlayListAdapter);
                if (YuetingUtil.curPosition == 0) {
                    smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition);
                } else {
                    smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition - 1);
                }

                if (YuetingUtil.curPlayID.equals(deleteId)) {
                    // After removal, the same index holds the next station, so it is replayed,
                    // except when the last row was deleted or one station remains, which wraps to
                    // 0. For example, playing C in [A,B,C,D] and deleting index 2 plays D at 2,
                    // while deleting D at 3 plays A.
                    if (YuetingUtil.fmPlayList.size() == 1 || position == YuetingUtil.fmPlayList.size()) {
                        YuetingUtil.curPosition = 0;
                    } else {
                        YuetingUtil.curPosition = position;
                    }
                    YuetingUtil.playList(false, "fm", YuetingUtil.curPosition);
                } else {
                    // Deleting a row above the current one shifts the current index down by one.
                    // For example, playing C at 2 and deleting A at 0 makes curPosition 1, still
                    // C.
                    if (position < YuetingUtil.curPosition) {
                        YuetingUtil.curPosition--;
                        smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition);
                    }
                }

            } else {
                if (AudioManager.getInstance() != null) {
                    AudioManager.getInstance().pause();
                }
                if (PluginManager.getInstance().is1200x1700()) {
                    gvCity.setVisibility(View.VISIBLE);
                } else {
                    gvCity.setVisibility(View.GONE);
                }
                skipPage();
            }
        }
    }

    /**
     * The pager is rebuilt from preferences on every open and starts at page 0.
     */
    public void clickMenu() {
        initViewPager(false, 0);
        Log.e("huxia", ">>>clickMenu");
        layoutPlaylist.setVisibility(View.VISIBLE);
        layoutPlaylist.startAnimation(inAnimation);
    }

    @OnClick({R2.id.rl_up, R2.id.img_pause_play, R2.id.rl_next, R2.id.rl_skip, R2.id.tv_play_info
            , R2.id.img_pre_play, R2.id.img_menu_play, R2.id.img_pause, R2.id.rl_menu, R2.id.rl_return
            , R2.id.img_next_play, R2.id.rl_city, R2.id.rl_local, R2.id.rl_country, R2.id.rl_net, R2.id.rl_back_fm, R2.id.rl_back_fail, R2.id.btn_reload
            , R2.id.rl_home_nonet, R2.id.rl_home_bottom})
    public void onClick(View v) {
        int id = v.getId();
        // Click ids are untransformed so they can be compared with the plain R.id constants below.
        id = PluginManager.getInstance().unTransform(id);
        if (id == R.id.rl_up) {
            Logcat.e(TAG, "click rl_up ");
            // The out-animation's end listener hides the play page once it finishes.
            if (layoutPlay.getVisibility() == View.VISIBLE) {
                Logcat.e(TAG, "outAnimation");
                layoutPlay.startAnimation(outAnimation);
            }
        } else if (id == R.id.rl_return) {
            Logcat.e(TAG, "click rl_return " + YuetingUtil.fromHomeList);
            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                layoutPlaylist.startAnimation(outAnimation);
            }
        } else if (id == R.id.rl_home_nonet || id == R.id.rl_home_bottom) {
            exit();
        } else if (id == R.id.rl_skip || id == R.id.tv_play_info) {
            // The play page cannot be opened while the bar shows the placeholder.
            if ("无播放内容".equals(tvPlayInfo.getText().toString())) {
                return;
            }
            showPlayPage();
        } else if (id == R.id.img_pause_play || id == R.id.img_pause) {

            if ("无播放内容".equals(YuetingUtil.curNameF)) {
                return;
            }
            // A tap on pause clears isDiantaiPlay before toggling.
            if (YuetingUtil.isDiantaiPlay) {
                YuetingUtil.isDiantaiPlay = false;
            }
            pauseOrPlay();
        } else if (id == R.id.img_next_play || id == R.id.rl_next) {
            // Proceeds only when isFastClick returns true, so quick repeated taps on next or
            // previous are dropped.
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            if ("无播放内容".equals(YuetingUtil.curNameF)) {
                return;
            }
            YuetingUtil.playNext(false);
        } else if (id == R.id.img_pre_play) {
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            if ("无播放内容".equals(YuetingUtil.curNameF)) {
                return;
            }
            YuetingUtil.playPrevious(false);

        }else if (id == R.id.img_menu_play || id == R.id.rl_menu) {
            if (YuetingUtil.savePlayListF != null && YuetingUtil.savePlayListF.size() > 0) {
                clickMenu();
            }
        } else if (id == R.id.rl_city) {
            // isClickCity is set so that back returns to the grid. Cached provinces open at once;
            // otherwise the loading layer shows until onGetProvinceBean posts code 0.
            isClickCity = true;
            if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {

                mHandler.sendEmptyMessage(0);

            } else {
                layoutLoading.setVisibility(View.VISIBLE);
                KugouSDK.getInstance().getProvinceList();
            }
        } else if (id == R.id.rl_country) {
            // The national and network tiles clear isClickCity, record their type for reload and
            // request up to 200 stations under the timeout.
            isClickCity = false;
            type = "country";
            getAreaTimeOut();
            KugouSDK.getInstance().getCountryRadios(0, 200);
        } else if (id == R.id.rl_net) {
            isClickCity = false;
            type = "net";
            getAreaTimeOut();
            KugouSDK.getInstance().getNetWorkRadios(0, 200);
        } else if (id == R.id.rl_local) {
            // Acts only when the tile shows a city name rather than its default label. Without
            // cached provinces, it fetches them first with isRequestLocal set, and the user taps
            // again once the tile is filled.
            isClickCity = false;
            if (tvLocal.getText() != null && !"本地台".equals(tvLocal.getText().toString())) {
                if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                    type = "local";
                    getAreaTimeOut();
                    KugouSDK.getInstance().getAreaRadios(YuetingUtil.localCityInfo, 0, 200);
                } else {
                    isRequestLocal = true;
                    layoutLoading.setVisibility(View.VISIBLE);
                    KugouSDK.getInstance().getProvinceList();
                }
            }

        } else if (id == R.id.rl_back_fm) {
            Log.e("huxia", "click rl_back_fm");

            // Back steps from a station list to the grid only when the list was entered through
            // the province tile. Otherwise it closes the list layer.
            if (isClickCity && rvListFm.getVisibility() == View.VISIBLE) {
                tvTitle.setText("省市台");
                setListViewVisiable(PluginManager.getInstance().transform(R.id.gv_city));
            } else {
                layoutList.setVisibility(View.GONE);
            }
        } else if (id == R.id.rl_back_fail) {
            layoutLoadfail.setVisibility(View.GONE);
        } else if (id == R.id.btn_reload) {
            if ("country".equals(type)) {
                getAreaTimeOut();
                KugouSDK.getInstance().getCountryRadios(0, 200);
            } else if ("net".equals(type)) {
                getAreaTimeOut();
                KugouSDK.getInstance().getNetWorkRadios(0, 200);
            } else if ("local".equals(type)) {
                getAreaTimeOut();
                KugouSDK.getInstance().getAreaRadios(YuetingUtil.localCityInfo, 0, 200);
            } else if ("area".equals(type)) {
                getAreaTimeOut();
                KugouSDK.getInstance().getAreaRadios(YuetingUtil.carParamArea, 0, 200);
            }
        }
    }

    /**
     * Asks the link layer to switch the screen. It does nothing when no LinkApi is available.
     */
    private void exit() {
        if (LinkApi.getLinkApi() != null) {
            LinkApi.getLinkApi().showScreen("2", "logo");
        }
    }

    /**
     * When FM already owns the player, it records a user pause and either restarts the list after
     * a completed track (isFromZero) or toggles playback. Otherwise it takes the player for FM and
     * plays from curPositionF.
     */
    public void pauseOrPlay() {
        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
            Log.e(TAG, ">>>pauseOrPlay "+YuetingUtil.isUserPaused+">>>"+YuetingUtil.isFromZero);
            if (AudioManager.getInstance() == null) {
                return;
            }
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
            YuetingUtil.fromPageToPlayer = "fm";
            // An existing but empty fmPlayList is seeded from the most recent saved playlist. A
            // null fmPlayList is left as is.
            if (YuetingUtil.fmPlayList != null && YuetingUtil.fmPlayList.size() == 0 && YuetingUtil.savePlayListF != null && YuetingUtil.savePlayListF.size() > 0) {
                YuetingUtil.fmPlayList.addAll(YuetingUtil.savePlayListF.get(0));
            }

            YuetingUtil.playList(false, "fm", YuetingUtil.curPositionF);
        }
    }

    @Override
    public void onNetChange(int state) {
        Logcat.e("huxia", ">>>onNetChange " + state);

        // State -1 is logged as offline and any other value as online; no views change here.
        if (state == NetUtil.NETWORK_NONE) {
            Log.e("huxia", "无网");
        } else {
            Log.e("huxia", "有网");
        }
    }

}
