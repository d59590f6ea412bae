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



}
