/*
 * Drives a music player screen shown as a presentation. EventBus callbacks run on the main thread
 * and turn song, play-info, URL-error, network and loading events into numbered messages for
 * mHandler. Three ten-second RxJava timers post message 10 unless the matching isXxxTimeOut flag
 * was cleared first. Play/pause icons, the seek bar and the MusicCarBean post all read
 * AudioManager, and only when YuetingUtil.fromPageToPlayer is "music". Search text lives in the
 * shared YuetingUtil.carSearchRecordList, newest first, and is written to shared preferences after
 * every change; onDestroy clears the static instance, so getInstance callers must handle null.
 */
package com.galrevan.autolink.yueting;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.navi.view.FullKeyBoardView;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.bean.GetSongBean;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.autolink.yueting.bean.ResponsePlayInfo;
import com.galrevan.autolink.yueting.bean.SyncPlayLoading;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyNetState;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt{


    /**
     * Returned by getInstance and set to null in onDestroy.
     */
    private static MusicPresentation instance = null;

    /**
     * Reset to true by getSongTimeOut and cleared by onGetSongBean for non-guess-like tags, so the
     * song timer sends message 10 only if no result arrived within ten seconds.
     */
    public boolean isSongTimeOut = true; //是否获取歌曲超时
    /**
     * Reset to true by guessLikeTimeOut and cleared by onGetSongBean when the tag title is 猜你喜欢.
     */
    public boolean isGuessLikeTimeOut = true; //是否猜你喜欢超时

    /**
     * This class only reads these five category flags; if any one of them is true when
     * generalTimeOut's timer ends, message 10 is sent.
     */
    public boolean isRankTimeOut = false;


    public boolean isSingerTimeOut = false;

    public boolean isRecomTimeOut = false;

    public boolean isMustTimeOut = false;

    public boolean isDiantaiTimeOut = false;

    /**
     * Last timeout category: "guesslike" from guessLikeTimeOut, or the argument of generalTimeOut;
     * getSongTimeOut leaves it unchanged.
     */
    private String type;

    /**
     * One disposable per timer, so restarting a timer cancels the pending one instead of letting
     * two fire.
     */
    private Disposable songDisposable;
    private Disposable guessLikeDisposable;
    private Disposable generalDisposable;


    /**
     * Entry animation shared by showPlayPage and clickMenu; it must be assigned before either
     * runs, since startAnimation receives it directly.
     */
    private Animation inAnimation;

    /**
     * The same object is reused for every post from updatePlayOrPause, so subscribers always
     * receive this one instance with its status and length overwritten.
     */
    private final MusicCarBean musicCarBean = new MusicCarBean();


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
     * itself, and after ten seconds it fires if any of the five category flags is true, not only
     * the one for this type.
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
                        if (isRankTimeOut || isSingerTimeOut || isDiantaiTimeOut || isRecomTimeOut || isMustTimeOut) {
                            if (mHandler != null)
                                mHandler.sendEmptyMessage(10);
                        }
                    }
                });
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
        uiHandler.sendEmptyMessageDelayed(1, 200);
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
     * mapped through PluginManager.transform, equals id1, and hides the other three. When
     * curMusicInfoID equals curPlayID, the image is the asset GIF if AudioManager is playing and
     * the static icon otherwise; if the ids differ, the image is left as it was. An id1 that
     * matches no tab changes nothing.
     */
    public void updateNewSongGif(int id1) {
        if ("newsong".equals(YuetingUtil.musicPlayingType)) {
            if (id1 == PluginManager.getInstance().transform(R.id.rl_huayu)) {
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
            } else if (id1 == PluginManager.getInstance().transform(R.id.rl_oumei)) {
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
            } else if (id1 == PluginManager.getInstance().transform(R.id.rl_hanyu)) {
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
            } else if (id1 == PluginManager.getInstance().transform(R.id.rl_riyu)) {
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
    @BindView(7383)
    RecyclerView rvSearch;

    @BindView(7398)
    RecyclerView rvTips;

    @BindView(7854)
    TextView tvEnd;

    /**
     * initSeekBar resets both seekbarHome and mySeekBar, but only mySeekBar gets the seek
     * listener.
     */
    @BindView(7448)
    MySeekBar seekbarHome;
    @BindView(7447)
    SeekBar mySeekBar;

    @BindView(8107)
    TextView tvStart;

    @BindView(7161)
    RelativeLayout rlGifHuayu;

    @BindView(6197)
    ImageView imgGifHuayu;

    @BindView(7164)
    RelativeLayout rlGifOumei;

    @BindView(6200)
    ImageView imgGifOumei;

    @BindView(7160)
    RelativeLayout rlGifHanyu;

    @BindView(6196)
    ImageView imgGifHanyu;

    @BindView(7165)
    RelativeLayout rlGifRiyu;

    @BindView(6201)
    ImageView imgGifRiyu;

    /**
     * updatePlayOrPause keeps imgPause and imgPausePlay in step, each with its own pair of play
     * and pause drawables.
     */
    @BindView(6226)
    ImageView imgPause;

    @BindView(6227)
    ImageView imgPausePlay;

    /**
     * Collapsed by show and skipPage, and expanded with animation by showPlayPage.
     */
    @BindView(6526)
    ConstraintLayout layoutPlay;

    @BindView(6528)
    ConstraintLayout layoutPlaylist;

    /**
     * Hidden on list scroll, but only on the two layouts checked in initClickList3.
     */
    @BindView(6456)
    FullKeyBoardView keybordview;

    /**
     * Each timeout starter hides layoutLoadfail and shows layoutLoading together.
     */
    @BindView(6509)
    ConstraintLayout layoutLoadfail;
    @BindView(6510)
    ConstraintLayout layoutLoading;

    /**
     * showPlayLoading toggles rlProgress opposite to imgPausePlay.
     */
    @BindView(7251)
    RelativeLayout rlProgress;
}
