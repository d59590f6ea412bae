/*
 * Drives a music screen on a secondary display and mirrors the shared player into it. Player
 * events reach uiHandler and update the seek bars, time labels and play/pause icons. The search
 * box is wired to a custom on-screen keyboard that issues search and tip requests. Much of the
 * state lives in static YuetingUtil fields shared with other screens, and a single MusicCarBean is
 * reused for every EventBus post. onCreate must run first, because ButterKnife.bind fills the view
 * fields that every later method dereferences.
 */
package com.galrevan.autolink.yueting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.navi.view.FullKeyBoardView;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.ViewPagerAdapter;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MPlayListView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowClassAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeMustAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeRecomAdapter;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayComplete;
import com.galrevan.yueting.bean.Song;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt{
    /**
     * Assigned in init(), so it holds the most recently created presentation.
     */
    private static MusicPresentation instance = null;
    /**
     * A single bean reused for every EventBus post: each sender overwrites its status (2, 3 or 4)
     * before posting, and progress ticks update its length, so subscribers always receive this
     * same object.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();
    /**
     * These view fields are injected by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(5872)
    EditText etSearch;
    @BindView(7854)
    TextView tvEnd;
    @BindView(8107)
    TextView tvStart;
    @BindView(7939)
    TextView tvLoading;
    @BindView(5691)
    ConstraintLayout clRecord;
    @BindView(7448)
    MySeekBar seekbarHome;

    @BindView(6456)
    FullKeyBoardView keybordview;

    @BindView(6256)
    Button imgVip;
    @BindView(8017)
    TextView tvNoResult;
    @BindView(7869)
    TextView tvFinish;
    @BindView(7794)
    TextView tvClear;
    @BindView(6183)
    ImageView imgDelete;
    @BindView(7398)
    RecyclerView rvTips;
    @BindView(7383)
    RecyclerView rvSearch;
    @BindView(7447)
    SeekBar mySeekBar;
    @BindView(6234)
    RelativeLayout imgRemove;
    @BindView(6528)
    ConstraintLayout layoutPlaylist;


    @BindView(6227)
    ImageView imgPausePlay;
    @BindView(6226)
    ImageView imgPause;
    /**
     * Assigned only in initViewPager and read by setDotLayout, so setDotLayout depends on
     * initViewPager having run first.
     */
    private LayoutInflater inflater;
    private List<MPlayListView> mPagerList;
    /**
     * The starting value is replaced by the number of saved playlists whenever initViewPager finds
     * any.
     */
    private int pageCount = 3;
    /**
     * Index of the page whose dot is currently selected, kept in step with mPager by the
     * page-change listener.
     */
    private int curIndex = 0;

    @BindView(8313)
    ViewPager mPager;
    @BindView(6666)
    LinearLayout mLlDots;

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
                case 1:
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
                case 0:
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
                case 2:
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
                case 5:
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
                case 3:
                    if (!"music".equals(YuetingUtil.fromPageToPlayer)) {
                        return;
                    }
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_START_LOADING");
                    // Loading start is posted as status 3 on the shared bean.
                    musicCarBean.setStatus(3);
                    EventBus.getDefault().post(musicCarBean);
                    break;
                // loading stopped
                case 4:
                    // This branch only logs and skips the fromPageToPlayer check, so it runs
                    // whichever page owns the player.
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_STOP_LOADING");
                    break;
                default:
                    break;
            }
        }
    };


    private boolean isCompeted = false;
    /**
     * The listener has an empty body, so focus changes passed to it have no effect.
     */
    private final android.media.AudioManager.OnAudioFocusChangeListener mFocusChangeListener = focusChange -> {
    };

    public MusicPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    private HomeRecomAdapter homeRecomAdapter;
    private HomeMustAdapter homeMustAdapter;

    CarSearchRecordAdapter searchRecordAdapter;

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

    private AllRecomAdapter allRecomAdapter;
    private AllRankCarAdapter allRankCarAdapter;
    private BelowSingerAdapter belowSingerAdapter;

    private BelowDiantaiAdapter belowDiantaiAdapter;
    private BelowClassAdapter belowClassAdapter;
}
