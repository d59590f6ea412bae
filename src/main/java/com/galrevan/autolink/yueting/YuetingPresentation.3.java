/*
 * Drives the in-car music screen shown on a secondary display. It binds the layout's views, wires
 * the search, keyboard and seek-bar listeners, asks KugouSDK for the recommended and must-listen
 * lists, and keeps the player widgets in step with AudioManager. Player events arrive as messages
 * on uiHandler, which copies position and duration into YuetingUtil statics, refreshes both seek
 * bars and the time labels, reports play history, and posts MusicCarBean and sync events on the
 * default EventBus. Most shared state lives in YuetingUtil statics, such as fromPageToPlayer, the
 * VIP flags and the search text, so the page type set elsewhere decides which branches run.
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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.navi.view.FullKeyBoardView;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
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
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayProgress;
import com.helper.logging.Logcat;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown as a presentation on the given Display, and also registered as a network-change listener
 * through NetBroadcastReceiver.NetEvevt.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    /**
     * Assigned in init, so it holds the most recently created presentation.
     */
    private static YuetingPresentation instance = null;
    /**
     * Any adapter may still be null when updateAllList runs, which is why every notify there is
     * guarded.
     */
    private AllRankCarAdapter allRankCarAdapter;
    private AllRecomAdapter allRecomAdapter;
    private BelowClassAdapter belowClassAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private HomeMustAdapter homeMustAdapter;
    private HomeRecomAdapter homeRecomAdapter;
    /**
     * Package-private, and null-checked in afterTextChanged before its delete mode is reset.
     */
    CarSearchRecordAdapter searchRecordAdapter;

    @BindView(R2.id.tv_play_info)
    MarqueeTextView tvPlayInfo;
    @BindView(R2.id.tv_start)
    TextView tvStart;
    @BindView(R2.id.tv_end)
    TextView tvEnd;
    @BindView(R2.id.img_vip)
    Button imgVip;
    @BindView(R2.id.img_pause_play)
    ImageView imgPausePlay;
    @BindView(R2.id.img_pause)
    ImageView imgPause;
    @BindView(R2.id.seekbar_home)
    MySeekBar seekbarHome;
    @BindView(R2.id.seekbar)
    SeekBar mySeekBar;
    @BindView(R2.id.tv_finish)
    TextView tvFinish;
    @BindView(R2.id.tv_loading)
    TextView tvLoading;

    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;

    @BindView(R2.id.rv_tips)
    RecyclerView rvTips;
    @BindView(R2.id.et_search)
    EditText etSearch;

    @BindView(R2.id.img_delete)
    ImageView imgDelete;

    @BindView(R2.id.keybordview)
    FullKeyBoardView keybordview;

    @BindView(R2.id.tv_no_result)
    TextView tvNoResult;

    @BindView(R2.id.cl_record)
    ConstraintLayout clRecord;

    @BindView(R2.id.img_remove)
    ImageView imgRemove;


    @BindView(R2.id.tv_clear)
    TextView tvClear;

    /**
     * Looked up in init1920 through skin-transformed ids rather than ButterKnife, so each stays
     * null when the active layout has no view with that id.
     */
    ImageView iconKugouPlay, iconKugou1, iconKugouBar;

    /**
     * One bean is reused for every post: status and length are overwritten in place, so EventBus
     * subscribers always receive this same object.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the presentation, so
     * handleMessage runs there and may touch views; msg.what values 0 to 5 select the branch, and
     * any other value is ignored.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://进度更新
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

                case 1://播放状态更新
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
                case 2://播放结束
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
                case 4://结束加载
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_STOP_LOADING");
                    // Stop-loading is only logged; the bean's status is left as it was.
                    break;
                case 3://开始加载
                    Log.e("Audio", "MESSAGE_MEDIA_PLAYER_START_LOADING");
                    // Status codes are written into the shared bean before posting: start-loading
                    // uses 3, failure uses 2, and sendMusicInfo uses 4.
                    musicCarBean.setStatus(3);
                    EventBus.getDefault().post(musicCarBean);
                    break;
                case 5: //播放失败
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


    private boolean isCompeted = false;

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
}
