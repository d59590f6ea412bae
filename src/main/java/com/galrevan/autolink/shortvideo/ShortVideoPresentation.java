/*
 * Shows short-video categories and albums on a secondary display and streams a chosen video to the
 * car through TVManager. show() starts the category request, registers the TVManager playback
 * callback and copies an intro clip from assets on a worker thread. Clicks in the album and video
 * views reach notifyVideoPlay directly, or reach a queue that handleVideoPlay drains one video at
 * a time. M3U8 videos go through the cache manager, whose segment files are read and sent with
 * sendByte2Car when the car asks in bufferNext or seek; MP4 videos are cut into fixed-length clips
 * by TVClipManager. The callbacks share videoId, queue, level, tvClipManager and svM3U8Ts, so
 * videoId must be set before the car requests segments.
 */
package com.galrevan.autolink.shortvideo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.dlna.cache.GetM3U8Callback;
import com.galrevan.autolink.dlna.cache.GetM3U8TsCallback;
import com.galrevan.autolink.dlna.cache.M3U8;
import com.galrevan.autolink.dlna.cache.M3U8Ts;
import com.galrevan.autolink.dlna.cache.MiaoBoCacheManager;
import com.galrevan.autolink.dlna.cache.TVClipManager;
import com.galrevan.autolink.dlna.download.ApiHelper;
import com.galrevan.autolink.dlna.download.ApiInterface;
import com.galrevan.autolink.dlna.download.DownloadCallBack;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.TVManager;
import com.galrevan.autolink.link.util.FileUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.shortvideo.adapter.ShortVideoPagerAdapter;
import com.galrevan.autolink.shortvideo.bean.AlbumBean;
import com.galrevan.autolink.shortvideo.bean.CategoryBean;
import com.galrevan.autolink.shortvideo.bean.VideoBean;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.video.util.AssetsFileUtils;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.http.NoDataBean;
import com.helper.logging.Logcat;
import com.helper.utils.ThreadUtils;
import com.helper.widgets.magicindicator.MagicIndicator;
import com.helper.widgets.magicindicator.ViewPagerHelper;
import com.helper.widgets.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.helper.widgets.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.helper.widgets.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.helper.widgets.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.helper.widgets.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.helper.widgets.statelayout.StateLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.ResponseBody;

/**
 * Presentation whose live instance is published through the static instance field between onCreate
 * and onDestroy.
 */
public class ShortVideoPresentation extends BasePresentation {

    private static final String TAG = ShortVideoPresentation.class.getSimpleName();
    /**
     * Overwritten by the constructor with the display's width; handleShortVideo picks the intro
     * asset from it, and only 1920 and 800 have their own file, while every other width uses the
     * 1080 file.
     */
    private static int WIDTH = 1920;
    private static final String PATH = Environment.getExternalStorageDirectory().getPath() + "/Autolink/video/";
    /**
     * Replaced with the real destination path once the asset copy succeeds; setShortVideo and
     * verifyWithMD5 both read it.
     */
    private static String SHORTVIDEOPATH = PATH + "short.mp4";
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance() and isWorking() see null outside
     * that span.
     */
    private static ShortVideoPresentation instance = null;
    private static final boolean isLocalShortVideo = true;//是否本地短视频,true:本地,false:远程

    private ShortVideoPagerAdapter pagerAdapter;
    private CommonNavigator commonNavigator;
    private List<View> svAlbumViews;
    private final List<String> categoryNames = new ArrayList<>();
    /**
     * Intro segment built by setShortVideo and prepended, as index 0, to the first M3U8 playlist
     * of a play list; svDuration is its length in milliseconds.
     */
    private M3U8Ts svM3U8Ts;
    private int svDuration;
    /**
     * Videos still to play from a play list; handleVideoPlay polls its head and prefetches the
     * next one.
     */
    private Queue<VideoBean.DataBean> queue;
    private TVClipManager tvClipManager;

    /**
     * Id of the video now playing; its string form is the key for every cache manager and clip
     * manager call made by seek, bufferNext and stop.
     */
    private int videoId;
    /**
     * Set to true only when a new play list starts; handleM3U8 clears it on first use, so only the
     * first video of the list gets the intro.
     */
    private boolean isPlayShortVideo = false;
    /**
     * The previous MusicUtil.playAppName, saved by handleOtherVoice and restored by
     * handleOtherVoice2 when the presentation hides.
     */
    private String tempVoiceApp;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tab_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.videos_view)
    ShortVideosView videosView;
    @BindView(R.id.bar)
    ConstraintLayout bar;
    @BindView(R.id.btn_shortvideo_home)
    ImageView ivHome;
    @BindView(R.id.state_layout1)
    StateLayout stateLayout1;

    /**
     * Clip length in milliseconds passed to TVClipManager.open and used to count clips in the open
     * callback.
     */
    private int time = 5000;
    /**
     * Value reported by the TVManager startup callback; update() does its own end-of-playback
     * check only when it is 1 or less, and completion() acts only when it is above 1.
     */
    private int level = 0;
    /**
     * Latest progress from update(), reported to the server by shortVideoUploadDetail; tmpPosition
     * is the previous playTime, so the end is acted on only once.
     */
    private int duration, playTime, tmpPosition;
    /**
     * Read from Config in onCreate; its negation is passed as the filter flag to the album views
     * and to the videos view.
     */
    private boolean isResolution = false;

    public static ShortVideoPresentation getInstance() {
        return instance;
    }

    /**
     * Takes the width of this display so that handleShortVideo, run later from show(), picks the
     * matching intro asset.
     */
    public ShortVideoPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        Point point = new Point();
        display.getSize(point);
        WIDTH = point.x;
        Logcat.i(TAG, "ShortVideoPresentation WIDTH == " + (WIDTH));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_shortvideo);
        // Binding must follow setContentView, because the @BindView fields can only be found after
        // the layout is inflated into contentView.
        ButterKnife.bind(this, contentView);
        instance = this;
        isResolution = Config.isResolution();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Order matters: loadingCategory starts the request and loading animation, opened resets level
     * and installs the TVManager callback before tvOpened, and the asset copy runs on a new thread
     * to keep file I/O off the caller.
     */
    @Override
    public void show() {
        super.show();
        loadingCategory();
        opened();
        new Thread(() -> handleShortVideo()).start();
    }

    /**
     * Hands the audio app name back only if TV is still the current owner, then cancels every
     * cache task so no segment downloads continue while hidden.
     */
    @Override
    public void hide() {
        super.hide();
        if ("TV".equals(MusicUtil.playAppName)) {
            handleOtherVoice2();
        }
        Logcat.d("dev_x", "hide cancelAll");
        MiaoBoCacheManager.getInstance().cancelAll();
    }

    /**
     * When the videos view is open, back only closes it and refreshes the live album; otherwise it
     * falls through to the default back handling.
     */
    @Override
    public void back() {
        if (isShowVideosView()) {
            refreshLive();
            showVideosView(false);
        } else {
            super.back();
        }
    }

    @Override
    public void home() {
        super.home();
    }

    /**
     * A status of 200 fills the tabs and switches to the content view; a null result, any other
     * status or a failure shows the error view with its retry button. An empty data list still
     * switches to content, because showCategory just returns.
     */
    private void shortVideoQueryCategory() {
        HttpRequestManager.getInstance().shortVideoQueryCategory(Config.inMp4(), false, new HttpRequestManager.HttpCallBack<CategoryBean>() {
            @Override
            public void onSuccess(CategoryBean result) {
                if (result != null && result.getStatusCode() == 200) {
                    List<CategoryBean.DataBean> dataBeans = result.getData();
                    showCategory(dataBeans);
                    showContentCategory();
                } else {
                    showErrorLayout();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Logcat.e(TAG, "shortVideoQueryCategory onFailure: " + e.toString());
                showErrorLayout();
            }
        });
    }

    /**
     * Builds one album view per non-null category, and reuses the same svAlbumViews list, so the
     * adapter made on the first call keeps seeing the current entries; the navigator is also made
     * only once.
     */
    private void showCategory(List<CategoryBean.DataBean> dataBeans) {
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        Logcat.d("shortVideoQueryCategory showCategory: " + dataBeans.size());
        categoryNames.clear();
        if (svAlbumViews == null) {
            svAlbumViews = new ArrayList<>();
        } else {
            svAlbumViews.clear();
        }

        for (CategoryBean.DataBean dataBean : dataBeans) {
            if (dataBean == null) {
                continue;
            }
            ShortVideoAlbumView view = new ShortVideoAlbumView(context)
                    .setName(dataBean.getName())
                    .setAlbumId(dataBean.getId())
                    .setFilter(!isResolution)
                    .setOnClick(bean -> showVideos(bean));
            svAlbumViews.add(view);
            categoryNames.add(dataBean.getName());
        }

        // The adapter keeps a reference to svAlbumViews, so clearing and refilling that list and
        // then calling notifyDataSetChanged is how later results reach the pager.
        if (pagerAdapter == null) {
            pagerAdapter = new ShortVideoPagerAdapter(svAlbumViews);
            viewPager.setAdapter(pagerAdapter);
        }
        pagerAdapter.notifyDataSetChanged();

        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        if (commonNavigator == null) {
            // The navigator's adapter reads svAlbumViews.size() when asked, and each id is passed
            // through PluginManager.transform so skin plugin resources are used.
            commonNavigator = new CommonNavigator(context, (id) -> PluginManager.getInstance().transform(id));
            commonNavigator.setScrollPivotX(0.5f);
            commonNavigator.setSkimOver(true);// 是否跳过中间item切换
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return svAlbumViews == null ? 0 : svAlbumViews.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                    commonPagerTitleView.setContentView(PluginManager.getInstance().transform(R.layout.item_shortvideo_tab));// 自定义布局
                    final TextView textView = commonPagerTitleView.findViewById(PluginManager.getInstance().transform(R.id.tv_category));
                    final ImageView imageView = commonPagerTitleView.findViewById(PluginManager.getInstance().transform(R.id.iv_category));
                    textView.setText(categoryNames.get(index));

                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int index, int totalCount) {
                            imageView.setVisibility(View.VISIBLE);
                            if (TextUtils.equals("直播", textView.getText().toString())) {
                                refreshLive();
                            }
                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            imageView.setVisibility(View.INVISIBLE);
                            if (TextUtils.equals("直播", textView.getText().toString())) {
                                refreshLive();
                            }
                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        }

                        @Override
                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        }
                    });
                    // 点击事件
                    commonPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));

                    return commonPagerTitleView;
                }

                @Override
                public float getTitleWeight(Context context, int index) {
                    return 1.0f;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No indicator is drawn; the image view in each tab shows selection instead.
                    return null;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Keeps the indicator and the pager in step in both directions.
            ViewPagerHelper.bindViewPager(magicIndicator, viewPager);
        }
    }

    /**
     * loading
     */
    private void loadingCategory() {
        showIvHome(false);
        stateLayout1.showLoadingView();
        Animation animation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
        stateLayout1.getLoadingView().findViewById(PluginManager.getInstance().transform(R.id.rl_shortvideo_loading)).startAnimation(animation);
        shortVideoQueryCategory();
    }

    /**
     * content show
     */
    private void showContentCategory() {
        showIvHome(true);
        stateLayout1.showContentView();
        // The loading view keeps its blink animation after it is hidden, so it is cleared here.
        stateLayout1.getLoadingView().findViewById(PluginManager.getInstance().transform(R.id.rl_shortvideo_loading)).clearAnimation();
    }

    /**
     * error
     */
    private void showErrorLayout() {
        showIvHome(true);
        View errorView = stateLayout1.getErrorView();
        View errorButton = errorView.findViewById(PluginManager.getInstance().transform(R.id.btn_shortvideo_retry));
        // Retry calls loadingCategory again; the listener is set each time the error view is
        // shown.
        errorButton.setOnClickListener((view) -> loadingCategory());
        stateLayout1.showErrorView();
    }

    /**
     * 调用NoNetwork
     *
     * @param avaliable
     */
    public void showNoNetLayout(boolean avaliable) {
        showIvHome(true);
        if (avaliable) {
            loadingCategory();
        } else {
            stateLayout1.showNoNetworkView();
        }
    }

    /**
     * Installs the videos view's click callbacks, then asks it to query this album's videos; the
     * view is shown only after a query succeeds, so on failure the album pager stays visible.
     */
    private synchronized void showVideos(AlbumBean.DataBean albumDataBean) {
        if (albumDataBean == null) {
            return;
        }
        videosView.setOnClick(new ShortVideosView.OnClick() {
            @Override
            public void click(VideoBean.DataBean data) {
                notifyVideoPlay(data);
            }

            @Override
            public void click(List<VideoBean.DataBean> list) {
                // The list is copied into a new queue, so polling it later leaves the caller's
                // list unchanged.
                notifyVideoPlayListEvent(new LinkedBlockingQueue<>(list));
            }

            @Override
            public void back() {
                ShortVideoPresentation.this.back();
            }

            @Override
            public void home() {
                ShortVideoPresentation.this.home();
            }
        }).showVideos(albumDataBean, !isResolution, new ShortVideosView.QueryVideosCallback() {
            @Override
            public void onSuccess(VideoBean videoBean) {
                showVideosView(true);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, isShowBar());
    }

    /**
     * Goes through ThreadUtils.runOnUiThread so it can be called from network and TVManager
     * callbacks as well as from UI code.
     */
    private void hideLoadingView() {
        ThreadUtils.runOnUiThread(() -> {
            if (videosView != null) {
                videosView.showLoadingView(false);
            }
        });
    }

    /**
     * During a phone call it only hides the loading view and drops the list. Otherwise it marks
     * the list start for the intro, replaces the queue, cancels every cache task and plays the
     * head.
     */
    public void notifyVideoPlayListEvent(Queue<VideoBean.DataBean> videoPlayListBean) {
        if (SystemUtil.isCalling()) {
            hideLoadingView();
            return;
        }

        if (videoPlayListBean == null) {
            return;
        }

        Logcat.d(TAG, videoPlayListBean.size() + " === " + (videoPlayListBean.toString()));

        isPlayShortVideo = true;

        queue = videoPlayListBean;

        MiaoBoCacheManager.getInstance().cancelAll();

        handleVideoPlay();
    }

    /**
     * Returns false when there is no queue or it is empty; completion() uses that false to stop
     * playback on the car.
     */
    private synchronized boolean handleVideoPlay() {
        if (queue == null) {
            Logcat.e(TAG, "handleVideoPlay queue is NULL");
            return false;
        }
        VideoBean.DataBean videoPlay = queue.poll();
        if (videoPlay == null) {
            Logcat.e(TAG, "handleVideoPlay videoPlay is NULL");
            return false;
        }

        //视频预加载中的M3U8任务丢弃
        MiaoBoCacheManager.getInstance().cancel(String.valueOf(videoId));

        // notifyVideoPlay reassigns videoId, so the cancel above has to run first while videoId
        // still holds the previous video.
        notifyVideoPlay(videoPlay);

        // peek leaves the next video in the queue, so the next completion() polls it, while
        // cacheNextVideo starts fetching it now.
        VideoBean.DataBean next = queue.peek();
        cacheNextVideo(next);
        return true;
    }

    /**
     * Skips the request during a call. Otherwise it takes audio for TV, records videoId and marks
     * the item in the list, then sends "m3u8" items to the cache manager and "mp4" items to the
     * clip manager; other types get no player.
     */
    private void notifyVideoPlay(VideoBean.DataBean videoPlay) {
        if (SystemUtil.isCalling() || videoPlay == null) {
            hideLoadingView();
            return;
        }

        handleOtherVoice("TV");

        videoId = videoPlay.getVideoId();

        if (videosView != null) {
            videosView.notifyItemChangedPlayNext(videoPlay);
        }

        if (TextUtils.equals("m3u8", videoPlay.getType())) {
            // Closing any open clip session makes tvClipManager.isOpened() false, which routes
            // seek and bufferNext to the cache manager.
            closeClip();
            MiaoBoCacheManager.getInstance().addTask(videoPlay.getPlayUrlM3u8(), String.valueOf(videoId), videoPlay.getName(), new GetM3U8Callback() {
                @Override
                public void getM3U8(M3U8 m3u8) {
                    Logcat.i(TAG, "getM3U8: " + m3u8.toString());
                    if (SystemUtil.isCalling()) {
                        Logcat.e(TAG, "isCalling return");
                        hideLoadingView();
                        return;
                    }

                    // Nothing is sent when an Android car connection is in compat-mirror mode, nor
                    // once the presentation is no longer showing.
                    if (Constant.isConnectedAndroidCar() && TVManager.getInstance().isCompatMirror()) {
                        Logcat.e(TAG, "isConnectedAndroidCar && isCompatMirror return");
                        hideLoadingView();
                        return;
                    }

                    if (!isShowing()) {
                        Logcat.e(TAG, "!isShowing return");
                        hideLoadingView();
                        return;
                    }

                    List<M3U8Ts> m3U8Ts = m3u8.getTsList();
                    if (m3U8Ts.size() > 0) {
                        // Announces the media: the segment count, the end of the last segment as
                        // total length, and 1 or 0 for live. For example, three segments ending at
                        // 15000 send count 3 and length 15000.
                        TVManager.getInstance().sendMediaJson(m3u8.getId(), m3U8Ts.size(), m3u8.getName(), 0, m3U8Ts.get(m3U8Ts.size() - 1).getEnd(), m3u8.isLive() ? 1 : 0, 0, false);
                    }
                }

                @Override
                public void getM3U8Error(String error) {
                    hideLoadingView();
                    Logcat.e(TAG, "getM3U8Error: " + error);
                }

                @Override
                public void handleM3U8(M3U8 m3u8) {
                    Logcat.d(TAG, "handleM3U8 isPlayShortVideo: " + isPlayShortVideo + " --- " + m3u8.toString());
                    // The flag is cleared at once, so later videos of the list keep their playlist
                    // as it is.
                    if (isPlayShortVideo) {
                        isPlayShortVideo = false;
                        // svM3U8Ts stays null until the asset copy succeeds, and then the playlist
                        // is left unchanged.
                        if (svM3U8Ts != null) {
                            svM3U8Ts.setId(m3u8.getId());
                            List<M3U8Ts> m3U8Ts = m3u8.getTsList();
                            // The intro becomes index 0, and every later segment gets its list
                            // position as index and is shifted by svDuration. With 5000, a segment
                            // covering 0 to 4000 becomes index 1 covering 5000 to 9000.
                            m3U8Ts.add(0, svM3U8Ts);
                            for (int i = 1; i < m3U8Ts.size(); i++) {
                                M3U8Ts m3U8Ts1 = m3U8Ts.get(i);
                                m3U8Ts1.setIndex(i);
                                m3U8Ts1.setStart(svDuration + m3U8Ts1.getStart());
                                m3U8Ts1.setEnd(svDuration + m3U8Ts1.getEnd());
                            }
                        }
                    }
                }
            });
        } else if (TextUtils.equals("mp4", videoPlay.getType())) {
            Logcat.e("TVManager", "mp4 and new TVClipManager");
            openClip(videoPlay);
        }
    }

    /**
     * Passes a null callback, so this only warms the cache for the next video; nothing is sent to
     * the car.
     */
    private void cacheNextVideo(VideoBean.DataBean next) {
        if (next == null) {
            return;
        }

        MiaoBoCacheManager.getInstance().addTask(next.getPlayUrlM3u8(), String.valueOf(next.getVideoId()), next.getName(), null);
    }

    /**
     * Resets level before installing the callback, and tvOpened() is called last, so car events
     * reach this callback.
     */
    private void opened() {
        level = 0;
        TVManager.getInstance().setCallBack(new TVManager.Callback() {
            @Override
            public void startup(int level) {
                Logcat.i(TAG, "startup level " + level);
                ShortVideoPresentation.this.level = level;
            }

            // Reports progress as not finished, closes any clip session, and cancels the live
            // cache task only when playback was not in clip mode.
            @Override
            public void stop() {
                shortVideoUploadDetail(duration, playTime, false);
                boolean clipMode = tvClipManager != null && tvClipManager.isOpened();
                closeClip();
                hideLoadingView();
                if (!clipMode) {
                    MiaoBoCacheManager.getInstance().cancelLive(String.valueOf(videoId));
                }
            }

            // Moves focus to the main presentation.
            @Override
            public void play() {
                requestFocus();
            }

            @Override
            public void pause() {
            }

            // Clip mode seeks inside the clip manager. Otherwise the cache manager returns the
            // segment holding that second, which is read and sent; an empty read is reported as
            // bufferFailure for that index.
            @Override
            public void seek(int second) {
                hideLoadingView();
                if (tvClipManager != null && tvClipManager.isOpened()) {
                    tvClipManager.seekTo(String.valueOf(videoId), second);
                } else {
                    MiaoBoCacheManager.getInstance().seekTo(String.valueOf(videoId), second, new GetM3U8TsCallback() {
                        @Override
                        public void getM3U8Ts(M3U8Ts m3U8Ts) {

                            String path = m3U8Ts.getPath();

                            if (!TextUtils.isEmpty(path)) {

                                try {
                                    File file = new File(path);
                                    byte[] data = FileUtil.readFile(file);

                                    if (data == null || data.length == 0) {
                                        Logcat.e(TAG, "seekTo ......... readFile buffer is 0");
                                        TVManager.getInstance().bufferFailure(m3U8Ts.getIndex());
                                        return;
                                    }

                                    // The music pause is sent before the segment bytes.
                                    TVManager.getInstance().sendMusicPauseBecauseOfTVPlay();
                                    TVManager.getInstance().sendByte2Car(m3U8Ts.getId(), m3U8Ts.getIndex(), m3U8Ts.getStart(), m3U8Ts.getEnd(), m3U8Ts.getTime(), false, data.length, data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void getM3U8TsError(M3U8Ts m3U8Ts, String error) {
                            TVManager.getInstance().bufferFailure(m3U8Ts.getIndex());
                        }
                    });
                }
            }

            // For level 1 or less this detects the end itself: when playTime reaches duration and
            // differs from the last value seen, playback is stopped. Repeated reports of the same
            // final time (for example 30 then 30) stop it only once.
            @Override
            public void update(int playTime, int duration, double percent) {
                ShortVideoPresentation.this.playTime = playTime;
                ShortVideoPresentation.this.duration = duration;
                //播放完毕
                if (level <= 1) {

                    if (playTime >= duration) {
                        if (playTime != tmpPosition) {
                            TVManager.getInstance().stop();
                        }
                    }
                    tmpPosition = playTime;
                }
            }

            @Override
            public void bufferStart() {
            }

            // The car asks for a segment by index. The clip manager delivers it through its clip
            // callback, while the cache manager returns a file path that is read and sent here.
            @Override
            public void bufferNext(int next) {
                Logcat.w(TAG, "bufferNext ......... " + next);

                hideLoadingView();

                if (tvClipManager != null && tvClipManager.isOpened()) {
                    tvClipManager.getTs(String.valueOf(videoId), next);
                } else {
                    MiaoBoCacheManager.getInstance().getTs(String.valueOf(videoId), next, new GetM3U8TsCallback() {
                        @Override
                        public void getM3U8Ts(M3U8Ts m3U8Ts) {

                            String path = m3U8Ts.getPath();

                            if (!TextUtils.isEmpty(path)) {

                                try {
                                    File file = new File(path);
                                    byte[] data = FileUtil.readFile(file);

                                    if (data == null || data.length == 0) {
                                        Logcat.e(TAG, "bufferNext ......... readFile buffer is 0");
                                        TVManager.getInstance().bufferFailure(m3U8Ts.getIndex());
                                        return;
                                    }

                                    TVManager.getInstance().sendByte2Car(m3U8Ts.getId(), m3U8Ts.getIndex(), m3U8Ts.getStart(), m3U8Ts.getEnd(), m3U8Ts.getTime(), false, data.length, data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        @Override
                        public void getM3U8TsError(M3U8Ts m3U8Ts, String error) {
                            // The failed segment's index goes back to the car as bufferFailure.
                            TVManager.getInstance().bufferFailure(m3U8Ts.getIndex());
                        }
                    });
                }
            }

            @Override
            public void bufferOK(int next) {
            }

            // Only for level above 1: it reports the video as finished and plays the next queued
            // video, and stops the car when handleVideoPlay finds nothing left.
            @Override
            public void completion() {
                if (level > 1) {
                    shortVideoUploadDetail(duration, playTime, true);

                    Logcat.i(TAG, "completion...");
                    if (!handleVideoPlay()) {
                        TVManager.getInstance().stop();
                    }
                }
            }

            @Override
            public void next() {
            }

            // Posted to the view, so the no-support state is shown on the view's thread.
            @Override
            public void noSupport() {
                if (videosView != null) {
                    videosView.post(() -> videosView.showNoSupport(true));
                }
            }
        });
        TVManager.getInstance().tvOpened();
    }

    /**
     * Does nothing if no MainPresentation is registered.
     */
    private void requestFocus() {
        MainPresentation mainPresentation = (MainPresentation) PresentationManager.getInstance().getPresentation(MainPresentation.class);
        if (mainPresentation != null) {
            PresentationManager.getInstance().getPresentation(MainPresentation.class).requestFocus();
        }
    }

    /**
     * Pauses local AudioManager playback and saves the current app name, unless appName already
     * owns the audio, before marking appName as the owner, so hide() can hand it back.
     */
    private void handleOtherVoice(String appName) {
        if (AudioManager.getInstance().isPlaying()) {
            AudioManager.getInstance().pause();
        }
        if (!TextUtils.equals(appName, MusicUtil.playAppName)) {
            tempVoiceApp = MusicUtil.playAppName;
        }
        MusicUtil.playAppName = appName;
    }

    /**
     * An empty saved name leaves the current owner unchanged.
     */
    private void handleOtherVoice2() {
        if (!TextUtils.isEmpty(tempVoiceApp)) {
            MusicUtil.playAppName = tempVoiceApp;
        }
    }

    /**
     * Runs on the worker thread started in show(); it copies the width-matched asset into
     * Autolink/video and, on success, records the real path and builds the intro segment.
     */
    private void handleShortVideo() {
        String videoName;
        switch (WIDTH) {
            case 1920:
                videoName = "short_1920.mp4";
                break;
            case 800:
                videoName = "short_800.mp4";
                break;
            default:
                videoName = "short_1080.mp4";
                break;
        }
        AssetsFileUtils.getInstance(context).copyAssetsSingleFileToDst(videoName, "Autolink/video").setSingleFileOperateCallback(new AssetsFileUtils.SingleFileOperateCallback() {
            @Override
            public void onSuccess(String dstFilePath) {
                Logcat.i(TAG, "文件复制成功时，主线程回调: " + dstFilePath);
                SHORTVIDEOPATH = dstFilePath;
                // The shifted timings in handleM3U8 assume this fixed 5000 ms intro length.
                svDuration = 5000;
                setShortVideo();
            }

            @Override
            public void onFailed(String errorMsg) {
                Logcat.e(TAG, "文件复制失败时，主线程回调");
            }
        });
    }

    /**
     * Downloads on the io scheduler into a file sized ahead to the content length. Progress is
     * reported as a whole percent only when it changes and is above 0: for a 1,000,000-byte body,
     * 10240 bytes gives 1.
     */
    private void downloadShortVideo(String url, String filePath, String fileName, DownloadCallBack downloadCallBack) {

        File file = FileUtil.createFile(filePath, fileName, true);
        Logcat.i(TAG, "downloadFile path " + file.getPath());

        ApiHelper.getInstance().getService(ApiInterface.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        InputStream inputStream = null;
                        RandomAccessFile randomAccessFile = null;

                        try {

                            inputStream = responseBody.byteStream();
                            byte[] fileReader = new byte[2048];

                            int read;
                            long sum = 0;
                            int tempPer = 0;
                            int per = 0;
                            // Mode "rwd" writes file content through to storage on each write.
                            randomAccessFile = new RandomAccessFile(file, "rwd");
                            randomAccessFile.setLength(responseBody.contentLength());
                            randomAccessFile.seek(0);

                            while ((read = inputStream.read(fileReader)) != -1) {
                                randomAccessFile.write(fileReader, 0, read);
                                sum += read;
                                // Divides by the file length, which setLength already fixed to the
                                // content length, so the percent runs to 100.
                                tempPer = (int) ((sum * 100 / randomAccessFile.length()));
                                if (tempPer > 0 && tempPer != per) {
                                    per = tempPer;
                                    downloadCallBack.onProgress(per);
                                }
                            }

                            downloadCallBack.onCompleted(file.getPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            downloadCallBack.onError(e.toString());
                        } finally {
                            try {
                                if (randomAccessFile != null) {
                                    randomAccessFile.close();
                                }
                                if (inputStream != null) {
                                    inputStream.close();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadCallBack.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 验证短视频MD5值
    private boolean verifyWithMD5(String originalMD5) {
        File file = new File(SHORTVIDEOPATH);
        if (!file.exists()) {
            return false;
        }
        MessageDigest dexDigest;
        String realMD5;
        try {
            dexDigest = MessageDigest.getInstance("MD5");
            byte[] chunk = new byte[1024];
            int byteCount;
            FileInputStream fis = new FileInputStream(file);
            while ((byteCount = fis.read(chunk)) != -1) {
                dexDigest.update(chunk, 0, byteCount);
            }
            BigInteger bi = new BigInteger(1, dexDigest.digest());
            realMD5 = String.format("%032x", bi);
            fis.close();
            if (TextUtils.isEmpty(realMD5)) {
                return false;
            } else {
                return realMD5.equals(originalMD5);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * One segment with index 0, start 0 and end equal to its time svDuration; handleM3U8 later
     * gives it the playlist's id.
     */
    private void setShortVideo() {
        svM3U8Ts = new M3U8Ts();
        svM3U8Ts.setPath(SHORTVIDEOPATH);
        svM3U8Ts.setIndex(0);
        svM3U8Ts.setTime(svDuration);
        svM3U8Ts.setStart(0);
        svM3U8Ts.setEnd(svDuration);
    }

    /**
     * Sends the current videoId with progress; the result is only logged.
     */
    private void shortVideoUploadDetail(int duration, int playTime, boolean isPlayEnd) {
        HttpRequestManager.getInstance().shortVideoUploadDetail(videoId, duration, playTime, isPlayEnd, new HttpRequestManager.HttpCallBack<NoDataBean>() {
            @Override
            public void onSuccess(NoDataBean result) {
                if (result != null) {
                    Logcat.d("shortVideoUploadDetail onSuccess: " + result.toString());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * True only when the top presentation's simple class name matches this class and an instance
     * is live.
     */
    public static boolean isWorking() {
        return PresentationManager.getInstance() != null && PresentationManager.getInstance().getTopPresentation() != null
                && "ShortVideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())
                && getInstance() != null;
    }

    @OnClick({R.id.btn_shortvideo_home})
    public void onClick(View view) {
        // unTransform maps a skin plugin id back to the R id, so the switch can match it.
        int id = PluginManager.getInstance().unTransform(view.getId());
        switch (id) {
            case R.id.btn_shortvideo_home:
                home();
                break;
        }
    }

    /**
     * isShowBar() always returns true, so the bar is always visible and only the home icon is
     * toggled.
     */
    private void showIvHome(boolean isShow) {
        if (isShowBar()) {
            bar.setVisibility(View.VISIBLE);
        } else {
            bar.setVisibility(View.GONE);
        }
        ivHome.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showVideosView(boolean isShow) {
        videosView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private boolean isShowVideosView() {
        return videosView.getVisibility() == View.VISIBLE;
    }

    private boolean isShowBar() {
        return true;
    }

    /**
     * Stops at the first album view whose refreshLive() returns true.
     */
    private void refreshLive() {
        if (svAlbumViews == null || svAlbumViews.isEmpty()) {
            return;
        }
        for (View sv : svAlbumViews) {
            if (sv instanceof ShortVideoAlbumView) {
                ShortVideoAlbumView shortVideoAlbumView = (ShortVideoAlbumView) sv;
                if (shortVideoAlbumView.refreshLive()) {
                    return;
                }
            }
        }
    }

    /**
     * Installs the clip callback before open(), so the open result and each clip reach it. The
     * count rounds up: 12000 ms with 5000 ms clips gives 2 with remainder 2000, so 3 clips; a
     * failed open stops the car.
     */
    private void openClip(VideoBean.DataBean videoPlay) {
        tvClipManager = TVClipManager.getInstance();
        tvClipManager.setTvClipCallback(new TVClipManager.TVClipCallback() {

            @Override
            public void open(boolean openSuccess, int totalDuration) {
                if (openSuccess) {
                    int count = totalDuration / time;
                    if (totalDuration % time > 0) {
                        count++;
                    }
                    TVManager.getInstance().sendMediaJson(String.valueOf(videoPlay.getVideoId()), count, videoPlay.getName(), 0, totalDuration, 0, 0, false);
                } else {
                    TVManager.getInstance().stop();
                }
            }

            // Each clip is read from its file and sent like an M3U8 segment; a null clip is only
            // logged.
            @Override
            public void clip(M3U8Ts m3U8Ts) {

                if (m3U8Ts == null) {
                    Logcat.e(TAG, "m3U8Ts == null");
                    return;
                }

                String path = m3U8Ts.getPath();
                if (!TextUtils.isEmpty(path)) {
                    try {
                        File file = new File(path);
                        byte[] data = FileUtil.readFile(file);
                        if (data == null || data.length == 0) {
                            TVManager.getInstance().bufferFailure(m3U8Ts.getIndex());
                            return;
                        }
                        TVManager.getInstance().sendByte2Car(m3U8Ts.getId(), m3U8Ts.getIndex(), m3U8Ts.getStart(), m3U8Ts.getEnd(), m3U8Ts.getTime(), false, data.length, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean isMakeZero() {
                return Config.isUseMediaCodecCar();
            }
        });
        tvClipManager.open(videoPlay.getUrl(), String.valueOf(videoPlay.getVideoId()), time);
    }

    /**
     * Only an open session is closed, so calling this when the clip manager was never used does
     * nothing.
     */
    private void closeClip() {
        if (tvClipManager != null && tvClipManager.isOpened()) {
            tvClipManager.close();
        }
    }

}
