/*
 * Holds the state and bound views of an in-car listening screen built on BasePresentation, with
 * pages for music, radio, FM and news, and is told of network changes through NetEvevt.
 * ButterKnife fills the annotated view fields, and the adapter fields hold one adapter per list or
 * grid. The nested playerStateInterf listener is the bridge from the audio player to the UI: it
 * never touches views itself, but turns each player callback into a message code and posts it to
 * uiHandler, so view updates run wherever that handler runs. Shared state across callbacks is
 * small: lastTime throttles progress messages and isCompeted is reset when a new item starts
 * loading. The Disposable fields keep handles to running RxJava requests, and the boolean timeout
 * flags mark which content sections have timed out.
 */
package com.galrevan.autolink.yueting;

import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.firstscreen.navi.utils.NetUtil;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.navi.view.FullKeyBoardView;
import com.galrevan.autolink.yueting.adapter.AlbumRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.BPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.CarBookRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.CategoryRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.FMCityGridAdapter;
import com.galrevan.autolink.yueting.adapter.FMRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.FPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.MPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.SongRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.TrackRecyclerAdapter;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.adapter.AllClassAdapter;
import com.galrevan.autolink.yueting2.adapter.AllDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.AllListenAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.AllSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.AllVideoAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowBookAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowClassAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowVideoAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSelectAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSetAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchListAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchTipsAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeBookRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeMustAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.TopBookAdapter;
import com.galrevan.autolink.yueting2.adapter.TopClassAdapter;
import com.galrevan.autolink.yueting2.adapter.TopDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.TopSingerAdapter;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.galrevan.yueting.bean.Sheet;
import com.helper.logging.Logcat;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.bean.SyncCarPlayListData;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.autolink.yueting2.bean.AreaType;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AreaInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.TypeInfo;
import com.galrevan.yueting.bean.Category;
import jp.wasabeef.glide.transformations.BlurTransformation;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.animation.AnimationUtils;
import butterknife.ButterKnife;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayComplete;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galrevan.autolink.yueting.bean.SyncCarNoneInfo;
import com.google.android.flexbox.FlexboxLayoutManager;
import android.widget.AdapterView;
import com.galrevan.autolink.hook.DataUploadManager;
import com.galrevan.yueting.sdk.YuetingSDK;
import android.widget.AbsListView;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgSinger;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayState;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.yueting.bean.GetAlbumBean;
import com.galrevan.autolink.yueting.bean.GetCarFavorAlbumBean;
import com.galrevan.autolink.yueting.bean.GetFMRadioBean;
import com.galrevan.autolink.yueting.bean.GetProvinceBean;
import com.galrevan.autolink.yueting.bean.GetTrackBean;
import com.galrevan.autolink.yueting.bean.SyncPlayLoading;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailAndPlayBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailLoadMore;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookRecomBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoUrlBean;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyNetState;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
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
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookCollectBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookHistoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCollectSongBean;
import com.galrevan.carauto.fragment.yt.player.bean.SyncBookFavorState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhoneBookFavorState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhoneFavorState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhonePlayMode;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhonePlayState;
import com.galrevan.carauto.fragment.yt.player.bean.SyncPhoneSheetFavor;
import com.galrevan.autolink.yueting.bean.DeletePlayListBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.KugouLoginResult;
import com.galrevan.autolink.yueting.news.bean.GetCAlbumContentBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsAlbumListBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsClassificationBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsHomeBean;
import android.view.ViewGroup;
import butterknife.OnClick;
import com.galrevan.autolink.yueting.util.NextClickUtil;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayMode;
import com.google.gson.reflect.TypeToken;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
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
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.bean.Track;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import org.json.JSONObject;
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




/**
 * Acts both as a BasePresentation and as a network-event receiver, so one object owns the screen's
 * views and reacts to connectivity changes.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    /**
     * Log tag passed to every Logcat call in this class.
     */
    private static final String TAG = "huxia";
    /**
     * Static slot for an instance of this class; it starts null.
     */
    private static YuetingPresentation instance = null;

    /**
     * Message codes posted to uiHandler by playerStateInterf. The values 0 to 5 must stay
     * distinct, because the handler can tell one event from another only by this code.
     */
    private static final int MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE = 0;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_UPDATE = 1;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE = 2;
    private static final int MESSAGE_MEDIA_PLAYER_START_LOADING = 3;
    private static final int MESSAGE_MEDIA_PLAYER_STOP_LOADING = 4;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_FAILED = 5;

    /**
     * Page identifiers numbered 1 to 4, kept public so other classes can name a page by the same
     * values.
     */
    public static final int MUSIC_PAGE = 1;
    public static final int RADIO_PAGE = 2;
    public static final int FM_PAGE = 3;
    public static final int NEWS_PAGE = 4;

    /**
     * Public so other classes can read and set it directly.
     */
    public boolean isClickCity = false;
    private boolean isRequestLocal = false;

    /**
     * Timeout flags, one per content section, all public so other classes can read and set them.
     * Most start false, but isSongTimeOut, isGuessLikeTimeOut, isTrackTimeOut, isAlbumTimeOut and
     * isAreaTimeOut start true, so those sections already read as timed out before any request has
     * finished.
     */
    public boolean isSongTimeOut = true;//热门歌曲


    public boolean isGuessLikeTimeOut = true;//猜你喜欢
    public boolean isMySheetTimeOut = false;
    public boolean isCollectSheetTimeOut = false;
    public boolean isFavorTimeOut = false;
    public boolean isBookFavorTimeOut = false;
    public boolean isBookDetailTimeOut = false;
    public boolean isBookHistoryTimeOut = false;
    public boolean isRankTimeOut = false;
    public boolean isSingerTimeOut = false;
    public boolean isVideoTimeOut = false;
    public boolean isChildrenTimeOut = false;
    public boolean isChildAlbumTimeOut = false;
    public boolean isChildSongTimeOut = false;
    public boolean isBookTimeOut = false;
    public boolean isRecomTimeOut = false;
    public boolean isMustTimeOut = false;
    public boolean isDiantaiTimeOut = false;
    public boolean isCategoryTimeOut = false;
    public boolean isTrackTimeOut = true;//点播节目
    public boolean isAlbumTimeOut = true;//电台
    public boolean isAreaTimeOut = true;//城市

    /**
     * Set back to false by onLoading whenever playback starts loading a different item, so it
     * describes only the current item.
     */
    private boolean isCompeted = false;

    /**
     * Starts as an empty list, not null, so code can iterate over it before any sheet has been
     * added.
     */
    List<Sheet> favorSheetList = new ArrayList<>();

    private CarBookRecyclerAdapter carBookRecyclerAdapter;//我的听书
    private FPlayListAdapter fPlayListAdapter;
    boolean xixi = false;
    boolean isNew = true;

    private boolean isLoadingData = false;
    private boolean isRecom = true;
    /**
     * Final, so the presentation keeps this one MusicCarBean for its whole life; its fields can
     * change, but the reference is never replaced.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();

    private String type;
    private String clickSheetName;

    private HomeRecomAdapter homeRecomAdapter;
    private HomeBookRecomAdapter homeBookRecomAdapter;
    /**
     * Time in milliseconds when notifyProgress last posted a message. It starts at 0, so the first
     * progress callback always gets through.
     */
    long lastTime;


    /**
     * Player callbacks come in here. Each one is turned into a MESSAGE_MEDIA_PLAYER_* code and
     * posted with sendEmptyMessage, which carries no sheet id or position. Whatever handles the
     * message has to read the current state itself instead of getting it from the callback.
     */
    PlayerStateInterf playerStateInterf = new PlayerStateInterf() {
        @Override
        public void notifyState(String sheetId, boolean playState) {
            // Logs the identity hash of both the outer presentation and this listener, so log
            // lines from different instances can be told apart.
            Logcat.e(TAG, "PlayerStateInterf>>>notifyState id = [" + sheetId + "], isPlaying = [" + playState + "], [" + Integer
                    .toHexString(YuetingPresentation.this.hashCode()) + "], [" + Integer.toHexString(this.hashCode()) + "]");
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE);
        }

        @Override
        public void notifyProgress(String sheetId, int duration, int currentPosition) {
            // throttle progress updates to at most one per 800 ms
            long nowTime = System.currentTimeMillis();
            // Drops any callback that arrives less than 800 ms after the last one that was posted.
            // For example, if one is posted at t=1000, a callback at t=1500 gives 500 and is
            // dropped, while one at t=1900 gives 900 and is posted. Progress can therefore lag up
            // to 800 ms behind the player.
            if ((nowTime-lastTime)<800) {
                return;
            }
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE);
            // Updated only after a message is posted, so dropped callbacks do not push the window
            // forward. The clock is read again here instead of reusing nowTime.
            lastTime = System.currentTimeMillis();
        }

        @Override
        public void notifyComplete(String sheetId) {
            Logcat.e(TAG, "playerStateInterf>>>notifyComplete");
            // Completion is never throttled; every notifyComplete posts its own message.
            uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE);
        }

        @Override
        public void onFail(String sheetId) {
            // Does not post any message to uiHandler. Instead it calls YuetingUtil.playList again
            // with the non-local flag and the page and position stored in YuetingUtil, so failure
            // handling depends on those static values still describing the item that failed.
            Logcat.e(TAG, "playerStateInterf>>>onFail");

            boolean islocal = false;
            YuetingUtil.playList(islocal, YuetingUtil.fromPageToPlayer, YuetingUtil.curPosition);

        }

        @Override
        public void onLoading(String sheetId, boolean changedItem, boolean playState) {
            // Three cases. If playState is false, STOP_LOADING is posted. If playState is true and
            // the item changed, isCompeted is cleared and START_LOADING is posted. If playState is
            // true and the item is the same, START_LOADING is posted only when the music player
            // already reports isPlaying.
            if (playState) {
                if (changedItem) {
                    isCompeted = false;
                    uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                } else {
                    // For the same item while playState is true, the loading message depends on
                    // the live state of the player instance held by AudioManager, not on the
                    // callback arguments.
                    if (AudioManager.getInstance().getAudioMusic().isPlaying()) {
                        uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_START_LOADING);
                    }
                }
            } else {
                uiHandler.sendEmptyMessage(MESSAGE_MEDIA_PLAYER_STOP_LOADING);
            }
        }
    };


    @BindView(R2.id.rl_home)
    RelativeLayout rlHome;

    @BindView(R2.id.layout_play)
    ConstraintLayout layoutPlay;
    @BindView(6527)
    ConstraintLayout layoutPlayBar;
    @BindView(R2.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(6215)
    ImageView imgMenu;

    @BindView(R2.id.rl_gifLike)
    RelativeLayout rlGifLike;
    @BindView(R2.id.rl_gifOumei)
    RelativeLayout rlGifOumei;
    @BindView(R2.id.rl_gifRiyu)
    RelativeLayout rlGifRiyu;
    @BindView(R2.id.rl_gifHuayu)
    RelativeLayout rlGifHuayu;
    @BindView(R2.id.rl_gifHanyu)
    RelativeLayout rlGifHanyu;
    @BindView(R2.id.img_gifLike)
    ImageView imgGifLike;
    @BindView(R2.id.img_gifOumei)
    ImageView imgGifOumei;
    @BindView(R2.id.img_gifRiyu)
    ImageView imgGifRiyu;
    @BindView(R2.id.img_gifHuayu)
    ImageView imgGifHuayu;
    @BindView(R2.id.img_gifHanyu)
    ImageView imgGifHanyu;
    @BindView(R2.id.rv_home_radio)
    RecyclerView rvHomeRadio;
    @BindView(R2.id.rv_listSong)
    RecyclerView rvListSong;
    @BindView(R2.id.rv_listAlbum)
    RecyclerView rvListAlbum;
    @BindView(R2.id.rv_listTrack)
    RecyclerView rvListTrack;
    @BindView(R2.id.rv_listBook)
    RecyclerView rvListBook;
    @BindView(7357)
    RecyclerView rvListFm;
    @BindView(R2.id.rv_listSheet)
    RecyclerView rvListSheet;
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;
    @BindView(7398)
    RecyclerView rvTips;
    @BindView(5695)
    ConstraintLayout clSearch;
    @BindView(5691)
    ConstraintLayout clRecord;

    @BindView(R2.id.cl_deleteAll)
    ConstraintLayout clDeleteAll;
    @BindView(R2.id.img_delete)
    ImageView imgDelete;
    @BindView(6234)
    ImageView imgRemove;
    @BindView(R2.id.tv_clear)
    TextView tvClear;
    @BindView(R2.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R2.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R2.id.layout_radio)
    ConstraintLayout layoutRadio;
    @BindView(R2.id.tab_radio)
    RelativeLayout tabRadio;
    @BindView(R2.id.rlBackFm)
    RelativeLayout rlBackFm;
    @BindView(R2.id.et_search)
    EditText etSearch;

    @BindView(6456)
    FullKeyBoardView keybordview;

    private MPlayListAdapter mPlayListAdapter;
    private BPlayListAdapter bPlayListAdapter;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_namePlay)
    MarqueeTextView tvNamePlay;
    @BindView(R2.id.tv_authorPlay)
    TextView tvAuthorPlay;
    @BindView(8042)
    TextView tvPlaybarAuthor;
    @BindView(8049)
    TextView tvPlaylistTitle;
    @BindView(R2.id.imgCoverPlay)
    ImageView imgCoverPlay;
    @BindView(R2.id.img_modePlay)
    ImageView imgModePlay;
    @BindView(R2.id.img_menuPlay)
    ImageView imgMenuPlay;
    @BindView(R2.id.img_prePlay)
    ImageView imgPrePlay;
    @BindView(R2.id.img_pausePlay)
    ImageView imgPausePlay;
    @BindView(R2.id.img_nextPlay)
    ImageView imgNextPlay;
    @BindView(R2.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R2.id.mySeekBar)
    SeekBar mySeekBar;
    @BindView(R2.id.tv_start)
    TextView tvStart;
    @BindView(R2.id.tv_end)
    TextView tvEnd;
    @BindView(R2.id.tv_category)
    TextView tvCategory;
    @BindView(R2.id.tv_rank)
    TextView tvRank;
    @BindView(R2.id.tv_singerCategory)
    TextView tvSingerCategory;
    @BindView(R2.id.tv_listenCategory)
    TextView tvListenCategory;
    @BindView(7842)
    TextView tvDiantai;
    @BindView(R2.id.rv_playlistMusic)
    RecyclerView rvPlaylistMusic;
    @BindView(R2.id.layout_playlist)
    ConstraintLayout layoutPlaylist;
    @BindView(R2.id.cl_home)
    ConstraintLayout clHomeFm;
    @BindView(R2.id.tv_deatilName)
    TextView tvDeatilName;
    @BindView(R2.id.layout_music)
    ConstraintLayout layoutMusic;
    @BindView(R2.id.img_local)
    ImageView imgLocal;
    @BindView(R2.id.tv_local)
    TextView tvLocal;
    @BindView(6034)
    GridView gvAll;
    @BindView(6038)
    GridView gvBelow;
    @BindView(6064)
    GridView gvTop;
    @BindView(6055)
    GridView gvRank;
    @BindView(6037)
    GridView gvAllSinger;
    @BindView(6041)
    GridView gvBelowSinger;
    @BindView(6067)
    GridView gvTopSinger;
    @BindView(6050)
    GridView gvListenRecom;
    @BindView(6036)
    GridView gvAllListen;
    @BindView(6066)
    GridView gvTopListen;
    @BindView(6040)
    GridView gvBelowListen;
    @BindView(6047)
    GridView gvDetailSet;
    @BindView(6035)
    GridView gvAllDiantai;
    @BindView(6039)
    GridView gvBelowDiantai;
    @BindView(6065)
    GridView gvTopDiantai;
    @BindView(6044)
    GridView gvCity;
    @BindView(6052)
    MyGridView gvMust;
    @BindView(6057)
    MyGridView gvRecommend;
    @BindView(6056)
    GridView gvRecom;
    @BindView(7194)
    RelativeLayout rlListenRecom;

    @BindView(R2.id.tv_recom)
    TextView tvRecom;
    @BindView(R2.id.cl_recommend)
    ConstraintLayout clRecommend;
    @BindView(5674)
    ConstraintLayout clMust;
    @BindView(5647)
    ConstraintLayout clDiantai;
    @BindView(R2.id.cl_rank)
    ConstraintLayout clRank;
    @BindView(R2.id.cl_singer)
    ConstraintLayout clSinger;
    @BindView(R2.id.cl_listen)
    ConstraintLayout clListen;
    @BindView(R2.id.cl_newSong)
    ConstraintLayout clNewSong;
    @BindView(R2.id.tv_newSong)
    TextView tvNewSong;
    @BindView(R2.id.imgCover1)
    ImageView imgCover1;
    ImageView iconKugou1;
    @BindView(R2.id.layout_fm)
    ConstraintLayout layoutFm;
    @BindView(R2.id.cl_book_detail)
    ConstraintLayout clBookDetail;

    @BindView(R2.id.img_background_default)
    RelativeLayout imgBackgroundDefault;
    @BindView(R2.id.img_background)
    RelativeLayout imgBackground;
    @BindView(R2.id.tv_deatilIntro)
    TextView tvDeatilIntro;
    @BindView(R2.id.img_detailCover)
    ImageView imgDetailCover;
    @BindView(R2.id.tv_deatilMore)
    TextView tvDeatilMore;
    @BindView(R2.id.svDetailIntro)
    ScrollView svDetailIntro;
    @BindView(R2.id.rl_detail_back)
    RelativeLayout rlDetailBack;
    /**
     * These two image fields and the two detail adapters below carry no binding annotation, so
     * they stay null until code assigns them.
     */
    ImageView iconKugouBar;
    ImageView iconKugouPlay;
    CarDetailSelectAdapter carDetailSelectAdapter;
    CarDetailSetAdapter carDetailSetAdapter;
    @BindView(R2.id.svHome)
    DHorizontalScrollView svHome;
    @BindView(R2.id.svHomeBook)
    DHorizontalScrollView svHomeBook;
    @BindView(R2.id.gv_detailSelect)
    RecyclerView gvDetailSelect;
    @BindView(R2.id.rl_skip)
    ConstraintLayout rlSkip;
    @BindView(R2.id.tv_playInfo)
    MarqueeTextView tvPlayInfo;
    @BindView(R2.id.llMenu)
    LinearLayout llMenu;
    @BindView(R2.id.llSeekbar)
    LinearLayout llSeekbar;
    @BindView(R2.id.rl_up)
    RelativeLayout rlUp;
    @BindView(R2.id.statusFrame)
    ConstraintLayout statusFrame;
    @BindView(R2.id.layout_list)
    ConstraintLayout layoutList;
    @BindView(R2.id.imgNext)
    ImageView imgNext;
    @BindView(R2.id.rlNext)
    RelativeLayout rlNext;
    @BindView(R2.id.imgPause)
    ImageView imgPause;
    @BindView(R2.id.rlBookNext)
    RelativeLayout rlBookNext;
    @BindView(R2.id.rlBookPrevious)
    RelativeLayout rlBookPrevious;
    @BindView(R2.id.tv_noResult)
    TextView tvNoResult;
    @BindView(R2.id.layout_noNet)
    ConstraintLayout layoutNonet;
    @BindView(R2.id.layout_loadfail)
    ConstraintLayout layoutLoadfail;
    @BindView(R2.id.layout_loading)
    ConstraintLayout layoutLoading;
    @BindView(R2.id.tv_finish)
    TextView tvFinish;
    @BindView(R2.id.tv_loading)
    TextView tvLoading;
    @BindView(R2.id.tab_music)
    RelativeLayout tabMusic;
    @BindView(R2.id.layout_tab)
    ConstraintLayout layoutTab;
    /**
     * One adapter per list or grid. None is created in this class body, so each stays null until
     * it is built and attached to its view.
     */
    private CategoryRecyclerAdapter categoryRecyclerAdapter;
    private SongRecyclerAdapter songRecyclerAdapter;
    private TrackRecyclerAdapter trackRecyclerAdapter;
    private AlbumRecyclerAdapter albumRecyclerAdapter;
    private BelowVideoAdapter belowVideoAdapter;
    private TopSingerAdapter topSingerAdapter;
    private BelowBookAdapter belowBookAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    private AllRecomAdapter allRecomAdapter;
    private AllRankCarAdapter allRankCarAdapter;
    private BelowClassAdapter belowClassAdapter;
    private AllSingerAdapter allSingerAdapter;
    private AllVideoAdapter allVideoAdapter;
    private TopDiantaiAdapter topDiantaiAdapter;
    private TopClassAdapter topClassAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private TopBookAdapter topBookAdapter;
    private AllDiantaiAdapter allDiantaiAdapter;
    private HomeMustAdapter homeMustAdapter;
    private AllClassAdapter allClassAdapter;
    private AllListenAdapter allListenAdapter;
    private FMRecyclerAdapter fmRecyclerAdapter;
    private FMCityGridAdapter fmCityGridAdapter;

    /**
     * Adapters for the search results, the search history and the typing tips shown on the search
     * screen.
     */
    private CarSearchListAdapter carSearchListAdapter;
    CarSearchRecordAdapter searchRecordAdapter;
    private CarSearchTipsAdapter carSearchTipsAdapter;

    @BindView(R2.id.rv_playlistFm)
    RecyclerView rvPlaylistFm;
    @BindView(R2.id.rv_playlistBook)
    RecyclerView rvPlaylistBook;


    @BindView(R2.id.tabFm)
    RelativeLayout tabFm;

    @BindView(R2.id.img_vip)
    Button imgVip;
    /**
     * Bound as MySeekBar rather than the plain SeekBar used for mySeekBar, so this field has the
     * custom type's API.
     */
    @BindView(R2.id.seekbarHome)
    MySeekBar seekbarHome;//精简版


    /**
     * Enter and exit animations; both start null.
     */
    private Animation inAnimation, outAnimation;

    /**
     * Handles to running RxJava subscriptions, grouped by the kind of content they load. Keeping
     * them lets a request be disposed of before a new one starts or when the screen goes away.
     * Each starts null, so check it before calling dispose.
     */
    private Disposable areaDisposable, albumDisposable, trackDisposable;
    private Disposable songDisposable, newsDisposable, generalDisposable;
    private Disposable categoryDisposable;
    private Disposable guessLikeDisposable;//猜你喜欢

    // ---- from YuetingPresentation.2.java ----
    /*
     * Drives the in-car presentation screen for music, audiobook and radio content. It renders
     * whatever the shared static state in YuetingUtil currently holds: lists, the current track fields
     * and the source in fromPageToPlayer. Loaders fill that state and then post an integer code to
     * mHandler. The handler builds or refreshes the matching adapter and switches between overlapping
     * layouts by toggling their visibility. Because every case reads and writes YuetingUtil statics, a
     * case only works if the lists it reads were filled before its message was sent. Code 7 is the
     * central now-playing refresh.
     */
    /**
     * Views are injected by ButterKnife from R2 ids. Drawable and view ids go through
     * PluginManager.transform before use, so the active skin can replace them. Views that are never
     * shown together are switched purely by visibility; nothing is added to or removed from the
     * hierarchy here.
     */

    /**
     * Progress bar on the play page. Code 7 swaps its thumb drawable and enabled state depending
     * on the source and on VIP status.
     */
    /**
     * VIP marker. Code 7 shows it only for music or book tracks with isVipSong == 1, and always
     * hides it for radio.
     */
    /**
     * Paging arrows for the book episode selector. Code 40 hides the previous arrow and shows the
     * next arrow only when more than seven selector entries exist.
     */

    /**
     * Horizontal home scroller. Each secondary page (recommend, rank, class) hides it before
     * showing its own container.
     */

    /**
     * Seek bar row. It is hidden for radio, which has no seekable position, and shown for music
     * and books.
     */
    /**
     * Cover shown in the play bar. For network sources it is made visible only after Glide
     * delivers the image.
     */
    /**
     * Large cover on the play page. It comes from the audio file for local tracks, from curPicUrl
     * otherwise, and falls back to a default drawable.
     */
    /**
     * Play-mode button. Its background is chosen by code 11 from clickMode modulo 3.
     */
    /**
     * Not annotated, so ButterKnife does not set these two. The handler touches them only when
     * PluginManager reports the 1920x720 layout.
     */


    /**
     * Container whose background becomes a blurred, darkened copy of the current cover (see code
     * 7).
     */

    /**
     * Search suggestion list. Codes 34 and 35 keep exactly one of suggestions, results, the
     * no-result text or the history block visible.
     */
    /**
     * Search result list. It is filled on page 1 by setAdapter and on later pages by
     * notifyDataSetChanged.
     */

    /**
     * Book detail page, made visible by code 40.
     */
    /**
     * Episode-range selector. Despite the gv prefix it is a RecyclerView, and codes 40 and 41 cast
     * its layout manager to LinearLayoutManager, so it must be given one.
     */
    /**
     * Episode grid of the book detail page, backed by CarDetailSetAdapter, which code 7 refreshes
     * on every track change.
     */

    /**
     * Top and below grid pairs: each top grid shows the first six groups plus a trailing "更多"
     * entry, and each below grid shows the items of the selected group (group 0 on first load).
     */
    /**
     * All-singer grid. When code 31 finds it visible it hides it together with the top singer grid
     * and shows the category label.
     */

    /**
     * Class page container holding gvTop and gvBelow, shown by code 26. Code 23 hides it when
     * showing a non-recommended sheet list.
     */
    /**
     * Full ranking page, shown by code 24 with AllRankCarAdapter.
     */
    /**
     * Load-failure and loading overlays. Most data cases hide the loading overlay once their
     * adapter is set.
     */

    /**
     * Wrapper around gvListenRecom. Code 2 sets its width explicitly so the single-row grid gets
     * one column per item.
     */

    /**
     * Drill-down lists inside layoutList. setListViewVisiable picks which one is shown, passing
     * the skinned id.
     */


    /**
     * Per-source playlists on layoutPlaylist: music, book and radio each have their own
     * RecyclerView and adapter.
     */


    /**
     * Playlist overlay. Whether it is visible decides whether code 7 jumps to the play page or
     * refreshes the playlist in place.
     */


    /**
     * Playlist adapters for music (m), radio (f) and book (b). Code 7 null-checks them before
     * notifying, but codes 21 and 46 call them directly.
     */

    /**
     * Adapters for the top and below grid pairs. The handler recreates them whenever the top
     * groups load.
     */
    /**
     * Book detail and search-history adapters, which have package access. carDetailSetAdapter is
     * created by code 40 and is null until then.
     */
    /**
     * Title shown by code 23 when the sheet list opened is not the recommended one (isRecom
     * false).
     */

    // Updates the views for each message type.
    private final Handler mHandler = new Handler(new Handler.Callback() {
        // The Handler was built without an explicit Looper, so messages run on the thread that
        // constructed this presentation; all view calls here rely on that thread being the UI
        // thread. Each case expects msg.obj of a specific type: String for 1 and 4, Category for
        // 3, Tag for 6, Boolean for 7 and 47. A null or mismatched obj throws here.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Province radio list shown as a full page: it resets the grid adapter from
                // provinceList, opens layoutList and sets the title.
                case 0:
                    fmCityGridAdapter = new FMCityGridAdapter(YuetingUtil.provinceList, context);
                    gvCity.setAdapter(fmCityGridAdapter);
                    layoutList.setVisibility(View.VISIBLE);
                    tvTitle.setText("省市台");
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.gv_city));
                    break;

                // Same province adapter as code 0, but it only reveals the grid, without touching
                // layoutList or the title.
                case 50:
                    fmCityGridAdapter = new FMCityGridAdapter(YuetingUtil.provinceList, context);
                    gvCity.setAdapter(fmCityGridAdapter);
                    gvCity.setVisibility(View.VISIBLE);
                    break;

                case 51:
                    showPlayLoading(true);
                    break;

                // Region station list. The adapter must already exist because only setData is
                // called on it, and msg.obj must be non-null because toString is called on it.
                case 1:
                    String name = msg.obj.toString();
                    fmRecyclerAdapter.setData(YuetingUtil.areaRadioList);
                    rvListFm.setAdapter(fmRecyclerAdapter);
                    layoutList.setVisibility(View.VISIBLE);
                    tvTitle.setText(name);
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_fm));
                    break;
                case 2:
                    // Width is one 369 px cell per item plus a 44 px gap between neighbours. For
                    // example, three items give 3*369 + 2*44 = 1195 px, and setNumColumns(3) keeps
                    // them on one row. With zero items the formula gives -44.
                    int numColumns = YuetingUtil.carBookRecomList.size();
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlListenRecom.getLayoutParams();
                    double value = Integer.valueOf(numColumns).doubleValue();
                    double cellWidth = 369;
                    double horSpacing = 44;
                    double size = (value * cellWidth) + ((numColumns - 1) * horSpacing);
                    layoutParams.width = (int) size;
                    rlListenRecom.setLayoutParams(layoutParams);
                    gvListenRecom.setNumColumns(YuetingUtil.carBookRecomList.size());
                    homeBookRecomAdapter = new HomeBookRecomAdapter(YuetingUtil.carBookRecomList, context);
                    gvListenRecom.setAdapter(homeBookRecomAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Album list for a Category. The category's title becomes the page title.
                case 3:
                    Category album = (Category) msg.obj;
                    albumRecyclerAdapter.setData(YuetingUtil.albumList);
                    rvListAlbum.setAdapter(albumRecyclerAdapter);
                    layoutList.setVisibility(View.VISIBLE);
                    tvTitle.setText(album.getTitle());
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_album));
                    break;
                // Track list. The title is blanked rather than set from msg.obj.
                case 4:
                    String trackTt = msg.obj.toString();
                    tvTitle.setText("");
                    trackRecyclerAdapter.setData(YuetingUtil.trackList);
                    rvListTrack.setAdapter(trackRecyclerAdapter);
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_track));
                    break;
                // Copies the first three entries of homeSheetList into carHomeSheetList;
                // subList(0, 3) throws if fewer than three exist.
                case 5:
                    Log.e("huxia", "mHandler 5");
                    YuetingUtil.carHomeSheetList.addAll(YuetingUtil.homeSheetList.subList(0, 3));
                    homeRecomAdapter = new HomeRecomAdapter(YuetingUtil.carHomeSheetList, context);
                    gvRecommend.setAdapter(homeRecomAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // An empty or null songList shows the empty-favourites view instead of the song
                // list.
                case 6:
                    if (YuetingUtil.songList == null || YuetingUtil.songList.size() <= 0) {
                        Tag tag = (Tag) msg.obj;
                        layoutList.setVisibility(View.VISIBLE);
                        setListViewVisiable(PluginManager.getInstance().transform(R.id.rl_none_favor));
                    } else {
                        // The title is left alone but hidden when it already reads one of the two
                        // playlist labels; otherwise it takes the tag's title. A null tag keeps
                        // the current title.
                        Tag tag = (Tag) msg.obj;
                        if (tag != null) {
                            if ("我的歌单".equals(tvTitle.getText())) {
                                tvTitle.setVisibility(View.GONE);
                            } else if ("收藏歌单".equals(tvTitle.getText())) {
                                tvTitle.setVisibility(View.GONE);
                            } else {
                                tvTitle.setText(tag.getTitle());
                            }
                        }
                        songRecyclerAdapter.setData(YuetingUtil.songList);
                        rvListSong.setAdapter(songRecyclerAdapter);
                        layoutList.setVisibility(View.VISIBLE);
                        setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_song));
                    }
                    break;
                // Now-playing refresh, run whenever the current item changes. isSkip is unboxed
                // from msg.obj, so a null obj throws. The case updates the seek bar, author line,
                // playlist or play page, source-specific controls, covers and blurred background,
                // and finally re-initialises the seek bar and broadcasts a sync event.
                case 7:
                    boolean isSkip = (Boolean) msg.obj;
                    // This literal curName disables the play bar and leaves the case early, so
                    // none of the views below are updated for it.
                    if ("无播放内容".equals(YuetingUtil.curName)) {
                        canClickPlayBar(false);
                        break;
                    }
                    canClickPlayBar(true);
                    if (carDetailSetAdapter != null) {
                        carDetailSetAdapter.notifyDataSetChanged();
                    }
                    tvNamePlay.setText(YuetingUtil.curName);
                    // Only music and book carry VIP rules. Every other source gets the normal
                    // thumb and an enabled seek bar.
                    if (!"music".equals(YuetingUtil.fromPageToPlayer) && !"book".equals(YuetingUtil.fromPageToPlayer)) {
                        imgVip.setVisibility(View.GONE);
                        mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                        mySeekBar.setEnabled(true);
                    } else {
                        // isVipSong values other than 0 or 1 leave imgVip's visibility unchanged.
                        if (YuetingUtil.isVipSong == 0) {
                            imgVip.setVisibility(View.GONE);
                        } else if (YuetingUtil.isVipSong == 1) {
                            imgVip.setVisibility(View.VISIBLE);
                        }
                        // A VIP song with neither isKugouVip nor isFreeVip equal to 1 gets a
                        // transparent thumb and a disabled bar, so the user cannot seek. The thumb
                        // drawable differs on the 1920x720 layout.
                        if (YuetingUtil.isVipSong == 1) {
                            if ((YuetingUtil.isKugouVip != 1) && (YuetingUtil.isFreeVip != 1)) {
                                if (PluginManager.getInstance().is1920x720()) {
                                    mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                                } else {
                                    mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_trans)));
                                }
                                mySeekBar.setEnabled(false);
                            } else {
                                mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                                mySeekBar.setEnabled(true);
                            }
                        } else {
                            Log.e("seekbar", "setThumb drawable");
                            mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                            mySeekBar.setEnabled(true);
                        }
                    }
                    // The author line is INVISIBLE (space kept) for radio in both branches, even
                    // though a prefixed text is still written for radio. Other sources show the
                    // author or the "未知" fallback.
                    if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                            tvAuthorPlay.setVisibility(View.INVISIBLE);
                        } else {
                            tvAuthorPlay.setText("未知");
                            tvAuthorPlay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                            tvAuthorPlay.setText("直播：" + YuetingUtil.curAuthor);
                            tvAuthorPlay.setVisibility(View.INVISIBLE);
                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthor);
                            tvAuthorPlay.setVisibility(View.VISIBLE);
                        }
                    }
                    // With the playlist closed, the play page opens only when isSkip is true. With
                    // it open, the list of the current source is reloaded and scrolled instead.
                    if (layoutPlaylist.getVisibility() != View.VISIBLE) {
                        Log.e("huxia", "hahahahahahahhahahaha");
                        if (tvNewSong.getVisibility() != View.VISIBLE && tvRank.getVisibility() != View.VISIBLE) {
                            Log.e("huxia", "hahahahahahahhahahaha222222");
                            if (isSkip) {
                                showPlayPage();
                            }
                        } else {
                            Log.e("huxia", "hahahahahahahhahahaha111111");
                            if (isSkip) {
                                showPlayPage();
                            }
                        }
                    } else if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                        mPlayListAdapter.setData(YuetingUtil.songPlayList);
                        rvPlaylistMusic.setAdapter(mPlayListAdapter);
                        setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_music));
                        // Scrolls to the row before the current item, clamped at 0. curPosition 5
                        // targets row 4, and curPosition 0 stays at 0, so the target is never -1.
                        if (YuetingUtil.curPosition == 0) {
                            smoothMoveToPosition(rvPlaylistMusic, YuetingUtil.curPosition);
                        } else {
                            smoothMoveToPosition(rvPlaylistMusic, YuetingUtil.curPosition - 1);
                        }
                    } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                        bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                        rvPlaylistBook.setAdapter(bPlayListAdapter);
                        setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_book));
                        if (YuetingUtil.curPosition == 0) {
                            smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition);
                        } else {
                            smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition - 1);
                        }
                    } else if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        fPlayListAdapter.setData(YuetingUtil.fmPlayList);
                        rvPlaylistFm.setAdapter(fPlayListAdapter);
                        setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_fm));
                        if (YuetingUtil.curPosition == 0) {
                            smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition);
                        } else {
                            smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition - 1);
                        }
                    }
                    // Source-specific controls: only music shows the play-mode button, radio hides
                    // the seek row, and the extra icons exist only on the 1920x720 layout.
                    if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                        imgModePlay.setVisibility(View.VISIBLE);
                        llSeekbar.setVisibility(View.VISIBLE);
                        seekbarHome.setVisibility(View.VISIBLE);
                        if (PluginManager.getInstance().is1920x720()) {
                            iconKugouPlay.setVisibility(View.VISIBLE);
                            iconKugouBar.setVisibility(View.VISIBLE);
                        }
                    } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                        imgModePlay.setVisibility(View.GONE);
                        imgCoverPlay.setVisibility(View.VISIBLE);
                        llSeekbar.setVisibility(View.VISIBLE);
                        seekbarHome.setVisibility(View.VISIBLE);
                        if (PluginManager.getInstance().is1920x720()) {
                            iconKugouPlay.setVisibility(View.GONE);
                            iconKugouBar.setVisibility(View.GONE);
                        }
                    } else if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        imgModePlay.setVisibility(View.GONE);
                        imgCoverPlay.setVisibility(View.VISIBLE);
                        llSeekbar.setVisibility(View.GONE);
                        if (PluginManager.getInstance().is1920x720()) {
                            iconKugouPlay.setVisibility(View.GONE);
                            iconKugouBar.setVisibility(View.GONE);
                        }
                        imgVip.setVisibility(View.GONE);
                    }
                    // Redraws every playlist adapter that has been created. Each is null-checked
                    // because code 7 can run before any of them exists.
                    if (fPlayListAdapter != null) {
                        fPlayListAdapter.notifyDataSetChanged();
                    }
                    if (mPlayListAdapter != null) {
                        mPlayListAdapter.notifyDataSetChanged();
                    }
                    if (bPlayListAdapter != null) {
                        bPlayListAdapter.notifyDataSetChanged();
                    }
                    updateAllList();
                    // Local tracks take embedded artwork from the file at curListenUrl. Network
                    // tracks use curPicUrl, and an empty URL falls back to the no-CD drawable.
                    if ("local".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl) != null) {
                            imgCoverPlay.setImageBitmap(YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl));
                        } else {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
                        }
                    } else {
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
                        } else {
                            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl).into(imgCoverPlay);
                        }
                    }
                    // The background blur is requested even when curPicUrl is empty.
                    // onResourceReady runs only on success, so a failed load leaves the previous
                    // background in place. BlurTransformation takes radius 25 and sampling 35.
                    Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35))).into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Multiplying by Color.GRAY (0x88 per channel) scales each channel by
                            // 136/255, so a channel of 200 becomes about 107. This darkens the
                            // cover so text stays readable over it.
                            Drawable current = resource.getCurrent();
                            current.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                            imgBackground.setBackgroundDrawable(current);
                        }
                    });
                    // Play bar text. Radio hides the author; other sources show curAuthor even
                    // when it is empty.
                    tvPlayInfo.setText(YuetingUtil.curName);
                    if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        tvPlaybarAuthor.setVisibility(View.GONE);
                    } else {
                        tvPlaybarAuthor.setText(YuetingUtil.curAuthor);
                        tvPlaybarAuthor.setVisibility(View.VISIBLE);
                    }
                    Log.e("huxia", ">>>>curPicUrl==>" + YuetingUtil.curPicUrl);
                    // Same source rules as the play-page cover, but with a different default
                    // drawable, and the view is forced visible in every branch.
                    if ("local".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl) != null) {
                            imgCover1.setImageBitmap(YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl));
                            imgCover1.setVisibility(View.VISIBLE);
                        } else {
                            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                            imgCover1.setVisibility(View.VISIBLE);
                        }
                    } else if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
                        Log.e("huxia", "11111");
                        imgCover1.setVisibility(View.VISIBLE);
                        imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                    } else {
                        Log.e("huxia", "2222");
                        // A custom ViewTarget makes imgCover1 visible only once the image arrives.
                        // If the load fails, its visibility is left as it was.
                        Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl)
                                .into(new ViewTarget<ImageView, Drawable>(imgCover1) {

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                imgCover1.setImageDrawable(resource);
                                imgCover1.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    // initSeekBar runs after all fields above are updated. The SyncCarPlayListData
                    // event then goes to EventBus default subscribers.
                    initSeekBar();
                    EventBus.getDefault().post(new SyncCarPlayListData());
                    break;
                // Load failure during a list load: the failure overlay replaces the spinner.
                case 9:
                    layoutLoadfail.setVisibility(View.VISIBLE);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Switches to the fail layout only if it is not already visible, so repeated
                // messages do not re-trigger setLayoutVisiable.
                case 10:
                    if (layoutLoadfail != null && layoutLoadfail.getVisibility() != View.VISIBLE) {
                        setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_loadfail));
                    }
                    break;
                // clickMode is taken modulo 3: 0 cycle, 1 single, 2 random. For example clickMode
                // 4 gives 1 and shows the single icon. A negative clickMode gives a negative
                // remainder, matches no branch and leaves the icon unchanged.
                case 11:
                    if (YuetingUtil.clickMode % 3 == 0) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));
                    } else if (YuetingUtil.clickMode % 3 == 1) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
                    } else if (YuetingUtil.clickMode % 3 == 2) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
                    }
                    break;
                // Song list without a title. An empty result only drops the loading overlay and
                // keeps the current page.
                case 17:
                    if (YuetingUtil.songList != null && YuetingUtil.songList.size() > 0) {
                        songRecyclerAdapter.setData(YuetingUtil.songList);
                        rvListSong.setAdapter(songRecyclerAdapter);
                        layoutList.setVisibility(View.VISIBLE);
                        setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_song));
                        tvTitle.setText("");
                    } else {
                        layoutLoading.setVisibility(View.GONE);
                    }
                    break;
                // Codes 18 and 19 close the play page and the playlist overlay respectively.
                case 18:
                    layoutPlay.setVisibility(View.GONE);
                    break;
                case 19:
                    layoutPlaylist.setVisibility(View.GONE);
                    break;
                // Network error text for the play bar and the author line.
                case 20:
                    tvPlayInfo.setText("当前网络异常");
                    tvAuthorPlay.setText("请检查网络后重试");
                    break;
                // Playlist contents changed for the current source. If that list became empty
                // while the overlay is open, skipPage leaves it. Otherwise the list is reloaded
                // and scrolled without changing visibility.
                case 21:
                    if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.songPlayList == null || YuetingUtil.songPlayList.size() <= 0) {
                            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                                skipPage();
                            }
                        } else {
                            if (YuetingUtil.songPlayList.size() > 0) {
                                mPlayListAdapter.setData(YuetingUtil.songPlayList);
                                rvPlaylistMusic.setAdapter(mPlayListAdapter);
                                if (YuetingUtil.curPosition == 0) {
                                    smoothMoveToPosition(rvPlaylistMusic, YuetingUtil.curPosition);
                                } else {
                                    smoothMoveToPosition(rvPlaylistMusic, YuetingUtil.curPosition - 1);
                                }
                            }
                        }
                    } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.bookPlayList == null || YuetingUtil.bookPlayList.size() <= 0) {
                            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                                skipPage();
                            }
                        } else {
                            if (YuetingUtil.bookPlayList.size() > 0) {
                                bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                                rvPlaylistBook.setAdapter(bPlayListAdapter);
                                if (YuetingUtil.curPosition == 0) {
                                    smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition);
                                } else {
                                    smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition - 1);
                                }
                            }
                        }
                    } else if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.fmPlayList == null || YuetingUtil.fmPlayList.size() <= 0) {
                            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                                skipPage();
                            }
                        } else {
                            if (YuetingUtil.fmPlayList.size() > 0) {
                                fPlayListAdapter.setData(YuetingUtil.fmPlayList);
                                rvPlaylistFm.setAdapter(fPlayListAdapter);
                                if (YuetingUtil.curPosition == 0) {
                                    smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition);
                                } else {
                                    smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition - 1);
                                }
                            }
                        }
                    }
                    break;
                // Network-aware refresh of the title lines. When isCompeted is set, it first
                // advances with playAutoNext(false). Without network, fixed error text replaces
                // the track info.
                case 22:
                    if (YuetingUtil.isNetWork) {
                        if (isCompeted) {
                            YuetingUtil.playAutoNext(false);
                        }
                        tvNamePlay.setText(YuetingUtil.curName);
                        if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                                tvAuthorPlay.setVisibility(View.INVISIBLE);
                            } else {
                                tvAuthorPlay.setText("未知");
                                tvAuthorPlay.setVisibility(View.VISIBLE);
                            }
                            if ("无播放内容".equals(YuetingUtil.curName)) {
                                tvPlayInfo.setText(YuetingUtil.curName);
                            } else {
                                tvPlayInfo.setText(YuetingUtil.curName);
                            }
                        } else {
                            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                                tvAuthorPlay.setText("直播：" + YuetingUtil.curAuthor);
                                tvAuthorPlay.setVisibility(View.INVISIBLE);
                            } else {
                                tvAuthorPlay.setText(YuetingUtil.curAuthor);
                                tvAuthorPlay.setVisibility(View.VISIBLE);
                            }
                            if ("无播放内容".equals(YuetingUtil.curName)) {
                                tvPlayInfo.setText(YuetingUtil.curName);
                            } else {
                                tvPlayInfo.setText(YuetingUtil.curName);
                            }
                        }
                    } else {
                        tvNamePlay.setText("当前无网络连接");
                        tvAuthorPlay.setText("请检查网络后重试");
                        tvPlayInfo.setText("当前网络异常，请检查网络");
                    }
                    break;
                // Sheet grid page. isRecom picks the title: clickSheetName or the fixed "推荐歌单".
                // Page 1 (carOtherPage or carRecomPage) creates a new AllRecomAdapter; later pages
                // reuse the one page 1 created and only notify it.
                case 23:
                    if (!isRecom) {
                        Log.e("huxia", "23 1111");
                        clMust.setVisibility(View.GONE);
                        tvRecom.setText(clickSheetName);
                        if (YuetingUtil.carOtherPage == 1) {
                            Log.e("huxia", "111aaaaaa");
                            allRecomAdapter = new AllRecomAdapter(context);
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            gvRecom.setAdapter(allRecomAdapter);
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        } else {
                            Log.e("huxia", "111bbbbbbb");
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            allRecomAdapter.notifyDataSetChanged();
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("huxia", "23 222222");
                        tvRecom.setText("推荐歌单");
                        if (YuetingUtil.carRecomPage == 1) {
                            Log.e("huxia", "222aaaaaa");
                            allRecomAdapter = new AllRecomAdapter(context);
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            gvRecom.setAdapter(allRecomAdapter);
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        } else {
                            Log.e("huxia", "222bbbbbbb");
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            allRecomAdapter.notifyDataSetChanged();
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Full ranking page built from allRankList. It hides the home scroller, tabs and
                // play bar.
                case 24:
                    allRankCarAdapter = new AllRankCarAdapter(YuetingUtil.allRankList, context);
                    gvRank.setAdapter(allRankCarAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    svHome.setVisibility(View.GONE);
                    layoutTab.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    clRank.setVisibility(View.VISIBLE);
                    break;
                // Hot sheet grid on the home page, built from carHotSheetList.
                case 25:
                    homeMustAdapter = new HomeMustAdapter(YuetingUtil.carHotSheetList, context);
                    gvMust.setAdapter(homeMustAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Top grid is the first six groups of carAllSheetList plus a "更多" entry carrying
                // only a group name. subList(0, 6) requires at least six groups. The below grid
                // starts on group 0's items.
                case 26:
                    List<AllSheet> list = new ArrayList<>();
                    list = YuetingUtil.carAllSheetList.subList(0, 6);
                    if (YuetingUtil.topSheetList != null) {
                        YuetingUtil.topSheetList.clear();
                    }
                    YuetingUtil.topSheetList.addAll(list);
                    AllSheet newAs = new AllSheet();
                    newAs.setGroupName("更多");
                    YuetingUtil.topSheetList.add(newAs);

                    topClassAdapter = new TopClassAdapter(YuetingUtil.topSheetList, context);
                    gvTop.setAdapter(topClassAdapter);
                    clMust.setVisibility(View.VISIBLE);
                    svHome.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    layoutTab.setVisibility(View.GONE);
                    layoutLoadfail.setVisibility(View.GONE);
                    layoutLoading.setVisibility(View.GONE);
                    if (YuetingUtil.carAllSheetList != null && YuetingUtil.carAllSheetList.size() > 0) {
                        YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(0).getList();
                        belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                        gvBelow.setAdapter(belowClassAdapter);
                        gvBelow.setVisibility(View.VISIBLE);
                    }
                    break;
                // Shows liked songs through the normal song-list path: songList points at
                // collectSongList, sourceType becomes 6, and code 6 is queued with a Tag. Code 6
                // runs after this message returns, on the same thread.
                case 27:
                    YuetingUtil.sourceType = 6;
                    YuetingUtil.songList = YuetingUtil.collectSongList;
                    Tag tag2 = new Tag();
                    tag2.setTitle("我喜欢");
                    tvTitle.setText("我喜欢");
                    Message msg3 = new Message();
                    msg3.what = 6;
                    msg3.obj = tag2;
                    mHandler.sendMessage(msg3);
                    break;
                // Builds every area/type pair, skipping index 0 of both lists. Four areas and four
                // types give 3*3 = 9 pairs, ordered area by area.
                case 30:
                    if (YuetingUtil.areaTypeList != null) {
                        YuetingUtil.areaTypeList.clear();
                    }
                    for (int i = 1; i < YuetingUtil.areaInfoList.size(); i++) {
                        for (int j = 1; j < YuetingUtil.typeInfoList.size(); j++) {
                            AreaType areaType = new AreaType(YuetingUtil.areaInfoList.get(i), YuetingUtil.typeInfoList.get(j));
                            YuetingUtil.areaTypeList.add(areaType);
                        }
                    }
                    if (YuetingUtil.partAreaTypeList != null) {
                        YuetingUtil.partAreaTypeList.clear();
                    }
                    // Needs at least six pairs for subList(0, 6). The seventh cell is an AreaType
                    // with empty AreaInfo and TypeInfo.
                    YuetingUtil.partAreaTypeList.addAll(YuetingUtil.areaTypeList.subList(0, 6));
                    AreaType areaType = new AreaType(new AreaInfo(), new TypeInfo());
                    YuetingUtil.partAreaTypeList.add(areaType);
                    topSingerAdapter = new TopSingerAdapter(YuetingUtil.partAreaTypeList, context);
                    gvTopSinger.setAdapter(topSingerAdapter);
                    gvTopSinger.setVisibility(View.VISIBLE);
                    // The first pair becomes the current selection: its area and type names are
                    // joined into the group name, and page 1 of that singer list is requested, ten
                    // per page, with the "car" tag.
                    YuetingUtil.clickSingerGroupName = YuetingUtil.areaTypeList.get(0).getAreaInfo().getArea() + YuetingUtil.areaTypeList.get(0).getTypeInfo().getType();
                    YuetingUtil.curArea = YuetingUtil.areaTypeList.get(0).getAreaInfo();
                    YuetingUtil.curType = YuetingUtil.areaTypeList.get(0).getTypeInfo();
                    KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
                    break;
                // Singer results. If the all-singer grid is open, it and the top grid are hidden
                // and the category label returns. Page 1 gets a fresh adapter, and later pages
                // reuse it.
                case 31:
                    if (gvAllSinger.getVisibility() == View.VISIBLE) {
                        tvSingerCategory.setVisibility(View.VISIBLE);
                        gvTopSinger.setVisibility(View.GONE);
                        gvAllSinger.setVisibility(View.GONE);
                    }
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
                // Radio groups: the first six plus an empty KgRadio as the last cell. The guard
                // checks only for non-empty, yet subList(0, 6) needs six entries. Group 0 fills
                // the below grid and names the selection.
                case 32:
                    if (YuetingUtil.carKgRadioList != null && YuetingUtil.carKgRadioList.size() > 0) {
                        if (YuetingUtil.partRadioList != null) {
                            YuetingUtil.partRadioList.clear();
                        }
                        YuetingUtil.partRadioList.addAll(YuetingUtil.carKgRadioList.subList(0, 6));
                        KgRadio newRadio = new KgRadio();
                        YuetingUtil.partRadioList.add(newRadio);
                        topDiantaiAdapter = new TopDiantaiAdapter(YuetingUtil.partRadioList, context);
                        gvTopDiantai.setAdapter(topDiantaiAdapter);
                        gvTopDiantai.setVisibility(View.VISIBLE);
                        YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(0).getGroupName();
                        YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(0).getRadios();
                        belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                        gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                        gvBelowDiantai.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                    break;
                // Replaces the below class grid with recomSheetList and also stores that list on
                // the first top entry. This reads topSheetList.get(0), so code 26 must have filled
                // topSheetList first.
                case 33:
                    YuetingUtil.belowSheetList = YuetingUtil.recomSheetList;
                    belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                    gvBelow.setAdapter(belowClassAdapter);
                    gvBelow.setVisibility(View.VISIBLE);
                    YuetingUtil.topSheetList.get(0).setList(YuetingUtil.recomSheetList);
                    break;
                // Search results. Page 1 either shows results or the no-result text; later pages
                // refresh the existing adapter. Every branch hides history, turns off its delete
                // mode and restores the clear icon.
                case 34:
                    if (YuetingUtil.carSearchPage == 1) {
                        if (YuetingUtil.carSearchSongList != null && YuetingUtil.carSearchSongList.size() > 0) {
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
                    } else {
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
                // Search suggestions. An empty list shows the no-result text and resets the
                // history controls instead.
                case 35:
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
                // Audiobook home: the first six categories plus a "更多" entry on top, and category
                // 0's books below. With carBookList null or empty, only the loading overlay is
                // dropped.
                case 37:
                    layoutLoading.setVisibility(View.GONE);
                    if (YuetingUtil.carPartBookList != null) {
                        YuetingUtil.carPartBookList.clear();
                    }
                    if (YuetingUtil.carBookList == null || YuetingUtil.carBookList.size() <= 0) {
                    } else {
                        YuetingUtil.carPartBookList.addAll(YuetingUtil.carBookList.subList(0, 6));
                        BookHomeBean newAs1 = new BookHomeBean();
                        newAs1.setGroupName("更多");
                        YuetingUtil.carPartBookList.add(newAs1);
                        topBookAdapter = new TopBookAdapter(YuetingUtil.carPartBookList, context);
                        gvTopListen.setAdapter(topBookAdapter);
                        gvTopListen.setVisibility(View.VISIBLE);
                        belowBookAdapter = new BelowBookAdapter(context);
                        YuetingUtil.belowBookList = YuetingUtil.carBookList.get(0).getList();
                        belowBookAdapter.setDataList(YuetingUtil.carBookList.get(0).getList());
                        gvBelowListen.setAdapter(belowBookAdapter);
                        gvBelowListen.setVisibility(View.VISIBLE);
                    }
                    break;
                // Book detail page built from carBookDetail. The intro is collapsed after layout,
                // the cover loaded, the selector rebuilt when isNew is set, and the episode grid
                // recreated.
                case 40:
                    Log.e("huxia", "mHandler 40");
                    tvDeatilName.setText(YuetingUtil.carBookDetail.getName());
                    tvDeatilIntro.setText(YuetingUtil.carBookDetail.getIntro());
                    Log.e("huxia", "intro==>" + YuetingUtil.carBookDetail.getIntro());
                    // Arms the one-shot intro collapse for the next layout pass.
                    xixi = true;
                    ViewTreeObserver vto = tvDeatilIntro.getViewTreeObserver();
                    // The listener removes itself on its first layout pass, so each code 40
                    // leaves no listener registered behind it.
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            tvDeatilIntro.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            try {
                                if (xixi && isNew) {
                                    tvDeatilMore.setText("展开");
                                    int linenumber = tvDeatilIntro.getLineCount();
                                    Log.e("huxia", "linenumber==>" + linenumber);
                                    // Line limits: 7 on the 1200x1700 layout, 2 elsewhere. For
                                    // example, a 10-line intro there is cut to 7 lines with the
                                    // expand label shown, and a 2-line intro elsewhere keeps 2
                                    // lines with the label hidden.
                                    if (PluginManager.getInstance().is1200x1700()) {
                                        if (linenumber > 7) {
                                            tvDeatilMore.setVisibility(View.VISIBLE);
                                            tvDeatilIntro.setMaxLines(7);
                                        } else {
                                            tvDeatilMore.setVisibility(View.GONE);
                                            tvDeatilIntro.setMaxLines(linenumber);
                                        }
                                    } else {
                                        if (linenumber > 2) {
                                            tvDeatilMore.setVisibility(View.VISIBLE);
                                            tvDeatilIntro.setMaxLines(2);
                                        } else {
                                            tvDeatilMore.setVisibility(View.GONE);
                                            tvDeatilIntro.setMaxLines(linenumber);
                                        }
                                    }
                                    xixi = false;
                                }
                            } catch (Exception e) {

                            }
                        }
                    });

                    // Cover is center-cropped, then given 12 px rounded corners; the order of the
                    // two transforms matters.
                    Glide.with(context.getApplicationContext())
                            .load(YuetingUtil.carBookDetail.getPic())
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12))).into(imgDetailCover);
                    // Selector entries are rebuilt on every code 40, even when isNew is false and
                    // the selector adapter keeps its old data.
                    YuetingUtil.bookSelectList = getSetList();

                    // Only a new detail page resets the selector. The visible range is passed with
                    // true as its third argument, and paging restarts at the first range.
                    if (isNew) {
                        carDetailSelectAdapter.setData(YuetingUtil.bookSelectList);
                        gvDetailSelect.setAdapter(carDetailSelectAdapter);

                        int firstPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findFirstVisibleItemPosition();
                        int lastPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findLastVisibleItemPosition();

                        Log.e("huxia", "firstItemPosition==>" + firstPosition);
                        Log.e("huxia", "lastItemPosition==>" + lastPosition);
                        carDetailSelectAdapter.setItemPos(firstPosition, lastPosition, true);
                        carDetailSelectAdapter.notifyDataSetChanged();

                        rlBookPrevious.setVisibility(View.GONE);
                        // More than seven entries need paging. For example, nine entries show the
                        // next arrow and seven hide it.
                        if (YuetingUtil.bookSelectList.size() > 7) {
                            rlBookNext.setVisibility(View.VISIBLE);
                        } else {
                            rlBookNext.setVisibility(View.GONE);
                        }
                    }
                    Log.e("huxia", "size==>" + YuetingUtil.carBookDetail.getList().size());
                    // A new episode adapter is built for this detail. Code 7 later notifies it
                    // when the current track changes.
                    carDetailSetAdapter = new CarDetailSetAdapter(YuetingUtil.carBookDetail, context);
                    gvDetailSet.setAdapter(carDetailSetAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    layoutRadio.setVisibility(View.VISIBLE);
                    layoutList.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    clBookDetail.setVisibility(View.VISIBLE);
                    svHomeBook.setVisibility(View.GONE);
                    break;
                // Selector scrolled. The adapter is given the new visible range with false as its
                // third argument, unlike the initial setup in code 40.
                case 41:
                    int firstPosition = ((LinearLayoutManager) gvDetailSelect
                            .getLayoutManager()).findFirstVisibleItemPosition();
                    int lastPosition = ((LinearLayoutManager) gvDetailSelect
                            .getLayoutManager()).findLastVisibleItemPosition();

                    Log.e("huxia", "firstItemPosition==>" + firstPosition);
                    Log.e("huxia", "lastItemPosition==>" + lastPosition);
                    carDetailSelectAdapter.setItemPos(firstPosition, lastPosition, false);
                    carDetailSelectAdapter.notifyDataSetChanged();
                    break;
                // Refreshes the book playlist from bookPlayList. bPlayListAdapter must already
                // exist.
                case 46:
                    bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                    bPlayListAdapter.notifyDataSetChanged();
                    break;
                case 47:
                    boolean isRunning1 = (boolean) msg.obj;
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well; the base Handler
            // implementation does nothing.
            return false;
        }
    });

    // ---- from YuetingPresentation.3.java ----
    /*
     * Drives the in-car music screen shown on a secondary display. It binds the layout's views, wires
     * the search, keyboard and seek-bar listeners, asks KugouSDK for the recommended and must-listen
     * lists, and keeps the player widgets in step with AudioManager. Player events arrive as messages
     * on uiHandler, which copies position and duration into YuetingUtil statics, refreshes both seek
     * bars and the time labels, reports play history, and posts MusicCarBean and sync events on the
     * default EventBus. Most shared state lives in YuetingUtil statics, such as fromPageToPlayer, the
     * VIP flags and the search text, so the page type set elsewhere decides which branches run.
     */
    /**
     * Shown as a presentation on the given Display, and also registered as a network-change listener
     * through NetBroadcastReceiver.NetEvevt.
     */

    /**
     * Assigned in init, so it holds the most recently created presentation.
     */
    /**
     * Any adapter may still be null when updateAllList runs, which is why every notify there is
     * guarded.
     */
    /**
     * Package-private, and null-checked in afterTextChanged before its delete mode is reset.
     */











    /**
     * Looked up in init1920 through skin-transformed ids rather than ButterKnife, so each stays
     * null when the active layout has no view with that id.
     */

    /**
     * One bean is reused for every post: status and length are overwritten in place, so EventBus
     * subscribers always receive this same object.
     */
    /**
     * The no-argument Handler binds to the looper of the thread that builds the presentation, so
     * handleMessage runs there and may touch views; msg.what values 0 to 5 select the branch, and
     * any other value is ignored.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE://进度更新
                    // FM playback skips progress handling entirely, leaving the seek bars and the
                    // shared carProgress and carDuration untouched.
                    if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    // When canSyncSeekbar is false the position is not read at all, so both seek
                    // bars keep their current values.
                    if (null != AudioManager.getInstance() && YuetingUtil.canSyncSeekbar) {
                        final int progress = AudioManager.getInstance().getCurrentPosition();
                        int total = AudioManager.getInstance().getDuration();
                        Log.e("Audio", "YuetingP>>>>>MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE  " + progress + "  " + total);
                        // Values are milliseconds as returned by AudioManager; both seek bars use
                        // them directly as max and progress, and formateTime turns them into the
                        // label text.
                        YuetingUtil.carProgress = progress;
                        YuetingUtil.carDuration = total;
                        tvEnd.setText(MusicUtil.formateTime(total));
                        tvStart.setText(MusicUtil.formateTime(progress));
                        mySeekBar.setMax(total);
                        mySeekBar.setProgress(progress);
                        seekbarHome.setMax(total);
                        musicCarBean.setLength(total);
                        seekbarHome.setProgress(progress);
                        // The loading indicator is cleared only once the position has passed zero
                        // and the player reports that it is playing.
                        if (progress > 0) {
                            if (null != AudioManager.getInstance() && AudioManager.getInstance().isPlaying()) {
                                showPlayLoading(false);
                            }
                        }
                        EventBus.getDefault().post(new SyncCarPlayProgress());

                        // Report play history at 10 seconds and then every full minute
                        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                            // Integer division turns milliseconds into whole seconds. 10500 gives
                            // 10 and reports once at ten seconds; 70000 gives 70 and is skipped
                            // because 70 % 60 is 10; 120000 gives 120 and reports. Every progress
                            // message that falls within a qualifying second triggers another call.
                            if (progress / 1000 == 10) {
                                KugouSDK.getInstance().addMusicHistory(YuetingUtil.curMusicInfo, total / 1000, progress / 1000);
                            } else if (progress / 1000 > 10) {
                                if ((progress / 1000) % 60 == 0) {
                                    KugouSDK.getInstance().addMusicHistory(YuetingUtil.curMusicInfo, total / 1000, progress / 1000);
                                }
                            }
                        } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {//听书
                            // Book history needs playBookDetail for its id, so nothing is reported
                            // while it is null; the title comes from curMusicInfo.
                            if (YuetingUtil.playBookDetail != null) {
                                if (progress / 1000 == 10) {
                                    KugouSDK.getInstance().addBookHistory(YuetingUtil.curMusicInfo, total / 1000, progress / 1000, YuetingUtil.bookNumber, YuetingUtil.curMusicInfo.getTitle(), YuetingUtil.playBookDetail.getId());
                                } else if (progress / 1000 > 10) {
                                    if ((progress / 1000) % 60 == 0) {
                                        KugouSDK.getInstance().addBookHistory(YuetingUtil.curMusicInfo, total / 1000, progress / 1000, YuetingUtil.bookNumber, YuetingUtil.curMusicInfo.getTitle(), YuetingUtil.playBookDetail.getId());
                                    }
                                }
                            }
                        }
                    }
                    break;

                case MESSAGE_MEDIA_PLAYER_PLAY_UPDATE://播放状态更新
                    Log.e("pengt", "YueTingP>>>>>MESSAGE_MEDIA_PLAYER_PLAY_UPDATE");
                    if (null != AudioManager.getInstance()) {
                        // For FM, if the info label still shows the no-content placeholder,
                        // playback is paused so nothing keeps playing behind an empty screen.
                        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                            if (tvPlayInfo != null && !TextUtils.isEmpty(tvPlayInfo.getText())) {
                                if ("无播放内容".equals(tvPlayInfo.getText().toString())) {
                                    Log.e("huxia", "aaaaaaaaa");
                                    if (null != AudioManager.getInstance()) {
                                        Log.e("huxia", "bbbbbbb");
                                        AudioManager.getInstance().pause();
                                    }
                                }
                            }
                            if (null != AudioManager.getInstance() && AudioManager.getInstance().isPlaying()) {
                                showPlayLoading(false);
                            }
                        }
                        // Runs for every page type once AudioManager exists; only the pause check
                        // above is FM-specific.
                        updatePlayOrPause();
                        showGif();
                    }
                    break;
                case MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE://播放结束
                    Logcat.e("huxia", "MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE");
                    isCompeted = true;
                    // Auto-advance happens only when YuetingUtil reports a network. Offline, the
                    // player stops and the buttons just switch to the play icon.
                    if (YuetingUtil.isNetWork) {
                        YuetingUtil.playAutoNext(false);
                    }
                    // Drawables pass through PluginManager.transform so that the active skin
                    // supplies the icon.
                    imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
                    imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
                    EventBus.getDefault().post(new SyncCarPlayComplete());
                    YuetingUtil.isFromZero = true;
                    break;
                case MESSAGE_MEDIA_PLAYER_STOP_LOADING://结束加载
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_STOP_LOADING");
                    // Stop-loading is only logged; the bean's status is left as it was.
                    break;
                case MESSAGE_MEDIA_PLAYER_START_LOADING://开始加载
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_START_LOADING");
                    // Status codes are written into the shared bean before posting: start-loading
                    // uses 3, failure uses 2, and sendMusicInfo uses 4.
                    musicCarBean.setStatus(3);
                    EventBus.getDefault().post(musicCarBean);
                    break;
                case MESSAGE_MEDIA_PLAYER_PLAY_FAILED: //播放失败
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_PLAY_FAILED");

                    musicCarBean.setStatus(2);
                    EventBus.getDefault().post(musicCarBean);
                    Logcat.e("huxia", ">>>>>MESSAGE_MEDIA_PLAYER_PLAY_FAILED");
                    break;
                default:
                    break;
            }
        }
    };



    private final android.media.AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new android.media.AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    /**
     * Only forwards to BasePresentation; views are not available until onCreate.
     */
    public YuetingPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_yueting2);
        // Binding must follow setContentView and come before init, because init animates tvLoading
        // and the listeners use etSearch and the other bound views.
        ButterKnife.bind(this, contentView);
        init();  //初始化
        initAnimation();
        initAdapter();
        initAdapter2();
        initClickList();
        initClickList2();
        initClickList3();
        setEditTextListener();
        setSeekListener();
        // The initial requests are page 1 with 5 recommended items plus the must-listen list, both
        // tagged "car", and they are issued after the adapters have been set up.
        KugouSDK.getInstance().getRecomList("car", 1, 5);
        KugouSDK.getInstance().getMustList("car");
        init1920();
        initData();
        // The seek bar thumb and VIP badge are set from the current YuetingUtil flags, and only at
        // creation time here.
        initThumb();
    }

    /**
     * Shows the VIP badge and decides whether the seek bar can be dragged. On music or book pages
     * a VIP song (isVipSong 1) stays seekable only when isKugouVip or isFreeVip is 1. Otherwise
     * the thumb becomes a transparent drawable, picked by the 1920x720 check, and the bar is
     * disabled. Non-VIP songs and all other page types get the normal point thumb and an enabled
     * bar.
     */
    private void initThumb() {
        if ("music".equals(YuetingUtil.fromPageToPlayer) || "book".equals(YuetingUtil.fromPageToPlayer)) {
            // An isVipSong value other than 0 or 1 leaves the badge visibility unchanged and falls
            // through to the enabled branch below.
            if (YuetingUtil.isVipSong == 0) {
                imgVip.setVisibility(View.GONE);
            } else if (YuetingUtil.isVipSong == 1) {
                imgVip.setVisibility(View.VISIBLE);
            }

            if (YuetingUtil.isVipSong == 1) {
                if (YuetingUtil.isKugouVip == 1 || YuetingUtil.isFreeVip == 1) {
                    mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                    mySeekBar.setEnabled(true);
                } else {
                    if (PluginManager.getInstance().is1920x720()) {
                        mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                    } else {
                        mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_trans)));
                    }
                    mySeekBar.setEnabled(false);
                }
            } else {
                Log.e("seekbar", "setThumb drawable");
                mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                mySeekBar.setEnabled(true);
            }
        } else {
            imgVip.setVisibility(View.GONE);
            mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
            mySeekBar.setEnabled(true);
        }

    }

    private void init1920() {
        iconKugouPlay = findViewById(PluginManager.getInstance().transform(R.id.icon_kugou_play));
        iconKugou1 = findViewById(PluginManager.getInstance().transform(R.id.icon_kugou1));
        iconKugouBar = findViewById(PluginManager.getInstance().transform(R.id.icon_kugou_bar));
    }

    /**
     * Forces every adapter that exists to rebind. The new-song animation is cleared unless
     * musicPlayingType is "newsong".
     */
    private void updateAllList() {
        if (null != homeRecomAdapter) {
            homeRecomAdapter.notifyDataSetChanged();
        }
        if (null != homeMustAdapter) {
            homeMustAdapter.notifyDataSetChanged();
        }
        if (null != allRecomAdapter) {
            allRecomAdapter.notifyDataSetChanged();
        }
        if (null != allRankCarAdapter) {
            allRankCarAdapter.notifyDataSetChanged();
        }
        if (null != belowSingerAdapter) {
            belowSingerAdapter.notifyDataSetChanged();
        }
        if (null != belowDiantaiAdapter) {
            belowDiantaiAdapter.notifyDataSetChanged();

        }
        if (null != belowClassAdapter) {
            belowClassAdapter.notifyDataSetChanged();
        }
        if (!"newsong".equals(YuetingUtil.musicPlayingType)) {
            clearNewSongGif();
        }
    }

    private void setEditTextListener() {
        // This local view, found by a skin-transformed id, shadows the bound keybordview field;
        // the focus and click listeners below reveal this local one.
        FullKeyBoardView keybordview = findViewById(PluginManager.getInstance().transform(R.id.keybordview));
        keybordview.bindEditText(etSearch);
        keybordview.addFullKeyListener(new FullKeyBoardView.FullKeyListener() {
            @Override
            public void search() {
                Log.e("huxia", ">>>>>search");
                YuetingUtil.carSearchText = etSearch.getText().toString();
                if (!TextUtils.isEmpty(YuetingUtil.carSearchText)) {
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
                // The on-screen keyboard is revealed only on the 1080x1590 and 1200x1700 layouts;
                // on other layouts focus and clicks leave it as it is.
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
                // The text is trimmed, so a query of only spaces counts as empty.
                YuetingUtil.carTipText = s.toString().trim();
                // Clearing the text goes back to the record view: the result and tip lists hide,
                // the no-result view shows, and the record adapter leaves delete mode.
                if (TextUtils.isEmpty(YuetingUtil.carTipText)) {
                    imgDelete.setVisibility(View.INVISIBLE);
                    tvNoResult.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                    rvTips.setVisibility(View.GONE);

                    clRecord.setVisibility(View.GONE);
                    if (searchRecordAdapter != null) {
                        searchRecordAdapter.setShowDelete(false);
                        searchRecordAdapter.notifyDataSetChanged();
                    }

                    imgRemove.setVisibility(View.VISIBLE);
                    tvClear.setVisibility(View.GONE);
                    tvFinish.setVisibility(View.GONE);

                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                    // Tips are requested only when isLetterDigit accepts the text; otherwise the
                    // delete icon appears but no request is made.
                    if (isLetterDigit(YuetingUtil.carTipText)) {
                        KugouSDK.getInstance().getSearchTips("car", YuetingUtil.carTipText);
                    }
                }
            }
        });

    }

    /**
     * Posts the shared bean with status 4 on EventBus, so subscribers receive the current music
     * info on demand.
     */
    public void sendMusicInfo() {
        if (musicCarBean == null) {
            return;
        }

        musicCarBean.setStatus(4);
        EventBus.getDefault().post(musicCarBean);

    }


    /**
     * 初始化
     */
    private void init() {
        // Connects AudioManager's callbacks to this presentation through playerStateInterf;
        // instance is set right after.
        AudioManager.getInstance().setListener(playerStateInterf);
        instance = this;
        // The blink animation starts on the loading label as soon as the view is bound.
        final Animation myAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
        tvLoading.startAnimation(myAnimation);
        AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));

        // Message 8 goes to mHandler after 2000 ms; uiHandler has no branch for 8.
        mHandler.sendEmptyMessageDelayed(8, 2000);

    }

    // ---- from YuetingPresentation.4.java ----
    /*
     * Drives the Yueting player screen. It binds ButterKnife views, gives each RecyclerView a layout
     * manager and adapter, shows exactly one of the play, playlist, list, load-fail and no-network
     * panels, and keeps the play bar and "now playing" markers in step with the current track. Almost
     * all playback state lives in static fields of YuetingUtil: name, author, picture and listen URL,
     * IDs, source page and gif source type. These methods read and reset those fields.
     * canClickPlayBar(false) clears that state, pauses AudioManager, posts SyncCarNoneInfo and then
     * calls showGif, so showGif has to handle a cleared state. Layout and drawable ids pass through
     * PluginManager.transform before they are used.
     */
    /**
     * Extends BasePresentation, which supplies the context field used by Glide and by every layout
     * manager built below.
     */

    /**
     * Home-list adapters; showGif refreshes them only when they are non-null, so they may stay
     * unset without breaking that method.
     */

    /**
     * Adapters for the FM, category, album and book lists, built in initAdapter and kept for later
     * data updates.
     */





    /**
     * Singer and radio adapters below the home lists; like the home adapters, showGif null-checks
     * them before notifying.
     */


    /**
     * The next, menu and skip containers take the click state that canClickPlayBar toggles, while
     * the image views inside them only change their background drawable.
     */






    /**
     * One of the panels switched by setLayoutVisiable, shown when there is no network.
     */

    /**
     * Horizontal row that initAdapter2 locks against user scrolling.
     */

    /**
     * Panel group that setLayoutVisiable switches so that exactly one is visible at a time;
     * layoutLoading is touched only in the load-fail branch.
     */

    /**
     * Playlist adapters for the music, book and FM playlist views, paired in initAdapter with
     * rvPlaylistMusic, rvPlaylistBook and rvPlaylistFm.
     */

    /**
     * Search results, search tips and search history lists, all wired in initAdapter2.
     */



    /**
     * Play-bar title and author; canClickPlayBar(false) overwrites them with the "nothing playing"
     * and "unknown" placeholder texts.
     */
    /**
     * Hidden by canClickPlayBar(false) once progress and duration are zeroed.
     */







    /**
     * Like-list "now playing" marker; showGif makes it visible only for the like source when the
     * displayed and playing IDs match.
     */


    /**
     * Cover art on the play bar, filled from the local file's album picture, from a remote URL or
     * from the default CD drawable.
     */

    /**
     * Category strip, laid out horizontally in initAdapter.
     */


    // Splits the book's chapters into ranges of 50, e.g. "1-50", "51-100", "101-123".
    private List<String> getSetList() {
        List<String> strList = new ArrayList<>();
        // The total comes from the shared YuetingUtil.carBookDetail, so that must be set before
        // this runs.
        int total = YuetingUtil.carBookDetail.getTotal();
        Log.e("huxia", "total>>>" + total);
        int count = 1;
        while (true) {
            // Upper bound on chunks is total / 50 + 1; with total = 123 that is 3, so count runs
            // 1..3.
            if (count <= (total / 50 + 1)) {
                // Full chunks are added while count * 50 is still below total: for 123, "1-50" at
                // count 1 and "51-100" at count 2.
                if (count * 50 < total) {
                    strList.add((((count - 1) * 50) + 1) + "-" + (count * 50));
                } else {
                    // Last chunk: when total is an exact multiple, as with 100, it ends at count *
                    // 50 ("51-100"); otherwise, as with 123 at count 3, it ends at total
                    // ("101-123").
                    if (total % 50 == 0) {
                        strList.add((((count - 1) * 50) + 1) + "-" + (count * 50));
                    } else {
                        strList.add((((count - 1) * 50) + 1) + "-" + total);
                    }
                    return strList;
                }
                count++;
            } else {
                return strList;
            }
        }
    }

    /**
     * Only calls the Kugou SDK singleton's guessLike with the fixed arguments "car" and true;
     * nothing here changes UI or state.
     */
    public void playDayList() {
        KugouSDK.getInstance().guessLike("car", true);
    }

    /**
     * Updates the like-list gif and the new-song section marker from YuetingUtil.fromPageToPlayer
     * and YuetingUtil.gifSourceType, then redraws every list adapter that exists so rows can show
     * their marker.
     */
    public void showGif() {
        Log.e("peng", ">>>showGif");
        // The marker logic applies only while the player came from the "music" page; any other
        // source page hides and clears everything in the final else.
        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            if ("like".equals(YuetingUtil.gifSourceType)) {
                // The like gif shows only when the ID on display equals the playing ID; the null
                // check stops equals from being called on a null curMusicInfoID.
                if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                    rlGifLike.setVisibility(View.VISIBLE);
                    if (AudioManager.getInstance().isPlaying()) {
                        // An animated asset gif plays while audio is playing, and a static icon
                        // replaces it when paused, so the marker follows the play state each time
                        // showGif is called.
                        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(imgGifLike);
                    } else {
                        imgGifLike.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                    // Both like branches clear the new-song marker, so at most one kind of marker
                    // is shown.
                    clearNewSongGif();
                } else {
                    clearNewSongGif();
                }
            } else if ("homerecom".equals(YuetingUtil.gifSourceType)) {
                // These sources hide the like gif and clear the section marker; only the four
                // language sources below keep a marker.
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
                // The four language sources (huayu, oumei, hanyu, riyu) mark their own section by
                // passing that section's transformed layout id to updateNewSongGif.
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
            } else if ("child".equals(YuetingUtil.gifSourceType)) {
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
            Log.e("huxia", ">>>>>>>clearGif");
            clearNewSongGif();
            rlGifLike.setVisibility(View.GONE);
        }

        // Each adapter is refreshed only if it has been created; a null one is skipped.
        if (homeRecomAdapter != null) {
            homeRecomAdapter.notifyDataSetChanged();
        }
        if (homeMustAdapter != null) {
            homeMustAdapter.notifyDataSetChanged();
        }

        if (allRecomAdapter != null) {
            allRecomAdapter.notifyDataSetChanged();
        }

        if (belowSingerAdapter != null){
            Log.e("huxia", "belowSingerAdapter notifyDataSetChanged");
            belowSingerAdapter.notifyDataSetChanged();
        }
        if (belowDiantaiAdapter != null){
            belowDiantaiAdapter.notifyDataSetChanged();
        }

        if (allRankCarAdapter != null){
            allRankCarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the panel whose transformed id equals id and hides the other four, and ids are
     * compared after PluginManager.transform.
     */
    private void setLayoutVisiable(final int id) {
        // The chain is if/else-if, so an id that matches no panel changes nothing.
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
            // Only the load-fail branch also hides layoutLoading; the other branches leave its
            // visibility unchanged.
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
     * With can true, enables the play-bar controls and refreshes the cover. With can false, resets
     * the shared track state to placeholders, disables the controls, pauses playback, notifies
     * subscribers and clears the markers.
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
            // Local tracks read embedded album art from the file at curListenUrl and fall back to
            // the default CD image when none is returned.
            if ("local".equals(YuetingUtil.fromPageToPlayer)) {
                if (YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl) != null) {
                    imgCover1.setImageBitmap(YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl));
                    imgCover1.setVisibility(View.VISIBLE);
                } else {
                    imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                    imgCover1.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty or null curPicUrl shows the default image straight away;
                // TextUtils.isEmpty covers both cases.
                if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
                    Log.e("huxia", "11111");
                    imgCover1.setVisibility(View.VISIBLE);
                    imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                } else {
                    Log.e("huxia", "2222");
                    // A custom ViewTarget makes the cover visible only once the drawable is ready,
                    // and the application context keeps the request from depending on a
                    // shorter-lived context.
                    Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl).into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imgCover1.setImageDrawable(resource);
                            imgCover1.setVisibility(View.VISIBLE);
                        }

                    });
                }
            }

        } else {
            // Writes the placeholder title "无播放内容" and author "未知" into the shared state, so other
            // readers of YuetingUtil see the same empty track.
            YuetingUtil.curName = "无播放内容";
            YuetingUtil.curAuthor = "未知";
            YuetingUtil.curPicUrl = "";
            YuetingUtil.curListenUrl = "";
            YuetingUtil.carDuration = 0;
            YuetingUtil.carProgress = 0;
            // Duration and progress are zeroed before initSeekBar runs.
            initSeekBar();
            tvPlayInfo.setText("无播放内容");
            // FM playback has no author line, so the author view is hidden rather than set to
            // "未知".
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                tvPlaybarAuthor.setVisibility(View.GONE);
            } else {
                tvPlaybarAuthor.setText("未知");
                tvPlaybarAuthor.setVisibility(View.VISIBLE);
            }
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_play_u));
            imgNext.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_next_p));
            imgMenu.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_home_list_p));
            imgPause.setClickable(false);
            rlNext.setClickable(false);
            rlMenu.setClickable(false);
            rlSkip.setClickable(false);

            // Pauses only when something is actually playing.
            if (AudioManager.getInstance() != null && AudioManager.getInstance().isPlaying()) {
                AudioManager.getInstance().pause();
            }

            seekbarHome.setVisibility(View.GONE);
            Log.e("huxia", "5555");
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            imgCover1.setVisibility(View.VISIBLE);

            // Posts SyncCarNoneInfo on the default EventBus so subscribers elsewhere learn that no
            // content is playing.
            EventBus.getDefault().post(new SyncCarNoneInfo());
            // Setting "default" makes showGif take its fallback path, so both markers end up
            // hidden whatever the source page.
            YuetingUtil.gifSourceType = "default";
            showGif();
        }
    }


    /**
     * Sets layout managers for the detail selector and the three search lists; each adapter is
     * constructed with the RecyclerView it serves.
     */
    private void initAdapter2() {
        carDetailSelectAdapter = new CarDetailSelectAdapter(gvDetailSelect);

        // The anonymous manager lays the selector items out in a row but returns false from
        // canScrollHorizontally, so the list cannot be scrolled sideways.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        gvDetailSelect.setLayoutManager(manager);
        carSearchListAdapter = new CarSearchListAdapter(rvSearch);
        LinearLayoutManager manager4 = new LinearLayoutManager(context);

        rvSearch.setLayoutManager(manager4);
        carSearchTipsAdapter = new CarSearchTipsAdapter(rvTips);
        LinearLayoutManager manager5 = new LinearLayoutManager(context);

        rvTips.setLayoutManager(manager5);
        searchRecordAdapter = new CarSearchRecordAdapter(rvRecord);
        // FlexboxLayoutManager wraps the search-history items across rows like tags instead of a
        // single column.
        FlexboxLayoutManager manager6 = new FlexboxLayoutManager(context);

        rvRecord.setLayoutManager(manager6);
    }

    /**
     * Builds the adapters for the content lists and the three playlists; each list gets its own
     * LinearLayoutManager because a layout manager cannot be shared between RecyclerViews.
     */
    private void initAdapter() {

        fmRecyclerAdapter = new FMRecyclerAdapter(rvListFm);
        LinearLayoutManager manager5 = new LinearLayoutManager(context);
        rvListFm.setLayoutManager(manager5);
        categoryRecyclerAdapter = new CategoryRecyclerAdapter(rvHomeRadio);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        // The category strip is the only list here laid out horizontally; all the others keep the
        // default vertical orientation.
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHomeRadio.setLayoutManager(manager2);

        albumRecyclerAdapter = new AlbumRecyclerAdapter(rvListAlbum);
        LinearLayoutManager manager7 = new LinearLayoutManager(context);
        rvListAlbum.setLayoutManager(manager7);

        carBookRecyclerAdapter = new CarBookRecyclerAdapter(rvListBook);
        LinearLayoutManager manager6 = new LinearLayoutManager(context);
        rvListBook.setLayoutManager(manager6);

        trackRecyclerAdapter = new TrackRecyclerAdapter(rvListTrack);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvListTrack.setLayoutManager(manager);

        songRecyclerAdapter = new SongRecyclerAdapter(rvListSong);
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        rvListSong.setLayoutManager(manager1);

        mPlayListAdapter = new MPlayListAdapter(rvPlaylistMusic);
        LinearLayoutManager manager3 = new LinearLayoutManager(context);
        rvPlaylistMusic.setLayoutManager(manager3);

        bPlayListAdapter = new BPlayListAdapter(rvPlaylistBook);
        LinearLayoutManager manager4 = new LinearLayoutManager(context);
        rvPlaylistBook.setLayoutManager(manager4);

        fPlayListAdapter = new FPlayListAdapter(rvPlaylistFm);
        LinearLayoutManager manager8 = new LinearLayoutManager(context);
        rvPlaylistFm.setLayoutManager(manager8);
    }

    // ---- from YuetingPresentation.5.java ----
    /*
     * Drives a music, radio and FM browsing screen built on BasePresentation: ButterKnife binds the
     * tab bars, content layouts, play bar and full player views, and each list adapter's click
     * listener turns a tapped row into a request to KugouSDK or YuetingSDK, or into playback through
     * YuetingUtil.playList. Nearly all playback state lives in static fields of YuetingUtil, such as
     * the current name, author, cover URL, source page, tab page and play lists. initData reads those
     * fields to refresh the player and play bar, and the click handlers write them. showLayout
     * switches between the three tab pages and stores the choice in YuetingUtil.tabPage, which the
     * outAnimation listener reads later. The adapters must be assigned before initClickList runs, and
     * initAnimation must run before either animation is used.
     */
    /**
     * Implementing NetBroadcastReceiver.NetEvevt lets this presentation be passed wherever that
     * listener type is expected.
     */

    /**
     * Views are bound by ButterKnife through raw integer ids, so each number must equal the id of
     * the view in the inflated layout; a required binding whose id is not found makes ButterKnife
     * throw when binding.
     */
    /**
     * imgCover1 shows the cover or album art on the play bar side, while imgCoverPlay below is
     * filled directly from YuetingUtil.curPicUrl in initData.
     */
    /**
     * Despite its name this is a RelativeLayout; initData sets the blurred, darkened cover as its
     * background drawable rather than as an image.
     */


    /**
     * Both are loaded in initAnimation; inAnimation only clears itself from the visible panel when
     * it ends, while outAnimation also hides that panel.
     */
    /**
     * Set by the click handlers and randomMusic to "day", "area", "album" or "track" at the moment
     * a request is issued.
     */
    /**
     * Reused across calls to initData and never replaced, so a field not set in one pass keeps its
     * older value; with an empty name and a non-empty author only the artist is updated and the
     * old title stays.
     */

    /**
     * Not bound by ButterKnife here; initData touches them only when PluginManager reports
     * 1920x720, so they must be assigned before initData runs on that layout.
     */

    /**
     * Copies the current track state from the static fields of YuetingUtil into the full player,
     * the play bar and musicCarBean, then enables the play bar and refreshes play/pause.
     */
    private void initData() {
        tvNamePlay.setText(YuetingUtil.curName);
        // An empty author hides the author line for FM sources and shows "未知" for every other
        // source page.
        if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                tvAuthorPlay.setVisibility(View.INVISIBLE);
            } else {
                tvAuthorPlay.setText("未知");
                tvAuthorPlay.setVisibility(View.VISIBLE);
            }
        } else {
            tvAuthorPlay.setText(YuetingUtil.curAuthor);
            tvAuthorPlay.setVisibility(View.VISIBLE);
        }

        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            // Only the values 0 and 1 change the VIP button; any other value leaves its visibility
            // as it was.
            if (YuetingUtil.isVipSong == 0) {
                imgVip.setVisibility(View.GONE);
            } else if (YuetingUtil.isVipSong == 1) {
                imgVip.setVisibility(View.VISIBLE);
            }

            if (PluginManager.getInstance().is1920x720()) {
                iconKugouPlay.setVisibility(View.VISIBLE);
                iconKugouBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (PluginManager.getInstance().is1920x720()) {
                iconKugouPlay.setVisibility(View.GONE);
                iconKugouBar.setVisibility(View.GONE);
            }
        }

        // An empty cover URL falls back to a skin-mapped default drawable instead of starting a
        // Glide load.
        if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
        } else {
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl).into(imgCoverPlay);
        }

        if ("local".equals(YuetingUtil.fromPageToPlayer)) {
            // For local files the embedded album picture is read from curListenUrl;
            // getAlbumPicture is called a second time to get the bitmap actually shown.
            if (YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl) != null) {
                imgCover1.setImageBitmap(YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl));
                imgCover1.setVisibility(View.VISIBLE);
            } else {
                imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                imgCover1.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
                imgCover1.setVisibility(View.VISIBLE);
                imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
            } else {
                Log.e("dev_tag", "2222");
                // A custom ViewTarget is used so that imgCover1 is made visible only once the
                // drawable has arrived, not when the request starts.
                Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl)
                        .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                imgCover1.setImageDrawable(resource);
                                imgCover1.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }

        // BlurTransformation(25, 35) blurs with radius 25 at a sampling of 35, and the result is
        // multiplied by gray in onResourceReady, which darkens every pixel before it becomes the
        // background.
        Glide.with(context.getApplicationContext())
                .load(YuetingUtil.curPicUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35)))
                .into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Drawable drawable = resource.getCurrent();
                        int color = Color.GRAY;
                        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        imgBackground.setBackgroundDrawable(drawable);
                    }
                });
        // Both branches put curName into tvPlayInfo; they differ only in the play bar author,
        // which stays hidden for FM and otherwise reads "未知" for the empty-content name or
        // curAuthor in all other cases.
        if ("无播放内容".equals(YuetingUtil.curName)) {
            tvPlayInfo.setText(YuetingUtil.curName);
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                tvPlaybarAuthor.setVisibility(View.GONE);
            } else {
                tvPlaybarAuthor.setText("未知");
                tvPlaybarAuthor.setVisibility(View.VISIBLE);
            }
        } else {
            tvPlayInfo.setText(YuetingUtil.curName);
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                tvPlaybarAuthor.setVisibility(View.GONE);
            } else {
                tvPlaybarAuthor.setText(YuetingUtil.curAuthor);
                tvPlaybarAuthor.setVisibility(View.VISIBLE);
            }

        }

        // Fills musicCarBean: both empty sets only the title to "未知", an empty name with an author
        // sets only the artist, and a name sets the title plus the artist when one exists.
        if (TextUtils.isEmpty(YuetingUtil.curName)) {
            if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                tvPlayInfo.setText("未知");
                musicCarBean.setTitle("未知");
            } else {
                tvPlayInfo.setText("未知");
                musicCarBean.setArtist(YuetingUtil.curAuthor);
            }
        } else {
            if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                tvPlayInfo.setText(YuetingUtil.curName);
                musicCarBean.setTitle(YuetingUtil.curName);
            } else {
                if ("无播放内容".equals(YuetingUtil.curName)) {
                    tvPlayInfo.setText(YuetingUtil.curName);
                } else {
                    tvPlayInfo.setText(YuetingUtil.curName);
                }
                musicCarBean.setTitle(YuetingUtil.curName);
                musicCarBean.setArtist(YuetingUtil.curAuthor);
            }
        }
        // Runs after the source-specific block above for non-local sources; a "local" source
        // keeps the image set there.
        if ("local".equals(YuetingUtil.fromPageToPlayer)) {
            Log.e("dev_tag", "local cover");
        } else if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
            Log.e("dev_tag", "7777");
            imgCover1.setVisibility(View.VISIBLE);
            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
        } else {
            Log.e("dev_tag", "8888");
            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl)
                    .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imgCover1.setImageDrawable(resource);
                            imgCover1.setVisibility(View.VISIBLE);
                        }
                    });
        }
        canClickPlayBar(true);
        updatePlayOrPause();
        mHandler.sendEmptyMessage(11);
    }

    /**
     * Highlights the one tab whose skin-mapped id equals tab and makes the other two transparent,
     * so callers must pass an id already passed through PluginManager transform, as showLayout
     * does; an id matching no tab leaves all three transparent.
     */
    private void setSelectedTab(int tab) {
        tabMusic.setBackgroundResource(tab == PluginManager.getInstance().transform(R.id.tab_music) ? PluginManager.getInstance().transform(R.drawable.yt_pic_bar2) : PluginManager.getInstance().transform(R.color.transparent));
        tabRadio.setBackgroundResource(tab == PluginManager.getInstance().transform(R.id.tab_radio) ? PluginManager.getInstance().transform(R.drawable.yt_pic_bar2) : PluginManager.getInstance().transform(R.color.transparent));
        tabFm.setBackgroundResource(tab == PluginManager.getInstance().transform(R.id.tab_fm) ? PluginManager.getInstance().transform(R.drawable.yt_pic_bar2) : PluginManager.getInstance().transform(R.color.transparent));
    }

    /**
     * Accepts 1 for music, 2 for radio and 3 for FM; any other index changes no view or tabPage
     * but is still passed to DataUploadManager.
     */
    public void showLayout(int index) {
        switch (index) {
            case MUSIC_PAGE: {
                YuetingUtil.tabPage = MUSIC_PAGE;
                setSelectedTab(PluginManager.getInstance().transform(R.id.tab_music));
                layoutMusic.setVisibility(View.VISIBLE);
                // The play bar is shown again only while svHome is visible, so switching to music
                // from another screen does not bring it up.
                if (svHome.getVisibility() == View.VISIBLE) {
                    layoutPlayBar.setVisibility(View.VISIBLE);
                }
                layoutRadio.setVisibility(View.GONE);
                layoutFm.setVisibility(View.GONE);
                layoutList.setVisibility(View.GONE);
            }

            break;

            case RADIO_PAGE: {
                YuetingUtil.tabPage = RADIO_PAGE;
                setSelectedTab(PluginManager.getInstance().transform(R.id.tab_radio));
                layoutMusic.setVisibility(View.GONE);
                layoutRadio.setVisibility(View.VISIBLE);
                layoutFm.setVisibility(View.GONE);
                layoutList.setVisibility(View.GONE);
            }
            break;

            // Unlike cases 1 and 2, the FM case leaves layoutList and layoutPlayBar in whatever
            // state they were in.
            case FM_PAGE: {
                YuetingUtil.tabPage = FM_PAGE;
                setSelectedTab(PluginManager.getInstance().transform(R.id.tab_fm));
                layoutMusic.setVisibility(View.GONE);
                layoutRadio.setVisibility(View.GONE);
                layoutFm.setVisibility(View.VISIBLE);
            }
            break;
        }
        DataUploadManager.getInstance().setYuetingCurFun(index);
    }

    /**
     * Kept as a separate entry point for tab clicks; it currently adds nothing beyond showLayout.
     */
    private void clickTab(int index) {
        showLayout(index);
    }

    //推荐
    public void randomMusic() {
        type = "day";
        tvTitle.setText("每日推荐");
        getSongTimeOut();
        YuetingUtil.sourceType = 4;
        KugouSDK.getInstance().requestDayList("car", false);
    }

    /**
     * Both animation resources are loaded through PluginManager transform so the skin-mapped
     * animation is used; the listeners attached here decide what happens to the panels when each
     * animation ends.
     */
    private void initAnimation() {
        inAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.translatein));
        outAnimation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.translateout));
        inAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The playlist panel is checked first, so when both panels are visible only the
                // playlist loses its animation.
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    layoutPlaylist.clearAnimation();
                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
                    layoutPlay.clearAnimation();
                }
            }
        });
        outAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logcat.e("dev_tag", ">>>onAnimationEnd");
                // Hides whichever panel is visible, playlist first, and clears its animation so a
                // later show starts clean.
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    Logcat.e("dev_tag", ">>>onAnimationEnd1");
                    layoutPlaylist.setVisibility(View.GONE);
                    layoutPlaylist.clearAnimation();
                } else if (layoutPlay.getVisibility() == View.VISIBLE) {
                    // On the 1080 and 1200x1700 layouts, closing the player while the FM tab
                    // (tabPage 3) shows clHomeFm brings the city grid back.
                    if (PluginManager.getInstance().is1080() || PluginManager.getInstance().is1200x1700()) {
                        Logcat.e("dev_tag", ">>>onAnimationEnd " + YuetingUtil.tabPage);
                        if (YuetingUtil.tabPage == FM_PAGE && clHomeFm.getVisibility() == View.VISIBLE) {
                            gvCity.setVisibility(View.VISIBLE);
                        }
                    }
                    Logcat.e("dev_tag", ">>>onAnimationEnd layoutPlay GONE");
                    layoutPlay.setVisibility(View.GONE);
                    layoutPlay.clearAnimation();
                    Logcat.e("dev_tag", ">>>onAnimationEnd clearAnimation");
                }
            }
        });
    }

    /**
     * Registers item listeners on the city grid and the five adapters, so every adapter must
     * already be assigned when this runs.
     */
    private void initClickList() {
        // FM点击列表
        gvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logcat.e("dev_tag", "gvCity onItemClick");
                type = "area";
                getAreaTimeOut();
                YuetingUtil.carParamArea = YuetingUtil.provinceList.get(position);
                KugouSDK.getInstance().getAreaRadios(YuetingUtil.carParamArea, 0, 100);
            }
        });

        fmRecyclerAdapter.setItemListener(new FMRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "fmRecyclerAdapter onItemClick");
                // The FM play list is rebuilt as a copy of areaRadioList, so position refers to
                // the same entry in both lists before playList starts FM playback.
                if (YuetingUtil.fmPlayList != null) {
                    YuetingUtil.fmPlayList.clear();
                }
                YuetingUtil.fmPlayList.addAll(YuetingUtil.areaRadioList);
                YuetingUtil.playList(true, "fm", position);
                showPlayPage();
                showPlayLoading(true);
            }
        });


        categoryRecyclerAdapter.setItemListener(new CategoryRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "categoryRecyclerAdapter onItemClick");
                // Position 0 only sets type, position 1 does nothing, and any higher position
                // records carCategoryList entry position and requests its album list.
                switch (position) {
                    case 0: {
                        type = "album";
                    }
                    break;

                    case 1:
                        break;

                    default: {
                        type = "album";
                        getAlbumTimeOut();
                        YuetingUtil.carParamAlbum = YuetingUtil.carCategoryList.get(position);
                        YuetingSDK.getInstance().requestAlbumList("car", YuetingUtil.carCategoryList.get(position));
                    }
                    break;
                }
            }
        });

        albumRecyclerAdapter.setItemListener(new AlbumRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "albumRecyclerAdapter onItemClick");
                type = "track";
                getTrackTimeOut();

                // The current title text decides which list the row came from: "我的收藏" selects
                // favorAlbumList, anything else selects albumList, so the title must be kept in
                // step with the list shown.
                if ("我的收藏".equals(tvTitle.getText().toString())) {
                    YuetingUtil.carParamTrack = YuetingUtil.favorAlbumList.get(position);
                } else {
                    YuetingUtil.carParamTrack = YuetingUtil.albumList.get(position);
                }

                // paramTrack is set to the same entry as carParamTrack before the track list is
                // requested.
                YuetingUtil.paramTrack = YuetingUtil.carParamTrack;
                YuetingSDK.getInstance().requestTrackList("car", YuetingUtil.carParamTrack);
            }
        });

        trackRecyclerAdapter.setItemListener(new TrackRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "trackRecyclerAdapter onItemClick");
                // The track play list is rebuilt from trackList, so position is valid for the copy
                // that playList then uses.
                if (YuetingUtil.trackPlayList != null) {
                    YuetingUtil.trackPlayList.clear();
                }
                YuetingUtil.trackPlayList.addAll(YuetingUtil.trackList);


                YuetingUtil.playList(true, "radio", position);
            }
        });

        songRecyclerAdapter.setItemListener(new SongRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object item, int position) {
                Logcat.e("dev_tag", "songRecyclerAdapter onItemClick");
                // gifSourceType is assigned again to "car_normal" before the request, so that
                // later value is the one the request sees.
                YuetingUtil.gifSourceType = "car";
                YuetingUtil.curPosition = position;


                if (YuetingUtil.songPlayList != null) {
                    YuetingUtil.songPlayList.clear();
                }
                // The title text "历史收听" selects historySongList, and anything else selects
                // songList, as the source of the new song play list.
                if ("历史收听".equals(tvTitle.getText().toString())) {
                    YuetingUtil.songPlayList.addAll(YuetingUtil.historySongList);
                } else {
                    YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                }

                YuetingUtil.musicPlayingType = "list";
                YuetingUtil.gifSourceType = "car_normal";
                // The song at position in the rebuilt songPlayList is requested with
                // musicPlayingType already set to "list", and the player page is shown in a
                // loading state until data arrives.
                KugouSDK.getInstance().requestMusicInfo(true, "car", YuetingUtil.songPlayList.get(position));
                showPlayPage();
                showPlayLoading(true);
            }
        });
    }

    // ---- from YuetingPresentation.6.java ----
    /*
     * Sets up the touch and scroll handlers for a music screen built from nested grids. Sheets,
     * singers, audiobooks and radio each have a short top grid whose last cell opens a full group
     * grid, plus a below grid that lists the items of the chosen group. Handlers keep selection,
     * paging and playing state in static fields of YuetingUtil and write the tapped position into the
     * matching adapter. They then issue a KugouSDK request tagged "car"; no result is read here.
     * Scroll listeners ask for the next page only when the loaded count is a whole multiple of the
     * page size. Every view and adapter used below must exist before initClickList2 runs.
     */
    /**
     * Holds the browsing, search and audiobook detail views, which are shared by all the listeners
     * that initClickList2 attaches.
     */

    /**
     * Sheet categories use three grids: gvTop shows the short first-level list, gvAll the full
     * group list, and gvBelow the sheets of the chosen group. tvCategory titles gvBelow after a
     * pick from gvAll.
     */
    /**
     * Singer grids follow the same three-level scheme; tvSingerCategory carries the area and type
     * text of the group picked from gvAllSinger.
     */
    /**
     * Audiobook grids follow the same scheme; tvListenCategory names the group picked from
     * gvAllListen.
     */

    /**
     * Radio grids follow the same scheme; tvDiantai names the radio group picked from
     * gvAllDiantai.
     */


    /**
     * The click handlers replace belowClassAdapter, allClassAdapter, allSingerAdapter,
     * allListenAdapter, belowDiantaiAdapter and allDiantaiAdapter with new instances on each tap.
     * The top adapters and belowBookAdapter are only refreshed or refilled.
     */


    /**
     * layoutLoading is the loading overlay shown before sheet and book detail requests.
     */
    /**
     * etSearch holds the query, and clRecord with rvRecord shows the saved search history. When
     * the last record is deleted, tvClear and tvFinish are hidden and imgRemove is shown again.
     */
    /**
     * Its delete callback edits YuetingUtil.carSearchRecordList by position, so the adapter's rows
     * must match that list's order.
     */

    /**
     * rvSearch must use a LinearLayoutManager, because its scroll listener casts the layout
     * manager without checking.
     */
    /**
     * gvRecommend, gvMust and gvListenRecom are MyGridView instances made non-focusable further
     * down. Their items are indexed into carHomeSheetList, carHotSheetList and carBookRecomList.
     */
    /**
     * The text of tvRecom decides which paging the gvRecom scroll listener continues: the
     * recommendation list or a category sheet list.
     */

    /**
     * gvDetailSet lists the episodes of the current book page. gvDetailSelect is a page picker
     * whose position p maps to page p + 1, and it must also use a LinearLayoutManager.
     */

    /**
     * Set true just before generalTimeOut("bookdetail") when a book is opened from gvListenRecom
     * or gvBelowListen. Nothing in this method sets it back to false.
     */

    /**
     * True when a book is opened at page 1, false when another page is chosen in gvDetailSelect.
     */

    /**
     * False after a category sheet is chosen or paged, true while gvRecom pages through
     * recommendations.
     */

    /**
     * Name of the last sheet tapped in gvBelow; it is written only in that handler.
     */

    /**
     * Attaches every listener. carSearchTipsAdapter, carSearchListAdapter, searchRecordAdapter,
     * carBookRecyclerAdapter and carDetailSelectAdapter are used without null checks, so they must
     * be created before this runs.
     */
    private void initClickList2() {
        //一级分类
        gvTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The last cell of the top row opens the full list. With six entries in
                // topSheetList, tapping position 5 swaps to gvAll, and any other position selects
                // a first-level group.
                if (position == YuetingUtil.topSheetList.size() - 1) {
                    //布局切换到全部
                    allClassAdapter = new AllClassAdapter(YuetingUtil.carAllSheetList, context);
                    gvAll.setAdapter(allClassAdapter);
                    gvAll.setVisibility(View.VISIBLE);
                    gvBelow.setVisibility(View.GONE);
                    gvTop.setVisibility(View.GONE);
                } else {
                    // The adapter keeps the tapped position and needs the refresh to redraw its
                    // highlight.
                    if (topClassAdapter != null) {
                        topClassAdapter.setClickPos(position);
                        topClassAdapter.notifyDataSetChanged();
                    }
                    //切换二级分类数据
                    YuetingUtil.belowSheetList = YuetingUtil.topSheetList.get(position).getList();
                    belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                    gvBelow.setAdapter(belowClassAdapter);
                }
            }
        });
        //所有分类
        gvAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A group picked from the full list shows its sheets in gvBelow under a title
                // taken from the group name, and both the top row and the full grid are hidden.
                YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(position).getList();
                belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                gvBelow.setAdapter(belowClassAdapter);
                tvCategory.setText(YuetingUtil.carAllSheetList.get(position).getGroupName());
                tvCategory.setVisibility(View.VISIBLE);
                gvTop.setVisibility(View.GONE);
                gvBelow.setVisibility(View.VISIBLE);
                gvAll.setVisibility(View.GONE);
            }
        });
        //歌单分类详细
        gvBelow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Shows the overlay, resets category paging to page 1 and stores the sheet id in
                // carOtherRequest, which the gvRecom scroll listener reuses for later pages.
                layoutLoading.setVisibility(View.VISIBLE);
                clickSheetName = YuetingUtil.belowSheetList.get(position).getName();
                YuetingUtil.carOtherPage = 1;
                isRecom = false;
                YuetingUtil.carOtherRequest = YuetingUtil.belowSheetList.get(position).getId();
                // Asks for the first 18 sheets, the same page size that the gvRecom load-more
                // check divides by.
                KugouSDK.getInstance().getSheetList("car", YuetingUtil.belowSheetList.get(position).getId(), 1, 18);
            }
        });
        //歌手
        gvTopSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Same pattern as the sheet row: the last cell of partAreaTypeList opens
                // gvAllSinger and hides the title along with the other grids.
                if (position == YuetingUtil.partAreaTypeList.size() - 1) {
                    //布局切换到全部
                    allSingerAdapter = new AllSingerAdapter(YuetingUtil.areaTypeList, context);
                    gvAllSinger.setAdapter(allSingerAdapter);
                    gvAllSinger.setVisibility(View.VISIBLE);
                    gvBelowSinger.setVisibility(View.GONE);
                    gvTopSinger.setVisibility(View.GONE);
                    tvSingerCategory.setVisibility(View.GONE);
                } else {
                    // The highlight position is kept in YuetingUtil.singerClickPos, not in the
                    // adapter, and is only written when topSingerAdapter exists.
                    if (topSingerAdapter != null) {
                        YuetingUtil.singerClickPos = position;
                        topSingerAdapter.notifyDataSetChanged();
                    }
                    // The position indexes areaTypeList, not partAreaTypeList. The group title is
                    // the area text followed by the type text of that entry.
                    YuetingUtil.clickSingerGroupName = YuetingUtil.areaTypeList.get(position).getAreaInfo().getArea() + YuetingUtil.areaTypeList.get(position).getTypeInfo().getType();
                    YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                    YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                    // Resets paging and requests the first 10 singers. The scroll listener below
                    // continues from carSingerPage with the same curArea and curType.
                    YuetingUtil.carSingerPage = 1;
                    KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
                }
            }
        });
        //所有歌手
        gvAllSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking from the full singer list updates the title and the area and type the
                // same way. It does not change grid visibility.
                YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                tvSingerCategory.setText(YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType());
                YuetingUtil.carSingerPage = 1;
                YuetingUtil.clickSingerGroupName = YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType();
                KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
            }
        });
        //单个歌手
        gvBelowSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the singer that is already the playing source only opens the play page;
                // otherwise its songs are fetched and it becomes the highlighted source.
                if ("singer".equals(YuetingUtil.gifSourceType) && belowSingerAdapter != null && belowSingerAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    // playingSingerGroupName keeps the group name from the moment of this tap, so
                    // browsing another group later leaves it unchanged.
                    YuetingUtil.musicPlayingType = "singer";
                    YuetingUtil.sourceType = 8;
                    KgSinger carSinger = YuetingUtil.carSingerList.get(position);
                    YuetingUtil.gifSourceId = carSinger.getId();
                    YuetingUtil.playingSingerGroupName = YuetingUtil.clickSingerGroupName;
                    // Requests the first page of up to 50 songs for the tapped singer.
                    KugouSDK.getInstance().getSingerSongList("car", carSinger, 1, 50);
                    YuetingUtil.belowSingerPos = position;
                    YuetingUtil.gifSourceType = "singer";
                    if (belowSingerAdapter != null) {
                        belowSingerAdapter.setClickPos(position);
                        belowSingerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //听书
        gvTopListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The last cell of carPartBookList opens the full book group grid; other positions
                // choose a group from carPartBookList.
                if (position == YuetingUtil.carPartBookList.size() - 1) {
                    //布局切换到全部
                    allListenAdapter = new AllListenAdapter(YuetingUtil.carBookList, context);
                    gvAllListen.setAdapter(allListenAdapter);
                    gvAllListen.setVisibility(View.VISIBLE);
                    gvBelowListen.setVisibility(View.GONE);
                    gvTopListen.setVisibility(View.GONE);
                    tvListenCategory.setVisibility(View.GONE);
                } else {
                    if (topBookAdapter != null) {
                        YuetingUtil.bookClickPos = position;
                        topBookAdapter.notifyDataSetChanged();
                    }
                    // belowBookAdapter is reused rather than rebuilt. Its list is replaced, it is
                    // set again as the adapter, and gvBelowListen is shown.
                    YuetingUtil.belowBookList = YuetingUtil.carPartBookList.get(position).getList();
                    belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                    gvBelowListen.setAdapter(belowBookAdapter);
                    gvBelowListen.setVisibility(View.VISIBLE);
                }
            }
        });
        //听书全部
        gvAllListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A group from the full book list fills gvBelowListen, shows its name as the title
                // and hides the other two grids.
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
        //歌手下拉加载更多
        gvBelowSinger.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // A scrollState of 0 is SCROLL_STATE_IDLE. When scrolling stops with the last item
                // visible, another page is requested only if the list size is a multiple of 10.
                // With 20 singers, carSingerPage goes from 2 to 3 and page 3 is requested; 23
                // singers means the last page was short, so nothing is sent. An empty list also
                // passes, since 0 % 10 is 0.
                if (scrollState == 0) {
                    int lastVisible = absListView.getLastVisiblePosition();
                    int count = absListView.getCount();
                    if (lastVisible == count - 1) {
                        Log.e("huxia", "car singer more");
                        if (YuetingUtil.carSingerList.size() % 10 == 0) {
                            YuetingUtil.carSingerPage++;
                            KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, YuetingUtil.carSingerPage, 10);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        //电台
        gvTopDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The last cell of partRadioList opens gvAllDiantai; other positions load the
                // stations of that group into a new BelowDiantaiAdapter.
                if (position == YuetingUtil.partRadioList.size() - 1) {
                    //布局切换到全部
                    allDiantaiAdapter = new AllDiantaiAdapter(YuetingUtil.carKgRadioList, context);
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
                    // clickDTGroupName records the browsed group. It is copied to
                    // playingDTGroupName only when a station is played.
                    YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(position).getGroupName();
                    Log.e("huxia", "click top " + YuetingUtil.partRadioList.get(position).getGroupName());
                    YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(position).getRadios();
                    belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                    gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                }
            }
        });
        //电台全部
        gvAllDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A group from the full radio list replaces belowRadioList and shows its stations
                // under the group name, with the top and full grids hidden.
                YuetingUtil.clickDTGroupName = YuetingUtil.carKgRadioList.get(position).getGroupName();
                YuetingUtil.belowRadioList = YuetingUtil.carKgRadioList.get(position).getRadios();
                belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                gvBelowDiantai.setAdapter(belowDiantaiAdapter);

                tvDiantai.setText(YuetingUtil.carKgRadioList.get(position).getGroupName());
                tvDiantai.setVisibility(View.VISIBLE);
                gvTopDiantai.setVisibility(View.GONE);
                gvAllDiantai.setVisibility(View.GONE);
                gvBelowDiantai.setVisibility(View.VISIBLE);
            }
        });
        //单个电台歌单
        gvBelowDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the station that is already playing toggles playback instead of
                // reloading. A new station sets its position, type and group name and asks for its
                // song list; this handler does not update belowDiantaiAdapter's click position.
                if ("diantai".equals(YuetingUtil.gifSourceType) && belowDiantaiAdapter != null && belowDiantaiAdapter.getClickPos() == position) {
                    playOrPause();
                } else {
                    YuetingUtil.belowDiantaiPos = position;
                    YuetingUtil.musicPlayingType = "diantai";
                    YuetingUtil.sourceType = 10;
                    YuetingUtil.playingDTGroupName = YuetingUtil.clickDTGroupName;
                    KugouSDK.getInstance().getRadioSongList("car", YuetingUtil.belowRadioList.get(position));
                }

            }
        });
        // 用于搜索
        carSearchTipsAdapter.setItemListener(new CarSearchTipsAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View itemView, Object User, int position) {
                Log.e("huxia", "click carSearchTipsAdapter");
                // A tip starts a new search at page 1. It is added to history, and its text is put
                // in etSearch with the cursor at the end.
                YuetingUtil.carSearchPage = 1;
                YuetingUtil.carSearchRequest = YuetingUtil.searchTipList.get(position);
                addRecord(YuetingUtil.carSearchRequest);
                KugouSDK.getInstance().getSearchList("car", YuetingUtil.searchTipList.get(position), 1, 50);
                etSearch.setText(YuetingUtil.searchTipList.get(position));
                YuetingUtil.carSearchText = YuetingUtil.searchTipList.get(position);
                etSearch.setSelection(YuetingUtil.searchTipList.get(position).length());
            }
        });

        carSearchListAdapter.setItemListener(new CarSearchListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View itemView, Object User, int position) {
                // Refills the play list with the current search results, so curPosition indexes
                // the same song that was tapped.
                YuetingUtil.gifSourceType = "car_normal";
                YuetingUtil.curPosition = position;
                if (YuetingUtil.songPlayList != null) {
                    YuetingUtil.songPlayList.clear();
                }
                YuetingUtil.songPlayList.addAll(YuetingUtil.carSearchSongList);
                YuetingUtil.musicPlayingType = "search";
                // Asks for the tapped song's info, then opens the play page at once with its
                // loading state on.
                KugouSDK.getInstance().requestMusicInfo(true, "car", YuetingUtil.songPlayList.get(position));
                showPlayPage();
                showPlayLoading(true);
            }
        });
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动状态改变时
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires a LinearLayoutManager, as noted on rvSearch.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                int scrollState = recyclerView.getScrollState();

                // Loads more only when items are laid out, the final item is fully visible and
                // scrolling has stopped. 50 results lead to page 2 of 50; 73 results mean the last
                // page was short, so no request is sent.
                if (childCount > 0 && lastCompletelyVisibleItemPosition == itemCount - 1 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动到最底部
                    Log.e("huxia", "search load more");
                    if (YuetingUtil.carSearchSongList.size() % 50 == 0) {
                        YuetingUtil.carSearchPage++;
                        KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchRequest, YuetingUtil.carSearchPage, 50);
                    }

                }
            }

            //滚动时
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        searchRecordAdapter.setItemListener(new CarSearchRecordAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View v, Object o, int position) {
                // A history entry is searched again from page 1 and added through addRecord, with
                // the same effect on etSearch as a tip.
                Log.e("huxia", "data=" + ((String) o) + "   " + position);
                YuetingUtil.carSearchPage = 1;
                YuetingUtil.carSearchRequest = (String) o;
                addRecord(YuetingUtil.carSearchRequest);
                YuetingUtil.carSearchText = YuetingUtil.carSearchRequest;
                KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchRequest, 1, 50);
                etSearch.setText(YuetingUtil.carSearchRequest);
                etSearch.setSelection(YuetingUtil.carSearchRequest.length());
            }

            @Override
            public void onClickDelete(Object o, int position) {
                // Deletes the entry by position and saves the whole list under "kugou_search"
                // right away.
                if (YuetingUtil.carSearchRecordList != null) {
                    YuetingUtil.carSearchRecordList.remove(position);
                    MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
                    // With entries left, the adapter gets the shortened list and is set again.
                    // With none left, the history block hides and delete mode is turned off.
                    if (YuetingUtil.carSearchRecordList.size() > 0) {

                        searchRecordAdapter.setData(YuetingUtil.carSearchRecordList);
                        rvRecord.setAdapter(searchRecordAdapter);
                    } else {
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
        // The three home grids are made non-focusable before their click listeners are set.
        gvRecommend.setFocusable(false);
        gvMust.setFocusable(false);
        gvListenRecom.setFocusable(false);
        gvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("peng", "gvRecommend onItemClick");
                // Same replay rule as the singer grid, keyed by "homerecom". A new tap highlights
                // the item and loads 50 songs of the matching carHomeSheetList entry, with
                // sourceType 2.
                if ("homerecom".equals(YuetingUtil.gifSourceType) && homeRecomAdapter != null && homeRecomAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.homeRecomPos = position;
                    YuetingUtil.gifSourceType = "homerecom";
                    if (homeRecomAdapter != null) {
                        homeRecomAdapter.setClickPos(position);
                        homeRecomAdapter.notifyDataSetChanged();
                    }
                    YuetingUtil.musicPlayingType = "homerecom";
                    YuetingUtil.sourceType = 2;
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.carHomeSheetList.get(position), 1, 50);
                }
            }
        });

        //歌单推荐
        gvRecom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same replay rule, keyed by "recommend". A new tap loads the sheet at the same
                // position of trackSheetList, with musicPlayingType "allrecom".
                if ("recommend".equals(YuetingUtil.gifSourceType) && allRecomAdapter != null && allRecomAdapter.getClickPos() == position) {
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
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.trackSheetList.get(position), 1, 50);
                }
            }
        });

        gvRecom.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Both branches page by 18 and gate on trackSheetList's size, so 36 sheets trigger
                // the next page and 40 do not. While tvRecom shows the title compared below,
                // carRecomPage advances through getRecomList; otherwise carOtherPage pages the
                // category id in carOtherRequest.
                if (scrollState == 0) {
                    int lastVisible = absListView.getLastVisiblePosition();
                    int count = absListView.getCount();
                    if (lastVisible == count - 1 && YuetingUtil.trackSheetList.size() % 18 == 0) {
                        if ("推荐歌单".equals(tvRecom.getText())) {
                            Log.e("huxia", "recom load more");
                            isRecom = true;
                            YuetingUtil.carRecomPage++;
                            KugouSDK.getInstance().getRecomList("car", YuetingUtil.carRecomPage, 18);
                        } else {
                            isRecom = false;
                            Log.e("huxia", "other load more");
                            YuetingUtil.carOtherPage++;
                            KugouSDK.getInstance().getSheetList("car", YuetingUtil.carOtherRequest, YuetingUtil.carOtherPage, 18);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        gvMust.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same replay rule, keyed by "homemust", backed by carHotSheetList.
                if ("homemust".equals(YuetingUtil.gifSourceType) && homeMustAdapter != null && homeMustAdapter.getClickPos() == position) {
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
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.carHotSheetList.get(position), 1, 50);
                }
            }
        });
        gvRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same replay rule, keyed by "rank". It loads from allRankList with sourceType 1,
                // where the sheet grids use 2.
                if ("rank".equals(YuetingUtil.gifSourceType) && allRankCarAdapter != null && allRankCarAdapter.getClickPos() == position) {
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

                    KugouSDK.getInstance().getRankSongList("car", YuetingUtil.allRankList.get(position), 1, 50);
                }
            }
        });

        gvListenRecom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a book at page 1 of 50 episodes. It shows the overlay, starts the
                // "bookdetail" timeout with isBookDetailTimeOut set, and marks the load as new.
                layoutLoading.setVisibility(View.VISIBLE);
                YuetingUtil.carBookDetailPage = 1;
                YuetingUtil.carBookDetailRequest = YuetingUtil.carBookRecomList.get(position);
                isBookDetailTimeOut = true;
                generalTimeOut("bookdetail");
                isNew = true;
                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.carBookDetailRequest, YuetingUtil.carBookDetailPage, 50, false, "default");
            }
        });
        gvBelowListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layoutLoading.setVisibility(View.VISIBLE);
                YuetingUtil.carBookDetailPage = 1;
                // Same as the recommendation grid, with the book taken from belowBookList.
                YuetingUtil.carBookDetailRequest = YuetingUtil.belowBookList.get(position);
                isBookDetailTimeOut = true;
                generalTimeOut("bookdetail");
                isNew = true;
                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.belowBookList.get(position), 1, 50, false, "default");
            }
        });
        carBookRecyclerAdapter.setItemListener(new CarBookRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View itemView, Object User, int position) {
                // Books from bookCollectList open the same way but without isBookDetailTimeOut or
                // generalTimeOut.
                layoutLoading.setVisibility(View.VISIBLE);
                YuetingUtil.carBookDetailPage = 1;
                YuetingUtil.carBookDetailRequest = YuetingUtil.bookCollectList.get(position);
                isNew = true;

                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.bookCollectList.get(position), 1, 50, false, "default");
            }
        });
        gvDetailSet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Refills bookPlayList from carBookDetail's episodes, so curPosition indexes the
                // tapped episode.
                YuetingUtil.gifSourceType = "car";
                YuetingUtil.curPosition = position;
                if (YuetingUtil.bookPlayList != null) {
                    YuetingUtil.bookPlayList.clear();
                }
                YuetingUtil.bookPlayList.addAll(YuetingUtil.carBookDetail.getList());

                Log.e("huxia", "click set bookPlayList size==>" + YuetingUtil.bookPlayList.size());
                // Logs every episode title of the new play list.
                if (YuetingUtil.bookPlayList != null && !(YuetingUtil.bookPlayList.size() <= 0)) {
                    for (int i = 0; i < YuetingUtil.bookPlayList.size(); i++) {
                        Log.e("huxia", "pos=" + i + ">>>" + YuetingUtil.bookPlayList.get(i).getTitle());
                    }
                }


                YuetingUtil.gifSourceType = "car_normal";
                // Copies the browsing fields into the playing fields. Later taps that change
                // carBookDetailPage or carBookDetailRequest do not change these.
                YuetingUtil.playBookDetail = YuetingUtil.carBookDetail;
                YuetingUtil.playingBookDetailPage = YuetingUtil.carBookDetailPage;
                YuetingUtil.playingBookPageLoadMore = YuetingUtil.carBookDetailPage;
                YuetingUtil.playingBookHome = YuetingUtil.carBookDetailRequest;
                Log.e("huxia", "pos=" + YuetingUtil.curPosition + ">>>" + YuetingUtil.bookPlayList.get(position).getTitle());
                // Asks for the tapped episode's info, then opens the play page with its loading
                // state on.
                KugouSDK.getInstance().requestBookInfo(true, "car", YuetingUtil.bookPlayList.get(position), false);

                showPlayPage();
                showPlayLoading(true);
            }
        });

        carDetailSelectAdapter.setItemListener(new CarDetailSelectAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View itemView, Object User, int position) {
                // The highlight position is kept in YuetingUtil.carBookSelectPos, which the page
                // number is derived from below.
                if (carDetailSelectAdapter != null) {
                    YuetingUtil.carBookSelectPos = position;
                    carDetailSelectAdapter.notifyDataSetChanged();
                }
                isNew = false;
                // Positions start at 0 and pages at 1, so selecting position 2 loads page 3 of 50
                // episodes of the same book. isNew false marks this as a page switch.
                YuetingUtil.carBookDetailPage = YuetingUtil.carBookSelectPos + 1;

                Log.e("huxia", "&carBookDetailPage==>" + YuetingUtil.carBookDetailPage);
                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.carBookDetailRequest, YuetingUtil.carBookDetailPage, 50, false, "default");

            }

            @Override
            public void onRecyclerNext(Object User, int position) {
                Log.e("huxia", "onRecyclerNext " + position);
                // Scrolls the picker to one before the given position. It logs the visible range
                // right after the scroll starts, then posts message 41 after 150 ms.
                smoothMoveToPosition(gvDetailSelect, position - 1);
                int firstItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findFirstVisibleItemPosition();
                int lastItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findLastVisibleItemPosition();
                Log.e("huxia", "firstItemPosition==>" + firstItemPosition);
                Log.e("huxia", "lastItemPosition==>" + lastItemPosition);
                mHandler.sendEmptyMessageDelayed(41, 150L);

            }

            @Override
            public void onRecyclerPrevious(Object User, int position) {
                Log.e("huxia", "onRecyclerPrevious " + position);
                // Previous uses an offset of 5 instead of 1; position 10 scrolls toward 5, and
                // message 41 is posted after 200 ms.
                smoothMoveToPosition(gvDetailSelect, position - 5);

                mHandler.sendEmptyMessageDelayed(41, 200L);
            }
        });


    }

    // ---- from YuetingPresentation.7.java ----
    /*
     * Drives one screen of the Yueting audio section: ButterKnife-bound loading and failure overlays,
     * search and tip lists, a keyboard, play/pause icons, a seek bar and three playlists. Scroll
     * listeners hide the keyboard on two screen sizes and page the audiobook playlist backward or
     * forward through KugouSDK, with isLoadingData blocking overlapping requests. Search records live
     * in the shared YuetingUtil.carSearchRecordList, newest first and capped at ten, and are saved to
     * preferences after every change. Each timeout method shows the loading overlay and starts a
     * 10-second RxJava timer that posts message 10 to mHandler if its flag is still set when the timer
     * fires. updatePlayOrPause syncs the icons with AudioManager and publishes play state on EventBus.
     */
    /**
     * Implements NetBroadcastReceiver.NetEvevt, so an instance can be handed to that receiver as its
     * callback.
     */

    /**
     * Bound by ButterKnife from numeric resource ids; every timeout method shows layoutLoading and
     * hides layoutLoadfail as a pair.
     */
    

    /**
     * Request kind a timeout was last armed for: "guesslike", "category" or the argument to
     * generalTimeOut. The song, album, area and track timeouts leave it unchanged.
     */
    /**
     * One instance is reused: updatePlayOrPause mutates it and posts the same object on every
     * call.
     */

    /**
     * Dereferences rvSearch, rvTips, rvPlaylistBook and keybordview, so it must run only after the
     * views are bound.
     */
    private void initClickList3() {
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On the 1080x1590 and 1200x1700 layouts, any scroll-state change in the search
                // results hides the keyboard, including settling back to idle. Other layouts keep
                // it.
                if (PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1200x1700()) {
                    keybordview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rvTips.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1200x1700()) {
                    keybordview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rvPlaylistBook.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast assumes a LinearLayoutManager; any other manager on rvPlaylistBook
                // throws ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //判断是否滑动到顶部
                int firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                // The top counts as reached only when item 0 is fully visible and scrolling has
                // settled to idle. That fires once per gesture, not on every intermediate state.
                if (firstCompletelyVisiblePosition == 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.e("huxia", "滑动到顶部");

                    // Goes back only while the page is above 1. From page 3 it decrements to 2 and
                    // requests 50 items with "pre". isLoadingData is set before the request, so
                    // further scrolls cannot start a second load while it is true.
                    if (YuetingUtil.playingBookDetailPage > 1 && !isLoadingData) {
                        isLoadingData = true;
                        YuetingUtil.playingBookDetailPage = YuetingUtil.playingBookDetailPage - 1;
                        KugouSDK.getInstance().getBookDetailList("car",
                                YuetingUtil.playingBookHome,
                                YuetingUtil.playingBookDetailPage, 50, false, "pre");
                    }
                }

                //判断是否滑动到底部
                int lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Both edge checks run in the same callback. If a short list shows item 0 and the
                // last item together, the top branch runs first and sets isLoadingData, so the
                // bottom branch is skipped.
                if (lastCompletelyVisiblePosition == (layoutManager.getItemCount() - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.e("huxia", "滑动到底部");
                    // Needs a current book before paging forward. It uses its own counter,
                    // playingBookPageLoadMore, separate from playingBookDetailPage: from 2 it
                    // requests page 3 with "next".
                    if (!isLoadingData && YuetingUtil.playingBookHome != null) {
                        isLoadingData = true;
                        YuetingUtil.playingBookPageLoadMore = YuetingUtil.playingBookPageLoadMore + 1;
                        KugouSDK.getInstance().getBookDetailList("car",
                                YuetingUtil.playingBookHome,
                                YuetingUtil.playingBookPageLoadMore, 50, false, "next");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Keeps the shared search history newest first and then persists it. A null list is replaced
     * by a new list holding only this record.
     */
    private void addRecord(String record) {
        Log.e("huxia", ">>>addRecord " + record);
        if (YuetingUtil.carSearchRecordList == null) {
            YuetingUtil.carSearchRecordList = new ArrayList();
            YuetingUtil.carSearchRecordList.add(0, record);
        } else {
            if (YuetingUtil.carSearchRecordList.size() > 0) {
                // At exactly ten entries, a repeated record is moved to the front and the size
                // stays ten. A new record evicts the last entry first: [a..j] plus "k" gives ["k",
                // a..i].
                if (YuetingUtil.carSearchRecordList.size() == 10) {
                    if (YuetingUtil.carSearchRecordList.contains(record)) {
                        for (int i = 0; i < YuetingUtil.carSearchRecordList.size(); i++) {
                            String history = YuetingUtil.carSearchRecordList.get(i);
                            if (history.equals(record)) {
                                YuetingUtil.carSearchRecordList.remove(i);
                            }
                        }
                        YuetingUtil.carSearchRecordList.add(0, record);
                    } else {
                        try {
                            YuetingUtil.carSearchRecordList.remove(YuetingUtil.carSearchRecordList.size() - 1);
                            YuetingUtil.carSearchRecordList.add(0, record);
                        } catch (Exception exception) {
                        }

                    }
                } else {
                    // Under ten entries, a repeated record is moved to the front, e.g. [a,b,c]
                    // plus "b" gives [b,a,c]. A new record is prepended, so the list grows by one.
                    if (YuetingUtil.carSearchRecordList.contains(record)) {
                        for (int i = 0; i < YuetingUtil.carSearchRecordList.size(); i++) {
                            String history = YuetingUtil.carSearchRecordList.get(i);
                            if (history.equals(record)) {
                                YuetingUtil.carSearchRecordList.remove(i);
                            }
                        }
                        YuetingUtil.carSearchRecordList.add(0, record);
                    } else {
                        YuetingUtil.carSearchRecordList.add(0, record);
                    }
                }
            } else {
                YuetingUtil.carSearchRecordList.add(0, record);
            }
        }

        // The whole list is written under "kugou_search" after every call, whichever branch ran.
        MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
    }

    /**
     * Pending song-timeout timer; getSongTimeOut disposes it before starting a new one.
     */

    /**
     * Returns true only for non-empty strings of ASCII letters and digits: "abc123" is true, "ab
     * c", "" and Chinese text are false. The pattern is compiled on each call, and a null argument
     * throws NullPointerException from matcher.
     */
    public boolean isLetterDigit(String str) {
        String regex = "^[a-zA-Z0-9]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Starts true, and getSongTimeOut sets it true again on every arm. The timer reports a failure
     * only if the flag is still true when it fires.
     */


    /**
     * Disposing the previous timer means only the latest request can fire, and each call restarts
     * the full window. Calls at 0 s and 4 s yield one check, at 14 s.
     */
    public void guessLikeTimeOut() {
        Logcat.e("huxia", " >>>guessLikeTimeOut");
        type = "guesslike";
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isGuessLikeTimeOut = true;
        if (guessLikeDisposable != null && !guessLikeDisposable.isDisposed()) {
            guessLikeDisposable.dispose();
            guessLikeDisposable = null;
        }
        // The timer runs on the io scheduler, so accept runs off the main thread. It touches no
        // views and only posts message 10 to mHandler, skipping that when mHandler is null.
        guessLikeDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (isGuessLikeTimeOut) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                });
    }

    /**
     * These flags start false, unlike the song, album, area and track flags, which start true.
     * generalTimeOut reads them but never sets them.
     */



    /**
     * Sets no flag of its own; the caller's flag must already be true, or become true within 10 s,
     * for the timer to report. requestType is stored only in type.
     */
    public void generalTimeOut(String requestType) {
        Logcat.e("huxia", " >>>generalTimeOut");
        type = requestType;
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
                    public void accept(Object aLong) throws Exception {
                        // Fires only if the flag belonging to requestType is still true at that
                        // moment.
                        if (isRequestTimedOut(requestType)) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                });
    }


    private boolean isRequestTimedOut(String requestType) {
        if ("mysheet".equals(requestType)) return isMySheetTimeOut;
        if ("collectsheet".equals(requestType)) return isCollectSheetTimeOut;
        if ("favor".equals(requestType)) return isFavorTimeOut;
        if ("rank".equals(requestType)) return isRankTimeOut;
        if ("singer".equals(requestType)) return isSingerTimeOut;
        if ("diantai".equals(requestType)) return isDiantaiTimeOut;
        if ("recommend".equals(requestType)) return isRecomTimeOut;
        if ("must".equals(requestType)) return isMustTimeOut;
        if ("book".equals(requestType)) return isBookTimeOut;
        if ("bookfavor".equals(requestType)) return isBookFavorTimeOut;
        if ("bookhistory".equals(requestType)) return isBookHistoryTimeOut;
        if ("children".equals(requestType)) return isChildrenTimeOut;
        if ("bookdetail".equals(requestType)) return isBookDetailTimeOut;
        return isMySheetTimeOut || isCollectSheetTimeOut || isFavorTimeOut || isRankTimeOut
                || isSingerTimeOut || isDiantaiTimeOut || isRecomTimeOut || isMustTimeOut
                || isBookTimeOut || isBookFavorTimeOut || isBookHistoryTimeOut || isChildrenTimeOut
                || isChildAlbumTimeOut || isChildSongTimeOut || isBookDetailTimeOut;
    }

    /**
     * Same scheme as guessLikeTimeOut: sets type to "category", arms isCategoryTimeOut and
     * restarts the 10-second timer.
     */
    public void getCategoryTimeOut() {
        Logcat.e("huxia", " >>>getCategoryTimeOut");
        type = "category";
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isCategoryTimeOut = true;
        if (categoryDisposable != null && !categoryDisposable.isDisposed()) {
            categoryDisposable.dispose();
            categoryDisposable = null;
        }
        categoryDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (isCategoryTimeOut) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                });
    }

    /**
     * Does not set type, so type keeps the value from the last guess-like, category or general
     * timeout.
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
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                });
    }



    /**
     * Album variant of the same scheme, with its own flag and timer, so album and song timeouts
     * run independently.
     */
    public void getAlbumTimeOut() {
        Logcat.e("huxia", " >>>getAlbumTimeOut");
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isAlbumTimeOut = true;
        if (albumDisposable != null && !albumDisposable.isDisposed()) {
            albumDisposable.dispose();
            albumDisposable = null;
        }
        albumDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (isAlbumTimeOut) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                });
    }


    /**
     * Area variant; isAreaTimeOut is re-armed to true and checked when the 10-second timer fires.
     */
    public void getAreaTimeOut() {
        Logcat.e("huxia", " >>>getAreaTimeOut");
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isAreaTimeOut = true;
        if (areaDisposable != null && !areaDisposable.isDisposed()) {
            areaDisposable.dispose();
            areaDisposable = null;
        }
        areaDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (isAreaTimeOut) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                });
    }


    /**
     * Jumps without animation. Position -1 is ignored. scrollToPositionWithOffset(position, 0)
     * then aligns the item with the top edge, which scrollToPosition alone does not guarantee. A
     * layout manager that is not a LinearLayoutManager throws on the cast.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        if (position != -1) {
            mRecyclerView.scrollToPosition(position);
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) layoutManager;
            if (mLayoutManager != null) {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }
    /**
     * Shared by both paging branches in initClickList3: set true when a page request is sent and
     * checked before any new one.
     */

    /**
     * 更新播放或者暂停图标
     */
    private void updatePlayOrPause() {
        // With no AudioManager instance it returns early: icons stay as they are and nothing is
        // posted.
        if (AudioManager.getInstance() == null) return;
        if (AudioManager.getInstance().isPlaying()) {
            // Resource ids pass through PluginManager.transform before use, as every drawable and
            // id comparison in this class does.
            imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_pause));
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_pause));
            // Only when the player was opened from "fm": the seek bar is shown full (100 of 100)
            // while playing and hidden when paused. Other sources leave it untouched.
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                seekbarHome.setVisibility(View.VISIBLE);
                seekbarHome.setMax(100);
                seekbarHome.setProgress(100);
            }
            // Cleared only in the playing branch; the paused branch leaves isUserPaused as it was.
            YuetingUtil.isUserPaused = false;
        } else {
            imgPausePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_play));
            imgPause.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_lab_play));
            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                seekbarHome.setVisibility(View.GONE);
            }
        }
        // Status 1 means playing and 2 means not playing. The duration comes from AudioManager,
        // and a new SyncCarPlayState is posted on every call along with the reused bean.
        if (AudioManager.getInstance().isPlaying()) {
            musicCarBean.setStatus(1);
        } else {
            musicCarBean.setStatus(2);
        }
        musicCarBean.setLength(AudioManager.getInstance().getDuration());
        Log.e("DTQ7777", "发广播9900  audioManager.getDuration() = " + AudioManager.getInstance().getDuration());
        EventBus.getDefault().post(musicCarBean);
        EventBus.getDefault().post(new SyncCarPlayState());
    }

    /**
     * Track variant; like the song timeout it leaves type unchanged and re-arms isTrackTimeOut to
     * true.
     */
    public void getTrackTimeOut() {
        Logcat.e("huxia", " >>>getTrackTimeOut");
        layoutLoading.setVisibility(View.VISIBLE);
        layoutLoadfail.setVisibility(View.GONE);
        isTrackTimeOut = true;
        if (trackDisposable != null && !trackDisposable.isDisposed()) {
            trackDisposable.dispose();
            trackDisposable = null;
        }
        trackDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (isTrackTimeOut) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                });
    }

    /**
     * 播放页更新播放列表
     * @param playListId
     */
    private void setPlayListVisiable(int playListId) {
        // Compares playListId with transformed ids in order. Local and news hide all three lists,
        // and an id matching none of them leaves visibility unchanged.
        if (playListId == PluginManager.getInstance().transform(R.id.rv_playlist_fm)) {
            rvPlaylistFm.setVisibility(View.VISIBLE);
            rvPlaylistMusic.setVisibility(View.GONE);
            rvPlaylistBook.setVisibility(View.GONE);
        } else if (playListId == PluginManager.getInstance().transform(R.id.rv_playlist_local)) {//本地无播放列表
            rvPlaylistFm.setVisibility(View.GONE);
            rvPlaylistMusic.setVisibility(View.GONE);
            rvPlaylistBook.setVisibility(View.GONE);
        } else if (playListId == PluginManager.getInstance().transform(R.id.rv_playlist_music)) {
            rvPlaylistFm.setVisibility(View.GONE);
            rvPlaylistMusic.setVisibility(View.VISIBLE);
            rvPlaylistBook.setVisibility(View.GONE);
        } else if (playListId == PluginManager.getInstance().transform(R.id.rv_playlist_book)) {//有声书
            rvPlaylistFm.setVisibility(View.GONE);
            rvPlaylistMusic.setVisibility(View.GONE);
            rvPlaylistBook.setVisibility(View.VISIBLE);
        } else if(playListId == PluginManager.getInstance().transform(R.id.rv_playlist_news)){//每日播报
            rvPlaylistFm.setVisibility(View.GONE);
            rvPlaylistMusic.setVisibility(View.GONE);
            rvPlaylistBook.setVisibility(View.GONE);
        }
    }

    // ---- from YuetingPresentation.8.java ----
    /*
     * A presentation screen for browsing and playing Kugou music, audiobooks and FM on a car display.
     * Butter Knife binds its views, and EventBus delivers SDK results to @Subscribe methods on the
     * main thread. Those handlers clear per-request timeout flags, update shared state in YuetingUtil
     * and post numbered messages to mHandler, which does the actual list refresh. Playback commands go
     * through AudioManager. The player page is switched on through showPlayPage and hidden again on
     * show. A static instance reference lets other code reach this screen; onDestroy clears it.
     */
    /**
     * Also receives network change callbacks through NetBroadcastReceiver.NetEvevt, so it can react
     * when connectivity returns.
     */
















    /**
     * These Kugou logo views are only toggled when the skin reports a 1920x720 layout, so other
     * layouts never touch them.
     */

    /**
     * Set to true to route the next province result to the local city row instead of the general
     * refresh; onGetProvinceBean consumes it once.
     */
    /**
     * Each response handler clears its flag when data arrives. Track, album and area flags start
     * true, while book detail and category start false.
     */




    /**
     * Cleared when a book "load more" result arrives, so a further page can be requested.
     */


    /**
     * Shows exactly one list container and hides the rest plus the loading layout. It compares
     * against PluginManager.transform so the ids of the active skin resources match. An id that
     * matches no branch changes nothing.
     */
    private  void setListViewVisiable(int id) {
        if (id == PluginManager.getInstance().transform(R.id.rv_list_fm)) {

            rvListFm.setVisibility(View.VISIBLE);
            // The city grid is hidden for FM only when the skin is not 1080, or is 1200x1700. On
            // other 1080 skins it keeps its current visibility next to the FM list.
            if (!PluginManager.getInstance().is1080() || PluginManager.getInstance().is1200x1700()) {
                gvCity.setVisibility(View.GONE);
            }
            rvListAlbum.setVisibility(View.GONE);
            rvListBook.setVisibility(View.GONE);
            rvListTrack.setVisibility(View.GONE);
            rvListSong.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            rvListSheet.setVisibility(View.GONE);

            if (PluginManager.getInstance().is1920x720()) {
                iconKugou1.setVisibility(View.GONE);
            }

        } else if (id == PluginManager.getInstance().transform(R.id.gv_city)) {

            rvListFm.setVisibility(View.GONE);
            gvCity.setVisibility(View.VISIBLE);
            rvListAlbum.setVisibility(View.GONE);
            rvListBook.setVisibility(View.GONE);
            rvListTrack.setVisibility(View.GONE);
            rvListSong.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            rvListSheet.setVisibility(View.GONE);

            if (PluginManager.getInstance().is1920x720()) {
                iconKugou1.setVisibility(View.GONE);
            }

        } else if (id == PluginManager.getInstance().transform(R.id.rv_list_album)) {

            rvListFm.setVisibility(View.GONE);
            gvCity.setVisibility(View.GONE);
            rvListAlbum.setVisibility(View.VISIBLE);
            rvListTrack.setVisibility(View.GONE);
            rvListBook.setVisibility(View.GONE);
            rvListSong.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            rvListSheet.setVisibility(View.GONE);

            if (PluginManager.getInstance().is1920x720()) {
                iconKugou1.setVisibility(View.GONE);
            }

        } else if (id == PluginManager.getInstance().transform(R.id.rv_list_book)) {

            rvListFm.setVisibility(View.GONE);
            gvCity.setVisibility(View.GONE);
            rvListAlbum.setVisibility(View.GONE);
            rvListBook.setVisibility(View.VISIBLE);
            rvListTrack.setVisibility(View.GONE);
            rvListSong.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            rvListSheet.setVisibility(View.GONE);

            if (PluginManager.getInstance().is1920x720()) {
                iconKugou1.setVisibility(View.GONE);
            }

        } else if (id == PluginManager.getInstance().transform(R.id.rv_list_track)) {

            rvListFm.setVisibility(View.GONE);
            gvCity.setVisibility(View.GONE);
            rvListAlbum.setVisibility(View.GONE);
            rvListBook.setVisibility(View.GONE);
            rvListTrack.setVisibility(View.VISIBLE);
            rvListSong.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            rvListSheet.setVisibility(View.GONE);

            if (PluginManager.getInstance().is1920x720()) {
                iconKugou1.setVisibility(View.GONE);
            }

        } else if (id == PluginManager.getInstance().transform(R.id.rv_list_song)) {

            rvListFm.setVisibility(View.GONE);
            gvCity.setVisibility(View.GONE);
            rvListAlbum.setVisibility(View.GONE);
            rvListBook.setVisibility(View.GONE);
            rvListTrack.setVisibility(View.GONE);
            rvListSong.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            rvListSheet.setVisibility(View.GONE);

            // Only the song list shows iconKugou1 on 1920x720. Every other branch hides it.
            if (PluginManager.getInstance().is1920x720()) {
                iconKugou1.setVisibility(View.VISIBLE);
            }

        } else if (id == PluginManager.getInstance().transform(R.id.rv_list_sheet)) {
            rvListSheet.setVisibility(View.VISIBLE);

            rvListFm.setVisibility(View.GONE);
            gvCity.setVisibility(View.GONE);
            rvListAlbum.setVisibility(View.GONE);
            rvListBook.setVisibility(View.GONE);
            rvListTrack.setVisibility(View.GONE);
            rvListSong.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);

            if (PluginManager.getInstance().is1920x720()) {
                iconKugou1.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void hide() {
        super.hide();
        Logcat.e("huxia", "YuetingPresentation hide");
    }

    @Override
    public void show() {
        super.show();
        Logcat.e("huxia", "Yueting2Presentation show");
        // Re-showing the screen always drops the player page, so the user lands back on the list
        // view rather than the last player state.
        if (layoutPlay != null && layoutPlay.getVisibility() == View.VISIBLE) {
            layoutPlay.setVisibility(View.GONE);
        }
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
        // Clears the static reference so getInstance returns null once this screen is destroyed.
        instance = null;
        for (Disposable d : new Disposable[]{areaDisposable, albumDisposable, trackDisposable, songDisposable,
                newsDisposable, generalDisposable, categoryDisposable, guessLikeDisposable}) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        if (AudioManager.getInstance().getAudioMusic().getListener() == playerStateInterf) {
            AudioManager.getInstance().setListener(null);
        }
        mHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void back() {
        Logcat.e("huxia", "YuetingPresentation back");
    }


    /**
     * Returns the static reference as it stands. Callers must handle null, since onDestroy resets
     * it.
     */
    public static YuetingPresentation getInstance() {
        return instance;
    }

    public PlayerStateInterf getPlayerStateInterf() {
        return playerStateInterf;
    }


    /**
     * Toggles playback: pauses if AudioManager reports playing, otherwise asks MainPresentation
     * for focus and then starts. With ACC in Mic mode it returns without changing anything.
     */
    public void playOrPause() {
        Logcat.e("huxia", "YuetingP " + "playOrPause");
        if(AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic){
            return;
        }
        if (AudioManager.getInstance() == null) {
            return;
        }
        if (AudioManager.getInstance().isPlaying()) {
            AudioManager.getInstance().pause();
        } else {
            // Focus is requested before start so MainPresentation holds it when audio resumes. It
            // is skipped when no MainPresentation is registered.
            if (PresentationManager.getInstance().getPresentation(MainPresentation.class) != null) {
                PresentationManager.getInstance().getPresentation(MainPresentation.class).requestFocus();
            }

            Logcat.e("202AudioTest", "YuetingP>>>playOrPause" + ">>>else");
            AudioManager.getInstance().start();
        }

        // The UI refresh (what 1) is delayed 200 ms so the player state has time to change before
        // the controls read it.
        uiHandler.sendEmptyMessageDelayed(MESSAGE_MEDIA_PLAYER_PLAY_UPDATE, 200L);
    }

    /**
     * Seeks only when the user lifts their finger, not on every progress change, so dragging does
     * not issue a stream of seekTo calls.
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
                // A max of 0 means the bar was reset by initSeekBar and no duration has been set
                // since, so the seek is skipped. The progress is passed directly, in the same
                // units as max.
                if (seekBar.getMax() != 0) {
                    AudioManager.getInstance().seekTo(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Zeroes both the home bar and the player bar and shows "00:00" on both time labels. Because
     * max becomes 0, user seeks are ignored until a new max is set.
     */
    private void initSeekBar() {
        seekbarHome.setMax(0);
        seekbarHome.setProgress(0);
        mySeekBar.setMax(0);
        mySeekBar.setProgress(0);
        tvStart.setText("00:00");
        tvEnd.setText("00:00");

        // Resets the shared progress in YuetingUtil too, so other readers do not keep the old
        // track position.
        YuetingUtil.carProgress = 0;
    }


    /**
     * The pause button becomes INVISIBLE rather than GONE, so it keeps its space and the controls
     * do not shift while the spinner shows.
     */
    private void showPlayLoading(boolean bShow) {
        if (bShow) {
            rlProgress.setVisibility(View.VISIBLE);
            imgPausePlay.setVisibility(View.INVISIBLE);
        } else {
            rlProgress.setVisibility(View.GONE);
            imgPausePlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes data through initData, then reveals the player and configures its controls from
     * YuetingUtil.fromPageToPlayer. Any value other than "music", "book" or "fm" leaves the
     * controls as they were.
     */
    public void showPlayPage() {

        initData();
        // The slide-in animation plays only when the player was not already visible and playback
        // did not come from the home page. This avoids a repeat animation on an open player.
        if(layoutPlay.getVisibility()!= View.VISIBLE){

            layoutPlay.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            if(!YuetingUtil.fromHomePlay){
                layoutPlay.startAnimation(inAnimation);
            }
        }


        // Music keeps the play mode button and Kugou icons and leaves imgCoverPlay untouched. Book
        // shows the cover without a mode button, and FM also hides the seek row.
        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            imgModePlay.setVisibility(View.VISIBLE);
            llSeekbar.setVisibility(View.VISIBLE);
            seekbarHome.setVisibility(View.VISIBLE);
            if (PluginManager.getInstance().is1920x720()) {
                iconKugouPlay.setVisibility(View.VISIBLE);
                iconKugouBar.setVisibility(View.VISIBLE);
            }

        } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            imgModePlay.setVisibility(View.GONE);


            imgCoverPlay.setVisibility(View.VISIBLE);
            llSeekbar.setVisibility(View.VISIBLE);
            seekbarHome.setVisibility(View.VISIBLE);
            if (PluginManager.getInstance().is1920x720()) {
                iconKugouPlay.setVisibility(View.GONE);
                iconKugouBar.setVisibility(View.GONE);
            }
        } else if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
            layoutPlaylist.setVisibility(View.GONE);
            layoutList.setVisibility(View.GONE);
            imgModePlay.setVisibility(View.GONE);

            imgCoverPlay.setVisibility(View.VISIBLE);
            llSeekbar.setVisibility(View.GONE);

            if (PluginManager.getInstance().is1920x720()) {
                iconKugouPlay.setVisibility(View.GONE);
                iconKugouBar.setVisibility(View.GONE);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetVideoUrlBean(GetVideoUrlBean videoUrlBean) {
        Log.e("huxia", "YueTingP>>>onGetVideoUrlBean");


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncPlayLoading(SyncPlayLoading syncPlayLoading) {
        Log.e("huxia", "YueTingP>>>onSyncPlayLoading");
        // Hands the loading-state refresh to mHandler as what 51.
        mHandler.sendEmptyMessage(51);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookDetailLoadMore(GetCarBookDetailLoadMore carBookDetailMoreBean) {
        Log.e("huxia", "onGetCarBookDetailLoadMore");
        isLoadingData = false;
        mHandler.sendEmptyMessage(46);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyNetState(NotifyNetState netState) {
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetProvinceBean(GetProvinceBean provinceBean) {
        Logcat.e("huxia", ">>>onGetProvinceBean");


        // The flag is reset before use, so only the first province result after a local request
        // fills tvLocal and imgLocal. What 50 is posted only when provinceList has entries.
        if(isRequestLocal){
            isRequestLocal = false;
            tvLocal.setText(YuetingUtil.localCityInfo.getName());
            // Glide is given the application context so the image load is not tied to this
            // presentation's context.
            Glide.with(context.getApplicationContext()).load(YuetingUtil.localCityInfo.getCoverCar()).into(imgLocal);

            if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                mHandler.sendEmptyMessage(50);
            }
        }else{
            if (mHandler != null) {
                mHandler.sendEmptyMessage(0);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetFMRadioBean(GetFMRadioBean fmRadioBean) {
        Logcat.e("huxia", ">>>onGetFMRadioBean");
        isAreaTimeOut = false;
        Message msg = new Message();
        msg.what = 1;
        msg.obj = fmRadioBean.getName();

        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookRecomBean(GetCarBookRecomBean fmRadioBean) {
        Logcat.e("huxia", ">>>onGetCarBookRecomBean");
        isCategoryTimeOut = false;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookDetailBean(GetCarBookDetailBean groupDetailBean) {
        Log.e("huxia", ">>>onGetCarBookDetailBean");
        isBookDetailTimeOut = false;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(40);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarBookDetailAndPlayBean(GetCarBookDetailAndPlayBean carBookDetailBean) {
        // Handles a book detail result that should start playback immediately, by picking the
        // episode from the selected history entry.
        Log.e("huxia", ">>>onGetCarBookDetailAndPlayBean " + YuetingUtil.carSelectBookHistory.getNumber());
        isBookDetailTimeOut = false;
        // The history number is made zero-based and reduced modulo 50. For example, number 53
        // gives 52 % 50 = 2, the third item of bookPlayList, and number 50 gives 49.
        YuetingUtil.curPosition = (YuetingUtil.carSelectBookHistory.getNumber() - 1) % 50;

        if (YuetingUtil.bookPlayList != null) {
            YuetingUtil.bookPlayList.clear();
        }
        YuetingUtil.bookPlayList.addAll(YuetingUtil.carBookDetail.getList());

        Log.e("huxia", "11click set bookPlayList size==>" + YuetingUtil.bookPlayList.size());

        if (YuetingUtil.bookPlayList != null && YuetingUtil.bookPlayList.size() > 0) {//收到音频信息item的回调播放


            YuetingUtil.enterPlayListType = "default";
            YuetingUtil.gifSourceType = "phone_normal";

            // Points the playing-side fields at the current car* detail, page and request. Later
            // browsing that replaces the car* fields then leaves these references as they were.
            YuetingUtil.playBookDetail = YuetingUtil.carBookDetail;
            YuetingUtil.playingBookDetailPage = YuetingUtil.carBookDetailPage;
            YuetingUtil.playingBookPageLoadMore = YuetingUtil.carBookDetailPage;
            YuetingUtil.playingBookHome = YuetingUtil.carBookDetailRequest;

            // Requests book info for the chosen item; the boolean flags and the "car" source are
            // passed as given.
            KugouSDK.getInstance().requestBookInfo(true, "car", YuetingUtil.bookPlayList.get(YuetingUtil.curPosition), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAlbumBean(GetAlbumBean albumBean) {
        Logcat.e("huxia", ">>>onGetAlbumBean");
        isAlbumTimeOut = false;
        Message msg = new Message();
        msg.what = 3;
        msg.obj = albumBean.getCategory();
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarFavorAlbumBean(GetCarFavorAlbumBean albumBean) {
        Logcat.e("huxia", ">>>onGetCarFavorAlbumBean");
        // Favorite albums share the album timeout flag with onGetAlbumBean, so either response
        // clears it.
        isAlbumTimeOut = false;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(13);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTrackBean(GetTrackBean trackBean) {
        Logcat.e("huxia", ">>>onGetTrackBean");
        isTrackTimeOut = false;
        Message msg = new Message();
        msg.what = 4;
        msg.obj = trackBean.getName();

        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }

    }

    // ---- from YuetingPresentation.9.java ----
    /*
     * Shows the car-side play bar for the phone's music and audio-book content, driven by EventBus
     * events that arrive on the main thread. Most subscribers clear one of the public timeout flags
     * when their reply arrives and pass a numeric message code, sometimes carrying a payload, to the
     * inherited mHandler, which does the real UI work. Two events act directly: one rebuilds the
     * favorites sheet list, and one resets the whole play bar to an idle "无播放内容" state. skipPage then
     * chooses which layouts to hide based on the YuetingUtil navigation flags.
     */

    /**
     * Public flags, readable by other code, that record whether a reply is still outstanding; each
     * is set false only by the subscriber for that reply. The song, guess-like and album flags
     * start true, while the favor, book-favor and book-history flags start false.
     */

    /**
     * The favorites sheets in display order: a synthetic "我喜欢" entry at index 0, followed by a
     * copy of YuetingUtil.sheetList; rebuilt on every GetCarSheetBean.
     */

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

    // ---- from YuetingPresentation.10.java ----
    /*
     * Drives the in-car listening screen: music, audiobook, FM and news pages, a playlist overlay over
     * the three play lists, and the animated marker on the "new song" style rows. The playback state
     * it works on is static in YuetingUtil: songPlayList, bookPlayList, fmPlayList, curPosition,
     * curPlayID, tabPage and fromPageToPlayer. Every method reads or changes that shared state, so
     * curPosition has to stay a valid index into whichever list is active. EventBus subscribers run on
     * the main thread and react to playlist deletions, news data arrivals and login results. News
     * events are turned into message codes on mHandler, and a playlist deletion ends by posting
     * SyncCarPlayListData. The bound views and the adapters are dereferenced without null checks, so
     * they must be ready before any of these methods is called.
     */
    /**
     * Holds the screen's bound views and one adapter per list kind; the list contents stay in
     * YuetingUtil and are only pushed into the adapters here.
     */

    // 新增/热歌/说唱

    // 播放列表
    // 音乐播放列表 music play list
    /**
     * Receives YuetingUtil.songPlayList in clickMenu and after a music deletion; it must be
     * non-null before either runs, because setData is called on it directly.
     */
    //有声书播放列表 book play list
    /**
     * Same role as mPlayListAdapter for bookPlayList; it must exist before a "book" menu open or
     * deletion.
     */
    //电台播放列表 fm play list
    /**
     * Same role for fmPlayList; it must exist before an "fm" menu open or deletion.
     */

    /**
     * Played on layoutPlaylist in clickMenu, but only when YuetingUtil.fromHomeList is false, so
     * it must be set before the first such call.
     */





    /**
     * The only value assigned in this class is "news", in clickLayout case 4.
     */


    /**
     * Removes the item at the event's position from the list picked by type, rebinds the adapter
     * and keeps curPosition pointing at the same logical item; an unknown type removes nothing but
     * still posts the sync event at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePlayListBean(DeletePlayListBean deletePlayListBean) {
        Log.e("huxia",">>>onDeletePlayListBean");
        String type=deletePlayListBean.getType();
        int position =deletePlayListBean.getPosition();
        Log.e("huxia","position="+position);
        Log.e("huxia","type="+type);
        String deleteId=deletePlayListBean.getDeleteId();
        if ("music".equals(type)){
            Log.e("huxia","11111");
            if (YuetingUtil.songPlayList!=null && YuetingUtil.songPlayList.size()>0){
                Log.e("huxia","22222");
                YuetingUtil.songPlayList.remove(position);

                if (YuetingUtil.songPlayList.size()>0){
                    Log.e("huxia","33333");
                    // The adapter is reattached rather than just notified, so the RecyclerView
                    // redraws the shortened list from scratch.
                    mPlayListAdapter.setData(YuetingUtil.songPlayList);
                    rvPlaylistMusic.setAdapter(mPlayListAdapter);
                    // Scrolls to the row above the current one so the current row is not pinned at
                    // the top; index 0 has no row above it.
                    if (YuetingUtil.curPosition==0){
                        smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition);
                    }else {
                        smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition-1);
                    }
                    Log.e("huxia","curPlayID==>"+YuetingUtil.curPlayID);
                    Log.e("huxia","deleteId==>"+deleteId);
                    // curPlayID is dereferenced here and so must be non-null. When the deleted
                    // item was the one playing, a replacement is chosen and loaded.
                    if (YuetingUtil.curPlayID.equals(deleteId)){
                        Log.e("huxia","8888");
                        // The size is read after the removal, so position equal to size means the
                        // last item was deleted. Example: 5 songs with index 4 playing and deleted
                        // leaves size 4, so playback wraps to 0. Deleting playing index 2 of 5
                        // instead keeps curPosition 2, which now holds the former index 3.
                        if (YuetingUtil.songPlayList.size()==1 || position==YuetingUtil.songPlayList.size()){
                            Log.e("huxia","555555");
                            YuetingUtil.curPosition=0;

                        }else {
                            Log.e("huxia","66666");
                            YuetingUtil.curPosition=position;

                        }
                        // Loads the item now at curPosition, which the branch above just chose.
                        KugouSDK.getInstance().requestMusicInfo(false,"car", YuetingUtil.songPlayList.get(YuetingUtil.curPosition));
                    }else {
                        Log.e("huxia","777777");
                        // Deleting a row before the current one shifts the current item down by
                        // one. Example: curPosition 3 with row 1 deleted becomes 2. Rows after it
                        // leave the index unchanged.
                        if (position<YuetingUtil.curPosition){
                            YuetingUtil.curPosition--;
                            smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition);
                        }
                    }
                }else {

                    //跳下一页
                    skipPage();

                }

            }
        }else if ("book".equals(type)){
            // Same bookkeeping as the music branch, applied to bookPlayList.
            if (YuetingUtil.bookPlayList!=null && YuetingUtil.bookPlayList.size()>0){
                YuetingUtil.bookPlayList.remove(position);

                if (YuetingUtil.bookPlayList.size()>0){
                    bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                    rvPlaylistBook.setAdapter(bPlayListAdapter);
                    if (YuetingUtil.curPosition==0){
                        smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition);
                    }else {
                        smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition-1);
                    }

                    if (YuetingUtil.curPlayID.equals(deleteId)){
                        if (YuetingUtil.bookPlayList.size()==1 || position==YuetingUtil.bookPlayList.size()){
                            YuetingUtil.curPosition=0;

                        }else {
                            YuetingUtil.curPosition=position;
                        }
                        // The replacement chapter is loaded through requestBookInfo instead of
                        // requestMusicInfo.
                        KugouSDK.getInstance().requestBookInfo(false,"car", YuetingUtil.bookPlayList.get(YuetingUtil.curPosition),false);
                    }else {
                        if (position<YuetingUtil.curPosition){
                            YuetingUtil.curPosition--;
                            smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition);
                        }
                    }
                }else {

                    //跳下一页
                    skipPage();

                }

            }
        }else if ("fm".equals(type)){
            // Same bookkeeping again for fmPlayList; the replacement is started through
            // YuetingUtil.playList with "fm".
            if (YuetingUtil.fmPlayList!=null && YuetingUtil.fmPlayList.size()>0){
                YuetingUtil.fmPlayList.remove(position);

                if (YuetingUtil.fmPlayList.size()>0){
                    fPlayListAdapter.setData(YuetingUtil.fmPlayList);
                    rvPlaylistFm.setAdapter(fPlayListAdapter);

                    if (YuetingUtil.curPosition==0){
                        smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition);
                    }else {
                        smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition-1);
                    }

                    if (YuetingUtil.curPlayID.equals(deleteId)){
                        if (YuetingUtil.fmPlayList.size()==1 || position==YuetingUtil.fmPlayList.size()){
                            YuetingUtil.curPosition=0;
                        }else {
                            YuetingUtil.curPosition=position;
                        }
                        YuetingUtil.playList(false,"fm",YuetingUtil.curPosition);
                    }else {
                        if (position<YuetingUtil.curPosition){
                            YuetingUtil.curPosition--;
                            smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition);

                        }

                    }
                }else {
                    //跳下一页
                    if (AudioManager.getInstance()!=null){
                        // Pausing happens only here, once the FM list has emptied, so no station
                        // is left playing behind the page that follows.
                        AudioManager.getInstance().pause();
                    }
                    // The city grid is shown again only on the 1200x1700 layout before leaving the
                    // page.
                    if (PluginManager.getInstance().is1200x1700()){
                        gvCity.setVisibility(View.VISIBLE);
                    }else {
                        gvCity.setVisibility(View.GONE);
                    }

                    skipPage();

                }

            }
        }
        // Runs for every event, including unknown types and lists that were already empty, so
        // listeners resync whether or not anything was removed.
        Log.e("huxia",">>>SyncCarPlayListData");
        // 发送事件到车机
        EventBus.getDefault().post(new SyncCarPlayListData());
    }

    // 新闻
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCAlbumContentBean(GetCAlbumContentBean getCAlbumContentBean) {
        // The event's contents are not read; it only sends message 153 to mHandler, which is
        // dereferenced here without a null check.
        Log.e("xxy",">>>onGetAlbumContentBean");
            mHandler.sendEmptyMessage(153);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCNewsHomeBean(GetCNewsHomeBean getCNewsHomeBean) {
        // Sends message 150, the same code clickLayout resends when news home data is already
        // cached.
        Log.e("xxy",">>>GetCNewsHomeBean");
                mHandler.sendEmptyMessage(150);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCNewsClassificationBean(GetCNewsClassificationBean getCNewsClassificationBean) {
        Log.e("xxy",">>>onGetAlbumContentBean");
            // Sends message 151; the event payload is ignored.
            mHandler.sendEmptyMessage(151);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCNewsAlbumListBean(GetCNewsAlbumListBean getCNewsAlbumListBean) {
        Log.e("xxy",">>>onGetAlbumContentBean");
            // Only the success flag is read: success sends 152 and failure sends 10.
            boolean success=getCNewsAlbumListBean.isSuccess();
            if (success){
                mHandler.sendEmptyMessage(152);
            }else {
                mHandler.sendEmptyMessage(10);
            }
    }

    /**
     * Only records which tab asked for login; onKugouLoginResult reads tabPage later to decide
     * which page to reopen.
     */
    public void showLoginAlert(int tabPage){
        YuetingUtil.tabPage=tabPage;

    }

    /**
     * Opens tab 1 (music), 2 (tabRadio and svHomeBook), 3 (FM) or 4 (news) by firing the tab's
     * click listener, then hides the tab strip and sets the play bar. Any other value matches no
     * case but is still stored and reported.
     */
    public void clickLayout(int tabPage) {
        YuetingUtil.tabPage=tabPage;
        switch (tabPage){
            case FM_PAGE:
                // The layout visibility is read only after callOnClick, so the play bar follows
                // whatever the tab's listener has just shown or hidden.
                tabFm.callOnClick();
                layoutTab.setVisibility(View.GONE);
                if (layoutFm.getVisibility() == View.VISIBLE) {
                    layoutPlayBar.setVisibility(View.VISIBLE);
                }else {
                    layoutPlayBar.setVisibility(View.GONE);
                }
                break;
            case MUSIC_PAGE:
                layoutMusic.setVisibility(View.VISIBLE);
                tabMusic.callOnClick();
                layoutTab.setVisibility(View.GONE);
                // On the 1080 and 1200x1700 layouts the music page never shows the play bar,
                // whatever svHome shows.
                if (PluginManager.getInstance().is1080() || PluginManager.getInstance().is1200x1700()) {
                    layoutPlayBar.setVisibility(View.GONE);
                }else {
                    if (svHome.getVisibility() == View.VISIBLE) {
                        layoutPlayBar.setVisibility(View.VISIBLE);
                    }else {
                        layoutPlayBar.setVisibility(View.GONE);
                    }
                }
                break;
            case RADIO_PAGE:
                layoutMusic.setVisibility(View.VISIBLE);
                tabRadio.callOnClick();
                layoutTab.setVisibility(View.GONE);
                if (svHomeBook.getVisibility() == View.VISIBLE) {
                    Log.e("huxia","layoutPlayBar VISIBLE");
                    layoutPlayBar.setVisibility(View.VISIBLE);
                }else {
                    Log.e("huxia","layoutPlayBar GONE");
                    layoutPlayBar.setVisibility(View.GONE);
                }
                break;
            case NEWS_PAGE:
                Log.e("huxia","NEWS_PAGE");
                layoutMusic.setVisibility(View.GONE);
                layoutRadio.setVisibility(View.GONE);
                layoutFm.setVisibility(View.GONE);
                layoutList.setVisibility(View.GONE);
                type = "news";
                // Data already cached is shown at once by resending 150; otherwise the page waits
                // for onGetCNewsHomeBean to send it.
                if (YuetingUtil.newsCHomeList !=null && YuetingUtil.newsCHomeList.size()>0){
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(150);
                    }
                }

                layoutPlayBar.setVisibility(View.GONE);

                break;
        }
        // Every call is reported here, including values that matched no case above.
        DataUploadManager.getInstance().setYuetingCurFun(tabPage);
    }

    /**
     * A failed login is ignored. After a success only tabs 1 and 2 react: the page is reopened
     * through clickLayout and its recommendation lists are requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKugouLoginResult(KugouLoginResult result) {
        Logcat.e("huxia",">>>onKugouLoginResult");
        if (result.isLoginSuccess()) {
            if (YuetingUtil.tabPage==MUSIC_PAGE){
                clickLayout(MUSIC_PAGE);
                KugouSDK.getInstance().getRecomList("car",1,5);
                KugouSDK.getInstance().getMustList("car");
            }else if (YuetingUtil.tabPage==RADIO_PAGE){
                clickLayout(RADIO_PAGE);
                // The book tab also calls getCategoryTimeOut before requesting the book
                // recommendations.
                getCategoryTimeOut();
                KugouSDK.getInstance().getBookRecomList("car");
            }
        }
    }

    /**
     * Shows the playlist overlay in place of layoutList and fills the list matching
     * YuetingUtil.fromPageToPlayer. Any other value shows the overlay with no list refreshed.
     */
    public void clickMenu() {
        Log.e("huxia",">>>clickMenu");
        tvPlaylistTitle.setText("播放列表");
        layoutPlaylist.setVisibility(View.VISIBLE);
        if (!YuetingUtil.fromHomeList) {
            layoutPlaylist.startAnimation(inAnimation);
        }
        layoutList.setVisibility(View.GONE);

        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            mPlayListAdapter.setData(YuetingUtil.songPlayList);
            rvPlaylistMusic.setAdapter(mPlayListAdapter);
            // The RecyclerView id goes through PluginManager.transform, the same mapping applied
            // to the other ids in this class, before it selects which list is shown.
            setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_music));

            // The same one-row-above scroll as after a deletion, using curPosition as it stands.
            if (YuetingUtil.curPosition==0){
                smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition);
            }else {
                smoothMoveToPosition(rvPlaylistMusic,YuetingUtil.curPosition-1);
            }
        }else if ("book".equals(YuetingUtil.fromPageToPlayer)){
            bPlayListAdapter.setData(YuetingUtil.bookPlayList);
            rvPlaylistBook.setAdapter(bPlayListAdapter);
            if (YuetingUtil.bookPlayList!=null && YuetingUtil.bookPlayList.size()>0){
                // Only logs each title; it has no effect on the list.
                for (int i=0;i<YuetingUtil.bookPlayList.size();i++){
                    Log.e("huxia","pos="+i+">>>"+YuetingUtil.bookPlayList.get(i).getTitle());
                }
            }
            setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_book));

            if (YuetingUtil.curPosition==0){
                smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition);
            }else {
                smoothMoveToPosition(rvPlaylistBook,YuetingUtil.curPosition-1);
            }
        }else if ("fm".equals(YuetingUtil.fromPageToPlayer)){
            fPlayListAdapter.setData(YuetingUtil.fmPlayList);
            rvPlaylistFm.setAdapter(fPlayListAdapter);
            setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_fm));

            if (YuetingUtil.curPosition==0){
                smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition);
            }else {
                smoothMoveToPosition(rvPlaylistFm,YuetingUtil.curPosition-1);
            }
        }
    }

    public void openPlayPage() {
    }

    /**
     * Hides all four style markers at once, whichever of them was visible.
     */
    public void clearNewSongGif(){
        rlGifHuayu.setVisibility(View.GONE);
        rlGifOumei.setVisibility(View.GONE);
        rlGifHanyu.setVisibility(View.GONE);
        rlGifRiyu.setVisibility(View.GONE);
    }

    /**
     * Acts only while musicPlayingType is "newsong". The four style rows are matched through their
     * transformed ids, and the matching marker is shown while the other three are hidden. An id
     * that matches none of them changes nothing.
     */
    public void updateNewSongGif(int newStyleId) {
        if ("newsong".equals(YuetingUtil.musicPlayingType)){
            if (newStyleId == PluginManager.getInstance().transform(R.id.rl_huayu)){
                rlGifHuayu.setVisibility(View.VISIBLE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.GONE);

                // The marker image is refreshed only when the loaded music info is the item
                // playing. Otherwise the marker turns visible but keeps its previous image.
                if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){
                    if (AudioManager.getInstance().isPlaying()) {
                        // Glide is given the application context, so the GIF request is tied to
                        // the application rather than to this presentation's context.
                        Glide.with(context.getApplicationContext()).
                                asGif().
                                //加载gif图
                                        load("file:///android_asset/yt1_play_gif.gif").
                                into(imgGifHuayu);
                    }else {
                        // When playback is paused the static icon replaces the animation, so the
                        // marker stays but stops moving.
                        imgGifHuayu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }

            }else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_oumei)){
                // The same pattern as the huayu row, with the oumei marker shown.
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.VISIBLE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.GONE);

                if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext()).
                                asGif().
                                //加载gif图
                                        load("file:///android_asset/yt1_play_gif.gif").
                                into(imgGifOumei);
                    }else {
                        imgGifOumei.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            }else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_hanyu)){
                // The same pattern for the hanyu row.
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.VISIBLE);
                rlGifRiyu.setVisibility(View.GONE);

                if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext()).
                                asGif().
                                //加载gif图
                                        load("file:///android_asset/yt1_play_gif.gif").
                                into(imgGifHanyu);
                    }else {
                        imgGifHanyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            }else if (newStyleId == PluginManager.getInstance().transform(R.id.rl_riyu)){
                // The same pattern for the riyu row.
                rlGifHuayu.setVisibility(View.GONE);
                rlGifOumei.setVisibility(View.GONE);
                rlGifHanyu.setVisibility(View.GONE);
                rlGifRiyu.setVisibility(View.VISIBLE);

                if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext()).
                                asGif().
                                //加载gif图
                                        load("file:///android_asset/yt1_play_gif.gif").
                                into(imgGifRiyu);
                    }else {
                        imgGifRiyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                }
            }
        }
    }

    // ---- from YuetingPresentation.11.java ----
    /*
     * Runs the music, audiobook and radio browsing screen shown as a BasePresentation. ButterKnife
     * binds the views below, and one click handler moves between screens by switching visibility:
     * opening a category panel hides svHome or svHomeBook, layoutPlayBar and layoutTab, and its back
     * button shows them again. The data lives in static lists on YuetingUtil. A tap reuses those lists
     * and builds each adapter once; only when a list is empty does it start a timeout and ask KugouSDK
     * or YuetingSDK to fetch it. The type field records which request btn_reload repeats after a
     * failure.
     */

    /**
     * Its text is also checked as state: clicks on rl_skip and tv_play_info are ignored while it
     * reads 无播放内容.
     */
    /**
     * rvSearch, rvRecord, rvTips and tvNoResult share the clSearch panel. The search branches
     * below hide rvSearch and rvTips, then show either clRecord with the stored history or
     * tvNoResult when there is none.
     */
    /**
     * Its text decides what tv_recom does. When it reads 推荐歌单 the click returns to the home
     * scroller; any other text swaps clRecommend for clMust.
     */
    /**
     * gvTop, gvBelow, gvAll and tvCategory form three levels inside clMust, which img_must_back
     * steps back through one level per click.
     */
    /**
     * The singer grids and tvSingerCategory use the same three-level pattern inside clSinger,
     * stepped back by img_singer_back.
     */
    /**
     * The listen grids and tvListenCategory use the same pattern inside clListen, stepped back by
     * img_listen_back.
     */
    /**
     * Each adapter is created only while its field is still null, so later taps keep the first
     * data set. The exceptions are the back branches: belowClassAdapter and belowDiantaiAdapter
     * are rebuilt there, and belowBookAdapter is given new data.
     */
    /**
     * The radio grids and tvDiantai use the same three-level pattern inside clDiantai, stepped
     * back by img_diantai_back.
     */
    /**
     * One exit animation shared by layoutPlay (started on rl_up) and layoutPlaylist (started on
     * rl_return). The click handler only starts it and never assigns it.
     */
    /**
     * The visibility of each rlGif container marks its category tile as active. The first tap on a
     * tile shows the overlay and fetches songs; a tap while the overlay is visible opens the play
     * page instead.
     */

    /**
     * Paged by rl_book_previous and rl_book_next, which cast its layout manager to
     * LinearLayoutManager, so the layout manager must be of that type.
     */
    /**
     * Only refreshed here, when rl_up is clicked.
     */
    /**
     * The label text is the expand/collapse state of tvDeatilIntro: 展开 means the next click
     * expands it and 收起 means the next click collapses it.
     */
    /**
     * Confirmation layer for clearing the search history. tv_clear shows it, btn_search_cancel
     * hides it, and btn_search_sure clears the history and then hides it.
     */
    /**
     * Not created in this handler. The rl_search and img_delete branches call setData on it
     * without a null check whenever stored records exist, so it must exist before those clicks;
     * every other use checks it for null first.
     */
    /**
     * Loading overlay. Several cache branches hide it, and rl_city and rl_local show it while the
     * province list is fetched.
     */
    /**
     * Book detail overlay. rl_detail_back hides it and resets the selection and intro state.
     */
    /**
     * Paging arrows for gvDetailSelect. Previous is hidden with GONE, while next is hidden with
     * INVISIBLE, which keeps its space in the layout.
     */
    /**
     * Its height is either WRAP_CONTENT or capped at 548 px by the tv_detail_more expand branch.
     */
    /**
     * Its text tells whether a local city is known. While it still reads 本地台, rl_local does
     * nothing, and tab_fm reads any other text as a reason to fetch the province list again.
     */
    /**
     * Its background drawable shows the current YuetingUtil.playMode and is switched by
     * img_mode_play.
     */
    /**
     * Failure overlay. rl_back_fail hides it unless isCategoryTimeOut is set, in which case the
     * whole presentation goes back instead.
     */
    /**
     * gvCity and the rvList views sit inside layoutList. rl_back_fm decides, per tab, which one to
     * show again or whether to close layoutList.
     */
    /**
     * Home scrollers: svHome for the music tab and svHomeBook for the audiobook tab. Category
     * panels hide the matching one and restore it on back.
     */
    /**
     * rl_back_fm treats an empty title while rvListSong is visible as its own case, switching to
     * rv_list_sheet with the title 我的收藏.
     */

    /**
     * 单击事件监听
     */
    @OnClick({7569, 7570, 7568, 7182, 7321, 7175, 6227, 6225, 7080, 7179, 6230, 6216, 6218, 6226, 7226, 7203, 7196,
            7108, 7122, 7223, 7082, 7261, 7293, 5542, 8041, 7171, 7274, 8067, 7255, 7225, 7291, 7254, 8066, 7997, 8064,
            6220, 7981, 5554, 5557, 6246, 6185, 7275, 6183, 7184, 7237, 7172, 7264, 7176, 6234, 7869, 7794, 7193, 6211,
            7936, 7140, 7837, 7091, 7090})
    public void onClick(View view) {

        // View ids are passed through unTransform so they can be compared with the base
        // com.galrevan.autolink.R.id constants. Every transform call below works the other way,
        // mapping base drawables and ids to the ones currently applied.
        int clickId = PluginManager.getInstance().unTransform(view.getId());
        if (clickId == com.galrevan.autolink.R.id.rl_book_previous) {
            // Steps the detail selector back by roughly one screen. The step and the lower
            // threshold depend on the screen type; on a screen type none of the branches matches,
            // nothing moves.
            LinearLayoutManager lms = (LinearLayoutManager) gvDetailSelect.getLayoutManager();
            int firstPosition = lms.findFirstVisibleItemPosition();
            Log.e("YuetingLog", "firstPosition==>" + firstPosition);

            // On these screens the list moves back five from the first visible item, or to 0 when
            // the first visible item is exactly 6. Example: first visible 12 scrolls to 7, and
            // since 12 - 6 = 6 > 0 the previous arrow stays. First visible 6 scrolls to 0 and the
            // arrow is hidden.
            if (PluginManager.getInstance().is1920x720() ||
                    PluginManager.getInstance().is1920x860()) {
                if (firstPosition == 6) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, firstPosition - 5);
                }
                // After moving back there is always something further on, so the next arrow is
                // shown again whatever its state was.
                rlBookNext.setVisibility(View.VISIBLE);

                if (firstPosition - 6 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is800()) {
                if (firstPosition == 3) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, firstPosition - 2);
                }
                rlBookNext.setVisibility(View.VISIBLE);

                Log.e("YuetingLog", "firstPosition==>" + firstPosition);
                if (firstPosition - 3 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1024()) {
                if (firstPosition == 3) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, firstPosition - 2);
                }
                rlBookNext.setVisibility(View.VISIBLE);

                Log.e("YuetingLog", "firstPosition==>" + firstPosition);
                if (firstPosition - 3 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().isVW()) {
                if (firstPosition == 3) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, firstPosition - 2);
                }
                rlBookNext.setVisibility(View.VISIBLE);

                Log.e("YuetingLog", "firstPosition==>" + firstPosition);
                if (firstPosition - 3 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1080() ||
                    PluginManager.getInstance().is1200x1700()) {
                if (firstPosition == 4) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, firstPosition - 3);
                }
                rlBookNext.setVisibility(View.VISIBLE);

                if (firstPosition - 4 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_book_next) {
            // Scrolling to one past the last visible position brings the first unseen item into
            // view, and the previous arrow is always shown afterwards.
            LinearLayoutManager lm = (LinearLayoutManager) gvDetailSelect.getLayoutManager();
            int lastPosition = lm.findLastVisibleItemPosition();

            smoothMoveToPosition(gvDetailSelect, lastPosition + 1);

            rlBookPrevious.setVisibility(View.VISIBLE);
            Log.e("YuetingLog", "bookSelectList size==>" + YuetingUtil.bookSelectList.size());
            Log.e("YuetingLog", "lastPosition==>" + lastPosition);
            // number of items after the last visible one
            int remainCount = YuetingUtil.bookSelectList.size() - lastPosition;
            Log.e("YuetingLog", "aaaaaaa" + remainCount);

            // remainCount is compared with a per-screen threshold of 6, 3 or 4. Example with 20
            // entries on 1920x720: last visible 13 gives 7 and keeps the next arrow; last visible
            // 14 gives 6 and makes it INVISIBLE.
            if (PluginManager.getInstance().is1920x720()) {
                if (remainCount <= 6) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1920x860()) {
                if (remainCount <= 6) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is800()) {
                if (remainCount <= 3) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1080()) {
                if (remainCount <= 4) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1200x1700()) {
                if (remainCount <= 4) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1024()) {
                if (remainCount <= 3) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().isVW()) {
                if (remainCount <= 3) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            }

        } else if (clickId == com.galrevan.autolink.R.id.rl_detail_back) {
            // Leaving the book detail resets the selected entry to 0 and restores the intro to
            // unlimited lines, the 展开 label and a wrapping scroll height, so the next detail opens
            // in that state.
            Log.e("YuetingLog", "click rl_detail_back");

            YuetingUtil.carBookSelectPos = 0;
            clBookDetail.setVisibility(View.GONE);

            Log.e("YuetingLog", "click back 2147483647");

            //重新设置文本
            tvDeatilIntro.setText(YuetingUtil.carBookDetail.getIntro());
            tvDeatilIntro.setMaxLines(Integer.MAX_VALUE);
            tvDeatilMore.setText("展开");

            // If the detail was opened from inside clListen, that panel stays on top and only the
            // home scroller stays hidden. The play bar comes back only when the book home scroller
            // ends up visible.
            if (clListen.getVisibility() != View.VISIBLE) {
                svHomeBook.setVisibility(View.VISIBLE);
            }
            svDetailIntro.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            if (svHomeBook.getVisibility() == View.VISIBLE) {
                layoutPlayBar.setVisibility(View.VISIBLE);
            }

            // isNew is set after every detail close, whichever path was taken.
            isNew = true;
        } else if (clickId == com.galrevan.autolink.R.id.tv_detail_more) {
            // The label text serves as the toggle state. The two branches swap it, so consecutive
            // clicks alternate between expanded and collapsed.
            if ("展开".equals(tvDeatilMore.getText())) {
                Log.e("YuetingLog", "11111");
                tvDeatilIntro.setMaxLines(Integer.MAX_VALUE);
                // The height is read inside post, so it is measured after the new line limit has
                // been laid out; reading it straight away could return the old height. Example:
                // 900 px caps the scroll area at 548, while 400 px leaves it wrapping.
                tvDeatilIntro.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = tvDeatilIntro.getHeight();
                        Log.e("YuetingLog", "height = " + height);
                        // cap the intro scroll area height
                        if (height > 548) {
                            svDetailIntro.getLayoutParams().height = 548;
                            svDetailIntro.requestLayout();
                        }
                    }
                });
                tvDeatilMore.setText("收起");
            } else if ("收起".equals(tvDeatilMore.getText())) {
                Log.e("YuetingLog", "22222");
                // Collapsing keeps 7 lines on 1200x1700 screens and 2 elsewhere, and gives the
                // scroll area back its wrapping height.
                if (PluginManager.getInstance().is1200x1700()) {
                    tvDeatilIntro.setMaxLines(7);
                } else {
                    tvDeatilIntro.setMaxLines(2);
                }

                tvDeatilMore.setText("展开");
                svDetailIntro.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_listen
                || clickId == com.galrevan.autolink.R.id.tv_listen_recom) {
            // The listen panel is shown before the data check, so it opens at once even while a
            // request is still needed.
            clListen.setVisibility(View.VISIBLE);
            svHomeBook.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            //有缓存直接显示，否则重新请求
            if (YuetingUtil.carBookList != null && YuetingUtil.carBookList.size() > 0) {
                // The loading and failure overlays are hidden only when the top adapter is created
                // here; on later visits they are left as they are.
                if (YuetingUtil.carPartBookList != null && YuetingUtil.carPartBookList.size() > 0) {
                    if (topBookAdapter == null) {
                        topBookAdapter = new TopBookAdapter(YuetingUtil.carPartBookList, context);
                        gvTopListen.setAdapter(topBookAdapter);
                        gvTopListen.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                }
                if (belowBookAdapter == null) {
                    if (YuetingUtil.belowBookList != null && YuetingUtil.belowBookList.size() > 0) {
                        belowBookAdapter = new BelowBookAdapter(context);
                        belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                        gvBelowListen.setAdapter(belowBookAdapter);
                        gvBelowListen.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // On an empty cache this starts the book timeout, sets its flag and requests the
                // book home list. It is the same trio that btn_reload issues when type is book.
                generalTimeOut("book");
                isBookTimeOut = true;
                KugouSDK.getInstance().getBookHomeList("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_huayu) {
            // The four language tiles differ only in gifSourceType and in the second argument to
            // getNewSongList (1 to 4); all use page arguments 1 and 30 and set sourceType 2.
            // Showing one tile's overlay here does not hide the other tiles' overlays.
            if (rlGifHuayu.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                YuetingUtil.gifSourceType = "huayu";
                rlGifHuayu.setVisibility(View.VISIBLE);
                imgGifHuayu.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 1, 1, 30);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_oumei) {
            if (rlGifOumei.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                YuetingUtil.gifSourceType = "oumei";
                rlGifOumei.setVisibility(View.VISIBLE);
                imgGifOumei.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 2, 1, 30);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_hanyu) {
            if (rlGifHanyu.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                rlGifHanyu.setVisibility(View.VISIBLE);
                imgGifHanyu.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.gifSourceType = "hanyu";
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 3, 1, 30);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_riyu) {
            if (rlGifRiyu.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                rlGifRiyu.setVisibility(View.VISIBLE);
                imgGifRiyu.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.gifSourceType = "riyu";
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 4, 1, 30);
            }
        } else if (clickId == com.galrevan.autolink.R.id.img_delete) {
            // Clearing the query falls back to history: the stored records if any exist, otherwise
            // the no-result text with delete mode switched off.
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
                if (searchRecordAdapter != null) {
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
        } else if (clickId == com.galrevan.autolink.R.id.img_remove) {//点击出现清空按钮
            // Enters delete mode: the remove icon gives way to the finish and clear controls, and
            // the record adapter is told to show its delete marks.
            imgRemove.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
            if (searchRecordAdapter != null) {
                searchRecordAdapter.setShowDelete(true);
                searchRecordAdapter.notifyDataSetChanged();
            }
        } else if (clickId == com.galrevan.autolink.R.id.tv_finish) {
            // Leaves delete mode, restoring the remove icon and hiding the per-record delete
            // marks.
            if (searchRecordAdapter != null) {
                searchRecordAdapter.setShowDelete(false);
                searchRecordAdapter.notifyDataSetChanged();
            }
            tvClear.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            imgRemove.setVisibility(View.VISIBLE);
        } else if (clickId == com.galrevan.autolink.R.id.tv_clear) {
            // Only asks for confirmation. The history is cleared in btn_search_sure.
            clDeleteAll.setVisibility(View.VISIBLE);
        } else if (clickId == com.galrevan.autolink.R.id.rl_guesslike) {
            // Besides showing the overlay, this sets type to guesslike so that btn_reload repeats
            // guessLike after a failure, and marks the source as 7.
            if (rlGifLike.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                YuetingUtil.gifSourceType = "like";
                type = "guesslike";
                rlGifLike.setVisibility(View.VISIBLE);
                imgGifLike.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.sourceType = 7;
                KugouSDK.getInstance().guessLike("car", false);
            }
        } else if (clickId == com.galrevan.autolink.R.id.tv_recom) {
            Log.e("YuetingLog", "click tv_recom");
            // The same button either returns home or goes from recommendations to clMust,
            // depending on the label set by tv_recommend.
            if ("推荐歌单".equals(tvRecom.getText())) {
                Log.e("YuetingLog", "tv_recom 111");
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                layoutTab.setVisibility(View.GONE);
                clRecommend.setVisibility(View.GONE);
            } else {
                Log.e("YuetingLog", "tv_recom 222");
                clRecommend.setVisibility(View.GONE);
                clMust.setVisibility(View.VISIBLE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.tv_recommend) {
            Log.e("YuetingLog", "click tv_recommend");
            // With cached sheets the panel opens at once and the adapter is built on first use.
            // Otherwise paging is reset to page 1 and the first 18 entries are requested, the same
            // call btn_reload makes for recommend.
            if (YuetingUtil.trackSheetList != null && YuetingUtil.trackSheetList.size() > 0) {
                tvRecom.setText("推荐歌单");
                layoutLoading.setVisibility(View.GONE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);
                clRecommend.setVisibility(View.VISIBLE);

                if (allRecomAdapter == null) {
                    allRecomAdapter = new AllRecomAdapter(context);
                    allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                    gvRecom.setAdapter(allRecomAdapter);
                }
            } else {
                generalTimeOut("recommend");
                YuetingUtil.carRecomPage = 1;
                isRecomTimeOut = true;
                isRecom = true;
                KugouSDK.getInstance().getRecomList("car", 1, 18);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_newsong) {
            // Only switches panels; no data is requested for new songs here.
            clNewSong.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.tv_newsong) {
            clNewSong.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
        } else if (clickId == com.galrevan.autolink.R.id.rl_rank) {
            // The rank list is requested on every open, with no cache check, unlike most other
            // panels.
            clRank.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            generalTimeOut("rank");
            isRankTimeOut = true;
            KugouSDK.getInstance().getAllRankList("car");
        } else if (clickId == com.galrevan.autolink.R.id.tv_rank) {
            clRank.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
            layoutTab.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.tv_must) {
            // The panel is shown only when cached sheets exist; otherwise the click just starts
            // the timeout and the request, and the panel stays hidden.
            if (YuetingUtil.carAllSheetList != null && YuetingUtil.carAllSheetList.size() > 0) {
                if (topClassAdapter == null) {
                    if (YuetingUtil.topSheetList != null && YuetingUtil.topSheetList.size() > 0) {
                        topClassAdapter = new TopClassAdapter(YuetingUtil.topSheetList, context);
                        gvTop.setAdapter(topClassAdapter);

                        layoutLoadfail.setVisibility(View.GONE);
                        layoutLoading.setVisibility(View.GONE);
                    }
                }

                if (belowClassAdapter == null) {
                    if (YuetingUtil.carAllSheetList != null && YuetingUtil.carAllSheetList.size() > 0) {
                        // The lower grid starts with the first group's list, and that list
                        // replaces YuetingUtil.belowSheetList.
                        YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(0).getList();
                        belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                        gvBelow.setAdapter(belowClassAdapter);
                        gvBelow.setVisibility(View.VISIBLE);
                    }
                }

                clMust.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);
            } else {
                generalTimeOut("must");
                isMustTimeOut = true;
                KugouSDK.getInstance().getAllSheetList("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_search) {
            // The search history is read from shared preferences under kugou_search each time the
            // panel opens. TypeToken carries the List<String> element type that Gson needs to
            // rebuild the list.
            clSearch.setVisibility(View.VISIBLE);
            etSearch.setText("");
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            YuetingUtil.carSearchRecordList = MSharePreferenceUtil.getInstance().getListData(context, "kugou_search", new TypeToken<List<String>>() {
            });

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

                // Opening search always resets delete mode, so a previous session's delete marks
                // do not reappear.
                if (searchRecordAdapter != null) {
                    searchRecordAdapter.setShowDelete(false);
                    searchRecordAdapter.notifyDataSetChanged();
                }
            } else {
                Log.e("YuetingLog", "searchRecordList null");
                clRecord.setVisibility(View.GONE);
                if (searchRecordAdapter != null) {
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

        } else if (clickId == com.galrevan.autolink.R.id.rl_search_back) {
            // Reads the stored history and writes the same list back under the same key before
            // going home.
            YuetingUtil.carSearchRecordList = MSharePreferenceUtil.getInstance().getListData(context, "kugou_search", new TypeToken<List<String>>() {
            });
            MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);


            clSearch.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
            layoutTab.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.btn_search_cancel) {
            clDeleteAll.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.btn_search_sure) {
            // Clears the list in place and persists the empty list. carSearchRecordList must be
            // non-null here because it is dereferenced at once.
            YuetingUtil.carSearchRecordList.clear();
            MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
            clRecord.setVisibility(View.GONE);
            if (searchRecordAdapter != null) {
                searchRecordAdapter.setShowDelete(false);
                searchRecordAdapter.notifyDataSetChanged();
            }
            imgRemove.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
            clDeleteAll.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.img_must_back) {
            // Steps back one level per click: from the all-category grid to top and below, from
            // the category title view to the all grid, and otherwise out of clMust.
            if (gvAll.getVisibility() == View.VISIBLE) {
                Log.e("YuetingLog", "img_must_back 1111");
                //从全部分类返回到热门分类
                gvAll.setVisibility(View.GONE);
                gvTop.setVisibility(View.VISIBLE);
                gvBelow.setVisibility(View.VISIBLE);
                // Rebuilds the lower grid from the top category the user last picked. This needs
                // topClassAdapter to exist and its click position to be a valid index into
                // topSheetList.
                int position = topClassAdapter.getClickPos();
                YuetingUtil.belowSheetList = YuetingUtil.topSheetList.get(position).getList();

                belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                gvBelow.setAdapter(belowClassAdapter);

            } else if (tvCategory.getVisibility() == View.VISIBLE) {
                Log.e("YuetingLog", "img_must_back 2222");
                gvAll.setVisibility(View.VISIBLE);
                gvTop.setVisibility(View.GONE);
                gvBelow.setVisibility(View.GONE);
                tvCategory.setVisibility(View.GONE);
            } else {
                Log.e("YuetingLog", "img_must_back 3333");
                clMust.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                layoutTab.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_singer) {
            // The singer panel opens before the data check. With no cached area types it starts
            // the singer timeout and requests the categories.
            clSinger.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);

            if (YuetingUtil.areaTypeList != null && YuetingUtil.areaTypeList.size() > 0) {
                if (YuetingUtil.partAreaTypeList != null && YuetingUtil.partAreaTypeList.size() > 0) {
                    if (topSingerAdapter == null) {
                        topSingerAdapter = new TopSingerAdapter(YuetingUtil.partAreaTypeList, context);
                        gvTopSinger.setAdapter(topSingerAdapter);
                        gvTopSinger.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                }

                if (belowSingerAdapter == null) {
                    if (YuetingUtil.carSingerList != null && YuetingUtil.carSingerList.size() > 0) {
                        belowSingerAdapter = new BelowSingerAdapter(context);
                        belowSingerAdapter.setDataList(YuetingUtil.carSingerList);
                        gvBelowSinger.setAdapter(belowSingerAdapter);
                        gvBelowSinger.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                generalTimeOut("singer");
                isSingerTimeOut = true;
                KugouSDK.getInstance().getSingerCategory("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_radio) {
            // Unlike tv_must, the radio panel is shown on both paths, so it appears empty behind
            // the loading state while getRadioList runs.
            if (YuetingUtil.carKgRadioList != null && YuetingUtil.carKgRadioList.size() > 0) {
                if (topDiantaiAdapter == null) {
                    if (YuetingUtil.partRadioList != null && YuetingUtil.partRadioList.size() > 0) {
                        topDiantaiAdapter = new TopDiantaiAdapter(YuetingUtil.partRadioList, context);
                        gvTopDiantai.setAdapter(topDiantaiAdapter);
                        gvTopDiantai.setVisibility(View.VISIBLE);
                        layoutLoadfail.setVisibility(View.GONE);
                        layoutLoading.setVisibility(View.GONE);
                    }
                }

                if (belowDiantaiAdapter == null) {
                    if (YuetingUtil.belowRadioList != null && YuetingUtil.belowRadioList.size() > 0) {
                        belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                        gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                        gvBelowDiantai.setVisibility(View.VISIBLE);
                    }
                }

                clDiantai.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);
            } else {
                clDiantai.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);

                generalTimeOut("diantai");
                isDiantaiTimeOut = true;
                KugouSDK.getInstance().getRadioList("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.img_singer_back) {
            if (gvAllSinger.getVisibility() == View.VISIBLE) {
                gvAllSinger.setVisibility(View.GONE);
                gvTopSinger.setVisibility(View.VISIBLE);
                gvBelowSinger.setVisibility(View.VISIBLE);

                // Going back from all singers re-selects the area and type at singerClickPos,
                // builds the group name by joining area and type, and requests singers with
                // arguments 1 and 10.
                int position = YuetingUtil.singerClickPos;
                YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                YuetingUtil.clickSingerGroupName = YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType();
                KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
            } else if (tvSingerCategory.getVisibility() == View.VISIBLE) {
                gvAllSinger.setVisibility(View.VISIBLE);
                gvTopSinger.setVisibility(View.GONE);
                gvBelowSinger.setVisibility(View.GONE);
                tvSingerCategory.setVisibility(View.GONE);
            } else {
                clSinger.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                layoutTab.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.img_listen_back) {
            Log.e("YuetingLog", "click img_listen_back");
            if (gvAllListen.getVisibility() == View.VISIBLE) {
                gvAllListen.setVisibility(View.GONE);
                gvTopListen.setVisibility(View.VISIBLE);
                gvBelowListen.setVisibility(View.VISIBLE);

                // Reuses belowBookAdapter with the book group at bookClickPos, so the adapter must
                // already exist and the position must be valid in carPartBookList.
                int position = YuetingUtil.bookClickPos;
                YuetingUtil.belowBookList = YuetingUtil.carPartBookList.get(position).getList();
                belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                gvBelowListen.setAdapter(belowBookAdapter);
            } else if (tvListenCategory.getVisibility() == View.VISIBLE) {
                Log.e("YuetingLog", "2222");
                gvAllListen.setVisibility(View.VISIBLE);
                gvTopListen.setVisibility(View.GONE);
                gvBelowListen.setVisibility(View.GONE);
                tvListenCategory.setVisibility(View.GONE);
            } else {
                Log.e("YuetingLog", "333333333");
                clListen.setVisibility(View.GONE);
                svHomeBook.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                layoutTab.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.img_diantai_back) {
            if (gvAllDiantai.getVisibility() == View.VISIBLE) {
                //从全部分类返回到热门分类
                gvAllDiantai.setVisibility(View.GONE);
                gvTopDiantai.setVisibility(View.VISIBLE);
                gvBelowDiantai.setVisibility(View.VISIBLE);

                // Restores the radio group at diantaiClickPos and its name, then builds a fresh
                // lower adapter.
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
                layoutTab.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_close) {
            // Closing resets both fromHome flags, so a later rl_up or rl_return does not go back
            // through the home path.
            super.back();
            YuetingUtil.fromHomePlay = false;
            YuetingUtil.fromHomeList = false;
        } else if (clickId == com.galrevan.autolink.R.id.tab_music) {
            Log.e("YuetingLog", "click tab_music");
            // clickTab receives the tab number: 1 for music, 2 for radio, 3 for fm.
            clickTab(MUSIC_PAGE);
        } else if (clickId == com.galrevan.autolink.R.id.tab_radio) {
            clickTab(RADIO_PAGE);
            //有缓存数据时直接刷新，否则重新请求
            if (YuetingUtil.carBookRecomList != null && YuetingUtil.carBookRecomList.size() > 0) {
                // With cached recommendations, handler message 2 is sent in place of a new
                // request.
                mHandler.sendEmptyMessage(2);
            } else {
                getCategoryTimeOut();
                KugouSDK.getInstance().getBookRecomList("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.tab_fm) {
            // The province list is fetched again when no local city is known, when the city name
            // contains 辽宁, or when the label already shows something other than 本地台.
            layoutLoading.setVisibility(View.GONE);
            clickTab(FM_PAGE);
            if (YuetingUtil.localCityInfo == null) {
                isRequestLocal = true;
                KugouSDK.getInstance().getProvinceList();
            } else if (YuetingUtil.localCityInfo.getName().contains("辽宁")) {
                isRequestLocal = true;
                KugouSDK.getInstance().getProvinceList();
            } else if (tvLocal.getText() != null && !"本地台".equals(tvLocal.getText().toString())) {
                isRequestLocal = true;
                KugouSDK.getInstance().getProvinceList();
            }
            if (YuetingUtil.localCityInfo != null) {
                tvLocal.setText(YuetingUtil.localCityInfo.getName());
                // The application context ties the Glide request to the application's lifecycle
                // rather than to this presentation's.
                Glide.with(context.getApplicationContext()).load(YuetingUtil.localCityInfo.getCoverCar()).into(imgLocal);
            }

            // When provinces are already cached, message 50 is sent, whichever branch above ran.
            if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                mHandler.sendEmptyMessage(50);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_up) {
            Logcat.e("YuetingLog", "click rl_up " + YuetingUtil.fromHomePlay);
            // Opened from home, this goes straight back and hides the play layout. Otherwise it
            // only starts the exit animation, and only when the layout is visible.
            if (YuetingUtil.fromHomePlay) {
                Logcat.e("YuetingLog", "super.back");
                super.back();
                YuetingUtil.fromHomePlay = false;
                layoutPlay.setVisibility(View.GONE);
                Logcat.e("YuetingLog", "layoutPlay GONE");
            } else {
                Logcat.e("YuetingLog", "super.back else");
                if (layoutPlay.getVisibility() == View.VISIBLE) {
                    Logcat.e("YuetingLog", "outAnimation");
                    layoutPlay.startAnimation(outAnimation);
                }
            }

            // The detail selector is refreshed on both paths whenever its adapter exists.
            if (carDetailSetAdapter != null) {
                carDetailSetAdapter.notifyDataSetChanged();
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_return) {
            Logcat.e("YuetingLog", "click rl_return " + YuetingUtil.fromHomeList);
            // On the home path, handler message 19 is posted one second after going back.
            if (YuetingUtil.fromHomeList) {
                super.back();
                YuetingUtil.fromHomeList = false;
                mHandler.sendEmptyMessageDelayed(19, 1000);
            } else {
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    layoutPlaylist.startAnimation(outAnimation);
                }
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_home
                || clickId == com.galrevan.autolink.R.id.rl_home_nonet
                || clickId == com.galrevan.autolink.R.id.rl_home_tab
                || clickId == com.galrevan.autolink.R.id.rl_home_bottom) {
            // The four home buttons do the same as rl_close: go back and clear both fromHome
            // flags.
            super.back();
            YuetingUtil.fromHomePlay = false;
            YuetingUtil.fromHomeList = false;
        } else if (clickId == com.galrevan.autolink.R.id.rl_skip
                || clickId == com.galrevan.autolink.R.id.tv_play_info) {
            // 无播放内容 marks that nothing is loaded, so opening the play page is skipped.
            if ("无播放内容".equals(tvPlayInfo.getText().toString())) {
                return;
            }
            showPlayPage();
        } else if (clickId == com.galrevan.autolink.R.id.img_pause_play
                || clickId == com.galrevan.autolink.R.id.img_pause) {
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            // Pause and play clear isDiantaiPlay before toggling.
            if (YuetingUtil.isDiantaiPlay) {
                YuetingUtil.isDiantaiPlay = false;
            }
            pauseOrPlay(); //播放暂停切换
        } else if (clickId == com.galrevan.autolink.R.id.img_next_play
                || clickId == com.galrevan.autolink.R.id.rl_next) {
            // The click is dropped whenever NextClickUtil.isFastClick() returns false.
            // isDiantaiPlay is set before the no-content check, so it changes even when that check
            // then ignores the click.
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            YuetingUtil.isDiantaiPlay = true;
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            Log.e("YuetingLog", "ddddddd");
            YuetingUtil.playNext(false);
        } else if (clickId == com.galrevan.autolink.R.id.img_pre_play) {
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            YuetingUtil.isDiantaiPlay = true;
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            YuetingUtil.playPrevious(false);
        } else if (clickId == com.galrevan.autolink.R.id.img_mode_play) {
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            //模式切换
            YuetingUtil.clickMode++;
            // The mode cycles order, single, random on the remainder after the increment. Example:
            // clickMode 0 becomes 1 and gives single, 2 gives random, and 3 gives order again.
            if (YuetingUtil.clickMode % 3 == 0) {//列表循环
                YuetingUtil.playMode = "order";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt_btn_cycle));
            } else if (YuetingUtil.clickMode % 3 == 1) {//单曲
                YuetingUtil.playMode = "single";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt_btn_single));
            } else if (YuetingUtil.clickMode % 3 == 2) {//随机播放
                YuetingUtil.playMode = "random";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt_btn_random));
            }
            // Posted on the default EventBus after playMode changes, so SyncCarPlayMode
            // subscribers read the new mode.
            EventBus.getDefault().post(new SyncCarPlayMode());
        } else if (clickId == com.galrevan.autolink.R.id.img_menu_play
                || clickId == com.galrevan.autolink.R.id.rl_menu) {
            // The play menu is skipped when nothing is loaded, like the other play controls.
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            clickMenu();
        } else if (clickId == com.galrevan.autolink.R.id.rl_city) {
            // isClickCity is what rl_back_fm checks to return from the fm list to the province
            // grid; the other fm buttons clear it.
            isClickCity = true;

            if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                mHandler.sendEmptyMessage(0);
            } else {
                layoutLoading.setVisibility(View.VISIBLE);
                KugouSDK.getInstance().getProvinceList();
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_country) {
            isClickCity = false;
            // Country and net radios are requested with arguments 0 and 200, the same pair
            // btn_reload uses for these types.
            type = "country";
            getAreaTimeOut();
            KugouSDK.getInstance().getCountryRadios(0, 200);
        } else if (clickId == com.galrevan.autolink.R.id.rl_net) {
            isClickCity = false;
            //获取网络台列表
            type = "net";
            getAreaTimeOut();
            KugouSDK.getInstance().getNetWorkRadios(0, 200);
        } else if (clickId == com.galrevan.autolink.R.id.rl_local) {
            isClickCity = false;
            //判断当前定位信息是不是有的，然后在进行相应的请求
            if (tvLocal.getText() == null || "本地台".equals(tvLocal.getText().toString())) {
                //当前位置信息为空，不进行请求
                return;
            } else {
                //省市台列表已有则直接获取电台列表，否则重新获取省市台列表
                if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                    // type is set to local so that btn_reload repeats getAreaRadios with the
                    // stored city.
                    type = "local";
                    getAreaTimeOut();
                    KugouSDK.getInstance().getAreaRadios(YuetingUtil.localCityInfo, 0, 200);
                } else {
                    isRequestLocal = true;
                    layoutLoading.setVisibility(View.VISIBLE);
                    KugouSDK.getInstance().getProvinceList();
                }
            }

        } else if (clickId == com.galrevan.autolink.R.id.rl_back_fm) {
            Log.e("YuetingLog", "click rl_back_fm");

            // Goes back one list level for the current tab. Tab 1 returns to the sheet list, tab 2
            // from tracks to the album list, and tab 3 to the province grid; when no inner level
            // is left, layoutList closes.
            if (YuetingUtil.tabPage == MUSIC_PAGE) {
                if (TextUtils.isEmpty(tvTitle.getText()) && rvListSong.getVisibility() == View.VISIBLE) {
                    setListViewVisiable(PluginManager.getInstance().transform(com.galrevan.autolink.R.id.rv_list_sheet));
                    tvTitle.setText("我的收藏");
                } else {
                    if (tvTitle.getVisibility() != View.VISIBLE) {
                        tvTitle.setVisibility(View.VISIBLE);
                        setListViewVisiable(PluginManager.getInstance().transform(com.galrevan.autolink.R.id.rv_list_sheet));
                    } else {
                        layoutList.setVisibility(View.GONE);
                    }
                }
            } else if (YuetingUtil.tabPage == RADIO_PAGE) {
                if (rvListTrack.getVisibility() == View.VISIBLE) {
                    tvTitle.setText(YuetingUtil.carParamAlbum.getTitle());
                    setListViewVisiable(PluginManager.getInstance().transform(com.galrevan.autolink.R.id.rv_list_album));
                } else {
                    layoutList.setVisibility(View.GONE);
                }
            } else if (YuetingUtil.tabPage == FM_PAGE) {
                // On 1080 and 1200x1700 screens the fm back button always closes the list and
                // shows gvCity directly.
                if (PluginManager.getInstance().is1200x1700() || PluginManager.getInstance().is1080()) {
                    layoutList.setVisibility(View.GONE);
                    gvCity.setVisibility(View.VISIBLE);
                } else {
                    if (isClickCity && rvListFm.getVisibility() == View.VISIBLE) {
                        tvTitle.setText("省市台");
                        setListViewVisiable(PluginManager.getInstance().transform(com.galrevan.autolink.R.id.gv_city));
                    } else {
                        layoutList.setVisibility(View.GONE);
                    }
                }
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_back_fail) {
            // When isCategoryTimeOut is set, the failure screen leaves the presentation; otherwise
            // it just hides the failure overlay.
            if (isCategoryTimeOut) {
                Logcat.e("YuetingLog", "1111111111111");
                super.back();
                YuetingUtil.fromHomePlay = false;
                YuetingUtil.fromHomeList = false;
            } else {
                Logcat.e("YuetingLog", "222222222222");
                layoutLoadfail.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.btn_reload) {
            // Repeats the request recorded in type with its matching timeout. The album, track,
            // day, song, fm and category types use dedicated timeout helpers; the rest use
            // generalTimeOut with a key equal to the type name and set the matching flag. An
            // unknown type does nothing.
            if ("album".equals(type)) {
                getAlbumTimeOut();
                YuetingSDK.getInstance().requestAlbumList("car", YuetingUtil.carParamAlbum);
            } else if ("track".equals(type)) {
                getTrackTimeOut();
                YuetingSDK.getInstance().requestTrackList("car", YuetingUtil.carParamTrack);
            } else if ("day".equals(type)) {
                getSongTimeOut();
                KugouSDK.getInstance().requestDayList("car", false);
            } else if ("song".equals(type)) {
                getSongTimeOut();
                KugouSDK.getInstance().requestSongList("car", YuetingUtil.carParamSong);
            } else if ("country".equals(type)) {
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
            } else if ("category".equals(type)) {
                getCategoryTimeOut();
                KugouSDK.getInstance().getBookRecomList("car");
            } else if ("guesslike".equals(type)) {
                guessLikeTimeOut();
                KugouSDK.getInstance().guessLike("car", false);
            } else if ("history".equals(type)) {
                getSongTimeOut();
                KugouSDK.getInstance().getMusicHistoryList("car");
            } else if ("mysheet".equals(type)) {
                generalTimeOut("mysheet");
                isMySheetTimeOut = true;
                // sourceType is set to the same value as on the first request (2 for sheets, 6 for
                // favorites) before the request is repeated.
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getMySheetList("car");
            } else if ("collectsheet".equals(type)) {
                generalTimeOut("collectsheet");
                isCollectSheetTimeOut = true;
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getCollectSheetList("car");
            } else if ("favor".equals(type)) {
                generalTimeOut("favor");
                isFavorTimeOut = true;
                YuetingUtil.sourceType = 6;
                KugouSDK.getInstance().getCollectList("car", 1, 50);
            } else if ("rank".equals(type)) {
                generalTimeOut("rank");
                isRankTimeOut = true;
                KugouSDK.getInstance().getAllRankList("car");
            } else if ("singer".equals(type)) {
                generalTimeOut("singer");
                isSingerTimeOut = true;
                KugouSDK.getInstance().getSingerCategory("car");
            } else if ("book".equals(type)) {
                generalTimeOut("book");
                isBookTimeOut = true;
                KugouSDK.getInstance().getBookHomeList("car");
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
            } else if ("bookfavor".equals(type)) {
                generalTimeOut("bookfavor");
                isBookFavorTimeOut = true;
                KugouSDK.getInstance().getBookCollectList("car");
            } else if ("bookhistory".equals(type)) {
                generalTimeOut("bookhistory");
                isBookHistoryTimeOut = true;
                KugouSDK.getInstance().getBookHistoryList("car");
            } else if ("children".equals(type)) {
                generalTimeOut("children");
                isChildrenTimeOut = true;
                KugouSDK.getInstance().getChildHomeList("car");
            } else if ("bookdetail".equals(type)) {
                generalTimeOut("bookdetail");
                isBookDetailTimeOut = true;
                // Repeats the book detail request with the stored request object and page, asking
                // for 50 entries with the fixed arguments false and default.
                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.carBookDetailRequest,
                        YuetingUtil.carBookDetailPage, 50, false, "default");
            }
        }
    }

    // ---- from YuetingPresentation.12.java ----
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
    /**
     * Music screen presentation: play mode, playback toggle, network callback,
     * voice search and event-bus handlers.
     */

    /**
     * Bound by ButterKnife, so it stays null until the view is bound; setPlaymode dereferences it
     * without a check.
     */

    /**
     * One flag per content page. Each is public so other code can set it, and the matching event
     * handler below clears it to false once that page's data event arrives.
     */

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
        if(netMobile == NetUtil.NETWORK_NONE){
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

    // ---- from YuetingPresentation.13.java ----
    /*
     * Reacts on the main thread to EventBus result beans for search, search tips, song lists, radio
     * and song sheets. Search, tips and sheet results only pass a message code to the inherited
     * mHandler. Every other result copies the matching static list in YuetingUtil into the shared
     * YuetingUtil.songPlayList, sets curPosition to 0, and asks KugouSDK for the first song's music
     * info. No handler reads the bean it receives, so the source lists must already be filled when the
     * event is posted.
     */

    /**
     * Kept so a radio result can move its highlighted row; onGetRadioSongBean skips the update
     * while this is null.
     */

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
