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
package com.galrevan.autolink.yueting;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.AlbumRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.BPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.CarBookRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.CategoryRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.FMRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.FPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.MPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.SongRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.TrackRecyclerAdapter;
import com.galrevan.autolink.yueting.bean.SyncCarNoneInfo;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSelectAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchListAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchTipsAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeMustAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeRecomAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BasePresentation, which supplies the context field used by Glide and by every layout
 * manager built below.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    /**
     * Home-list adapters; showGif refreshes them only when they are non-null, so they may stay
     * unset without breaking that method.
     */
    private HomeRecomAdapter homeRecomAdapter;
    private HomeMustAdapter homeMustAdapter;

    /**
     * Adapters for the FM, category, album and book lists, built in initAdapter and kept for later
     * data updates.
     */
    private FMRecyclerAdapter fmRecyclerAdapter;
    private CategoryRecyclerAdapter categoryRecyclerAdapter;
    private AlbumRecyclerAdapter albumRecyclerAdapter;
    private CarBookRecyclerAdapter carBookRecyclerAdapter;

    @BindView(7360)
    RecyclerView rvListTrack;

    private TrackRecyclerAdapter trackRecyclerAdapter;

    @BindView(7359)
    RecyclerView rvListSong;
    private SongRecyclerAdapter songRecyclerAdapter;

    private AllRecomAdapter allRecomAdapter;

    /**
     * Singer and radio adapters below the home lists; like the home adapters, showGif null-checks
     * them before notifying.
     */
    private BelowSingerAdapter belowSingerAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;

    private AllRankCarAdapter allRankCarAdapter;

    /**
     * The next, menu and skip containers take the click state that canClickPlayBar toggles, while
     * the image views inside them only change their background drawable.
     */
    @BindView(7226)
    RelativeLayout rlNext;

    @BindView(7203)
    RelativeLayout rlMenu;

    @BindView(7293)
    ConstraintLayout rlSkip;

    @BindView(6215)
    ImageView imgMenu;

    @BindView(6224)
    ImageView imgNext;

    @BindView(6226)
    ImageView imgPause;

    /**
     * One of the panels switched by setLayoutVisiable, shown when there is no network.
     */
    @BindView(6523)
    ConstraintLayout layoutNonet;

    /**
     * Horizontal row that initAdapter2 locks against user scrolling.
     */
    @BindView(6046)
    RecyclerView gvDetailSelect;
    CarDetailSelectAdapter carDetailSelectAdapter;

    /**
     * Panel group that setLayoutVisiable switches so that exactly one is visible at a time;
     * layoutLoading is touched only in the load-fail branch.
     */
    @BindView(6526)
    ConstraintLayout layoutPlay;
    @BindView(6528)
    ConstraintLayout layoutPlaylist;
    @BindView(6508)
    ConstraintLayout layoutList;
    @BindView(6509)
    ConstraintLayout layoutLoadfail;
    @BindView(6510)
    ConstraintLayout layoutLoading;

    /**
     * Playlist adapters for the music, book and FM playlist views, paired in initAdapter with
     * rvPlaylistMusic, rvPlaylistBook and rvPlaylistFm.
     */
    private MPlayListAdapter mPlayListAdapter;
    private BPlayListAdapter bPlayListAdapter;
    private FPlayListAdapter fPlayListAdapter;

    /**
     * Search results, search tips and search history lists, all wired in initAdapter2.
     */
    @BindView(7383)
    RecyclerView rvSearch;
    private CarSearchListAdapter carSearchListAdapter;

    @BindView(7398)
    RecyclerView rvTips;
    private CarSearchTipsAdapter carSearchTipsAdapter;

    @BindView(7382)
    RecyclerView rvRecord;
    CarSearchRecordAdapter searchRecordAdapter;

    /**
     * Play-bar title and author; canClickPlayBar(false) overwrites them with the "nothing playing"
     * and "unknown" placeholder texts.
     */
    @BindView(8041)
    MarqueeTextView tvPlayInfo;
    @BindView(8042)
    TextView tvPlaybarAuthor;
    /**
     * Hidden by canClickPlayBar(false) once progress and duration are zeroed.
     */
    @BindView(7448)
    MySeekBar seekbarHome;

    @BindView(7376)
    RecyclerView rvPlaylistMusic;

    @BindView(7372)
    RecyclerView rvPlaylistBook;

    @BindView(7374)
    RecyclerView rvPlaylistFm;

    @BindView(7355)
    RecyclerView rvListAlbum;

    @BindView(7357)
    RecyclerView rvListFm;

    @BindView(7356)
    RecyclerView rvListBook;

    /**
     * Like-list "now playing" marker; showGif makes it visible only for the like source when the
     * displayed and playing IDs match.
     */
    @BindView(6198)
    ImageView imgGifLike;

    @BindView(7162)
    RelativeLayout rlGifLike;

    /**
     * Cover art on the play bar, filled from the local file's album picture, from a remote URL or
     * from the default CD drawable.
     */
    @BindView(6178)
    ImageView imgCover1;

    /**
     * Category strip, laid out horizontally in initAdapter.
     */
    @BindView(7352)
    RecyclerView rvHomeRadio;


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
}
