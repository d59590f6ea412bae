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

}
