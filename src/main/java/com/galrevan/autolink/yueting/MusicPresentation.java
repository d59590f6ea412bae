/*
 * Backs a music player screen shown as a BasePresentation. ButterKnife fields hold its views:
 * playback controls, progress bars, the playlist pager, a search panel with a keyboard view, and
 * grids for categories, radio, singers, rankings and recommendations, each grid paired with its
 * own adapter field. Player events arrive through playerStateInterf, which touches no view itself.
 * It turns each callback into one of the MESSAGE_MEDIA_PLAYER_* codes and posts it to uiHandler
 * for handling. Progress callbacks share the lastTime field, so frequent position reports collapse
 * into at most one message per 800 ms.
 */
package com.galrevan.autolink.yueting;

import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.firstscreen.navi.utils.NetUtil;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.navi.view.FullKeyBoardView;
import com.galrevan.autolink.yueting.adapter.MPlayListAdapter;
import com.galrevan.autolink.yueting.view.MPlayListView;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.adapter.AllClassAdapter;
import com.galrevan.autolink.yueting2.adapter.AllDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.AllSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowClassAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchListAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchTipsAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeMustAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.TopClassAdapter;
import com.galrevan.autolink.yueting2.adapter.TopDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.TopSingerAdapter;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.helper.logging.Logcat;
import io.reactivex.disposables.Disposable;
import java.util.List;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting2.bean.AreaType;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AreaInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.TypeInfo;
import java.util.ArrayList;
import jp.wasabeef.glide.transformations.BlurTransformation;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.animation.AnimationUtils;
import butterknife.ButterKnife;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.yueting.adapter.ViewPagerAdapter;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayComplete;
import com.galrevan.yueting.bean.Song;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.eventbus.EventBus;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.galrevan.autolink.yueting.bean.PlayerInfo;
import com.google.android.flexbox.FlexboxLayoutManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgSinger;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.yueting.bean.GetSongBean;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.autolink.yueting.bean.ResponsePlayInfo;
import com.galrevan.autolink.yueting.bean.SyncPlayLoading;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyNetState;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import butterknife.OnClick;
import com.galrevan.autolink.yueting.util.NextClickUtil;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetAllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarHotSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarSheetTrackBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetGuessLikeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetHomeSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetKgRadioBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetNewSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRadioSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRecomSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSearchBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSearchTipsBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetTrackSheetBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import org.json.JSONObject;



/**
 * Also implements NetBroadcastReceiver.NetEvevt, so an instance can be registered for network
 * change events. The bound views, the adapter fields and the listener all belong to one instance,
 * and the listener's callbacks reach back into this instance's isCompeted and lastTime fields.
 */
public class MusicPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    private static final String TAG = "huxia";
    // Message codes posted to uiHandler by the player state callbacks
    private static final int MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE = 0;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_UPDATE = 1;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE = 2;
    private static final int MESSAGE_MEDIA_PLAYER_START_LOADING = 3;
    private static final int MESSAGE_MEDIA_PLAYER_STOP_LOADING = 4;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_FAILED = 5;
    @BindView(7293)
    ConstraintLayout rlSkip;
    @BindView(6528)
    ConstraintLayout layoutPlaylist;
    @BindView(6509)
    ConstraintLayout layoutLoadfail;
    @BindView(6523)
    ConstraintLayout layoutNonet;
    @BindView(6526)
    ConstraintLayout layoutPlay;
    @BindView(6527)
    ConstraintLayout layoutPlayBar;
    @BindView(6510)
    ConstraintLayout layoutLoading;
    @BindView(6519)
    ConstraintLayout layoutMusic;
    @BindView(8107)
    TextView tvStart;
    @BindView(7448)
    MySeekBar seekbarHome;
    @BindView(7854)
    TextView tvEnd;
    @BindView(7251)
    RelativeLayout rlProgress;
    @BindView(6230)
    ImageView imgPrePlay;
    @BindView(6227)
    ImageView imgPausePlay;
    @BindView(7321)
    RelativeLayout rlUp;
    @BindView(6225)
    ImageView imgNextPlay;
    @BindView(7226)
    RelativeLayout rlNext;
    @BindView(6218)
    ImageView imgModePlay;
    @BindView(6216)
    ImageView imgMenuPlay;
    @BindView(7203)
    RelativeLayout rlMenu;
    @BindView(6181)
    ImageView imgCoverPlay;
    @BindView(6178)
    ImageView imgCover1;
    @BindView(7992)
    MarqueeTextView tvNamePlay;
    @BindView(7769)
    TextView tvAuthorPlay;
    @BindView(6215)
    ImageView imgMenu;
    @BindView(6685)
    LinearLayout llMenu;
    @BindView(6226)
    ImageView imgPause;
    @BindView(6224)
    ImageView imgNext;
    @BindView(7447)
    SeekBar mySeekBar;
    @BindView(8042)
    TextView tvPlaybarAuthor;
    @BindView(8041)
    MarqueeTextView tvPlayInfo;
    @BindView(7261)
    RelativeLayout rlReturn;
    @BindView(7794)
    TextView tvClear;
    @BindView(6234)
    RelativeLayout imgRemove;
    @BindView(8049)
    TextView tvPlaylistTitle;
    @BindView(7376)
    RecyclerView rvPlaylistMusic;

    @BindView(6456)
    FullKeyBoardView keybordview;
    @BindView(5872)
    EditText etSearch;
    @BindView(7782)
    TextView tvCategory;
    @BindView(5646)
    ConstraintLayout clDeleteAll;
    @BindView(6183)
    ImageView imgDelete;
    @BindView(7869)
    TextView tvFinish;
    @BindView(7383)
    RecyclerView rvSearch;
    @BindView(7398)
    RecyclerView rvTips;
    @BindView(5691)
    ConstraintLayout clRecord;
    @BindView(7382)
    RecyclerView rvRecord;
    @BindView(5695)
    ConstraintLayout clSearch;

    @BindView(7553)
    DHorizontalScrollView svHome;
    @BindView(5674)
    ConstraintLayout clMust;
    @BindView(6038)
    GridView gvBelow;
    @BindView(8017)
    TextView tvNoResult;
    @BindView(6256)
    Button imgVip;

    @BindView(5647)
    ConstraintLayout clDiantai;
    @BindView(6039)
    GridView gvBelowDiantai;
    @BindView(7842)
    TextView tvDiantai;
    @BindView(6065)
    GridView gvTopDiantai;
    @BindView(5704)
    ConstraintLayout clSinger;
    @BindView(6041)
    GridView gvBelowSinger;
    @BindView(8098)
    TextView tvSingerCategory;
    @BindView(6067)
    GridView gvTopSinger;
    @BindView(5680)
    ConstraintLayout clNewSong;
    @BindView(6034)
    GridView gvAll;
    @BindView(7997)
    TextView tvNewSong;
    @BindView(5689)
    ConstraintLayout clRank;
    @BindView(6064)
    GridView gvTop;
    @BindView(6055)
    GridView gvRank;
    @BindView(5690)
    ConstraintLayout clRecommend;
    @BindView(6035)
    GridView gvAllDiantai;
    @BindView(6057)
    MyGridView gvRecommend;
    @BindView(6037)
    GridView gvAllSinger;
    @BindView(6052)
    MyGridView gvMust;
    @BindView(6056)
    GridView gvRecom;
    @BindView(8064)
    TextView tvRank;
    @BindView(8066)
    TextView tvRecom;
    @BindView(7161)
    RelativeLayout rlGifHuayu;
    @BindView(6197)
    ImageView imgGifHuayu;
    @BindView(7165)
    RelativeLayout rlGifRiyu;
    @BindView(6201)
    ImageView imgGifRiyu;
    @BindView(7939)
    TextView tvLoading;

    @BindView(7160)
    RelativeLayout rlGifHanyu;
    @BindView(6196)
    ImageView imgGifHanyu;
    @BindView(7164)
    RelativeLayout rlGifOumei;
    @BindView(6200)
    ImageView imgGifOumei;
    @BindView(7162)
    RelativeLayout rlGifLike;
    @BindView(6198)
    ImageView imgGifLike;
    @BindView(6156)
    RelativeLayout imgBackground;
    @BindView(6157)
    RelativeLayout imgBackgroundDefault;
    @BindView(7538)
    ConstraintLayout statusFrame;
    @BindView(6705)
    LinearLayout llSeekbar;
    private Animation outAnimation;
    private Animation inAnimation;
    /**
     * These timeout flags are public, so other classes can read and change them directly; only the
     * song and guess-like flags start as true.
     */
    public boolean isSongTimeOut = true;
    public boolean isGuessLikeTimeOut = true;
    public boolean isRankTimeOut = false;
    public boolean isSingerTimeOut = false;

    public boolean isRecomTimeOut = false;
    public boolean isMustTimeOut = false;
    public boolean isDiantaiTimeOut = false;
    private boolean isRecom=true;
    private LayoutInflater inflater;
    /**
     * Final, so one MusicCarBean is created with the presentation and shared by all of its code
     * for its whole lifetime; its contents can still change.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();
    /**
     * RxJava subscription handles; keeping a reference is what allows a running subscription to be
     * disposed later.
     */
    private Disposable guessLikeDisposable;

    private Disposable songDisposable;
    private Disposable generalDisposable;
    /**
     * Cleared by a forced loading callback, so a new forced load always starts with this flag
     * false.
     */
    private boolean isCompeted=false;
    private String type;
    private String clickSheetName;
    private HomeRecomAdapter homeRecomAdapter;
    CarSearchRecordAdapter searchRecordAdapter;
    private HomeMustAdapter homeMustAdapter;
    private TopDiantaiAdapter topDiantaiAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    private TopSingerAdapter topSingerAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private AllClassAdapter allClassAdapter;
    private TopClassAdapter topClassAdapter;
    private BelowClassAdapter belowClassAdapter;
    private AllDiantaiAdapter allDiantaiAdapter;
    private AllRecomAdapter allRecomAdapter;
    private AllRankCarAdapter allRankCarAdapter;
    private AllSingerAdapter allSingerAdapter;

    private static MusicPresentation instance = null;
    private List<MPlayListView> mPagerList;
    private CarSearchListAdapter carSearchListAdapter;
    private CarSearchTipsAdapter carSearchTipsAdapter;
    @BindView(8313)
    ViewPager mPager;
    @BindView(6666)
    LinearLayout mLlDots;
    private int pageCount = 3;
    private int curIndex = 0;
    private MPlayListAdapter mPlayListAdapter;


    /**
     * Listener handed to the player. Every callback is reduced to an empty message on uiHandler,
     * so the handler acts only on the message code and on state it reads when it runs, not on the
     * id or numbers passed in here.
     */
    PlayerStateInterf playerStateInterf = new PlayerStateInterf() {
        @Override
        public void notifyState(String id, boolean isPlaying) {
            // Logs both the outer presentation's hash and the listener's own hash in hex, which
            // tells apart callbacks that reach different presentation or listener instances.
            Logcat.e(TAG, "PlayerStateInterf>>>notifyState id = [" + id + "], isPlaying = [" + isPlaying + "], [" + Integer.toHexString(MusicPresentation.this.hashCode()) + "], [" + Integer.toHexString(hashCode()) + "]");

            // The isPlaying value is not forwarded; the handler only learns that the play state
            // changed.
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE);
        }

        @Override
        public void notifyProgress(String id, int duration, int currentPosition) {

            // Worked example: with lastTime at 10000, a call at 10500 gives 500, which is below
            // 800 and is dropped; a call at 10850 gives 850 and posts one update. lastTime starts
            // at 0, so the first call always passes.
            long nowTime = System.currentTimeMillis();

            // Throttle progress updates to one per 800 ms
            if (nowTime - lastTime < 800) {
                long l = nowTime - lastTime;
                return;
            }

            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE);


            // Stamped only after a message is posted, so dropped calls never push the window
            // forward. The time is read again here rather than reusing nowTime, so it can be
            // slightly later than the value just compared.
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void notifyComplete(String id) {
            Logcat.e(TAG, "playerStateInterf>>>notifyComplete");

            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE);
        }


        // Only logs the failure and posts no message.
        @Override
        public void onFail(String id) {
            Logcat.e(TAG, "playerStateInterf>>>onFail");

        }

        // Three outcomes: a forced start always shows loading, a non-forced start shows it only
        // while music is playing, and any end of loading posts a stop message whether or not a
        // start was posted.
        @Override
        public void onLoading(String id, boolean force, boolean isLoading) {
            if (isLoading) {
                if (force) {
                    // Reset before posting, so isCompeted is already false when the handler
                    // processes the start message.
                    isCompeted=false;
                    uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);

                } else {
                    // Without force, loading is shown only if AudioManager reports the music
                    // player as playing; otherwise the event is dropped and isCompeted keeps its
                    // value.
                    if (AudioManager.getInstance().getAudioMusic().isPlaying()) {
                        uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                    }
                }

            } else {
                // Sent even when no start message was posted, so the handler has to accept a stop
                // without a matching start.
                uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_STOP_LOADING);
            }
        }
    };
    /**
     * Time in milliseconds of the last posted progress message; zero until the first one.
     */
    long lastTime;

    // ---- from MusicPresentation.2.java ----
    /*
     * Drives the music screen shown on a secondary display: ButterKnife binds the views, and one
     * Handler turns numbered messages into UI updates. Each message reads and rewrites state kept in
     * static fields of YuetingUtil, such as the now-playing title, author, cover URL and VIP flags,
     * the sheet, rank, singer, radio and search lists, and the page counters. Related messages must
     * come in order. A later page of a list calls methods on the adapter that the page-1 message
     * built, and message 33 writes into topSheetList, which message 26 fills. Several messages also
     * switch the home scroll view, play bar, loading and load-fail layouts between each other.
     */
    /**
     * Also registered as a NetBroadcastReceiver.NetEvevt listener, so it can receive network-state
     * callbacks alongside the handler messages below.
     */

    /**
     * Picks the title and page counter that message 23 uses: true shows the fixed
     * recommended-sheet title and checks carRecomPage, false shows clickSheetName and checks
     * carOtherPage.
     */
    /**
     * Index into mPagerList of the page whose list message 7 refreshes; a value at or beyond the
     * list size skips the refresh.
     */
    /**
     * Adapters are kept in fields so that later-page messages can call setDataList or setData and
     * notifyDataSetChanged on the same instance instead of rebuilding it.
     */
    /**
     * Title shown on the sheet list page when isRecom is false.
     */

    /**
     * Pages whose updateList is called when the playing track changes; null or empty means no page
     * is refreshed.
     */
    /**
     * When true, message 22 advances playback through YuetingUtil.playAutoNext(false) before
     * redrawing the text; nothing in this handler sets it.
     */
    /**
     * Built without an explicit Looper, so it posts to the looper of the thread that creates the
     * presentation, and every view call below runs on that thread.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Message codes are plain ints chosen by whoever sends them; a code not listed falls
            // to default and does nothing.
            switch (msg.what) {
                case 5:
                    Log.e("huxia", "mHandler 5");
                    // Replaces the contents of carHomeSheetList with the first three sheets;
                    // homeSheetList must hold at least three entries, or subList throws
                    // IndexOutOfBoundsException.
                    YuetingUtil.carHomeSheetList.clear();
                    YuetingUtil.carHomeSheetList.addAll(YuetingUtil.homeSheetList.subList(0, 3));
                    homeRecomAdapter = new HomeRecomAdapter(YuetingUtil.carHomeSheetList, context);
                    gvRecommend.setAdapter(homeRecomAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Now-playing refresh, driven by the current track fields in YuetingUtil.
                case 7:
                    // msg.obj must be a Boolean; a null or other object fails the unboxing cast
                    // with an exception before anything is drawn.
                    boolean isSkip = (boolean) msg.obj;
                    // The fixed no-content title disables the play bar and skips the rest of the
                    // refresh, leaving the previous cover and text in place.
                    if ("无播放内容".equals(YuetingUtil.curNameM)) {
                        canClickPlayBar(false);
                    } else {
                        canClickPlayBar(true);
                        tvNamePlay.setText(YuetingUtil.curNameM);
                        if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                            tvAuthorPlay.setText("未知");
                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthor);
                        }
                        tvPlayInfo.setText(YuetingUtil.curName);
                        tvPlaybarAuthor.setText(YuetingUtil.curAuthor);
                        // Values other than 0 and 1 leave the VIP badge as it was.
                        if (YuetingUtil.isVipSong == 0) {
                            imgVip.setVisibility(View.GONE);
                        } else if (YuetingUtil.isVipSong == 1) {
                            imgVip.setVisibility(View.VISIBLE);
                        }
                        // VIP songs can only be seeked by Kugou VIP users
                        if(YuetingUtil.isVipSong == 1){
                            if(YuetingUtil.isKugouVip == 1){
                                // A VIP song with a non-VIP account gets the transparent thumb and
                                // a disabled bar, so the user can't drag; every other combination,
                                // including a VIP song with a VIP account, gets the normal point
                                // thumb and an enabled bar.
                                mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                        PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                                mySeekBar.setEnabled(true);
                            }else {
                                mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                        PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                                mySeekBar.setEnabled(false);
                            }
                        }else {
                            mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                    PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                            mySeekBar.setEnabled(true);
                        }

                        // The play page is opened only when isSkip is true and the playlist layout
                        // is not showing, so a track change while the playlist is open stays on
                        // the playlist.
                        if (layoutPlaylist.getVisibility() != View.VISIBLE) {
                            if ((tvNewSong.getVisibility()) == View.VISIBLE || tvRank.getVisibility() == View.VISIBLE) {
                                if (isSkip) {
                                    showPlayPage();
                                }
                            } else {
                                if (isSkip) {
                                    showPlayPage();
                                }
                            }
                        }
                        // Bounds and null checks keep a stale curIndex from throwing when the
                        // pager list shrank.
                        if (mPagerList != null && mPagerList.size() > 0) {
                            if (curIndex < mPagerList.size() && mPagerList.get(curIndex) != null) {
                                mPagerList.get(curIndex).updateList();
                            }
                        }
                        // Refreshes the other song lists so they reflect the new current track.
                        updateAllList();
                        // An empty cover URL shows the no-CD placeholder instead of starting a
                        // Glide load.
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlM)) {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
                        } else {
                            Glide.with(context.getApplicationContext())
                                    .load(YuetingUtil.curPicUrlM)
                                    .into(imgCoverPlay);
                        }
                        // Background blur runs even when the URL is empty; the application context
                        // ties the request to the app lifecycle rather than to this presentation.
                        Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlM)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35)))
                                .into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        // getCurrent unwraps state-based drawables to the one
                                        // being drawn; multiplying by gray darkens the blurred
                                        // cover so text over it stays readable.
                                        Drawable current = resource.getCurrent();
                                        current.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                                        imgBackground.setBackgroundDrawable(current);
                                    }
                                });
                        // The small cover shows a placeholder at once for an empty URL; with a URL
                        // it is only made visible once the image arrives in onResourceReady.
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlM)) {
                            imgCover1.setVisibility(View.VISIBLE);
                            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                        } else {
                            Glide.with(context.getApplicationContext())
                                    .load(YuetingUtil.curPicUrlM)
                                    .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            imgCover1.setImageDrawable(resource);
                                            imgCover1.setVisibility(View.VISIBLE);
                                        }
                                    });
                        }
                        // Called last, after the track fields and enabled state of the bar are
                        // set.
                        initSeekBar();
                    }
                    break;
                // Load failure: shows the fail layout and hides the spinner.
                case 9:
                    layoutLoadfail.setVisibility(View.VISIBLE);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                case 10:
                    // The visibility check keeps repeated 10 messages from calling
                    // setLayoutVisiable again while the fail layout already shows; a null
                    // layoutLoadfail also skips it.
                    if (layoutLoadfail != null && layoutLoadfail.getVisibility() != View.VISIBLE) {
                        setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_loadfail));
                    }
                    break;
                case 11:
                    // Mode cycles by remainder: for example musicClickMode 4 gives 4 % 3 = 1 and
                    // the single-repeat icon. A negative value gives a negative remainder, matches
                    // no branch and keeps the old icon.
                    if (YuetingUtil.musicClickMode % 3 == 0) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));
                    } else if (YuetingUtil.musicClickMode % 3 == 1) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
                    } else if (YuetingUtil.musicClickMode % 3 == 2) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
                    }
                    break;
                // 18 and 19 only hide the play page and the playlist; they don't show anything in
                // their place.
                case 18:
                    layoutPlay.setVisibility(View.GONE);
                    break;
                case 19:
                    layoutPlaylist.setVisibility(View.GONE);
                    break;
                // Network error text goes into the info and author views only; the song title is
                // left untouched.
                case 20:
                    tvPlayInfo.setText("当前网络异常");
                    tvAuthorPlay.setText("请检查网络后重试");
                    break;
                // With no network, all three text views get fixed error strings; otherwise author
                // falls back to the unknown label and the info line shows curNameM.
                case 22:
                    if (YuetingUtil.isNetWork) {
                        if (isCompeted) {
                            YuetingUtil.playAutoNext(false);
                        }
                        if (TextUtils.isEmpty(YuetingUtil.curAuthorM)) {
                            tvAuthorPlay.setText("未知");
                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthorM);
                        }
                        if ("无播放内容".equals(YuetingUtil.curNameM)) {
                            tvPlayInfo.setText(YuetingUtil.curNameM);
                        } else {
                            tvPlayInfo.setText(YuetingUtil.curNameM);
                        }
                    } else {
                        tvNamePlay.setText("当前无网络连接");
                        tvAuthorPlay.setText("请检查网络后重试");
                        tvPlayInfo.setText("当前网络异常，请检查网络");
                    }
                    break;
                // Shows one page of track sheets in the full-screen list and hides the home, play
                // bar and spinner.
                case 23:
                    if (!isRecom) {
                        clMust.setVisibility(View.GONE);
                        tvRecom.setText(clickSheetName);
                        // Page 1 creates a new AllRecomAdapter; any other page reuses the field,
                        // which must already hold the adapter from an earlier page-1 message, or
                        // the call throws NullPointerException.
                        if (YuetingUtil.carOtherPage == 1) {
                            allRecomAdapter = new AllRecomAdapter(context);
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            gvRecom.setAdapter(allRecomAdapter);
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        } else {
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            allRecomAdapter.notifyDataSetChanged();
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Recommended mode counts pages with carRecomPage, kept apart from
                        // carOtherPage so the two lists page independently.
                        tvRecom.setText("推荐歌单");
                        if (YuetingUtil.carRecomPage == 1) {
                            allRecomAdapter = new AllRecomAdapter(context);
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            gvRecom.setAdapter(allRecomAdapter);
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        } else {
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            allRecomAdapter.notifyDataSetChanged();
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Rebuilds the rank adapter from allRankList on every message and switches from
                // the home view to the rank page.
                case 24:
                    allRankCarAdapter = new AllRankCarAdapter(YuetingUtil.allRankList, context);
                    gvRank.setAdapter(allRankCarAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    svHome.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    clRank.setVisibility(View.VISIBLE);
                    break;
                // Fills the must-listen grid on the home page from carHotSheetList; the home view
                // stays visible.
                case 25:
                    homeMustAdapter = new HomeMustAdapter(YuetingUtil.carHotSheetList, context);
                    gvMust.setAdapter(homeMustAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Builds the category header: the first six sheet groups plus one more item.
                case 26:
                    List<AllSheet> list = new ArrayList<>();
                    // subList returns a view of carAllSheetList and needs at least six entries, or
                    // it throws IndexOutOfBoundsException; the new ArrayList above is discarded.
                    list =  YuetingUtil.carAllSheetList.subList(0, 6);
                    if(YuetingUtil.topSheetList!=null){
                        YuetingUtil.topSheetList.clear();
                    }
                    YuetingUtil.topSheetList.addAll(list);
                    // Trailing entry with only a group name set; for example, 8 groups in
                    // carAllSheetList give 6 copied groups plus this one, 7 cells in gvTop.
                    AllSheet allSheet = new AllSheet();
                    allSheet.setGroupName("更多");
                    YuetingUtil.topSheetList.add(allSheet);
                    topClassAdapter = new TopClassAdapter(YuetingUtil.topSheetList, context);
                    gvTop.setAdapter(topClassAdapter);
                    clMust.setVisibility(View.VISIBLE);
                    svHome.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    layoutLoadfail.setVisibility(View.GONE);
                    layoutLoading.setVisibility(View.GONE);
                    // The grid below starts on the first group's sheets, which matches the first
                    // cell of gvTop.
                    if(YuetingUtil.carAllSheetList!=null){
                        if(YuetingUtil.carAllSheetList.size()>0){
                            // belowSheetList now refers to the first group's own list, so later
                            // changes through either reference affect both.
                            YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(0).getList();
                            belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                            gvBelow.setAdapter(belowClassAdapter);
                            gvBelow.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Builds every area × type pair, skipping index 0 of both lists.
                case 30:
                    if (YuetingUtil.areaTypeList != null) {
                        YuetingUtil.areaTypeList.clear();
                    }
                    // For example 4 areas and 3 types give (4 − 1) × (3 − 1) = 6 pairs, exactly
                    // enough for the subList(0, 6) below; fewer pairs throw
                    // IndexOutOfBoundsException.
                    for (int i = 1; i < YuetingUtil.areaInfoList.size(); i++) {
                        for (int j = 1; j < YuetingUtil.typeInfoList.size(); j++) {
                            AreaType areaType = new AreaType(YuetingUtil.areaInfoList.get(i), YuetingUtil.typeInfoList.get(j));
                            YuetingUtil.areaTypeList.add(areaType);
                        }
                    }
                    if (YuetingUtil.partAreaTypeList != null) {
                        YuetingUtil.partAreaTypeList.clear();
                    }
                    YuetingUtil.partAreaTypeList.addAll(YuetingUtil.areaTypeList.subList(0, 6));
                    // A pair of empty AreaInfo and TypeInfo fills the seventh cell of the top
                    // singer grid.
                    AreaType areaTypeM = new AreaType(new AreaInfo(), new TypeInfo());
                    YuetingUtil.partAreaTypeList.add(areaTypeM);
                    topSingerAdapter = new TopSingerAdapter(YuetingUtil.partAreaTypeList, context);
                    gvTopSinger.setAdapter(topSingerAdapter);
                    gvTopSinger.setVisibility(View.VISIBLE);

                    // The first pair becomes the selected category: its area and type strings are
                    // joined for the group name and stored as curArea and curType.
                    YuetingUtil.clickSingerGroupName = YuetingUtil.areaTypeList.get(0).getAreaInfo().getArea() + YuetingUtil.areaTypeList.get(0).getTypeInfo().getType();

                    YuetingUtil.curArea = YuetingUtil.areaTypeList.get(0).getAreaInfo();
                    YuetingUtil.curType = YuetingUtil.areaTypeList.get(0).getTypeInfo();

                    // Requests singer data for the selected pair with arguments 1 and 10.
                    KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
                    break;
                case 31:
                    // If the full singer grid was open, it is closed and the category label shown,
                    // so the results replace it.
                    if (gvAllSinger.getVisibility() == View.VISIBLE) {
                        tvSingerCategory.setVisibility(View.VISIBLE);
                        gvTopSinger.setVisibility(View.GONE);
                        gvAllSinger.setVisibility(View.GONE);
                    }
                    // Page 1 builds a new BelowSingerAdapter; later pages reuse the field, which
                    // must hold the adapter from an earlier page-1 message.
                    if (YuetingUtil.carSingerPage == 1) {
                        belowSingerAdapter = new BelowSingerAdapter(context);
                        belowSingerAdapter.setDataList(YuetingUtil.carSingerList);
                        gvBelowSinger.setAdapter(belowSingerAdapter);
                    } else {
                        belowSingerAdapter.setDataList(YuetingUtil.carSingerList);
                        belowSingerAdapter.notifyDataSetChanged();
                    }
                    gvBelowSinger.setVisibility(View.VISIBLE);
                    layoutLoading.setVisibility(View.GONE);
                    layoutLoadfail.setVisibility(View.GONE);
                    break;
                // Fills the top radio grid with the first six groups plus a blank KgRadio and
                // shows the first group's stations below.
                case 32:
                    // The size check only rules out an empty list; subList(0, 6) still needs at
                    // least six groups, or it throws IndexOutOfBoundsException.
                    if (YuetingUtil.carKgRadioList != null && YuetingUtil.carKgRadioList.size() > 0) {
                        if (YuetingUtil.partRadioList != null) {
                            YuetingUtil.partRadioList.clear();
                        }
                        YuetingUtil.partRadioList.addAll(YuetingUtil.carKgRadioList.subList(0, 6));

                        YuetingUtil.partRadioList.add(new KgRadio());
                        topDiantaiAdapter = new TopDiantaiAdapter(YuetingUtil.partRadioList, context);
                        gvTopDiantai.setAdapter(topDiantaiAdapter);
                        gvTopDiantai.setVisibility(View.VISIBLE);
                        // Selects the first group: its name and station list become
                        // clickDTGroupName and belowRadioList.
                        YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(0).getGroupName();
                        YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(0).getRadios();
                        belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                        gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                        gvBelowDiantai.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                    break;
                // Shows the recommended sheets under the categories and also stores them as the
                // first category's list.
                case 33:
                    YuetingUtil.belowSheetList = YuetingUtil.recomSheetList;
                    belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                    gvBelow.setAdapter(belowClassAdapter);
                    gvBelow.setVisibility(View.VISIBLE);
                    // topSheetList must already be filled, normally by message 26, or get(0)
                    // throws IndexOutOfBoundsException.
                    YuetingUtil.topSheetList.get(0).setList(YuetingUtil.recomSheetList);
                    break;
                // Search results: page 1 with no songs shows the no-result text; otherwise the
                // list is shown and the search-record view closed.
                case 34:
                    // carSearchListAdapter and carSearchTipsAdapter are never assigned in this
                    // handler, so they must be set before messages 34 and 35 arrive.
                    if (YuetingUtil.carSearchPage == 1) {
                        // Both a null and an empty result list count as no result on page 1.
                        if (YuetingUtil.carSearchSongList == null || YuetingUtil.carSearchSongList.size() <= 0) {
                            rvTips.setVisibility(View.GONE);
                            rvSearch.setVisibility(View.GONE);
                            tvNoResult.setVisibility(View.VISIBLE);
                            clRecord.setVisibility(View.GONE);
                            if (searchRecordAdapter != null) {
                                searchRecordAdapter.setShowDelete(false);
                                searchRecordAdapter.notifyDataSetChanged();
                            }
                            imgRemove.setVisibility(View.VISIBLE);
                            tvClear.setVisibility(View.GONE);
                            tvFinish.setVisibility(View.GONE);
                        } else {
                            // Page 1 sets the data and attaches the adapter to rvSearch again,
                            // which redraws the whole list.
                            carSearchListAdapter.setData(YuetingUtil.carSearchSongList);
                            rvSearch.setAdapter(carSearchListAdapter);

                            rvTips.setVisibility(View.GONE);
                            tvNoResult.setVisibility(View.GONE);
                            rvSearch.setVisibility(View.VISIBLE);
                            clRecord.setVisibility(View.GONE);
                            if (searchRecordAdapter != null) {
                                searchRecordAdapter.setShowDelete(false);
                                searchRecordAdapter.notifyDataSetChanged();
                            }
                            imgRemove.setVisibility(View.VISIBLE);
                            tvClear.setVisibility(View.GONE);
                            tvFinish.setVisibility(View.GONE);
                        }
                    } else {
                        // A later page replaces the adapter data with the current
                        // carSearchSongList and notifies, keeping the RecyclerView's adapter
                        // instance; it doesn't check for an empty list.
                        carSearchListAdapter.setData(YuetingUtil.carSearchSongList);
                        carSearchListAdapter.notifyDataSetChanged();
                        rvTips.setVisibility(View.GONE);
                        tvNoResult.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.VISIBLE);
                        clRecord.setVisibility(View.GONE);
                        if (searchRecordAdapter != null) {
                            searchRecordAdapter.setShowDelete(false);
                            searchRecordAdapter.notifyDataSetChanged();
                        }
                        imgRemove.setVisibility(View.VISIBLE);
                        tvClear.setVisibility(View.GONE);
                        tvFinish.setVisibility(View.GONE);
                    }
                    break;
                // Search suggestions: a non-empty tip list shows rvTips; null or empty falls back
                // to the no-result text.
                case 35:
                    // Unlike the no-tip branch, this branch leaves imgRemove, tvClear and tvFinish
                    // as they were.
                    if (YuetingUtil.searchTipList != null && YuetingUtil.searchTipList.size() > 0) {
                        carSearchTipsAdapter.setData(YuetingUtil.searchTipList);
                        rvTips.setAdapter(carSearchTipsAdapter);
                        rvTips.setVisibility(View.VISIBLE);
                        rvSearch.setVisibility(View.GONE);
                        tvNoResult.setVisibility(View.GONE);
                        clRecord.setVisibility(View.GONE);
                        if (searchRecordAdapter != null) {
                            searchRecordAdapter.setShowDelete(false);
                            searchRecordAdapter.notifyDataSetChanged();
                        }
                    } else {
                        rvTips.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.GONE);
                        tvNoResult.setVisibility(View.VISIBLE);
                        clRecord.setVisibility(View.GONE);
                        if (searchRecordAdapter != null) {
                            searchRecordAdapter.setShowDelete(false);
                            searchRecordAdapter.notifyDataSetChanged();
                        }
                        imgRemove.setVisibility(View.VISIBLE);
                        tvClear.setVisibility(View.GONE);
                        tvFinish.setVisibility(View.GONE);
                    }
                    break;
                // Shows the play loading state.
                case 51:
                    showPlayLoading(true);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

    // ---- from MusicPresentation.3.java ----
    /*
     * Drives a music screen on a secondary display and mirrors the shared player into it. Player
     * events reach uiHandler and update the seek bars, time labels and play/pause icons. The search
     * box is wired to a custom on-screen keyboard that issues search and tip requests. Much of the
     * state lives in static YuetingUtil fields shared with other screens, and a single MusicCarBean is
     * reused for every EventBus post. onCreate must run first, because ButterKnife.bind fills the view
     * fields that every later method dereferences.
     */

    /**
     * Assigned in init(), so it holds the most recently created presentation.
     */
    /**
     * A single bean reused for every EventBus post: each sender overwrites its status (2, 3 or 4)
     * before posting, and progress ticks update its length, so subscribers always receive this
     * same object.
     */
    /**
     * These view fields are injected by ButterKnife.bind in onCreate and stay null until then.
     */




    /**
     * Assigned only in initViewPager and read by setDotLayout, so setDotLayout depends on
     * initViewPager having run first.
     */
    /**
     * The starting value is replaced by the number of saved playlists whenever initViewPager finds
     * any.
     */
    /**
     * Index of the page whose dot is currently selected, kept in step with mPager by the
     * page-change listener.
     */


    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the presentation. Every branch except 4 returns early when
     * YuetingUtil.fromPageToPlayer is not "music", leaving another screen to own the player.
     */
    private final Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // playback state update
                case MESSAGE_MEDIA_PLAYER_PLAY_UPDATE:
                    if (!"music".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Log.e("pengt", "YueTingP>>>>>MESSAGE_MEDIA_PLAYER_PLAY_UPDATE");
                    if (AudioManager.getInstance() != null) {
                        updatePlayOrPause();
                        showGif();
                    }
                    break;
                // progress update
                case MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE:
                    if (!"music".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    if (AudioManager.getInstance() != null) {
                        // When canSyncSeekbar is false the tick is dropped entirely, so the
                        // labels, bars and stored progress keep their old values.
                        if (!YuetingUtil.canSyncSeekbar) {
                            return;
                        }
                        int current_position = AudioManager.getInstance().getCurrentPosition();
                        int total_duration = AudioManager.getInstance().getDuration();
                        Log.e("Audio", "MusicP>>>>>MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE  " + current_position + "  " + total_duration);
                        // A pending seek uses this tick to move the player to carProgressM and
                        // clear the flag. The views are not refreshed on this tick, so the new
                        // position first appears on the next one.
                        if (YuetingUtil.isMusicSeek) {
                            Log.e("huxia", "music seekTo " + YuetingUtil.carProgressM);
                            AudioManager.getInstance().seekTo(YuetingUtil.carProgressM);
                            YuetingUtil.isMusicSeek = false;
                        } else {
                            // Copying into static fields lets other code read the latest position
                            // and duration without querying AudioManager.
                            YuetingUtil.carProgressM = current_position;
                            YuetingUtil.carDurationM = total_duration;
                            tvEnd.setText(MusicUtil.formateTime(total_duration));
                            tvStart.setText(MusicUtil.formateTime(current_position));
                            // Both bars share one scale in milliseconds from the player, so setMax
                            // must match the duration before setProgress. For example, 95000 ms
                            // total and 30000 ms current gives tvStart 00:30-style text and a bar
                            // about a third full, subject to MusicUtil.formateTime's format.
                            mySeekBar.setMax(total_duration);
                            mySeekBar.setProgress(current_position);
                            seekbarHome.setMax(total_duration);
                            musicCarBean.setLength(total_duration);
                            seekbarHome.setProgress(current_position);
                            // The loading indicator is hidden only once playback has really
                            // advanced. A tick at position 0 while buffering, or a paused player,
                            // keeps it on screen.
                            if (current_position > 0 && AudioManager.getInstance() != null && AudioManager.getInstance().isPlaying()) {
                                showPlayLoading(false);
                            }
                        }
                    }
                    break;
                // playback complete
                case MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE:
                    if (!"music".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Logcat.e("huxia", "MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE");
                    // Records that the last track ended. This handler is the only place in the
                    // shown code that writes it.
                    isCompeted = true;
                    // Auto-advance happens only when YuetingUtil.isNetWork is true. The play icons
                    // are reset and completion is posted either way.
                    if (YuetingUtil.isNetWork) {
                        YuetingUtil.playAutoNext(false);
                    }

                    // Icon ids pass through PluginManager.transform so the active skin's drawable
                    // is used instead of the raw resource.
                    imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
                    imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
                    EventBus.getDefault().post(new SyncCarPlayComplete());
                    // Flags the shared state so a later play can start from zero after completion.
                    YuetingUtil.isFromZero = true;
                    break;
                // playback failed
                case MESSAGE_MEDIA_PLAYER_PLAY_FAILED:
                    if (!"music".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_PLAY_FAILED");
                    // A failure is posted as status 2 on the shared bean.
                    musicCarBean.setStatus(2);
                    EventBus.getDefault().post(musicCarBean);
                    Logcat.e("huxia", ">>>>>MESSAGE_MEDIA_PLAYER_PLAY_FAILED");
                    break;
                // loading started
                case MESSAGE_MEDIA_PLAYER_START_LOADING:
                    if (!"music".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_START_LOADING");
                    // Loading start is posted as status 3 on the shared bean.
                    musicCarBean.setStatus(3);
                    EventBus.getDefault().post(musicCarBean);
                    break;
                // loading stopped
                case MESSAGE_MEDIA_PLAYER_STOP_LOADING:
                    // This branch only logs and skips the fromPageToPlayer check, so it runs
                    // whichever page owns the player.
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_STOP_LOADING");
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * The listener has an empty body, so focus changes passed to it have no effect.
     */
    private final android.media.AudioManager.OnAudioFocusChangeListener mFocusChangeListener = focusChange -> {
    };

    public MusicPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }



    /**
     * Refreshes every list adapter that has been assigned and skips any that are still null. The
     * new-song GIF is cleared whenever the shared playing type is anything other than "newsong".
     */
    private void updateAllList() {

        if (homeRecomAdapter != null) {
            homeRecomAdapter.notifyDataSetChanged();
        }

        if (homeMustAdapter != null) {
            homeMustAdapter.notifyDataSetChanged();
        }

        if (allRecomAdapter != null) {
            allRecomAdapter.notifyDataSetChanged();
        }

        if (allRankCarAdapter != null) {
            allRankCarAdapter.notifyDataSetChanged();
        }

        if (belowSingerAdapter != null) {
            belowSingerAdapter.notifyDataSetChanged();
        }

        if (belowDiantaiAdapter != null) {
            belowDiantaiAdapter.notifyDataSetChanged();
        }

        if (belowClassAdapter != null) {
            belowClassAdapter.notifyDataSetChanged();
        }

        if (!"newsong".equals(YuetingUtil.musicPlayingType)) {
            clearNewSongGif();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout is set before binding, and binding happens before init and
        // the listener setup that use the bound views. The recommendation and must-list requests
        // are issued before initData, and saved playlists are loaded last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_music);
        ButterKnife.bind(this, contentView);
        init();
        initAnimation();
        initAdapter();
        initAdapter2();
        initClickList();
        initClickList2();
        initClickList3();
        setEditTextListener();
        setSeekListener();
        KugouSDK.getInstance().getRecomList("car", 1, 5);
        KugouSDK.getInstance().getMustList("car");
        initData();
        initThumb();

        // Reads the "mListData" preference as a list of pages, each a list of Song. The anonymous
        // TypeToken is what carries the nested generic type to Gson.
        YuetingUtil.savePlayListM = MSharePreferenceUtil.getInstance().getListData(context, "mListData", new TypeToken<List<List<Song>>>() {
        });
    }

    /**
     * Rebuilds the playlist pager from the saved lists and hides the playlist panel when none
     * exist. When isDel is true the pager returns to index; otherwise the dots restart at page 0.
     */
    public void initViewPager(boolean isDel, int index) {
        // The lists are re-read from preferences on every call, so edits saved elsewhere appear
        // without restarting the screen.
        YuetingUtil.savePlayListM = MSharePreferenceUtil.getInstance().getListData(context, "mListData", new TypeToken<List<List<Song>>>() {
        });
        if (YuetingUtil.savePlayListM == null || YuetingUtil.savePlayListM.size() <= 0) {
            layoutPlaylist.setVisibility(View.GONE);
            return;
        }
        if (YuetingUtil.savePlayListM != null)
            Log.e("huxia", "savePlayListM size = " + YuetingUtil.savePlayListM.size());
        // For example, two saved lists give pageCount 2 with visible dots, while one list keeps
        // the dots laid out but INVISIBLE.
        pageCount = YuetingUtil.savePlayListM == null ? 0 : YuetingUtil.savePlayListM.size();
        if (pageCount == 1) {
            mLlDots.setVisibility(View.INVISIBLE);
        } else {
            mLlDots.setVisibility(View.VISIBLE);
        }
        Log.e("huxia", "pageCount=" + pageCount);

        // Stored in the field so setDotLayout can inflate the dots.
        inflater = LayoutInflater.from(context);
        mPagerList = new ArrayList<MPlayListView>();
        MPlayListView mPlayListView;
        for (int i = 0; i < pageCount; i++) {
            // Page i is given its own index and the i-th saved list, so page positions match list
            // positions.
            mPlayListView = new MPlayListView(context).setPlayIndex(i).setList(YuetingUtil.savePlayListM.get(i));
            mPagerList.add(mPlayListView);
            // Only the return action does anything here: it closes the playlist panel. The item
            // and delete callbacks are empty.
            mPagerList.get(i).setOnClick(new MPlayListView.OnClick() {
                @Override
                public void clickReturn() {
                    layoutPlaylist.setVisibility(View.GONE);
                }

                @Override
                public void clickItem() {

                }

                @Override
                public void clickDel() {
                }
            });
        }

        mPager.setAdapter(new ViewPagerAdapter(mPagerList));
        // index must be below pageCount, or the pager and the dot lookup in setDotLayout will not
        // find a page.
        if (isDel) {
            Log.e("huxia", "curIndex=" + curIndex);
            curIndex = index;
            mPager.setCurrentItem(index);
        }
        setDotLayout(isDel);
    }

    /**
     * Clears and re-adds one dot per page, selects the dot at curIndex, and attaches a listener
     * that moves the selection as the user swipes.
     */
    public void setDotLayout(boolean isDel) {

        if (mLlDots != null) {
            mLlDots.removeAllViews();
        }
        for (int i = 0; i < pageCount; i++) {
            //循环加入图片
            mLlDots.addView(inflater.inflate(R.layout.dotview, null));
        }
        // Outside the delete path the selection always restarts at the first dot, matching a
        // freshly set adapter showing page 0.
        if (!isDel)
            curIndex = 0;
        // For example, after initViewPager(true, 2) with three pages, the third dot is selected.
        // getChildAt returns null for an index outside 0..pageCount-1.
        mLlDots.getChildAt(curIndex).setSelected(true);
        mPager.clearOnPageChangeListeners();
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old dot is deselected through curIndex before curIndex is overwritten, so
                // exactly one dot stays selected.
                mLlDots.getChildAt(curIndex).setSelected(false);
                mLlDots.getChildAt(position).setSelected(true);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows the VIP button when isVipSong is 1 and hides it when 0; any other value leaves its
     * visibility unchanged. Seeking is disabled, with a transparent thumb, only for a VIP song
     * when isKugouVip is not 1.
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
     * Looks the keyboard up by its skin-transformed id, which shadows the bound field, and
     * attaches it to etSearch.
     */
    private void setEditTextListener() {
        FullKeyBoardView keybordview = (FullKeyBoardView) findViewById(PluginManager.getInstance().transform(R.id.keybordview));
        keybordview.bindEditText(etSearch);
        etSearch.requestFocus();
        keybordview.addFullKeyListener(new FullKeyBoardView.FullKeyListener() {
            @Override
            public void search() {
                Log.e("huxia", ">>>>>search");
                // The search uses the untrimmed text, while the tips path below trims it. A query
                // of spaces therefore still counts as non-empty here.
                YuetingUtil.carSearchText = etSearch.getText().toString();
                if (!TextUtils.isEmpty(YuetingUtil.carSearchText)) {
                    // A new search always restarts at page 1. It stores the request, adds it to
                    // the search record, asks for 50 results, and puts the cursor at the end of
                    // the text.
                    YuetingUtil.carSearchPage = 1;
                    YuetingUtil.carSearchRequest = YuetingUtil.carSearchText;
                    addRecord(YuetingUtil.carSearchRequest);
                    KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchText, 1, 50);
                    etSearch.setSelection(YuetingUtil.carSearchText.length());
                }
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("huxia", "setOnFocusChangeListener");
                // Focus and click reveal the on-screen keyboard only on the two screen sizes
                // PluginManager checks; elsewhere its visibility is left alone.
                if (PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1200x1700()) {
                    keybordview.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("huxia", "setOnClickListener");
                if (PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1200x1700()) {
                    keybordview.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("huxia", "afterTextChanged");
                // Trimming means input such as "   " takes the empty branch and restores the
                // record view.
                YuetingUtil.carTipText = s.toString().trim();
                if (TextUtils.isEmpty(YuetingUtil.carTipText)) {
                    // empty input: show the search record view again
                    imgDelete.setVisibility(View.INVISIBLE);
                    tvNoResult.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                    rvTips.setVisibility(View.GONE);
                    clRecord.setVisibility(View.GONE);
                    // The record list leaves delete mode when the box is cleared, and the
                    // clear/finish controls are hidden to match.
                    if (searchRecordAdapter != null) {
                        searchRecordAdapter.setShowDelete(false);
                        searchRecordAdapter.notifyDataSetChanged();
                    }
                    imgRemove.setVisibility(View.VISIBLE);
                    tvClear.setVisibility(View.GONE);
                    tvFinish.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                    // Tip requests are sent only when isLetterDigit accepts the trimmed text, so
                    // other input shows the delete icon but fetches no tips.
                    if (isLetterDigit(YuetingUtil.carTipText)) {
                        KugouSDK.getInstance().getSearchTips("car", YuetingUtil.carTipText);
                    }
                }
            }
        });
    }

    /**
     * Posts the shared bean with status 4, carrying whatever length the last progress tick stored.
     */
    public void sendMusicInfo() {
        if (musicCarBean == null) {
           return;
        }
        musicCarBean.setStatus(4);
        EventBus.getDefault().post(musicCarBean);
    }

    /**
     * Registers playerStateInterf with AudioManager and publishes this instance. It then starts
     * the blinking loading text and sends message 8 to mHandler after 2000 ms.
     */
    private void init() {
        AudioManager.getInstance().setListener(playerStateInterf);
        instance = this;
        Animation animation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
        tvLoading.startAnimation(animation);
        mHandler.sendEmptyMessageDelayed(8, 2000);
    }



    // ---- from MusicPresentation.4.java ----
    /*
     * Drives the music player screen of the Kugou-backed player, a presentation whose state lives
     * mostly in static fields of YuetingUtil. initData restores the last saved track from shared
     * preferences into those statics and pushes them into the full-screen player views, the play bar
     * and musicCarBean. canClickPlayBar switches the play bar between a usable state and an empty
     * state, and the empty state also resets the statics. showGif picks which "now playing" indicator
     * to show from YuetingUtil.fromPageToPlayer and gifSourceType, then refreshes every list adapter
     * that has been created. setLayoutVisiable and the two animations in initAnimation control which
     * of the play, playlist, failure and no-network panels is visible.
     */
    /**
     * Views are injected by numeric resource ids through ButterKnife, so every view field is null
     * until binding has run, and all methods below assume it has.
     */

    /**
     * Built in initAdapter. It stays null until that call.
     */
    /**
     * Loaded in initAnimation. The listeners attached there hide or clear whichever of layoutPlay
     * and layoutPlaylist is visible when the animation ends.
     */

    /**
     * Receives the title and artist that initData shows on the play bar, so it always mirrors the
     * placeholder or the real track name.
     */



    /**
     * Shows or hides the indicator for the current track and then refreshes the adapters that are
     * not null, so each list can redraw its own row markers from the same static state. Call it
     * again whenever the source type, the current ID or the playing state changes.
     */
    public void showGif(){
        Log.e("peng", ">>>showGif");
        // Any origin page other than "music" falls through to the final else branch, which clears
        // both indicators.
        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            if ("like".equals(YuetingUtil.gifSourceType)) {
                // The like-list indicator is shown only when the selected item ID equals the ID
                // being played. A null curMusicInfoID leaves rlGifLike as it was, but
                // clearNewSongGif still runs.
                if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                    rlGifLike.setVisibility(View.VISIBLE);
                    // Uses the animated asset while audio plays and a static icon while paused, so
                    // the indicator must be refreshed after play or pause changes.
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(imgGifLike);
                    } else {
                        imgGifLike.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
                // The like-list source never keeps a new-song indicator, so that indicator is
                // cleared in every outcome of this branch.
                clearNewSongGif();
            } else if ("homerecom".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                clearNewSongGif();
            } else if ("homemust".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                clearNewSongGif();
            } else if ("recommend".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                clearNewSongGif();
            } else if ("huayu".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                // The four language sources each pass their own row id through
                // PluginManager.transform, which lets a skin plugin supply a different id for the
                // same row.
                updateNewSongGif(PluginManager.getInstance().transform(R.id.rl_huayu));
            } else if ("oumei".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                updateNewSongGif(PluginManager.getInstance().transform(R.id.rl_oumei));
            } else if ("hanyu".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                updateNewSongGif(PluginManager.getInstance().transform(R.id.rl_hanyu));
            } else if ("riyu".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                updateNewSongGif(PluginManager.getInstance().transform(R.id.rl_riyu));
            } else if ("rank".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                clearNewSongGif();
            } else if ("singer".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                clearNewSongGif();
            } else if ("diantai".equals(YuetingUtil.gifSourceType)) {
                rlGifLike.setVisibility(View.GONE);
                clearNewSongGif();
            } else {
                clearNewSongGif();
                rlGifLike.setVisibility(View.GONE);
            }
        } else {
            // Reached when the player was opened from a page other than "music". Both indicators
            // are always cleared.
            Log.e("huxia", ">>>>>>>clearGif");
            clearNewSongGif();
            rlGifLike.setVisibility(View.GONE);
        }

        // Adapters are created lazily elsewhere, so each one is null-checked before
        // notifyDataSetChanged.
        if (homeRecomAdapter != null) {
            homeRecomAdapter.notifyDataSetChanged();
        }
        if (homeMustAdapter != null){
            homeMustAdapter.notifyDataSetChanged();
        }
        if (allRecomAdapter != null) {
            allRecomAdapter.notifyDataSetChanged();
        }
        if (belowSingerAdapter != null) {
            Log.e("huxia", "belowSingerAdapter notifyDataSetChanged");
            belowSingerAdapter.notifyDataSetChanged();
        }
        if (belowDiantaiAdapter != null) {
            belowDiantaiAdapter.notifyDataSetChanged();
        }
        if (allRankCarAdapter != null) {
            allRankCarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Splits the book's total item count into range labels of 50, for example total 120 gives
     * "1-50", "51-100", "101-120".
     */
    private List<String> getSetList() {
        List<String> list = new ArrayList<>();
        int total = YuetingUtil.carBookDetail.getTotal();
        Log.e("huxia", "total>>>" + total);
        // Can make one group more than needed. For total 100, size is 3, but the loop stops at i=2
        // through the break below, giving "1-50" and "51-100".
        int size = total / 50 + 1; // 分成的组数
        for (int i = 1; i <= size; i++) {
            // Full groups are emitted while the group's upper bound is still below the total. The
            // first bound that reaches or passes the total ends the list.
            if (i * 50 < total) {
                list.add((1 + (i - 1) * 50) + "-" + i * 50);
            } else {
                // An exact multiple closes on a full group. Otherwise the last label ends at the
                // total itself, as in 101-120.
                if (total % 50 == 0) {
                    list.add((1 + (i - 1) * 50) + "-" + i * 50);
                } else {
                    list.add((1 + (i - 1) * 50) + "-" + (total));
                }
                // Without this break, the extra group counted in size would add a range past the
                // total.
                break;
            }
        }
        return list;
    }

    /**
     * Requests the guess-you-like list for the "car" scene from the Kugou SDK. The boolean flag is
     * passed through unchanged.
     */
    public void playDayList(){
        KugouSDK.getInstance().guessLike("car", true);
    }

    /*
     * 切换界面显示
     */
    private void setLayoutVisiable(int layoutId) {
        // The caller passes an id, and each branch compares it with a skin-transformed id, so
        // callers must pass the transformed value as well. An id that matches no branch changes
        // nothing. layoutLoading is hidden only in the load-failure branch, and the other branches
        // leave it as it was.
        if (layoutId == PluginManager.getInstance().transform(R.id.layout_play)) {
            layoutPlay.setVisibility(View.VISIBLE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.GONE);
        } else if (layoutId == PluginManager.getInstance().transform(R.id.layout_playlist)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.VISIBLE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.GONE);
        } else if (layoutId == PluginManager.getInstance().transform(R.id.layout_loadfail)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.VISIBLE);
            layoutNonet.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
        } else if (layoutId == PluginManager.getInstance().transform(R.id.layout_nonet)) {
            layoutPlay.setVisibility(View.GONE);
            layoutPlaylist.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutNonet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With true, enables the play bar and shows the current cover. With false, wipes the
     * current-track statics, pauses playback and shows the empty play bar.
     */
    private void canClickPlayBar(boolean canClick) {
        if (canClick) {
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_list));
            imgPause.setClickable(true);
            rlNext.setClickable(true);
            rlMenu.setClickable(true);
            rlSkip.setClickable(true);

            // Without a cover URL, the default disc image is used. Otherwise the view target shows
            // the loaded drawable and makes the view visible only once loading succeeds.
            if (TextUtils.isEmpty(YuetingUtil.curPicUrlM)) {
                imgCover1.setVisibility(View.VISIBLE);
                imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            } else {
                Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlM).into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imgCover1.setImageDrawable(resource);
                        imgCover1.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // These resets run before initSeekBar, so the seek bar is rebuilt from a zero duration
            // and zero progress.
            YuetingUtil.curNameM = "无播放内容";
            YuetingUtil.curAuthorM = "未知";
            YuetingUtil.curPicUrlM = "";
            YuetingUtil.curListenUrlM = "";
            YuetingUtil.carDurationM = 0;
            YuetingUtil.carProgressM = 0;

            initSeekBar();
            tvPlayInfo.setText("无播放内容");
            tvPlaybarAuthor.setText("未知");
            tvPlaybarAuthor.setVisibility(View.VISIBLE);
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_play_u));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next_p));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_list_p));
            imgPause.setClickable(false);
            rlNext.setClickable(false);
            // The menu button stays clickable while a saved playlist has entries, so the list can
            // still be opened when nothing is playing.
            if (YuetingUtil.savePlayListM == null || YuetingUtil.savePlayListM.size() <= 0) {
                rlMenu.setClickable(false);
            }
            rlSkip.setClickable(false);
            // Pauses only when something is playing, so calling this on an idle player does not
            // call pause.
            if (AudioManager.getInstance() != null && AudioManager.getInstance().isPlaying()) {
                AudioManager.getInstance().pause();
            }
            seekbarHome.setVisibility(View.GONE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            imgCover1.setVisibility(View.VISIBLE);
            // Setting "default" before showGif sends it into its final else branch, which clears
            // the like indicator and the new-song indicator.
            YuetingUtil.gifSourceType = "default";
            showGif();
        }
    }

    /**
     * Search results and suggestions use vertical lists, and the search-record list uses a flexbox
     * layout so records wrap into rows.
     */
    private void initAdapter2() {
        carSearchListAdapter = new CarSearchListAdapter(this.rvSearch);
        rvSearch.setLayoutManager(new LinearLayoutManager(context));
        carSearchTipsAdapter = new CarSearchTipsAdapter(this.rvTips);
        rvTips.setLayoutManager(new LinearLayoutManager(context));

        searchRecordAdapter = new CarSearchRecordAdapter(this.rvRecord);
        rvRecord.setLayoutManager(new FlexboxLayoutManager(context));
    }

    private void initClickList() {
    }

    /**
     * Must run before the playlist panel is shown, because mPlayListAdapter is created only here.
     */
    private void initAdapter() {
        mPlayListAdapter = new MPlayListAdapter(rvPlaylistMusic);
        rvPlaylistMusic.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Restores the saved track, fills every player view from the statics, enables the play bar and
     * then posts handler message 11.
     */
    private void initData() {
        // Reads the PlayerInfo saved under the "mPlayerInfo" key. The result can be null when
        // nothing was saved.
        YuetingUtil.mPlayerInfo = (PlayerInfo) MSharePreferenceUtil.getInstance().getObj(context, "mPlayerInfo", PlayerInfo.class);
        // A saved track is restored only if its name is present and is not the no-content
        // placeholder. Otherwise the statics keep their current values.
        if (YuetingUtil.mPlayerInfo != null && !TextUtils.isEmpty(YuetingUtil.mPlayerInfo.getName()) && !"无播放内容".equals(YuetingUtil.mPlayerInfo.getName())) {
            YuetingUtil.curPlayIDM = YuetingUtil.mPlayerInfo.getId();
            YuetingUtil.curNameM = YuetingUtil.mPlayerInfo.getName();
            YuetingUtil.curAuthorM = YuetingUtil.mPlayerInfo.getAuthor();
            YuetingUtil.curPicUrlM = YuetingUtil.mPlayerInfo.getPicUrl();
            YuetingUtil.curListenUrlM = YuetingUtil.mPlayerInfo.getListenUrl();
            YuetingUtil.curPositionM = YuetingUtil.mPlayerInfo.getPosition();
        }

        // The author falls back to the unknown placeholder when it is empty, but the name is shown
        // as it is.
        tvNamePlay.setText(YuetingUtil.curNameM);
        if (TextUtils.isEmpty(YuetingUtil.curAuthorM)) {
            tvAuthorPlay.setText("未知");
        } else {
            tvAuthorPlay.setText(YuetingUtil.curAuthorM);
        }

        // Only the values 0 and 1 change the VIP badge. Any other value leaves its visibility
        // unchanged.
        if (YuetingUtil.isVipSong == 0) {
            imgVip.setVisibility(View.GONE);
        } else if (YuetingUtil.isVipSong == 1) {
            imgVip.setVisibility(View.VISIBLE);
        }

        // The large cover and the play-bar cover use different default images when there is no
        // URL.
        if (TextUtils.isEmpty(YuetingUtil.curPicUrlM)) {
            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlM).into(imgCoverPlay);
        }

        if (TextUtils.isEmpty(YuetingUtil.curPicUrlM)) {
            imgCover1.setVisibility(View.VISIBLE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
        } else {

            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlM).into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imgCover1.setImageDrawable(resource);
                    imgCover1.setVisibility(View.VISIBLE);
                }
            });

        }

        // Loads the same cover as a blurred image with radius 25 and sampling 35 into the
        // background layout. The background changes only when loading succeeds, so a failed load
        // leaves the previous background.
        Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlM).
                apply(RequestOptions.bitmapTransform(
                        new BlurTransformation(25, 35))).into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                 // Multiplying by gray darkens the blurred cover so the text laid over it stays
                 // readable.
                 Drawable drawable = resource.getCurrent();
                //降低图片明亮度
                drawable.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                imgBackground.setBackgroundDrawable(drawable);
            }
        });

        // When the no-content placeholder is shown, the author is forced to the unknown
        // placeholder, and musicCarBean gets the same pair.
        if ("无播放内容".equals(YuetingUtil.curNameM)) {
            tvPlayInfo.setText(YuetingUtil.curNameM);
            tvPlaybarAuthor.setText("未知");

            musicCarBean.setTitle(YuetingUtil.curNameM);
            musicCarBean.setArtist("未知");
        } else {
            tvPlayInfo.setText(YuetingUtil.curNameM);
            tvPlaybarAuthor.setText(YuetingUtil.curAuthorM);

            musicCarBean.setTitle(YuetingUtil.curNameM);
            musicCarBean.setArtist(YuetingUtil.curAuthorM);
        }

        // Runs after the text is set. canClickPlayBar(true) only updates buttons and the cover, so
        // it does not overwrite the names set above.
        canClickPlayBar(true);
        updatePlayOrPause();

        // The handler acts on message 11 after the views have been filled, because it is posted as
        // the last step.
        mHandler.sendEmptyMessage(11);
    }

    /**
     * Loads the skin-transformed slide-in and slide-out animations. Both listeners check
     * layoutPlaylist before layoutPlay, so if both panels are visible only the playlist is
     * handled.
     */
    private void initAnimation() {
        inAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.translatein));
        outAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.translateout));

        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            // At the end of a slide-in, only the animation is cleared and the panel stays visible.
            public void onAnimationEnd(Animation animation) {
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    layoutPlaylist.clearAnimation();
                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
                    layoutPlay.clearAnimation();
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            // At the end of a slide-out, the panel is hidden first and its animation is cleared
            // afterwards, so the view does not flash back before it disappears.
            public void onAnimationEnd(Animation animation) {
                Logcat.e("huxia", ">>>onAnimationEnd");
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    Logcat.e("huxia", ">>>onAnimationEnd1");
                    layoutPlaylist.setVisibility(View.GONE);
                    layoutPlaylist.clearAnimation();
                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
                    // On the 1080 and 1200x1700 layouts, only the current tab page is logged.
                    // Hiding proceeds the same way on every screen.
                    if (PluginManager.getInstance().is1080() || PluginManager.getInstance().is1200x1700()) {
                        Logcat.e("huxia", ">>>onAnimationEnd " + YuetingUtil.tabPage);
                    }
                    Logcat.e("huxia", ">>>onAnimationEnd layoutPlay GONE");
                    layoutPlay.setVisibility(View.GONE);
                    layoutPlay.clearAnimation();
                    Logcat.e("huxia", ">>>onAnimationEnd clearAnimation");
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // ---- from MusicPresentation.5.java ----
    /*
     * Wires the tap and scroll handlers for the in-car music screen's tag, singer, radio, search and
     * sheet grids. Each handler reads and writes static lists and cursors in YuetingUtil, swaps
     * adapters and visibility between a section's top, all and below grids, and then asks
     * KugouSDK.getInstance() for data. No result is handled here, so the handlers record what they
     * asked for (page numbers, request ids, group names) for later load-more requests and callbacks to
     * reuse. A gifSourceType string plus an adapter's click position decide whether a tap restarts a
     * source or just returns to playback.
     */

    // 音乐首页

    // 标签分类

    // 搜索

    /**
     * The highlighted cell of this adapter comes from YuetingUtil.diantaiClickPos, so the handler
     * below only writes that static field and refreshes the adapter.
     */

    /**
     * Like topDiantaiAdapter, its highlight comes from YuetingUtil.singerClickPos rather than a
     * setClickPos call.
     */

    // 歌手

    // 电台

    // 适配器

    /**
     * The gvBelow and gvRecom handlers set this false when the latest sheet-list request was for a
     * sub-tag's sheets, and true when it was for the recommended sheets.
     */



    /**
     * initClickList2 calls setItemListener on the three search adapters directly, so they must
     * already exist when it runs.
     */
    /**
     * Name of the last sub-tag tapped in gvBelow.
     */

    /**
     * Registers every listener once. Each handler recomputes its state from YuetingUtil at tap
     * time, so calling this again only replaces the listeners.
     */
    private void initClickList2(){
        /**
         * 标签列表
         */
        gvTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell of the top tag grid is the "all" entry. With topSheetList of size
                // 5, position 4 opens the full category grid and positions 0 to 3 load that tag's
                // children, so the grid's cells must line up one-to-one with topSheetList.
                if (position == YuetingUtil.topSheetList.size() - 1) { // 点击的是全部
                    // 这里指定一个所有分类的适配器
                    allClassAdapter = new AllClassAdapter(YuetingUtil.carAllSheetList,
                            context); // 所有标签分类
                    gvAll.setAdapter(allClassAdapter);
                    gvAll.setVisibility(View.VISIBLE);
                    gvBelow.setVisibility(View.GONE);
                    // Only the full grid stays visible. A later tap in gvAll brings gvBelow back
                    // and keeps gvTop hidden.
                    gvTop.setVisibility(View.GONE); // 隐藏顶级标签
                } else {
                    if (topClassAdapter != null) {
                        // Moves the highlight to the tapped tag. This is skipped if the adapter
                        // was never created.
                        topClassAdapter.setClickPos(position);
                        topClassAdapter.notifyDataSetChanged();
                    }
                    // The gvBelow handler indexes belowSheetList by tap position, so the list must
                    // be replaced before the new adapter is attached. Otherwise taps would read
                    // the old tag's children.
                    YuetingUtil.belowSheetList = YuetingUtil.topSheetList.get(position).getList(); // 指定一个顶级标签下的子标签集合

                    belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList,
                            context); // 指定一个子标签适配器
                    gvBelow.setAdapter(belowClassAdapter);
                }
            }
        });

        gvAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 所有标签列表
                YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(position).getList();
                // gvAll positions index carAllSheetList directly, with no extra "all" cell as in
                // gvTop.
                belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList,
                        context); // 下级标签
                gvBelow.setAdapter(belowClassAdapter);

                // Shows the chosen group name as a header in place of the hidden top grid.
                tvCategory.setText(YuetingUtil.carAllSheetList.get(position).getGroupName());
                tvCategory.setVisibility(View.VISIBLE);
                gvTop.setVisibility(View.GONE);
                gvBelow.setVisibility(View.VISIBLE);
                gvAll.setVisibility(View.GONE);
            }
        });

        gvBelow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取标签下歌单
                layoutLoading.setVisibility(View.VISIBLE);
                // Everything in this handler reads belowSheetList at the tapped position, so it
                // must still be the list behind gvBelow's adapter.
                clickSheetName = YuetingUtil.belowSheetList.get(position).getName(); // 歌单名
                // The gvRecom load-more increments carOtherPage and reuses carOtherRequest.
                // Resetting both here makes the next scroll to the bottom fetch page 2 of this
                // sub-tag.
                YuetingUtil.carOtherPage = 1; // 重置请求页数
                isRecom = false; // 标识"其它"歌单
                YuetingUtil.carOtherRequest = YuetingUtil.belowSheetList.get(position).getId();
                // Asks for page 1 with 18 sheets, the same page size gvRecom's load-more uses and
                // checks with % 18.
                KugouSDK.getInstance().getSheetList("car", YuetingUtil.belowSheetList.get(position).getId(), 1, 18);
            }
        });

        /**
         * 歌手
         */
        gvTopSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same layout as gvTop: the last cell opens the full list. Other positions index
                // areaTypeList directly, so partAreaTypeList's leading entries are expected to
                // match areaTypeList's.
                if (position == YuetingUtil.partAreaTypeList.size() - 1) {
                    allSingerAdapter = new AllSingerAdapter(YuetingUtil.areaTypeList,
                            context); // 所有歌手分类
                    gvAllSinger.setAdapter(allSingerAdapter);
                    gvAllSinger.setVisibility(View.VISIBLE);
                    gvBelowSinger.setVisibility(View.GONE);

                    gvTopSinger.setVisibility(View.GONE);
                    // The category header is hidden while the full singer-category grid is shown.
                    tvSingerCategory.setVisibility(View.GONE);
                } else {
                    if (topSingerAdapter != null) {
                        // Sets the shared highlight index, which topSingerAdapter reads when it
                        // refreshes.
                        YuetingUtil.singerClickPos = position;
                        topSingerAdapter.notifyDataSetChanged();
                    }
                    // The group name is area text followed by type text. The gvBelowSinger handler
                    // copies it to playingSingerGroupName when a singer is played.
                    YuetingUtil.clickSingerGroupName = YuetingUtil.areaTypeList.get(position).getAreaInfo().getArea()
                            + YuetingUtil.areaTypeList.get(position).getTypeInfo().getType();
                    YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                    YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                    // Starts a new singer listing at page 1 with 10 per page. The gvBelowSinger
                    // scroll handler pages on from here using curArea and curType.
                    YuetingUtil.carSingerPage = 1;
                    KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
                }
            }
        });

        gvAllSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // gvAllSinger positions index areaTypeList directly. curArea and curType are kept
                // for later load-more requests.
                YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();

                tvSingerCategory.setText(YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType());
                YuetingUtil.carSingerPage = 1;
                YuetingUtil.clickSingerGroupName = YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType();
                KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
            }
        });

        gvBelowSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second tap on the singer already playing opens the play page instead of
                // refetching. This needs all three checks: the source is "singer", the adapter
                // exists, and its highlighted position is the tapped one.
                if ("singer".equals(YuetingUtil.gifSourceType) && belowSingerAdapter != null &&
                        belowSingerAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.musicPlayingType = "singer";
                    YuetingUtil.sourceType = 8;
                    // carSingerList is indexed by grid position, so the grid must show
                    // carSingerList in the same order.
                    KgSinger item = YuetingUtil.carSingerList.get(position);
                    YuetingUtil.gifSourceId = item.getId();
                    // The browsed group is copied into the playing group, so browsing other groups
                    // later does not change what is labelled as playing.
                    YuetingUtil.playingSingerGroupName = YuetingUtil.clickSingerGroupName;

                    // Requests the first 50 songs of the tapped singer.
                    KugouSDK.getInstance().getSingerSongList("car", item, 1, 50);

                    // The position and "singer" type are recorded here. The check at the top of
                    // this handler compares against them on the next tap.
                    YuetingUtil.belowSingerPos = position;
                    YuetingUtil.gifSourceType = "singer";
                    if (belowSingerAdapter != null) {
                        belowSingerAdapter.setClickPos(position);
                        belowSingerAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        gvBelowSinger.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A scrollState of 0 is the idle state. The handler fires when scrolling stops
                // with the last cell visible.
                if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    Log.e("huxia", "car singer more");
                    // More singers are requested only when the list size is a multiple of the page
                    // size. For example, 30 singers (three full pages) request page 4, while 27
                    // means the last page came back short and nothing more is fetched.
                    if(YuetingUtil.carSingerList.size() % 10 == 0){
                        YuetingUtil.carSingerPage++;
                        KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, YuetingUtil.carSingerPage, 10);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        /**
         * 电台
         */
        gvTopDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell of partRadioList opens the full radio-group grid, as in the tag
                // and singer sections.
                if (position == YuetingUtil.partRadioList.size() - 1) {
                    allDiantaiAdapter = new AllDiantaiAdapter(YuetingUtil.carKgRadioList,
                            context); // 所有电台分类
                    gvAllDiantai.setAdapter(allDiantaiAdapter);
                    gvAllDiantai.setVisibility(View.VISIBLE);
                    gvBelowDiantai.setVisibility(View.GONE);

                    gvTopDiantai.setVisibility(View.GONE);
                    tvDiantai.setVisibility(View.GONE);
                } else {
                    if (topDiantaiAdapter != null) {
                        YuetingUtil.diantaiClickPos = position;
                        topDiantaiAdapter.notifyDataSetChanged();
                    }
                    // The gvBelowDiantai handler copies this group name into playingDTGroupName
                    // when a radio is played.
                    YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(position).getGroupName();
                    Log.e("huxia", "click top " + YuetingUtil.partRadioList.get(position).getGroupName());
                    // belowRadioList is replaced before the adapter is attached, because
                    // gvBelowDiantai taps index it by position.
                    YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(position).getRadios();

                    belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList,
                            context); // 下级标签
                    gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                }
            }
        });

        gvAllDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // gvAllDiantai positions index carKgRadioList directly. The same shared fields
                    // are set here as in the top-grid branch.
                    YuetingUtil.clickDTGroupName = YuetingUtil.carKgRadioList.get(position).getGroupName();
                    YuetingUtil.belowRadioList = YuetingUtil.carKgRadioList.get(position).getRadios();
                    belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList,
                            context); // 下级标签
                    gvBelowDiantai.setAdapter(belowDiantaiAdapter);

                    // Shows the chosen group as a header and leaves only the radio list visible.
                    tvDiantai.setText(YuetingUtil.carKgRadioList.get(position).getGroupName());
                    tvDiantai.setVisibility(View.VISIBLE);
                    gvTopDiantai.setVisibility(View.GONE);
                    gvAllDiantai.setVisibility(View.GONE);
                    gvBelowDiantai.setVisibility(View.VISIBLE);
            }
        });

        gvBelowDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the radio already marked as the current source toggles playback instead
                // of reloading it.
                if ("diantai".equals(YuetingUtil.gifSourceType) && belowDiantaiAdapter != null &&
                        belowDiantaiAdapter.getClickPos() == position) {
                    playOrPause();
                } else {
                    // Playing type, source and group are recorded before the request is issued,
                    // for whatever consumes the radio's songs.
                    YuetingUtil.belowDiantaiPos = position;
                    YuetingUtil.musicPlayingType = "diantai";
                    YuetingUtil.sourceType = 10;
                    YuetingUtil.playingDTGroupName = YuetingUtil.clickDTGroupName;

                    // Requests the song list of the tapped radio. No page arguments are passed.
                    KugouSDK.getInstance().getRadioSongList("car", YuetingUtil.belowRadioList.get(position));
                }
            }
        });

        /**
         * 搜索提示列表
         */
        carSearchTipsAdapter.setItemListener(new CarSearchTipsAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View v, Object data, int position) {
                Log.e("huxia", "click carSearchTipsAdapter");
                // A tip starts a fresh search at page 1. carSearchRequest is the term the rvSearch
                // load-more reuses.
                YuetingUtil.carSearchPage = 1;
                YuetingUtil.carSearchRequest = YuetingUtil.searchTipList.get(position);

                // The chosen term is added to the search history before the request is sent.
                addRecord(YuetingUtil.carSearchRequest);

                KugouSDK.getInstance().getSearchList("car", YuetingUtil.searchTipList.get(position), 1, 50);
                // The search box is filled with the tip and the cursor moved to the end.
                // setSelection takes the text length, so it must run after setText with the same
                // string.
                etSearch.setText(YuetingUtil.searchTipList.get(position));
                YuetingUtil.carSearchText = YuetingUtil.searchTipList.get(position);
                etSearch.setSelection(YuetingUtil.searchTipList.get(position).length());
            }
        });

        /**
         * 搜索结果列表
         */
        carSearchListAdapter.setItemListener(new CarSearchListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View v, Object data, int position) {
                // Marks the search list as the current source and remembers the tapped index into
                // it.
                YuetingUtil.gifSourceType = "car_normal";
                YuetingUtil.curPositionM = position;

                // The play list is refilled with the whole search result, so the tapped position
                // indexes the same song in both lists.
                if (YuetingUtil.songPlayList != null) {
                    YuetingUtil.songPlayList.clear();
                }
                YuetingUtil.songPlayList.addAll(YuetingUtil.carSearchSongList);

                // Stores the new play list through saveListM before playback is requested.
                saveListM(YuetingUtil.carSearchSongList);

                YuetingUtil.musicPlayingType = "search";
                YuetingUtil.fromPageToPlayer = "music";
                // Requests the tapped song's info, then shows the play page with a loading
                // indicator until that info arrives.
                KugouSDK.getInstance().requestMusicInfo(true, "car", YuetingUtil.songPlayList.get(position));
                showPlayPage();
                showPlayLoading(true);
            }
        });

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires rvSearch to use a LinearLayoutManager or a subclass of it.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // visibleItemCount是可视的条目数，totalItemCount上所有的条目数
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // 滚动状态  =0 : 静止（没有滚动）  =1 ：正在滚动状态  =2：手指做了抛的动作（手指离开屏幕还会小滚一下）
                int scrollState = recyclerView.getScrollState();
                // All three checks must hold to load more: the list has children, the last item is
                // fully visible, and scrolling has stopped. The visibleItemCount > 0 check keeps
                // an empty list from matching totalItemCount - 1 == -1.
                if(visibleItemCount>0 && lastVisibleItemPosition == totalItemCount-1 && scrollState==0){
                    Log.e("huxia", "search load more");
                    // Pages of 50 are fetched only after full pages. For example, 100 results
                    // request page 3, while 120 stop paging.
                    if(YuetingUtil.carSearchSongList.size() % 50 == 0){
                        YuetingUtil.carSearchPage++;
                        KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchRequest, YuetingUtil.carSearchPage, 50);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        /**
         * 搜索记录列表
         */
        searchRecordAdapter.setItemListener(new CarSearchRecordAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View v, Object data, int position) {
                Log.e("huxia", "data=" + (String) data + "   " + position);

                // A history entry restarts the search from page 1 exactly like a tip tap, with the
                // term taken from the entry's data.
                YuetingUtil.carSearchPage = 1;
                YuetingUtil.carSearchRequest = (String) data;
                addRecord(YuetingUtil.carSearchRequest);

                YuetingUtil.carSearchText = YuetingUtil.carSearchRequest;
                KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchRequest, 1, 50);
                etSearch.setText(YuetingUtil.carSearchRequest);
                etSearch.setSelection(YuetingUtil.carSearchRequest.length());
            }

            @Override
            public void onClickDelete(Object data, int position) {
                // The entry is removed by adapter position and the shortened list is written back
                // under "kugou_search", so positions must match carSearchRecordList.
                if (YuetingUtil.carSearchRecordList != null) {
                    YuetingUtil.carSearchRecordList.remove(position);
                    // 存储到sp
                    MSharePreferenceUtil.getInstance().putListData(context, "kugou_search",
                            YuetingUtil.carSearchRecordList);

                    // With entries left, the adapter gets the shortened list and is reattached.
                    // With none left, the history panel is hidden, delete mode is turned off, and
                    // the toolbar goes back to the remove icon without clear and finish.
                    if(YuetingUtil.carSearchRecordList.size() > 0){
                        searchRecordAdapter.setData(YuetingUtil.carSearchRecordList);
                        rvRecord.setAdapter(searchRecordAdapter);
                    }else{
                        clRecord.setVisibility(View.GONE);
                        if (searchRecordAdapter != null) {
                            searchRecordAdapter.setShowDelete(false);
                            searchRecordAdapter.notifyDataSetChanged();
                        }
                        imgRemove.setVisibility(View.VISIBLE);
                        tvClear.setVisibility(View.GONE);
                        tvFinish.setVisibility(View.GONE);
                    }
                }
            }
        });

        gvRecommend.setFocusable(false);
        gvMust.setFocusable(false);

        gvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("peng", "gvRecommend onItemClick");
                // A repeat tap on the highlighted home-recommend sheet that is already the source
                // opens the play page.
                if ("homerecom".equals(YuetingUtil.gifSourceType) && homeRecomAdapter != null && homeRecomAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    // The position, source type and highlight are recorded before the request. The
                    // repeat-tap check above depends on them.
                    YuetingUtil.homeRecomPos = position;
                    YuetingUtil.gifSourceType = "homerecom";

                    if (homeRecomAdapter != null) {
                        homeRecomAdapter.setClickPos(position);
                        homeRecomAdapter.notifyDataSetChanged();
                    }

                    YuetingUtil.musicPlayingType = "homerecom";
                    YuetingUtil.sourceType = 2;

                    // carHomeSheetList is indexed by grid position, so the grid must show it in
                    // order. The first 50 songs of the sheet are requested.
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.carHomeSheetList.get(position), 1, 50);
                }
            }
        });

        gvRecom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same repeat-tap rule as the home grids, using the "recommend" source type and
                // allRecomAdapter's highlight.
                if ("recommend".equals(YuetingUtil.gifSourceType) && allRecomAdapter != null &&
                        allRecomAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.recommendPos = position;
                    YuetingUtil.gifSourceType = "recommend";

                    if (allRecomAdapter != null) {
                        allRecomAdapter.setClickPos(position);
                        allRecomAdapter.notifyDataSetChanged();
                    }

                    YuetingUtil.musicPlayingType = "allrecom";
                    YuetingUtil.sourceType = 2;

                    // trackSheetList backs gvRecom. This index is the tapped cell.
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.trackSheetList.get(position), 1, 50);
                }

            }
        });

        gvRecom.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Loads more only when scrolling stops at the last cell and trackSheetList holds
                // whole pages of 18. For example, 36 sheets request another page and 40 do not.
                if ((scrollState == 0) && view.getLastVisiblePosition() == view.getCount() - 1
                        && YuetingUtil.trackSheetList.size() % 18 == 0) { // 下拉到底部
                    // 如果当前的gridview的下级分类是"推荐"则加载更多分页数据
                    if ("推荐歌单".equals(tvRecom.getText())) {
                        Log.e("huxia", "recom load more");
                        isRecom = true;
                        YuetingUtil.carRecomPage++;
                        // Recommended sheets are paged by carRecomPage, which is incremented
                        // before the request.
                        KugouSDK.getInstance().getRecomList("car", YuetingUtil.carRecomPage, 18);
                    } else { // 如果当前也是下拉加载其它歌单数据
                        isRecom = false;
                        Log.e("huxia", "other load more");
                        YuetingUtil.carOtherPage++;
                        // Sub-tag sheets continue from the page and request id that the gvBelow
                        // handler reset.
                        KugouSDK.getInstance().getSheetList("car", YuetingUtil.carOtherRequest, YuetingUtil.carOtherPage, 18);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        gvMust.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A repeat tap on the hot-sheet cell that is already the source opens the play
                // page.
                if ("homemust".equals(YuetingUtil.gifSourceType) && homeMustAdapter != null
                        && homeMustAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.homeMustPos = position;
                    YuetingUtil.gifSourceType = "homemust";
                    if (homeMustAdapter != null) {
                        homeMustAdapter.setClickPos(position);
                        homeMustAdapter.notifyDataSetChanged();
                    }

                    YuetingUtil.musicPlayingType = "must";
                    YuetingUtil.sourceType = 2;

                    // carHotSheetList is indexed by the tapped position, and the first 50 songs
                    // are requested.
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.carHotSheetList.get(position), 1, 50);
                }
            }
        });

        gvRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rank lists follow the same rule, with the "rank" source type and
                // allRankCarAdapter's highlight.
                if ("rank".equals(YuetingUtil.gifSourceType) && allRankCarAdapter != null &&
                        allRankCarAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.rankPos = position;
                    YuetingUtil.gifSourceType = "rank";

                    if (allRankCarAdapter != null) {
                        allRankCarAdapter.setClickPos(position);
                        allRankCarAdapter.notifyDataSetChanged();
                    }

                    YuetingUtil.musicPlayingType = "rank";
                    YuetingUtil.sourceType = 1;

                    // allRankList backs gvRank. The first 50 songs of the tapped rank are
                    // requested.
                    KugouSDK.getInstance().getRankSongList("car", YuetingUtil.allRankList.get(position), 1, 50);
                }
            }
        });

    }

    // ---- from MusicPresentation.6.java ----
    /*
     * Drives a music player screen shown as a presentation. EventBus callbacks run on the main thread
     * and turn song, play-info, URL-error, network and loading events into numbered messages for
     * mHandler. Three ten-second RxJava timers post message 10 unless the matching isXxxTimeOut flag
     * was cleared first. Play/pause icons, the seek bar and the MusicCarBean post all read
     * AudioManager, and only when YuetingUtil.fromPageToPlayer is "music". Search text lives in the
     * shared YuetingUtil.carSearchRecordList, newest first, and is written to shared preferences after
     * every change; onDestroy clears the static instance, so getInstance callers must handle null.
     */

    /**
     * Returned by getInstance and set to null in onDestroy.
     */

    /**
     * Reset to true by getSongTimeOut and cleared by onGetSongBean for non-guess-like tags, so the
     * song timer sends message 10 only if no result arrived within ten seconds.
     */
    /**
     * Reset to true by guessLikeTimeOut and cleared by onGetSongBean when the tag title is 猜你喜欢.
     */

    /**
     * This class only reads these five category flags; if the flag for the requested category is
     * true when generalTimeOut's timer ends, message 10 is sent.
     */






    /**
     * Last timeout category: "guesslike" from guessLikeTimeOut, or the argument of generalTimeOut;
     * getSongTimeOut leaves it unchanged.
     */

    /**
     * One disposable per timer, so restarting a timer cancels the pending one instead of letting
     * two fire.
     */


    /**
     * Entry animation shared by showPlayPage and clickMenu; it must be assigned before either
     * runs, since startAnimation receives it directly.
     */

    /**
     * The same object is reused for every post from updatePlayOrPause, so subscribers always
     * receive this one instance with its status and length overwritten.
     */


    /**
     * On the two screen sizes PluginManager reports as 1080x1590 or 1200x1700, any scroll-state
     * change in the search list or the tips list hides the keyboard view; on other sizes the
     * listeners only call the base methods.
     */
    private void initClickList3() {

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1200x1700())
                    keybordview.setVisibility(View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rvTips.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1200x1700())
                    keybordview.setVisibility(View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Moves result to the front of the search history, creating the list on first use. A repeated
     * entry is removed from its old slot and re-added at index 0. When the list holds exactly 10
     * entries and result is new, the last entry is dropped first: [a..j] plus k gives [k, a..i].
     */
    private void addRecord(String result) {
        Log.e("huxia", ">>>addRecord " + result);
        if (YuetingUtil.carSearchRecordList == null) {
            YuetingUtil.carSearchRecordList = new ArrayList<>();
            YuetingUtil.carSearchRecordList.add(0, result);
        } else {
            if (YuetingUtil.carSearchRecordList.size() > 0) {
                if (YuetingUtil.carSearchRecordList.size() == 10) {
                    if (YuetingUtil.carSearchRecordList.contains(result)) {
                        for (int i = 0; i < YuetingUtil.carSearchRecordList.size(); i++) {
                            if (YuetingUtil.carSearchRecordList.get(i).equals(result)) {
                                YuetingUtil.carSearchRecordList.remove(i);
                            }
                        }
                        YuetingUtil.carSearchRecordList.add(0, result);
                    } else {
                        try {
                            YuetingUtil.carSearchRecordList.remove(YuetingUtil.carSearchRecordList.size() - 1);
                            YuetingUtil.carSearchRecordList.add(0, result);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (YuetingUtil.carSearchRecordList.contains(result)) {
                        for (int i = 0; i < YuetingUtil.carSearchRecordList.size(); i++) {
                            if (YuetingUtil.carSearchRecordList.get(i).equals(result)) {
                                YuetingUtil.carSearchRecordList.remove(i);
                            }
                        }
                        YuetingUtil.carSearchRecordList.add(0, result);
                    } else {
                        YuetingUtil.carSearchRecordList.add(0, result);
                    }

                }
            } else {
                // An existing but empty list just receives the entry.
                YuetingUtil.carSearchRecordList.add(0, result);
            }
        }
        // Runs on every path, so the history stored under "kugou_search" mirrors the in-memory
        // list after each call.
        MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
    }

    /**
     * True only when str is non-empty and made solely of ASCII letters and digits: "abc12"
     * matches, while "ab c" and "" do not. A null str throws from Pattern.matches.
     */
    public boolean isLetterDigit(String str) {
        String regex = "^[a-zA-Z0-9]+$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matches(regex, str);
    }

    /**
     * Shows the loading layout and arms a ten-second watchdog on an io thread. onGetSongBean
     * clears isGuessLikeTimeOut when a guess-like result arrives, so message 10 reaches mHandler
     * only when no result came in time; calling again cancels the earlier timer first.
     */
    public void guessLikeTimeOut() {
        Logcat.e("huxia", " >>>guessLikeTimeOut");
        type = "guesslike";
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);

        // Reset here so that a result from an earlier request does not suppress this request's
        // timeout.
        isGuessLikeTimeOut = true;
        if (guessLikeDisposable != null && !guessLikeDisposable.isDisposed()) {
            guessLikeDisposable.dispose();
            guessLikeDisposable = null;
        }
        guessLikeDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The timer fires off the main thread, so it only posts a message and
                        // leaves UI changes to the handler.
                        if (isGuessLikeTimeOut) {
                            if (mHandler != null)
                                mHandler.sendEmptyMessage(10);
                        }
                    }
                });
    }

    /**
     * Same watchdog as guessLikeTimeOut, but for the category passed as type. It sets no flag
     * itself, and after ten seconds it fires only if the flag for this type is true.
     */
    public void generalTimeOut(String type) {
        Logcat.e("huxia", " >>>generalTimeOut");
        this.type = type;
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);

        if (generalDisposable != null && !generalDisposable.isDisposed()) {
            generalDisposable.dispose();
            generalDisposable = null;
        }
        generalDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (isTimeOutFor(type)) {
                            if (mHandler != null)
                                mHandler.sendEmptyMessage(10);
                        }
                    }
                });
    }

    private boolean isTimeOutFor(String type) {
        if ("rank".equals(type)) return isRankTimeOut;
        if ("singer".equals(type)) return isSingerTimeOut;
        if ("diantai".equals(type)) return isDiantaiTimeOut;
        if ("recommend".equals(type)) return isRecomTimeOut;
        if ("must".equals(type)) return isMustTimeOut;
        return false;
    }

    /**
     * Song-list variant: it resets isSongTimeOut and restarts its own timer but keeps the current
     * type, so message 10 is handled with whatever category was set last.
     */
    public void getSongTimeOut() {
        Logcat.e("huxia", " >>>getSongTimeOut");
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);


        isSongTimeOut = true;
        if (songDisposable != null && !songDisposable.isDisposed()) {
            songDisposable.dispose();
            songDisposable = null;
        }
        songDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (isSongTimeOut) {
                            if (mHandler != null)
                                mHandler.sendEmptyMessage(10);
                        }
                    }
                });
    }


    /**
     * Moves at once rather than animating: scrollToPosition brings the row into view, then
     * scrollToPositionWithOffset(position, 0) pins it to the top edge. A position of -1 is
     * ignored, and the list must use a LinearLayoutManager because the layout manager is cast to
     * it.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        if(position != -1){
            mRecyclerView.scrollToPosition(position);
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if(mLayoutManager != null)
                mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Syncs both play/pause buttons with AudioManager and, for the "music" source, posts playback
     * state. For any other source, both buttons show play and nothing is posted. A playing state
     * also clears YuetingUtil.isUserPaused.
     */
    private void updatePlayOrPause() {
        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            if (AudioManager.getInstance() == null)
                return;
            if (AudioManager.getInstance().isPlaying()) {
                imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_pause));
                imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_pause));
                YuetingUtil.isUserPaused = false;
            } else {
                imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
                imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
            }

            // Status 1 means playing and 2 means anything else; it is posted together with
            // getDuration as the length.
            if(AudioManager.getInstance().isPlaying()){
                musicCarBean.setStatus(1);
            }else{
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

    @Override
    public void hide() {
        super.hide();
        Logcat.e("huxia", "YuetingPresentation hide");
    }

    /**
     * Each show collapses the full play page and re-reads the buttons from the player, so icons
     * that went stale while the screen was hidden are corrected.
     */
    @Override
    public void show() {
        super.show();
        Logcat.e("huxia", "Yueting2Presentation show");
        if (layoutPlay != null && layoutPlay.getVisibility() == View.VISIBLE) {
            layoutPlay.setVisibility(View.GONE);
        }
        updatePlayOrPause();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Logcat.e("huxia", "YuetingPresentation dismiss");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logcat.e("huxia", "YuetingPresentation onDestroy");
        if (guessLikeDisposable != null && !guessLikeDisposable.isDisposed()) {
            guessLikeDisposable.dispose();
        }
        if (generalDisposable != null && !generalDisposable.isDisposed()) {
            generalDisposable.dispose();
        }
        if (songDisposable != null && !songDisposable.isDisposed()) {
            songDisposable.dispose();
        }
        if (AudioManager.getInstance() != null && AudioManager.getInstance().getAudioMusic().getListener() == playerStateInterf) {
            AudioManager.getInstance().setListener(null);
        }
        uiHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        instance = null;
    }

    /**
     * Only logs; a back press neither closes nor changes this screen.
     */
    @Override
    public void back() {
        Logcat.e("huxia", "YuetingPresentation back");
    }

    public static MusicPresentation getInstance() {
        return instance;
    }

    public PlayerStateInterf getPlayerStateInterf() {
        return playerStateInterf;
    }

    /**
     * Toggles playback unless AudioManager's acc is Mic. Before starting, MainPresentation is
     * asked to requestFocus if it exists. Message 1 reaches uiHandler 200 ms later, after the
     * start or pause call has been made.
     */
    public void playOrPause() {
        Logcat.e("huxia", "YuetingP playOrPause");
        if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) return;
        if (AudioManager.getInstance() == null) return;
        if (AudioManager.getInstance().isPlaying()) {
            AudioManager.getInstance().pause();
        } else {
            if (PresentationManager.getInstance().getPresentation(MainPresentation.class) != null)
                PresentationManager.getInstance().getPresentation(MainPresentation.class).requestFocus();
            Logcat.e("202AudioTest", "YuetingP>>>playOrPause>>>else");
            AudioManager.getInstance().start();
        }
        uiHandler.sendEmptyMessageDelayed(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE, 200);
    }

    /**
     * Seeks only when the finger is lifted, passing progress straight to seekTo, so progress and
     * max must be in the player's units. A max of 0, as set by initSeekBar, skips the seek, and
     * sources other than "music" are ignored.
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
                if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                    if (seekBar.getMax() != 0)
                        AudioManager.getInstance().seekTo(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Resets both seek bars and both time labels to zero; the max of 0 also makes setSeekListener
     * skip seeking until a real max is set.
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
     * Swaps the play button for the progress layout; INVISIBLE rather than GONE keeps the button's
     * space, so surrounding views do not move.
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
     * Runs only when the page is not already visible, so repeated calls do not restart the entry
     * animation; it also hides the loading layout.
     */
    public void showPlayPage() {
        if (layoutPlay.getVisibility() != View.VISIBLE) {
            layoutPlay.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            layoutPlay.startAnimation(inAnimation);
        }
    }

    /**
     * The event's contents are ignored; only message 51 is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPlayLoading(SyncPlayLoading event) {
        Log.e("huxia", "YueTingP>>>onSyncPlayLoading");
        mHandler.sendEmptyMessage(51);
    }

    /**
     * Always sends message 22. When YuetingUtil.isNetWork is true, it refetches only the lists
     * still missing: the recommendation list for "car" with 1 and 5 when carHomeSheetList is null
     * or empty, and the must list for "car" when carHotSheetList is. Filled lists are not
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyNetState(NotifyNetState event) {
        Logcat.e("huxia", ">>>onNotifyNetState");
        if (mHandler != null)
            mHandler.sendEmptyMessage(22);
        if (YuetingUtil.isNetWork) {
            if (YuetingUtil.carHomeSheetList == null || YuetingUtil.carHomeSheetList.size() < 1)
                KugouSDK.getInstance().getRecomList("car", 1, 5);
            if (YuetingUtil.carHotSheetList == null || YuetingUtil.carHotSheetList.size() < 1)
                KugouSDK.getInstance().getMustList("car");
        }
    }

    /**
     * Clears the flag of the waiting watchdog (isGuessLikeTimeOut when the tag title is 猜你喜欢,
     * otherwise isSongTimeOut), then passes the tag as message 6. Because the flag is cleared
     * first, a timer ending afterwards posts nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSongBean(GetSongBean event) {
        Logcat.e("huxia", ">>>onGetSongBean");
        if (("猜你喜欢").equals(event.getTag().getTitle())) {
            isGuessLikeTimeOut = false;
        } else {
            isSongTimeOut = false;
        }
        Message msg = new Message();
        msg.what = 6;
        msg.obj = event.getTag();
        if (mHandler != null)
            mHandler.sendMessage(msg);
    }

    /**
     * For the "music" source only, sends message 7 with the event's skip flag boxed as a Boolean
     * in obj, and stores YuetingUtil.mPlayerInfo under "mPlayerInfo".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePlayInfo(ResponsePlayInfo event) {
        Logcat.e("huxia", ">>>onResponsePlayInfo");
        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            boolean isSkip = event.isSkip();
            Message msg = new Message();
            msg.what = 7;
            msg.obj = isSkip;
            if (mHandler != null)
                mHandler.sendMessage(msg);
            MSharePreferenceUtil.getInstance().putObj(context, "mPlayerInfo", YuetingUtil.mPlayerInfo);
        }
    }

    /**
     * Forwards every URL error as message 20, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUrlError(GetUrlError event) {
        Logcat.e("huxia", ">>>onGetUrlError");
        if (mHandler != null)
            mHandler.sendEmptyMessage(20);
    }

    /**
     * Disables the play bar and hides the play page without animation.
     */
    public void skipPage() {
        canClickPlayBar(false);
        layoutPlay.setVisibility(View.GONE);
    }

    /**
     * Calls initViewPager with false and 0, then shows the playlist with the shared inAnimation.
     */
    public void clickMenu() {
        initViewPager(false, 0);
        Log.e("huxia", ">>>clickMenu");
        layoutPlaylist.setVisibility(View.VISIBLE);
        layoutPlaylist.startAnimation(inAnimation);
    }

    /**
     * Hides all four per-tab playing indicators.
     */
    public void clearNewSongGif() {
        rlGifHuayu.setVisibility(View.GONE);
        rlGifOumei.setVisibility(View.GONE);
        rlGifHanyu.setVisibility(View.GONE);
        rlGifRiyu.setVisibility(View.GONE);
    }
    /**
     * Acts only while musicPlayingType is "newsong". It shows the indicator for the tab whose id,
     * mapped through PluginManager.transform, equals newStyleId, and hides the other three. When
     * curMusicInfoID equals curPlayID, the image is the asset GIF if AudioManager is playing and
     * the static icon otherwise; if the ids differ, the image is left as it was. A newStyleId that
     * matches no tab changes nothing.
     */
    public void updateNewSongGif(int newStyleId) {
        if ("newsong".equals(YuetingUtil.musicPlayingType)) {
            if (newStyleId == PluginManager.getInstance().transform(R.id.rl_huayu)) {
                rlGifHuayu.setVisibility(View.VISIBLE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.GONE);
                if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext())
                                .asGif()
                                .load("file:///android_asset/yt1_play_gif.gif")
                                .into(imgGifHuayu);
                    } else {
                        imgGifHuayu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            } else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_oumei)) {
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.VISIBLE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.GONE);
                if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext())
                                .asGif()
                                .load("file:///android_asset/yt1_play_gif.gif")
                                .into(imgGifOumei);
                    } else {
                        imgGifOumei.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            } else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_hanyu)) {
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.VISIBLE);
                rlGifRiyu.setVisibility(View.GONE);
                if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext())
                                .asGif()
                                .load("file:///android_asset/yt1_play_gif.gif")
                                .into(imgGifHanyu);
                    } else {
                        imgGifHanyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            } else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_riyu)) {
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.VISIBLE);
                if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext())
                                .asGif()
                                .load("file:///android_asset/yt1_play_gif.gif")
                                .into(imgGifRiyu);
                    } else {
                        imgGifRiyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            }
        }
    }

    /**
     * Bound by ButterKnife from the ids in the annotations; every method that touches these views
     * needs binding to have run first.
     */



    /**
     * initSeekBar resets both seekbarHome and mySeekBar, but only mySeekBar gets the seek
     * listener.
     */










    /**
     * updatePlayOrPause keeps imgPause and imgPausePlay in step, each with its own pair of play
     * and pause drawables.
     */


    /**
     * Collapsed by show and skipPage, and expanded with animation by showPlayPage.
     */


    /**
     * Hidden on list scroll, but only on the two layouts checked in initClickList3.
     */

    /**
     * Each timeout starter hides layoutLoadfail and shows layoutLoading together.
     */

    /**
     * showPlayLoading toggles rlProgress opposite to imgPausePlay.
     */

    // ---- from MusicPresentation.7.java ----
    /*
     * Handles every tap on a multi-section music screen. A single onClick maps the tapped view back to
     * its R.id constant and branches on it, switching visibility between the home scroller with its
     * play bar and full-screen sections for new songs, ranks, themed sheets, singers, radio,
     * recommendations and search. When a section's data is already in static YuetingUtil lists, lazily
     * created grid adapters fill it from that cache. Otherwise a KugouSDK request is sent after
     * generalTimeOut is called and the matching is...TimeOut flag is raised. Playback buttons act
     * through YuetingUtil and are ignored while the current name is the placeholder "无播放内容", and the
     * type field records which request the reload button repeats.
     */
    /**
     * Which page is showing is never stored directly: the click handler reads it back from which bound
     * container is VISIBLE, and keeps the rest of its state in the adapter fields below and static
     * YuetingUtil fields.
     */

    // ================================================================================
    // Widget
    // ================================================================================
    /**
     * Play-bar title; while its text equals the placeholder "无播放内容", taps on it or on rl_skip do
     * nothing instead of opening the play page.
     */

    /**
     * Play page container; rl_up starts outAnimation on it only while it is VISIBLE, so a tap with
     * the page already hidden has no effect.
     */
    /**
     * Always hidden together with svHome when a section page opens and shown again with it on
     * return, so the play bar only appears on the home page.
     */
    /**
     * Playlist container; rl_return animates it out only while it is VISIBLE.
     */
    /**
     * Its background shows the current play mode chosen by the modulo-3 cycle in the img_mode_play
     * branch.
     */


    //loading

    //切换搜索资源
    /**
     * The rlGif* overlays double as per-tile state: VISIBLE means that tile's list was already
     * requested, so the next tap on the tile opens the play page instead of sending the request
     * again.
     */


    /**
     * Doubles as the recommend page's back button; its text decides where that back step goes.
     */
    /**
     * Home scroller; every section entry hides it and every final back step shows it again along
     * with layoutPlayBar.
     */

    /**
     * Adapters are created on first entry to a section and reused afterwards, so each creation
     * sits behind a null check; the back branches for themed sheets and radio replace the lower
     * adapter with a new instance built for the chosen top-row group.
     */
    /**
     * Hidden once cached data fills a section; rl_back_fail closes it and btn_reload repeats the
     * request named by type.
     */




    /**
     * gvTop and gvBelow form the two-row theme sheet view and gvAll the full list; img_must_back
     * decides how far to step back from which of them is visible.
     */

    /**
     * Singer counterparts of the theme grids, stepped back through in the same order by
     * img_singer_back.
     */

    /**
     * Read by img_must_back as a step marker: while it is visible, back shows gvAll and hides this
     * label.
     */

    /**
     * Search page; opening it hides home and the play bar, rl_search_back restores them.
     */
    /**
     * Cleared on every entry to the search page and by img_delete.
     */
    //搜索记录
    /**
     * Holds the search history; hidden whenever the history is empty, with tvNoResult shown in its
     * place.
     */
    /**
     * Enters history delete mode; it is never visible at the same time as tvFinish and tvClear in
     * the branches below.
     */
    /**
     * History adapter; setShowDelete(true) switches its rows into delete mode, and every mode
     * change is followed by notifyDataSetChanged so existing rows redraw.
     */
    /**
     * Confirmation overlay for clearing all history; shown by tv_clear and hidden by both
     * btn_search_sure and btn_search_cancel.
     */

    /**
     * Radio section with the same top, below and all grids as the singer and theme sections.
     */


    /**
     * Each flag is set true immediately before the matching section request, both on first entry
     * and on reload; nothing in onClick sets them back to false.
     */
    /**
     * Selects which request btn_reload repeats: "song", "guesslike", "rank", "singer", "diantai",
     * "recommend" or "must"; within onClick only the guess-like tile assigns it.
     */
    /**
     * Set true every time the recommend list is requested from its first page, together with
     * resetting carRecomPage to 1.
     */

    /**
     * 绑定点击事件
     *
     * @param v
     */
    @OnClick(value = {7321, 6227, 6225, 7080, 7179, 6230, 6216, 6218, 6226, 7226, 7203, 7261, 7293, 5542, 8041, 7171,
            7274, 8067, 7255, 7225, 7291, 7254, 8066, 7997, 8064, 6220, 7981, 5554, 5557, 6246, 6185, 7275, 6183, 7184,
            7237, 7172, 7264, 7176, 6234, 7869, 7794})
    public void onClick(View v) {
        // Branches compare against R.id constants, so the runtime id is first passed through
        // PluginManager.unTransform; drawable ids set below go through PluginManager.transform
        // before setImageResource.
        int id = PluginManager.getInstance().unTransform(v.getId());
        //点赞红心歌曲
        if (id == R.id.rl_guesslike) {
            // Guess-like tile: a visible overlay means it was already requested, so only the play
            // page opens; otherwise the overlay and gif are shown, sourceType becomes 7 and
            // guessLike is requested.
            if (rlGifLike.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                YuetingUtil.gifSourceType = "like";
                // Recorded so that btn_reload repeats this guessLike request through
                // guessLikeTimeOut.
                type = "guesslike";
                rlGifLike.setVisibility(View.VISIBLE);
                imgGifLike.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.sourceType = 7;
                KugouSDK.getInstance().guessLike("car", false);
            }

        } else if (id == R.id.img_delete) {
            // Clears the query and hides results, then shows saved history if there is any, or
            // else the no-result text with delete mode reset, mirroring the two branches of
            // rl_search.
            etSearch.setText("");
            rvSearch.setVisibility(View.GONE);
            if (YuetingUtil.carSearchRecordList != null && YuetingUtil.carSearchRecordList.size() > 0) {
                searchRecordAdapter.setData(YuetingUtil.carSearchRecordList);
                rvRecord.setAdapter(searchRecordAdapter);
                clRecord.setVisibility(View.VISIBLE);
                rvTips.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.GONE);
            } else {
                clRecord.setVisibility(View.GONE);
                if (null != searchRecordAdapter) {
                    searchRecordAdapter.setShowDelete(false);
                    searchRecordAdapter.notifyDataSetChanged();
                }
                imgRemove.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
                rvTips.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.VISIBLE);

            }
        } else if (id == R.id.img_remove) {
            // Enters delete mode: the remove icon gives way to tvFinish and tvClear and the
            // adapter redraws with delete controls.
            imgRemove.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
            if (null != searchRecordAdapter) {
                searchRecordAdapter.setShowDelete(true);
                searchRecordAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_finish) {
            // Leaves delete mode, reversing exactly what img_remove changed.
            if (null != searchRecordAdapter) {
                searchRecordAdapter.setShowDelete(false);
                searchRecordAdapter.notifyDataSetChanged();
            }
            tvClear.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            imgRemove.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_clear) {
            // Only shows the confirmation; the list is cleared in btn_search_sure.
            clDeleteAll.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_oumei) {
            // The four language tiles share one pattern and differ only in gifSourceType and the
            // second getNewSongList argument (huayu 1, oumei 2, hanyu 3, riyu 4); all set
            // musicPlayingType "newsong" and sourceType 2 and pass the same trailing 1, 30.
            if (rlGifOumei.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                YuetingUtil.gifSourceType = "oumei";
                // Marking the overlay visible before the request makes any later tap on this tile
                // open the play page rather than request again.
                rlGifOumei.setVisibility(View.VISIBLE);
                imgGifOumei.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 2, 1, 30);
            }
        } else if (id == R.id.rl_huayu) {
            if (rlGifHuayu.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                YuetingUtil.gifSourceType = "huayu";
                rlGifHuayu.setVisibility(View.VISIBLE);
                imgGifHuayu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 1, 1, 30);
            }
        } else if (id == R.id.rl_riyu) {
            if (rlGifRiyu.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                rlGifRiyu.setVisibility(View.VISIBLE);
                imgGifRiyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.gifSourceType = "riyu";
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 4, 1, 30);
            }
        } else if (id == R.id.rl_hanyu) {
            if (rlGifHanyu.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                rlGifHanyu.setVisibility(View.VISIBLE);
                imgGifHanyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.gifSourceType = "hanyu";
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 3, 1, 30);
            }

        } else if (id == R.id.tv_recom) {//搜索是推荐歌单,cl_recommend是推荐歌单的布局
            // The text "推荐歌单" is set only by the tv_recommend branch; with that text this returns
            // home, with any other text it leaves the recommend page for clMust.
            Log.e("MusicTag", "click tv_recom");
            if ("推荐歌单".equals(tvRecom.getText())) {
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                clRecommend.setVisibility(View.GONE);
            } else {
                clRecommend.setVisibility(View.GONE);
                clMust.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_recommend) {//打开推荐歌单界面
            Log.e("MusicTag", "click tv_recommend");
            // With cached sheets the recommend page opens at once, its adapter built only on the
            // first visit over trackSheetList; otherwise a request is sent with arguments 1 and
            // 18, resetting carRecomPage to 1 to match the first.
            if (YuetingUtil.trackSheetList != null && YuetingUtil.trackSheetList.size() > 0) {
                tvRecom.setText("推荐歌单");
                layoutLoading.setVisibility(View.GONE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                clRecommend.setVisibility(View.VISIBLE);
                if (null == allRecomAdapter) {
                    allRecomAdapter = new AllRecomAdapter(context);
                    allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                    gvRecom.setAdapter(allRecomAdapter);
                }
            } else {
                // Same call sequence as the recommend branch of btn_reload, so a retry starts from
                // the same state.
                generalTimeOut("recommend");
                YuetingUtil.carRecomPage = 1;
                isRecomTimeOut = true;
                isRecom = true;
                KugouSDK.getInstance().getRecomList("car", 1, 18);
            }

        } else if (id == R.id.rl_newsong) {
            // The new song page needs no request; entering and leaving it only toggle visibility.
            clNewSong.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
        } else if (id == R.id.tv_newsong) {
            clNewSong.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_rank) {
            // Unlike the themed sheet, singer and radio sections, ranks are requested again on
            // every entry with no cache check.
            clRank.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            generalTimeOut("rank");
            isRankTimeOut = true;
            KugouSDK.getInstance().getAllRankList("car");
        } else if (id == R.id.tv_rank) {
            clRank.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_must) {
            // Themed sheets are fetched only when carAllSheetList is null or empty; otherwise the
            // page opens from the cached lists.
            if (YuetingUtil.carAllSheetList == null || YuetingUtil.carAllSheetList.size() <= 0) {
                generalTimeOut("must");
                isMustTimeOut = true;
                KugouSDK.getInstance().getAllSheetList("car");
            } else {
                if (null == topClassAdapter) {
                    if (YuetingUtil.topSheetList != null && YuetingUtil.topSheetList.size() > 0) {
                        topClassAdapter = new TopClassAdapter(YuetingUtil.topSheetList, context);
                        gvTop.setAdapter(topClassAdapter);
                        layoutLoadfail.setVisibility(View.GONE);
                        layoutLoading.setVisibility(View.GONE);
                    }
                }
                if (null == belowClassAdapter) {
                    if (YuetingUtil.carAllSheetList != null && YuetingUtil.carAllSheetList.size() > 0) {
                        // The lower grid starts with the first group:
                        // carAllSheetList.get(0).getList() is stored in the shared belowSheetList,
                        // which img_must_back later replaces.
                        YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(0).getList();
                        belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                        gvBelow.setAdapter(belowClassAdapter);
                        gvBelow.setVisibility(View.VISIBLE);
                    }
                }
                clMust.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
            }
        } else if (id == R.id.rl_search) {
            // Entering search hides home and the play bar and starts with an empty query.
            clSearch.setVisibility(View.VISIBLE);
            etSearch.setText("");
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);

            // Reloads history from preferences under "kugou_search"; the anonymous TypeToken
            // subclass keeps the List<String> element type so Gson can rebuild the list.
            YuetingUtil.carSearchRecordList = MSharePreferenceUtil.getInstance().getListData(context, "kugou_search",
                    new TypeToken<List<String>>() {
                    });
            // Both branches reset delete mode and show the remove icon, so the page always opens
            // outside edit mode.
            if (YuetingUtil.carSearchRecordList != null && YuetingUtil.carSearchRecordList.size() > 0) {
                searchRecordAdapter.setData(YuetingUtil.carSearchRecordList);
                rvRecord.setAdapter(searchRecordAdapter);
                clRecord.setVisibility(View.VISIBLE);
                rvTips.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.GONE);

                imgRemove.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
                if (null != searchRecordAdapter) {
                    searchRecordAdapter.setShowDelete(false);
                    searchRecordAdapter.notifyDataSetChanged();
                }
            } else {
                Log.e("MusicTag", "searchRecordList null");
                clRecord.setVisibility(View.GONE);
                if (null != searchRecordAdapter) {
                    searchRecordAdapter.setShowDelete(false);
                    searchRecordAdapter.notifyDataSetChanged();
                }
                imgRemove.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
                rvTips.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.rl_search_back) {
            // Reads the stored list and writes it straight back under the same key before leaving
            // the search page.
            YuetingUtil.carSearchRecordList = MSharePreferenceUtil.getInstance().getListData(context, "kugou_search",
                    new TypeToken<List<String>>() {
                    });
            MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
            clSearch.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_search_cancel) {
            clDeleteAll.setVisibility(View.GONE);
        } else if (id == R.id.btn_search_sure) {
            // Empties the in-memory list and then stores the empty list under the same key, so the
            // next rl_search reads no history and shows tvNoResult.
            YuetingUtil.carSearchRecordList.clear();
            MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
            clRecord.setVisibility(View.GONE);
            //一键删除后退出编辑模式
            if (null != searchRecordAdapter) {
                searchRecordAdapter.setShowDelete(false);
                searchRecordAdapter.notifyDataSetChanged();
            }
            imgRemove.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
            clDeleteAll.setVisibility(View.GONE);
        } else if (id == R.id.img_must_back) {//全部歌单再返回,回到主题歌单页面
            // From the full list, back restores the two-row view and rebuilds the lower grid from
            // the group at topClassAdapter.getClickPos(); for example a click position of 2 loads
            // topSheetList.get(2).getList().
            if (gvAll.getVisibility() == View.VISIBLE) {
                Log.e("MusicTag", "img_must_back 1111");
                gvAll.setVisibility(View.GONE);
                gvTop.setVisibility(View.VISIBLE);
                gvBelow.setVisibility(View.VISIBLE);
                int position = topClassAdapter.getClickPos();
                YuetingUtil.belowSheetList = YuetingUtil.topSheetList.get(position).getList();
                belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                gvBelow.setAdapter(belowClassAdapter);
            } else if (tvCategory.getVisibility() == View.VISIBLE) {
                gvAll.setVisibility(View.VISIBLE);
                gvTop.setVisibility(View.GONE);
                gvBelow.setVisibility(View.GONE);
                tvCategory.setVisibility(View.GONE);
            } else {
                Log.e("MusicTag", "img_must_back 3333");
                clMust.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.rl_singer) {
            clSinger.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            // Singer categories are requested only when areaTypeList is null or empty; otherwise
            // both grids are filled from partAreaTypeList and carSingerList.
            if (YuetingUtil.areaTypeList == null || YuetingUtil.areaTypeList.size() <= 0) {
                generalTimeOut("singer");
                isSingerTimeOut = true;
                KugouSDK.getInstance().getSingerCategory("car");
            } else {
                if (null == topSingerAdapter) {
                    if (YuetingUtil.partAreaTypeList != null && YuetingUtil.partAreaTypeList.size() > 0) {
                        topSingerAdapter = new TopSingerAdapter(YuetingUtil.partAreaTypeList, context);
                        gvTopSinger.setAdapter(topSingerAdapter);
                        gvTopSinger.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                }
                if (null == belowSingerAdapter) {
                    if (YuetingUtil.carSingerList != null && YuetingUtil.carSingerList.size() > 0) {
                        belowSingerAdapter = new BelowSingerAdapter(context);
                        belowSingerAdapter.setDataList(YuetingUtil.carSingerList);
                        gvBelowSinger.setAdapter(belowSingerAdapter);
                        gvBelowSinger.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (id == R.id.rl_radio) {
            // Radio is requested only when carKgRadioList is null or empty; unlike the singer
            // branch, clDiantai is shown separately in each of the two branches.
            if (YuetingUtil.carKgRadioList == null || YuetingUtil.carKgRadioList.size() <= 0) {
                clDiantai.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                generalTimeOut("diantai");
                isDiantaiTimeOut = true;
                KugouSDK.getInstance().getRadioList("car");
            } else {
                if (null == topDiantaiAdapter) {
                    if (YuetingUtil.partRadioList != null && YuetingUtil.partRadioList.size() > 0) {
                        topDiantaiAdapter = new TopDiantaiAdapter(YuetingUtil.partRadioList, context);
                        gvTopDiantai.setAdapter(topDiantaiAdapter);
                        gvTopDiantai.setVisibility(View.VISIBLE);
                        layoutLoadfail.setVisibility(View.GONE);
                        layoutLoading.setVisibility(View.GONE);
                    }
                }
                if (null == belowDiantaiAdapter) {
                    if (YuetingUtil.belowRadioList != null && YuetingUtil.belowRadioList.size() > 0) {
                        belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                        gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                        gvBelowDiantai.setVisibility(View.VISIBLE);
                    }
                }
                clDiantai.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
            }
        } else if (id == R.id.img_singer_back) {
            // Back from the full singer list takes area and type from areaTypeList at
            // singerClickPos and requests that singer list again with 1, 10; clickSingerGroupName
            // concatenates the two, so area "A" and type "B" give "AB".
            if (gvAllSinger.getVisibility() == View.VISIBLE) {
                gvAllSinger.setVisibility(View.GONE);

                gvTopSinger.setVisibility(View.VISIBLE);
                gvBelowSinger.setVisibility(View.VISIBLE);
                int position = YuetingUtil.singerClickPos;
                YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                YuetingUtil.clickSingerGroupName = YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType();
                KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea
                        , YuetingUtil.curType, 1, 10);
            } else if (tvSingerCategory.getVisibility() == View.VISIBLE) {
                gvAllSinger.setVisibility(View.VISIBLE);
                gvTopSinger.setVisibility(View.GONE);
                gvBelowSinger.setVisibility(View.GONE);
                tvSingerCategory.setVisibility(View.GONE);
            } else {
                clSinger.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.img_diantai_back) {
            // Same back steps as the singer page: belowRadioList and clickDTGroupName come from
            // partRadioList at diantaiClickPos, and a new lower adapter is built for them.
            if (gvAllDiantai.getVisibility() == View.VISIBLE) {
                gvAllDiantai.setVisibility(View.GONE);
                gvTopDiantai.setVisibility(View.VISIBLE);
                gvBelowDiantai.setVisibility(View.VISIBLE);
                int position = YuetingUtil.diantaiClickPos;
                YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(position).getRadios();
                YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(position).getGroupName();
                belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                gvBelowDiantai.setAdapter(belowDiantaiAdapter);
            } else if (tvDiantai.getVisibility() == View.VISIBLE) {
                gvAllDiantai.setVisibility(View.VISIBLE);
                gvTopDiantai.setVisibility(View.GONE);
                gvBelowDiantai.setVisibility(View.GONE);
                tvDiantai.setVisibility(View.GONE);
            } else {
                clDiantai.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.rl_up) {
            // rl_up and rl_return only start outAnimation on a visible container; neither changes
            // visibility here.
            Logcat.e("MusicTag", "click rl_up ");
            if (layoutPlay.getVisibility() == View.VISIBLE) {
                Logcat.e("MusicTag", "outAnimation");
                layoutPlay.startAnimation(outAnimation);
            }
        } else if (id == R.id.rl_return) {
            Logcat.e("MusicTag", "click rl_return ");
            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                layoutPlaylist.startAnimation(outAnimation);
            }
        } else if (id == R.id.rl_home_nonet || id == R.id.rl_home_tab || id == R.id.rl_home_bottom) {
            // All three home buttons leave the screen the same way.
            exit();
        } else if (id == R.id.rl_skip || id == R.id.tv_play_info) {
            //跳转播放界面
            if ("无播放内容".equals(tvPlayInfo.getText().toString())) {
                // The placeholder title means nothing is loaded, so the play page is not opened.
                return;
            }
            showPlayPage();

        } else if (id == R.id.img_pause || id == R.id.img_pause_play) {
            // Unlike rl_skip, the playback buttons check YuetingUtil.curNameM rather than the
            // title view's text.
            if ("无播放内容".equals(YuetingUtil.curNameM)) {
                return;
            }
            // Pause clears isDiantaiPlay before toggling, while next and previous set it true.
            if (YuetingUtil.isDiantaiPlay) {
                YuetingUtil.isDiantaiPlay = false;
            }
            pauseOrPlay();
        } else if (id == R.id.rl_next || id == R.id.img_next_play) {
            // Continues only when isFastClick returns true; when it returns false the tap is
            // dropped before any state changes.
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            // Set before the placeholder check, so even a tap that is then ignored leaves
            // isDiantaiPlay true.
            YuetingUtil.isDiantaiPlay = true;
            if ("无播放内容".equals(YuetingUtil.curNameM)) {
                return;
            }
            Log.e("MusicTag", "ddddddd");
            YuetingUtil.playNext(false);
        } else if (id == R.id.img_pre_play) {
            //上一曲
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            // Same order as next: click gate, flag, placeholder check, then playPrevious(false).
            YuetingUtil.isDiantaiPlay = true;
            if ("无播放内容".equals(YuetingUtil.curNameM)) {
                return;
            }
            YuetingUtil.playPrevious(false);
        } else if (id == R.id.img_mode_play) {
            //播放模式切换
            if ("无播放内容".equals(YuetingUtil.curNameM)) {
                return;
            }
            // Cycles modes by incrementing and taking the value modulo 3: 0 is order, 1 single, 2
            // random; for example 4 becomes 5, 5 % 3 = 2 selects random, and the next tap gives 6,
            // which selects order.
            YuetingUtil.musicClickMode++;
            if (YuetingUtil.musicClickMode % 3 == 0) {
                YuetingUtil.musicPlayMode = "order";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));
            } else if (YuetingUtil.musicClickMode % 3 == 1) {
                YuetingUtil.musicPlayMode = "single";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
            } else if (YuetingUtil.musicClickMode % 3 == 2) {
                YuetingUtil.musicPlayMode = "random";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
            }
        } else if (id == R.id.img_menu_play || id == R.id.rl_menu) {
            //播放列表
            if (YuetingUtil.savePlayListM != null && YuetingUtil.savePlayListM.size() > 0) {
                // The playlist opens only when savePlayListM has entries.
                clickMenu();
            }
        } else if (id == R.id.rl_back_fail) {//网络异常关闭loadfail
            layoutLoadfail.setVisibility(View.GONE);
        } else if (id == R.id.btn_reload) {//重新请求
            // Each reload branch repeats the same timeout call, flag and request as the first
            // attempt, while "song" and "guesslike" use their own timeout helpers; a null or
            // unmatched type does nothing.
            if ("song".equals(type)) {
                getSongTimeOut();
                KugouSDK.getInstance().requestSongList("car", YuetingUtil.carParamSong);
            } else if ("guesslike".equals(type)) {
                guessLikeTimeOut();
                KugouSDK.getInstance().guessLike("car", false);
            } else if ("rank".equals(type)) {
                generalTimeOut("rank");
                isRankTimeOut = true;
                KugouSDK.getInstance().getAllRankList("car");
            } else if ("singer".equals(type)) {
                generalTimeOut("singer");
                isSingerTimeOut = true;
                KugouSDK.getInstance().getSingerCategory("car");
            } else if ("diantai".equals(type)) {
                generalTimeOut("diantai");
                isDiantaiTimeOut = true;
                KugouSDK.getInstance().getRadioList("car");
            } else if ("recommend".equals(type)) {
                generalTimeOut("recommend");
                YuetingUtil.carRecomPage = 1;
                isRecomTimeOut = true;
                isRecom = true;
                KugouSDK.getInstance().getRecomList("car", 1, 18);
            } else if ("must".equals(type)) {
                generalTimeOut("must");
                isMustTimeOut = true;
                KugouSDK.getInstance().getAllSheetList("car");
            }
        }
    }

    // ---- from MusicPresentation.8.java ----
    /*
     * Runs the music screen of the presentation. It turns play-mode and play/pause taps into updates
     * of the shared static state in YuetingUtil, runs keyword searches through HttpRequestManager, and
     * reacts to EventBus result beans. Beans for browse pages only clear their timeout flag and post a
     * message code to mHandler. Beans that deliver a track list replace songPlayList, reset
     * curPositionM to 0, record the list with saveListM and ask the SDK's requestMusicInfo for the
     * first song. pauseOrPlay falls back on the newest saved list when the current one is empty, so
     * the list must be filled before curPositionM indexes it.
     */



    /**
     * These flags are public and are cleared here when the matching bean arrives. Rank is cleared
     * by GetRankBean, singer by GetSingerCategory, recom by GetTrackSheetBean, must by
     * GetAllSheetBean and diantai by GetKgRadioBean.
     */

    private void exit() {
        // Showing the logo screen is skipped when getLinkApi returns null, so exit does nothing
        // before the link API exists.
        if (LinkApi.getLinkApi() != null) {
            LinkApi.getLinkApi().showScreen("2", "logo");
        }
    }

    /**
     * 设置播放模式
     * @param type type
     */
    public void setPlaymode(int type) {
        // The raw click count is stored and the mode is derived from it modulo 3. For example,
        // type 4 gives 4 % 3 = 1, which selects "single" and the single-loop icon. A negative type
        // leaves a negative remainder, so no branch matches and only musicClickMode changes.
        YuetingUtil.musicClickMode = type;
        if (YuetingUtil.musicClickMode % 3 == 0) {
            YuetingUtil.musicPlayMode = "order";
            // The drawable id goes through PluginManager.transform so the active skin can supply
            // its own icon for the same mode.
            imgModePlay.setBackgroundResource(PluginManager.getInstance()
                    .transform(com.galrevan.autolink.R.drawable.yt_btn_cycle));
        } else if (YuetingUtil.musicClickMode % 3 == 1) {
            YuetingUtil.musicPlayMode = "single";
            imgModePlay.setBackgroundResource(PluginManager.getInstance()
                    .transform(com.galrevan.autolink.R.drawable.yt_btn_single));
        } else if (YuetingUtil.musicClickMode % 3 == 2) {
            YuetingUtil.musicPlayMode = "random";
            imgModePlay.setBackgroundResource(PluginManager.getInstance()
                    .transform(com.galrevan.autolink.R.drawable.yt_btn_random));
        }
    }

    /**
     * 播放暂停
     */
    public void pauseOrPlay() {
        Log.e("YuetingLog", ">>>pauseOrPlay " + YuetingUtil.fromPageToPlayer + ">>>" + YuetingUtil.isFromZero);
        // There are two paths. If the player already serves the music page, the tap toggles or
        // restarts playback. Otherwise playback is switched over to the music list.
        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            if (AudioManager.getInstance() == null) {
                return;
            }
            // While the audio source is the microphone, the toggle is ignored, so a tap cannot
            // start music over it.
            if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
                return;
            }
            // isUserPaused is set only when something is playing at the moment of the tap. This
            // records that the coming stop was asked for by the user.
            if (AudioManager.getInstance().isPlaying()) {
                YuetingUtil.isUserPaused = true;
            }
            // When isFromZero is set, the list is started again from curPositionM through playList
            // instead of toggling the current track.
            if (YuetingUtil.isFromZero) {
                YuetingUtil.playList(false, YuetingUtil.fromPageToPlayer, YuetingUtil.curPositionM);
            } else {
                playOrPause();
            }
        } else {
            Log.e("YuetingLog", "curPositionM=" + YuetingUtil.curPositionM);
            // fromPageToPlayer is set to "music" before the request, so the next tap takes the
            // toggle path above.
            YuetingUtil.fromPageToPlayer = "music";
            // An empty current list is refilled from the newest saved list, index 0 of
            // savePlayListM. A list that is empty with no history is left empty, and the get below
            // would then have no song at curPositionM.
            if (YuetingUtil.songPlayList != null && YuetingUtil.songPlayList.size() == 0
                    && YuetingUtil.savePlayListM != null && YuetingUtil.savePlayListM.size() > 0) {
                YuetingUtil.songPlayList.addAll(YuetingUtil.savePlayListM.get(0)); //获取最上一个
            }
            Log.e("YuetingLog", "" + YuetingUtil.songPlayList.get(YuetingUtil.curPositionM).getTitle());
            // Unlike the event handlers, this call passes an extra trailing true and uses the kept
            // curPositionM instead of 0.
            KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(YuetingUtil.curPositionM), true);
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        Logcat.e("YuetingLog", ">>>onNetChange " + netMobile);
        // A value of -1 is logged as no network, and any other value as connected. Nothing else
        // reacts to the change.
        if (netMobile == NetUtil.NETWORK_NONE) {
            Log.e("YuetingLog", "无网");
        } else {
            Log.e("YuetingLog", "有网");
        }
    }

    /**
     * 搜索歌曲
     * @param keyWord keyWord
     */
    public void searchSong(String keyWord) {
        // The request sends the device id and the keyword with the fixed arguments 1 and 10. The
        // result arrives as a raw JSON string in the callback.
        HttpRequestManager.getInstance().getSearchList(
                SystemUtil.getDeviceId(context),
                keyWord,
                1,
                10,
                new HttpRequestManager.HttpCallBack<String>() {

                    // A new SongBean is made for each callback instance, so one search never
                    // reuses another search's bean.
                    final SongBean songBean = new SongBean();

                    @Override
                    public void onSuccess(String result) {
                        Log.e("YuetingLog", "getSearchList onSuccess = " + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getInt and getString throw when a key is missing. The catch below
                            // then ends the handler, even when statusCode alone would have been
                            // enough.
                            int statusCode = jsonObject.getInt("statusCode");
                            String errorMsg = jsonObject.getString("errorMsg");
                            Log.e("YuetingLog", "statusCode = " + statusCode);
                            Log.e("YuetingLog", "errorMsg = " + errorMsg);
                            String data = jsonObject.getString("data");
                            // Only status 200 counts as success. Any other code gives the same
                            // spoken and on-screen not-found message as an empty result.
                            if (statusCode == 200) {
                                songBean.setCode(0);
                                Gson gson = new Gson();
                                List<Song> list = gson.fromJson(
                                        data, new TypeToken<List<Song>>() {
                                        }.getType());
                                Logcat.e("YuetingLog", "searchSong list.size = " + list.size());
                                // An empty result list leaves the current play list and position
                                // untouched. The user only hears and sees the not-found message.
                                if (list.size() == 0) {
                                    VoiceHandlerManager.getInstance()
                                            .speek(new TTSHandler("资源库中没有该资源",
                                                    "music", null));
                                    PresentationVoiceViewManager.getInstance()
                                            .setText("资源库中没有该资源");
                                } else {
                                    // sourceType 5 marks the play list as coming from a search.
                                    // The steps after it follow the same order as the event
                                    // handlers: clear, fill, save to history, then request song 0.
                                    YuetingUtil.sourceType = 5;
                                    songBean.setSongList(list);
                                    YuetingUtil.songList = songBean.getSongList();
                                    YuetingUtil.curPositionM = 0;
                                    if (YuetingUtil.songPlayList != null) {
                                        YuetingUtil.songPlayList.clear();
                                    }
                                    YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                                    // The outer instance is named explicitly because this code
                                    // runs inside the anonymous callback class.
                                    MusicPresentation.this.saveListM(YuetingUtil.songList);
                                    YuetingUtil.gifSourceType = "car_normal";
                                    YuetingUtil.fromPageToPlayer = "music";
                                    KugouSDK.getInstance()
                                            .requestMusicInfo(false,
                                                    "car", YuetingUtil.songPlayList.get(0));
                                }
                            } else {
                                VoiceHandlerManager.getInstance()
                                        .speek(new TTSHandler("资源库中没有该资源",
                                                "music", null));
                                PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, so nothing is spoken and the play list
                            // keeps its earlier contents.
                            Log.e("YuetingLog", "getSearchList JSONException ");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Network failures are only logged. The user gets no spoken or on-screen
                        // message.
                        Log.e("YuetingLog", "onFailure = " + e.toString());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRankBean(GetRankBean bean) {
        Log.e("YuetingLog", ">>>onGetRankBean");
        // Browse-page beans are not read here. Each one clears its timeout flag, where one exists,
        // and posts a fixed message code for mHandler to act on.
        isRankTimeOut = false;
        mHandler.sendEmptyMessage(24);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarHotSheetBean(GetCarHotSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetCarHotSheetBean");
        mHandler.sendEmptyMessage(25);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAllSheetBean(GetAllSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetAllSheetBean");
        isMustTimeOut = false;
        mHandler.sendEmptyMessage(26);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTrackSheetBean(GetTrackSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetTrackSheetBean");
        isRecomTimeOut = false;
        // GetSheetBean posts the same code 23 further down, but only this handler clears
        // isRecomTimeOut.
        mHandler.sendEmptyMessage(23);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerCategory(GetSingerCategory bean) {
        Log.e("YuetingLog", ">>>onGetSingerCategory");
        isSingerTimeOut = false;
        // This handler and the two after it post only when mHandler exists. The other browse
        // handlers post without that check.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(30);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerBean(GetSingerBean bean) {
        Log.e("YuetingLog", ">>>onGetSingerBean");
        if (mHandler != null) {
            mHandler.sendEmptyMessage(31);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetKgRadioBean(GetKgRadioBean bean) {
        Log.e("YuetingLog", ">>>onGetKgRadioBean");
        isDiantaiTimeOut = false;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRecomSheetBean(GetRecomSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetRecomSheetBean");
        mHandler.sendEmptyMessage(33);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSearchBean(GetSearchBean bean) {
        Log.e("YuetingLog", ">>>onGetSearchBean");
        mHandler.sendEmptyMessage(34);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetHomeSheetBean(GetHomeSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetHomeSheetBean");
        mHandler.sendEmptyMessage(5);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSearchTipsBean(GetSearchTipsBean bean) {
        Log.e("YuetingLog", ">>>onGetSearchTipsBean");
        mHandler.sendEmptyMessage(35);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNewSongBean(GetNewSongBean bean) {
        Log.e("YuetingLog", ">>>onGetNewSongBean");
        // The bean is not read. The new play list is copied from YuetingUtil.songList, so that
        // list must already hold the tracks when the event is posted.
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    /**
     * Keeps the five most recent play lists, newest first, and persists them.
     */
    public void saveListM(List<Song> list) {
        Log.e("YuetingLog", ">>>saveListM");
        // The history list is created on first use, so saveListM works even before any saved lists
        // were loaded.
        if (YuetingUtil.savePlayListM == null) {
            YuetingUtil.savePlayListM = new ArrayList<>();
        }
        // History is capped at five lists, newest first. With five stored, the oldest at index 4
        // is removed before the new list is put at index 0, so the size stays 5.
        if (YuetingUtil.savePlayListM.size() < 5) {
            // The list reference itself is stored, so the history entry points at the caller's
            // list object.
            YuetingUtil.savePlayListM.add(0, list);
        } else {
            YuetingUtil.savePlayListM.remove(4);
            YuetingUtil.savePlayListM.add(0, list);
        }
        Log.e("YuetingLog", "" + YuetingUtil.savePlayListM.size());
        // The whole history is written under the "mListData" key on every call. Each new play list
        // is persisted right away.
        MSharePreferenceUtil.getInstance().putListData(context, "mListData", YuetingUtil.savePlayListM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGuessLikeBean(GetGuessLikeBean bean) {
        Log.e("YuetingLog", ">>>onGetGuessLikeBean");
        // This follows the same sequence as onGetNewSongBean: reset the position, copy songList
        // into songPlayList, save it to history, mark the music page, and request the first track.
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarRankBean(GetCarRankBean bean) {
        Log.e("YuetingLog", ">>>onGetCarRankBean");
        // Rank results reuse the shared songList as their source, the same as the guess-like and
        // new-song handlers.
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerSongBean(GetSingerSongBean bean) {
        Log.e("YuetingLog", ">>>onGetSingerSongBean");
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        // Singer tracks come from carSingerSongList instead of songList, and that same list is the
        // one saved to history.
        YuetingUtil.songPlayList.addAll(YuetingUtil.carSingerSongList);
        saveListM(YuetingUtil.carSingerSongList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRadioSongBean(GetRadioSongBean bean) {
        Log.e("YuetingLog", ">>>onGetRadioSongBean");
        // Radio playback sets gifSourceType to "diantai". When an adapter is present, it
        // highlights the station at belowDiantaiPos before the list is replaced.
        YuetingUtil.gifSourceType = "diantai";
        if (belowDiantaiAdapter != null) {
            belowDiantaiAdapter.setClickPos(YuetingUtil.belowDiantaiPos);
        }
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSheetBean(GetSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetSheetBean");
        // Code 23 is the same message that GetTrackSheetBean posts. Here no timeout flag is
        // cleared.
        mHandler.sendEmptyMessage(23);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarSheetTrackBean(GetCarSheetTrackBean bean) {
        Log.e("YuetingLog", ">>>onGetCarSheetTrackBean");
        if (!"recommend".equals(YuetingUtil.gifSourceType) && !"homerecom".equals(YuetingUtil.gifSourceType)) {
            "homemust".equals(YuetingUtil.gifSourceType);
        }

        // The list is replaced the same way whatever gifSourceType holds, and gifSourceType itself
        // is left as it was set before the event.
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }
}
