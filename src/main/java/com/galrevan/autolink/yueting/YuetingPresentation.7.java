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
package com.galrevan.autolink.yueting;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.navi.view.FullKeyBoardView;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayState;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements NetBroadcastReceiver.NetEvevt, so an instance can be handed to that receiver as its
 * callback.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    
    /**
     * Bound by ButterKnife from numeric resource ids; every timeout method shows layoutLoading and
     * hides layoutLoadfail as a pair.
     */
    @BindView(6510)
    ConstraintLayout layoutLoading;
    
    @BindView(6509)
    ConstraintLayout layoutLoadfail;
    @BindView(7383)
    RecyclerView rvSearch;
    @BindView(6456)
    FullKeyBoardView keybordview;
    @BindView(6227)
    ImageView imgPausePlay;
    @BindView(7398)
    RecyclerView rvTips;
    @BindView(6226)
    ImageView imgPause;
    @BindView(7448)
    MySeekBar seekbarHome;
    @BindView(7372)
    RecyclerView rvPlaylistBook;
    @BindView(7374)
    RecyclerView rvPlaylistFm;
    @BindView(7376)
    RecyclerView rvPlaylistMusic;

    /**
     * Request kind a timeout was last armed for: "guesslike", "category" or the argument to
     * generalTimeOut. The song, album, area and track timeouts leave it unchanged.
     */
    private String type;
    /**
     * One instance is reused: updatePlayOrPause mutates it and posts the same object on every
     * call.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();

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
    private Disposable songDisposable;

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
    public boolean isSongTimeOut = true;

    public boolean isGuessLikeTimeOut = true;
    private Disposable guessLikeDisposable;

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
    public boolean isMySheetTimeOut = false;
    public boolean isCollectSheetTimeOut = false;
    public boolean isFavorTimeOut = false;

    public boolean isBookFavorTimeOut = false;//书籍收藏有声书
    public boolean isBookDetailTimeOut = false;//书籍信息有声书
    public boolean isBookHistoryTimeOut = false;//收听历史有声书

    public boolean isRankTimeOut = false;
    public boolean isSingerTimeOut = false;
    public boolean isChildrenTimeOut = false;
    public boolean isChildAlbumTimeOut = false;
    public boolean isChildSongTimeOut = false;
    public boolean isBookTimeOut = false;//有声书首页
    public boolean isRecomTimeOut = false;
    public boolean isMustTimeOut = false;
    public boolean isDiantaiTimeOut = false;
    private Disposable generalDisposable;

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
                        // Fires if any listed flag is true at that moment, whatever requestType
                        // was. For example, a pending isRankTimeOut also triggers a timer armed
                        // for a book request.
                        if (isMySheetTimeOut
                                || isCollectSheetTimeOut
                                || isFavorTimeOut
                                || isRankTimeOut
                                || isSingerTimeOut
                                || isDiantaiTimeOut
                                || isRecomTimeOut
                                || isMustTimeOut
                                || isBookTimeOut
                                || isBookFavorTimeOut
                                || isBookHistoryTimeOut
                                || isBookTimeOut
                                || isChildrenTimeOut
                                || isChildAlbumTimeOut
                                || isChildSongTimeOut
                                || isBookDetailTimeOut) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                });
    }

    public boolean isCategoryTimeOut = false;
    private Disposable categoryDisposable;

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

    public boolean isTrackTimeOut = true;
    private Disposable trackDisposable;

    public boolean isAlbumTimeOut = true;
    private Disposable albumDisposable;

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

    public boolean isAreaTimeOut = true;
    private Disposable areaDisposable;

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
    private boolean isLoadingData = false;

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

}
