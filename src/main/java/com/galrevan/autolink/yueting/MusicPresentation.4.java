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
package com.galrevan.autolink.yueting;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.MPlayListAdapter;
import com.galrevan.autolink.yueting.bean.PlayerInfo;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchListAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchTipsAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeMustAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeRecomAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Views are injected by numeric resource ids through ButterKnife, so every view field is null
 * until binding has run, and all methods below assume it has.
 */
public class MusicPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt{

    @BindView(7992)
    MarqueeTextView tvNamePlay;
    @BindView(7769)
    TextView tvAuthorPlay;
    @BindView(6256)
    Button imgVip;
    @BindView(6181)
    ImageView imgCoverPlay;
    @BindView(6156)
    RelativeLayout imgBackground; // 设置专辑背景
    @BindView(6226)
    ImageView imgPause;
    @BindView(6224)
    ImageView imgNext;
    @BindView(6215)
    ImageView imgMenu;
    @BindView(6178)
    ImageView imgCover1;
    @BindView(7448)
    MySeekBar seekbarHome;
    @BindView(8041)
    MarqueeTextView tvPlayInfo; //正在播放名称
    @BindView(8042)
    TextView tvPlaybarAuthor; // 播放音乐作者
    @BindView(6526)
    ConstraintLayout layoutPlay;
    @BindView(6528)
    ConstraintLayout layoutPlaylist;
    @BindView(6510)
    ConstraintLayout layoutLoading;
    @BindView(6509)
    ConstraintLayout layoutLoadfail;
    @BindView(6523)
    ConstraintLayout layoutNonet;
    @BindView(7376)
    RecyclerView rvPlaylistMusic;
    /**
     * Built in initAdapter. It stays null until that call.
     */
    private MPlayListAdapter mPlayListAdapter;
    /**
     * Loaded in initAnimation. The listeners attached there hide or clear whichever of layoutPlay
     * and layoutPlaylist is visible when the animation ends.
     */
    private Animation inAnimation;
    private Animation outAnimation;
    @BindView(7293)
    ConstraintLayout rlSkip;
    @BindView(7162)
    RelativeLayout rlGifLike;
    @BindView(7226)
    RelativeLayout rlNext;
    @BindView(6198)
    ImageView imgGifLike;
    @BindView(7203)
    RelativeLayout rlMenu;

    /**
     * Receives the title and artist that initData shows on the play bar, so it always mirrors the
     * placeholder or the real track name.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();

    CarSearchRecordAdapter searchRecordAdapter;
    @BindView(7383)
    RecyclerView rvSearch;
    private CarSearchListAdapter carSearchListAdapter;
    @BindView(7398)
    RecyclerView rvTips;
    private CarSearchTipsAdapter carSearchTipsAdapter;
    @BindView(7382)
    RecyclerView rvRecord;

    private HomeRecomAdapter homeRecomAdapter;
    private HomeMustAdapter homeMustAdapter;
    private AllRecomAdapter allRecomAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    private AllRankCarAdapter allRankCarAdapter;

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
}
