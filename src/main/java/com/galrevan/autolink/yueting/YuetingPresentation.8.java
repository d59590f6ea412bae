/*
 * A presentation screen for browsing and playing Kugou music, audiobooks and FM on a car display.
 * Butter Knife binds its views, and EventBus delivers SDK results to @Subscribe methods on the
 * main thread. Those handlers clear per-request timeout flags, update shared state in YuetingUtil
 * and post numbered messages to mHandler, which does the actual list refresh. Playback commands go
 * through AudioManager. The player page is switched on through showPlayPage and hidden again on
 * show. A static instance reference lets other code reach this screen; onDestroy clears it.
 */
package com.galrevan.autolink.yueting;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.bean.GetAlbumBean;
import com.galrevan.autolink.yueting.bean.GetCarFavorAlbumBean;
import com.galrevan.autolink.yueting.bean.GetFMRadioBean;
import com.galrevan.autolink.yueting.bean.GetProvinceBean;
import com.galrevan.autolink.yueting.bean.GetTrackBean;
import com.galrevan.autolink.yueting.bean.SyncPlayLoading;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailAndPlayBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailLoadMore;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookRecomBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoUrlBean;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyNetState;
import com.helper.logging.Logcat;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also receives network change callbacks through NetBroadcastReceiver.NetEvevt, so it can react
 * when connectivity returns.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    @BindView(R.id.ll_seekbar)
    LinearLayout llSeekbar;

    @BindView(R.id.iv_mode)
    ImageView imgModePlay;

    @BindView(R.id.iv_pause)
    ImageView imgPausePlay;

    @BindView(R.id.rl_progress_loading)
    RelativeLayout rlProgress;

    @BindView(R.id.layout_player)
    ConstraintLayout layoutPlay;


    @BindView(R.id.layout_loading)
    ConstraintLayout layoutLoading;

    @BindView(R.id.layout_list)
    ConstraintLayout layoutList;


    @BindView(R.id.layout_playlist)
    ConstraintLayout layoutPlaylist;

    @BindView(R.id.rv_list_song)
    RecyclerView rvListSong;
    @BindView(R.id.rv_list_album)
    RecyclerView rvListAlbum;
    @BindView(R.id.rv_list_book)
    RecyclerView rvListBook;
    @BindView(R.id.rv_list_track)
    RecyclerView rvListTrack;
    @BindView(R.id.rv_list_fm)
    RecyclerView rvListFm;
    @BindView(R.id.rv_list_sheet)
    RecyclerView rvListSheet;
    @BindView(R.id.gv_city)
    GridView gvCity;

    @BindView(R.id.seekbar_home)
    MySeekBar seekbarHome;


    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.img_local)
    ImageView imgLocal;

    @BindView(6181)
    ImageView imgCoverPlay;

    /**
     * These Kugou logo views are only toggled when the skin reports a 1920x720 layout, so other
     * layouts never touch them.
     */
    ImageView iconKugouPlay;
    ImageView iconKugouBar;
    ImageView iconKugou1;

    /**
     * Set to true to route the next province result to the local city row instead of the general
     * refresh; onGetProvinceBean consumes it once.
     */
    private boolean isRequestLocal = false;
    /**
     * Each response handler clears its flag when data arrives. Track, album and area flags start
     * true, while book detail and category start false.
     */
    public boolean isBookDetailTimeOut = false;
    public boolean isCategoryTimeOut = false;
    public boolean isTrackTimeOut = true;
    public boolean isAlbumTimeOut = true;
    public boolean isAreaTimeOut = true;


    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.seekbar)
    SeekBar mySeekBar;

    private Animation inAnimation;

    /**
     * Cleared when a book "load more" result arrives, so a further page can be requested.
     */
    private boolean isLoadingData = false;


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
    }

    @Override
    public void back() {
        Logcat.e("huxia", "YuetingPresentation back");
    }

    private static YuetingPresentation instance = null;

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
        uiHandler.sendEmptyMessageDelayed(1, 200L);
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
        // The history number is reduced modulo 50 and made zero-based. For example, number 53
        // gives 53 % 50 = 3, then 3 - 1 = 2, the third item of bookPlayList.
        YuetingUtil.curPosition = YuetingUtil.carSelectBookHistory.getNumber() % 50 - 1;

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
}
