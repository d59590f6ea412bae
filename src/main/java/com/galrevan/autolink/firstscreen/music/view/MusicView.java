/*
 * A self-contained music player panel: it inflates its own layout, binds its child views, and
 * passes every user action to a MusicHandlerInterface that the host supplies. Those actions are
 * play/pause, next, picking a song, reaching the list bottom, reload and the mobile-data choices.
 * The host drives the display back through setSongs, setPlayMusic, loadComplete, loadAll,
 * showReload, ready, play and pause. The song list slides in and out over a grey background, and
 * the paging footer is kept out of the list while it slides in. setActivity and
 * addMusicHanderInterface must be called before the user can click, because the click handlers use
 * both fields directly.
 */
package com.galrevan.autolink.firstscreen.music.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.LoginActivity;
import com.galrevan.autolink.firstscreen.music.adapter.MusicPlayListAdapter;
import com.galrevan.autolink.firstscreen.music.bean.ResponseMusicBean;
import com.galrevan.autolink.wechat.Constants;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MusicView extends ConstraintLayout {

    /**
     * Index of the playing song as last passed to setPlayMusic, or -1 before the first call; used
     * to scroll the list when it opens.
     */
    private int playIndex = -1;
    /**
     * Cleared by the first showToast call and not set again in this class, so later calls return
     * at once.
     */
    private boolean canShowToast = true;
    /**
     * True while a loadMore request is outstanding: set when the list stops at its bottom and
     * cleared in loadComplete, so repeated idle events at the bottom send only one request.
     */
    private boolean isLoading = false;

    @BindView(R.id.showSongListIV)
    ImageView showSongListIV;
    @BindView(R.id.closeTV)
    TextView closeTV;
    @BindView(R.id.songListLayout)
    ConstraintLayout songListLayout;
    @BindView(R.id.toast)
    TextView toast;
    @BindView(R.id.pauseOrPlayIV)
    ImageView pauseOrPlayIV;
    @BindView(R.id.loadingSongsIV)
    ProgressBar loadingSongsIV;
    @BindView(R.id.musicPic)
    ImageView musicPic;
    @BindView(R.id.songTV)
    TextView songTV;
    @BindView(R.id.singerTV)
    TextView singerTV;
    @BindView(R.id.songsLV)
    ListView songsLV;
    @BindView(R.id.errorTV)
    TextView errorTV;
    @BindView(R.id.reloadBtn)
    Button reloadBtn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.loadingTV)
    TextView loadingTV;
    @BindView(R.id.statusIV)
    ImageView statusIV;
    @BindView(R.id.nextIV)
    ImageView nextIV;
    @BindView(R.id.outTouchLayout)
    ConstraintLayout outTouchLayout;
    @BindView(R.id.playListTV)
    TextView playListTV;
    /**
     * Kept for inflating layouts, loading animations and building the adapter.
     */
    Context context;
    @BindView(R.id.greyBgLayout)
    ConstraintLayout greyBgLayout;
    /**
     * Created on the first setSongs call and reused afterwards; loadComplete and setPlayMusic need
     * it to exist.
     */
    private MusicPlayListAdapter musicPlayListAdapter;
    /**
     * Starts LoginActivity and owns the traffic dialog; set through setActivity.
     */
    private Activity activity;
    private MusicHandlerInterface musicHandlerInterface;
    /**
     * Inflated once and reused: it is removed while the list slides in and added back when the
     * slide ends, and loadAll changes its children.
     */
    private View footView;

    public MusicView(Context context) {
        this(context, null);
    }

    public MusicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors all chain here, so init runs exactly once however the view is
     * created.
     */
    public MusicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Attaching to this view makes the layout's views children of this ConstraintLayout, and
        // binding then finds them by id.
        View view = LayoutInflater.from(context).inflate(R.layout.view_music, this, true);
        ButterKnife.bind(this, view);
        // Must follow binding, otherwise pauseOrPlayIV is still null; it starts the button with
        // the play icon and an 8 px left margin.
        pause();
        songsLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logcat.e("musiclog", "position :" + position);
                if (view == footView) {
                    return;
                }
                // The adapter row index goes to the host unchanged.
                musicHandlerInterface.jump2Play(position);
            }
        });
        // Inflated with no parent so the ListView can attach it as a footer.
        footView = LayoutInflater.from(context).inflate(R.layout.music_footer_view, null);
        songsLV.addFooterView(footView);
        songsLV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only checked once scrolling stops. Example: 20 songs plus the footer give
                // getCount 21, so a load is requested when the last visible position is 20.
                if (scrollState == SCROLL_STATE_IDLE) {
                    int lastVisibleItem = view.getLastVisiblePosition();
                    if (lastVisibleItem == view.getCount() - 1) {
                        //拉到底部，进行请求
                        if (isLoading) {
                            return;
                        }
                        Logcat.e("musiclog", "到底了");
                        isLoading = true;
                        musicHandlerInterface.loadMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Tapping the area outside the list closes it, the same as closeTV.
        outTouchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setListLayoutVisible(false);
            }
        });
    }

    //点击事件处理
    @OnClick({R.id.showSongListIV, R.id.closeTV, R.id.statusIV, R.id.nextIV,R.id.reloadBtn})
    public void onViewClicked(View view) {
        // showSongListIV, statusIV and nextIV open the login screen while Constants.ISLOGIN is
        // false; close and reload work without login.
        switch (view.getId()) {
            case R.id.showSongListIV:
                if (Constants.ISLOGIN) {
                    setListLayoutVisible(true);
                }else{
                    jumpLogin();
                }
                break;
            case R.id.closeTV:
                setListLayoutVisible(false);
                break;
            case R.id.statusIV:
                if (Constants.ISLOGIN){
                    musicHandlerInterface.playOrPause();
                }else{
                    //跳转登陆页面
                    jumpLogin();
                }
                break;
            case R.id.nextIV:
                if(Constants.ISLOGIN){
                    musicHandlerInterface.next();
                }else{
                    //跳转登陆页面
                    jumpLogin();
                }
                break;
            case R.id.reloadBtn:
                // Swaps the error views for the loading views before asking the host to reload;
                // showReload or setSongs switches them back later.
                reloadBtn.setVisibility(View.INVISIBLE);
                errorTV.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                loadingTV.setVisibility(View.VISIBLE);
                musicHandlerInterface.reload();
                break;
        }
    }

    public void jumpLogin() {
        Intent intent_mine = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent_mine);
    }

    /**
     * Closing plays translateout and sets the list GONE only in onAnimationEnd, so it stays
     * visible while it slides out. Opening makes it visible first, then plays translatein.
     */
    private void setListLayoutVisible(boolean isShow) {
        if (!isShow) {
            // Clearing any running animation first lets a quick toggle start its own animation
            // cleanly.
            songListLayout.clearAnimation();
            Animation out = AnimationUtils.loadAnimation(context, R.anim.translateout);
            songListLayout.startAnimation(out);
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    songListLayout.setVisibility(View.GONE);
                    songListLayout.clearAnimation();
                    greyBgLayout.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            // The footer leaves the list for the slide-in and comes back when it ends. Example for
            // the selection: playIndex 5 selects row 4, placing the song before the playing one at
            // the top; playIndex 0 selects row 0.
            songsLV.removeFooterView(footView);
            if (playIndex != 0) {
                songsLV.setSelection(playIndex - 1);
            } else {
                songsLV.setSelection(playIndex);
            }
            songListLayout.setVisibility(View.VISIBLE);
            songListLayout.clearAnimation();
            Animation in = AnimationUtils.loadAnimation(context, R.anim.translatein);
            songListLayout.startAnimation(in);
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The grey background appears as the slide-in starts and is hidden only after
                    // a slide-out ends.
                    greyBgLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Logcat.e("musiclog", "onAnimationEnd");
                    songsLV.addFooterView(footView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    //显示流量确认窗口
    public void showTrafficAlert() {
        //dialog有自定义View
        Dialog trafficDialog = new Dialog(activity, R.style.MyDialog);
        // The dialog uses a custom layout with three choices. Both allow buttons call the host and
        // then cancel the dialog; cancel only closes it.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_traffic_alert, null);
        View cancelTV = view.findViewById(R.id.cancelTV);
        View allowOnceTV = view.findViewById(R.id.allowOnceTV);
        View allowAllwaysTV = view.findViewById(R.id.allowAllwaysTV);
        cancelTV.setOnClickListener(v -> {
            trafficDialog.cancel();
        });
        allowOnceTV.setOnClickListener(v -> {
            musicHandlerInterface.allow4gOnce();
            trafficDialog.cancel();
        });
        allowAllwaysTV.setOnClickListener(v -> {
            musicHandlerInterface.allow4gAllways();
            trafficDialog.cancel();
        });
        trafficDialog.setContentView(view);
        trafficDialog.show();
        // With cancelable false, the back key and outside taps do not dismiss the dialog; only its
        // three buttons close it.
        trafficDialog.setCancelable(false);
    }

    //显示toast
    public void showToast() {
        if (!canShowToast) {
            return;
        }
        canShowToast = false;
        toast.setVisibility(View.VISIBLE);
        // Sleeps 2000 ms on the io scheduler, then hides the toast on the main thread; any error
        // is passed to an empty consumer.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                SystemClock.sleep(2000);
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toast.setVisibility(View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Replaces the loading spinner with the play button, using the same icon and 8 px margin as
     * pause().
     */
    public void ready() {
        loadingSongsIV.setVisibility(View.GONE);
        pauseOrPlayIV.setVisibility(View.VISIBLE);
        ((LayoutParams) pauseOrPlayIV.getLayoutParams()).leftMargin = 8;
        pauseOrPlayIV.setImageResource(R.mipmap.btn_play_music);
    }

    public void play() {
        ((LayoutParams) pauseOrPlayIV.getLayoutParams()).leftMargin = 0;
        pauseOrPlayIV.setImageResource(R.mipmap.pause);
    }

    public void pause() {
        ((LayoutParams) pauseOrPlayIV.getLayoutParams()).leftMargin = 8;
        pauseOrPlayIV.setImageResource(R.mipmap.btn_play_music);
    }

    /**
     * Call after the host has added rows to the data the adapter shows. It clears isLoading so the
     * next bottom reach can request again, and refreshes the count in the title.
     */
    public void loadComplete() {
        musicPlayListAdapter.notifyDataSetChanged();
        isLoading = false;
        playListTV.setText("播放列表(" + musicPlayListAdapter.getCount() + ")");
    }

    public void showReload() {
        progressBar.setVisibility(View.INVISIBLE);
        loadingTV.setVisibility(View.INVISIBLE);
        reloadBtn.setVisibility(View.VISIBLE);
        errorTV.setVisibility(View.VISIBLE);
    }

    public void loadAll(){
        // Searching footView finds the footer's own progressBar and loadingTV, not the views with
        // the same ids in the main layout.
        footView.findViewById(R.id.loadAllTV).setVisibility(View.VISIBLE);
        footView.findViewById(R.id.progressBar ).setVisibility(View.GONE);
        footView.findViewById(R.id.loadingTV).setVisibility(View.GONE);
    }

    /**
     * Stores the index, loads the cover cropped to a circle with a placeholder, and passes the
     * index on to the adapter for highlighting.
     */
    public void setPlayMusic(String picUrl, String songName, String singerName, int playIndex) {
        this.playIndex = playIndex;
        // Uses the application context, so the image load is tied to the application and not to
        // this view's host.
        Glide.with(context.getApplicationContext())
                .load(picUrl)
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.icon_default_image))
                .into(musicPic);
        songTV.setText(songName);
        singerTV.setText(singerName);
        musicPlayListAdapter.setPlayIndex(playIndex);
    }

    /**
     * Hides all error and loading views. Only the first call hands items to a new adapter; later
     * calls ignore the argument and just refresh the existing adapter.
     */
    public void setSongs(List<ResponseMusicBean.DataBean.ItemsBean> items) {
        errorTV.setVisibility(View.GONE);
        reloadBtn.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        loadingTV.setVisibility(View.GONE);
        if (musicPlayListAdapter == null) {
            musicPlayListAdapter = new MusicPlayListAdapter(items, context);
            songsLV.setAdapter(musicPlayListAdapter);
        }
        musicPlayListAdapter.notifyDataSetChanged();
        playListTV.setText("播放列表(" + musicPlayListAdapter.getCount() + ")");
    }

    /**
     * Sets the single receiver for all user actions; a later call replaces it.
     */
    public void addMusicHanderInterface(MusicHandlerInterface musicHandlerInterface) {
        this.musicHandlerInterface = musicHandlerInterface;
    }

    /**
     * Callbacks the host implements; each one is called from a user action in this view.
     */
    public interface MusicHandlerInterface {
        void playOrPause();

        void next();

        void reload();

        void jump2Play(int position);

        /**
         * Called once each time the list stops at its bottom, until loadComplete clears isLoading.
         */
        void loadMore();

        void allow4gOnce();//只允许一次

        void allow4gAllways();//始终允许
    }
}
