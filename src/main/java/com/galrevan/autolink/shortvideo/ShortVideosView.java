/*
 * Shows a short-video album page: a header with cover, name and a collapsible description, plus a
 * grid of videos split into tabs of ten. showVideos must run before the other methods, because it
 * inflates the child layout on the first call and reuses it on later calls. It then fetches the
 * album's videos over HTTP and builds a new ShortVideosAdapter from the result. Item clicks show a
 * loading overlay, which a 10-second RxJava timer hides, and pass the chosen video or a list of
 * videos to the OnClick listener. The back and home buttons also report through OnClick.
 */
package com.galrevan.autolink.shortvideo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galrevan.autolink.R;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.shortvideo.adapter.ShortVideosAdapter;
import com.galrevan.autolink.shortvideo.bean.AlbumBean;
import com.galrevan.autolink.shortvideo.bean.ShortVideosMultipleItemEntity;
import com.galrevan.autolink.shortvideo.bean.VideoBean;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.http.HttpRequestManager;
import com.helper.logging.Logcat;
import com.helper.utils.ThreadUtils;
import com.helper.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShortVideosView extends ConstraintLayout {

    private static final String TAG = ShortVideosView.class.getSimpleName();

    /**
     * Root of the inflated content; it stays null until the first showVideos call, and every
     * public method checks it before touching child views.
     */
    private View videosView;
    private NestedScrollView scrollView;
    private ImageView imageView;
    private TextView nameTv, descriptionTv;
    private TextView expandTv;
    private View vPlaceHolder;
    private RelativeLayout rl_shortvideos_expand;
    private RecyclerView recyclerView;
    private CommonItemDecoration commonItemDecoration;

    private ShortVideosAdapter videosAdapter;

    private ImageView ivBack, ivHome;
    private ConstraintLayout bar;
    private OnClick onClick;

    /**
     * Count of tab cells in the tab row, including any blank padding cells; 0 when the album has
     * ten or fewer videos.
     */
    private int tabs;

    private View loadingView;
    /**
     * Handle of the pending auto-hide timer for the loading overlay; it is null or disposed when
     * no timer is running.
     */
    private Disposable disposable;

    /**
     * Incremented on every video query; a response applies only if it belongs to the latest one.
     */
    private int queryVersion;

    private View tv_popupwindow;

    public ShortVideosView(Context context) {
        this(context, null);
    }

    public ShortVideosView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideosView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShortVideosView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns at once on a null album. Otherwise it fills the header and keeps the content
     * INVISIBLE until the query returns a non-empty list with status 200. Any other result is
     * reported through queryVideosCallback.onFailure, and the content stays hidden.
     */
    public synchronized void showVideos(AlbumBean.DataBean albumDataBean, boolean isFilter, QueryVideosCallback queryVideosCallback, boolean isShowBar) {
        if (albumDataBean == null) return;

        // Child views, the layout manager and the item decoration are set up only once, so later
        // calls only rebind data and listeners.
        if (videosView == null) {
            videosView = LayoutInflater.from(getContext()).inflate(PluginManager.getInstance().transform(R.layout.container_shortvideos), null);
            scrollView = videosView.findViewById(PluginManager.getInstance().transform(R.id.sv_shortvideos));
            imageView = videosView.findViewById(PluginManager.getInstance().transform(R.id.iv_shortvideos));
            nameTv = videosView.findViewById(PluginManager.getInstance().transform(R.id.tv_shortvideos_name));
            descriptionTv = videosView.findViewById(PluginManager.getInstance().transform(R.id.tv_shortvideos_description));
            expandTv = videosView.findViewById(PluginManager.getInstance().transform(R.id.tv_shortvideos_expand));
            vPlaceHolder = videosView.findViewById(PluginManager.getInstance().transform(R.id.vPlaceHolder));
            rl_shortvideos_expand = videosView.findViewById(PluginManager.getInstance().transform(R.id.rl_shortvideos_expand));
            recyclerView = videosView.findViewById(PluginManager.getInstance().transform(R.id.rv_shortvideos));
            ivBack = videosView.findViewById(PluginManager.getInstance().transform(R.id.btn_shortvideo_back));
            ivHome = videosView.findViewById(PluginManager.getInstance().transform(R.id.btn_shortvideo_home));
            bar = videosView.findViewById(PluginManager.getInstance().transform(R.id.cl_shortvideo_bar));

            tv_popupwindow = videosView.findViewById(PluginManager.getInstance().transform(R.id.tv_popupwindow));
            videosView.findViewById(PluginManager.getInstance().transform(R.id.tv_btn_know))
                    .setOnClickListener(v -> showNoSupport(false));

            // The grid has 15 spans. Tab entries span 5, so three fit per row, and video entries
            // span 3, so five fit per row.
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 15) {
                // Scrolling is left to the enclosing NestedScrollView
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The spacing values depend on the screen profile that PluginManager reports, with a
            // default for unmatched profiles. The decoration is added only once, so repeated calls
            // don't stack spacing.
            if (commonItemDecoration == null) {
                if (PluginManager.getInstance().is1920x720()) {
                    commonItemDecoration = new CommonItemDecoration(24, 23);
                } else if (PluginManager.getInstance().is1920x860()) {
                    commonItemDecoration = new CommonItemDecoration(29, 29);
                } else if (PluginManager.getInstance().is1280W()) {
                    commonItemDecoration = new CommonItemDecoration(13, 18);
                } else if (PluginManager.getInstance().is1024W()) {
                    commonItemDecoration = new CommonItemDecoration(19, 16);
                } else if (PluginManager.getInstance().is800W()) {
                    commonItemDecoration = new CommonItemDecoration(14, 11);
                }else if (PluginManager.getInstance().is1200x1700()) {
                    commonItemDecoration = new CommonItemDecoration(26, 24);
                }else {
                    commonItemDecoration = new CommonItemDecoration(24, 23);
                }
                commonItemDecoration.setSpanSizeLookup(new CommonItemDecoration.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int postion) {
                        // Reads the current videosAdapter field on every lookup, so it follows
                        // whichever adapter the latest setRvAdapter installed.
                        return videosAdapter.getData().get(postion).getSpanSize();
                    }
                });

                recyclerView.addItemDecoration(commonItemDecoration);
            }

            // -1 is MATCH_PARENT, so the inflated content fills this layout in both directions.
            ConstraintLayout.LayoutParams layoutParams = new Constraints.LayoutParams(-1, -1);
            addView(videosView, layoutParams);
        }

        nameTv.setText(albumDataBean.getName());
        descriptionTv.setText(albumDataBean.getDescription());
        // Every new album starts with its description collapsed to two lines.
        setMaxLines(descriptionTv, 2);
        String url = albumDataBean.getCover();
        if (!TextUtils.isEmpty(url)) {
            // Shows the bundled cover drawable while Glide loads the remote image; with an empty
            // URL the image view keeps whatever it showed before.
            imageView.setImageResource(PluginManager.getInstance().transform(R.drawable.shortvideo_cdcover));
            Glide.with(Utils.getApp()).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false after setting the drawable lets Glide go on to deliver the
                    // resource to the target as usual.
                    imageView.setImageDrawable(resource);
                    return false;
                }
            }).into(imageView);
        }

        // Click listeners are set again on every call; they read the onClick field at click time,
        // so a later setOnClick still takes effect.
        if (isShowBar) {
            bar.setVisibility(VISIBLE);
            ivBack.setOnClickListener(v -> {
                if (onClick != null) {
                    onClick.back();
                }
            });
            ivHome.setOnClickListener(v -> {
                if (onClick != null) {
                    onClick.home();
                }
            });
        } else {
            bar.setVisibility(GONE);
        }
        rl_shortvideos_expand.setOnClickListener(v -> {
            // Toggles between two lines and unlimited lines, with MAX_VALUE meaning expanded.
            setMaxLines(descriptionTv, descriptionTv.getMaxLines() == Integer.MAX_VALUE ? 2 : Integer.MAX_VALUE);
        });

        videosView.setVisibility(View.INVISIBLE);
        final int version = ++queryVersion;
        HttpRequestManager.getInstance().shortVideoQueryVideo(albumDataBean.getAlbumId(), isFilter, Config.inMp4(), new HttpRequestManager.HttpCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean result) {
                if (version != queryVersion) return;
                boolean isSuccess = false;
                if (result != null && result.getStatusCode() == 200) {
                    List<VideoBean.DataBean> dataBeans = result.getData();
                    if (dataBeans != null && !dataBeans.isEmpty()) {
                        // Category 1000 is shown as live content
                        setRvAdapter(dataBeans, albumDataBean.getCategoryId() == 1000);
                        // Posted so the scroll reset runs after the new adapter's items are laid
                        // out; this returns each album to the top.
                        scrollView.post(() -> scrollView.scrollTo(0, 0));
                        videosView.setVisibility(View.VISIBLE);
                        isSuccess = true;
                    }
                }
                if (isSuccess) {
                    if (queryVideosCallback != null) {
                        queryVideosCallback.onSuccess(result);
                    }
                } else {
                    if (queryVideosCallback != null) {
                        queryVideosCallback.onFailure(new Throwable("shortVideoQueryVideo failure"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Logcat.e(TAG, "shortVideoQueryVideo onFailure: " + e.toString());
                if (queryVideosCallback != null) {
                    queryVideosCallback.onFailure(e);
                }
            }
        });
    }

    /**
     * Builds the flat item list for the grid. With more than 10 videos, tab entries come first and
     * then only the first 10 videos; the full dataBeans list goes to the adapter so it can page
     * the other tabs.
     */
    private void setRvAdapter(List<VideoBean.DataBean> dataBeans, boolean isLive) {
        if (dataBeans == null || dataBeans.isEmpty()) return;

        Logcat.d(TAG, "setRvAdapter dataBeans " + dataBeans.size());
        List<ShortVideosMultipleItemEntity> data = new ArrayList<>();
        List<ShortVideosMultipleItemEntity> tabData = new ArrayList<>();
        int size = dataBeans.size();
        if (size > 10) {
            // One tab per page of 10 videos
            tabs = size / 10 + (size % 10 == 0 ? 0 : 1);
            for (int i = 0; i < tabs; i++) {
                ShortVideosMultipleItemEntity entity = new ShortVideosMultipleItemEntity(1, 5, i);
                data.add(entity);
            }
            // Pad the tab row with empty items up to a multiple of 3
            int remainder = tabs % 3;
            // With 11 videos, tabs is 2 and the remainder is 2, so one blank entry is added and
            // tabs becomes 3, which fills a row of three tab cells.
            if (remainder > 0) {
                for (int i = 0; i < 3 - remainder; i++) {
                    // Padding entries use type 0, so the click listener, which only handles types
                    // 1 and 2, ignores them.
                    ShortVideosMultipleItemEntity entity = new ShortVideosMultipleItemEntity(0, 5, i);
                    data.add(entity);
                    tabs += 1;
                }
            }
            // tabData is copied before any video entries are added, so it holds only the tab and
            // padding entries.
            tabData.addAll(data);

            for (int i = 0; i < 10; i++) {
                ShortVideosMultipleItemEntity entity = new ShortVideosMultipleItemEntity(2, 3, i, dataBeans.get(i));
                data.add(entity);
            }
        } else {
            tabs = 0;
            for (int i = 0; i < dataBeans.size(); i++) {
                ShortVideosMultipleItemEntity entity = new ShortVideosMultipleItemEntity(2, 3, i, dataBeans.get(i));
                data.add(entity);
            }
        }

        videosAdapter = new ShortVideosAdapter(data, tabData, dataBeans);
        videosAdapter.setLive(isLive);
        // This lookup reads the local data list captured here, which matches the positions of this
        // adapter's items.
        videosAdapter.setSpanSizeLookup((gridLayoutManager, position) -> data.get(position).getSpanSize());

        videosAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Clicks are ignored while SystemUtil.isCalling() reports true.
            if (SystemUtil.isCalling()) return;

            int itemViewType = adapter1.getItemViewType(position);
            if (itemViewType == 1) {
                // Type 1 entries are tabs. The adapter is told which position was picked;
                // switching the page of videos is left to setSelectTab.
                videosAdapter.setSelectTab(position);
            } else if (itemViewType == 2) {
                ShortVideosMultipleItemEntity entity = (ShortVideosMultipleItemEntity) adapter1.getItem(position);
                if (entity == null) return;

                VideoBean.DataBean videoDataBean = entity.t;
                if (videoDataBean == null) return;

                videosAdapter.setSelectVideos(position);
                if (onClick != null) {
                    // The loading overlay shows only when a listener will receive the click, and
                    // it starts the 10-second auto-hide.
                    showLoadingView(true);
                    if (ShortVideoConfig.isResponseList()) {
                        // When ShortVideoConfig.isResponseList() is true, the listener gets the
                        // list that the adapter builds for this position instead of the single
                        // tapped video.
                        List<VideoBean.DataBean> beans = videosAdapter.getDataBeans(position);
                        onClick.click(beans);
                    } else {
                        onClick.click(videoDataBean);
                    }
                }
            }
        });
        recyclerView.setAdapter(videosAdapter);
    }

    /**
     * Both steps are posted to the text view's queue, so the label and line limit change after any
     * pending layout. On the 1080x1590 profile a second post reads the line count after the new
     * limit has been laid out.
     */
    private void setMaxLines(TextView textView, int maxLines) {
        textView.post(() -> {
            if (maxLines == 2) {
                // One label is shown for the two-line collapsed state and the other for any other
                // limit.
                expandTv.setText("展开");
            } else {
                expandTv.setText("收起");
            }
            textView.setMaxLines(maxLines);
            if (PluginManager.getInstance().is1080x1590()) {
                textView.post(() -> {
                    // The placeholder is hidden once the description needs more than 9 lines.
                    vPlaceHolder.setVisibility(textView.getLineCount() > 9 ? GONE : VISIBLE);
                });
            }
        });
    }

    public boolean isVisibility() {
        return videosView != null && videosView.getVisibility() == VISIBLE;
    }

    /**
     * Changes only the inflated content, not this container; it does nothing before the first
     * showVideos.
     */
    public void setVisibility(boolean isVisibility) {
        if (videosView != null) {
            videosView.setVisibility(isVisibility ? VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Can be called from any thread, because the timer calls it from an RxJava worker. Timer
     * handling runs on the caller's thread, and all view work is moved to the UI thread.
     */
    public void showLoadingView(boolean isShow) {
        if (videosView == null) return;

        if (isShow) {
            startHideTimer();
        } else {
            stopHideTimer();
        }

        ThreadUtils.runOnUiThread(() -> {
            // The ViewStub is found only before its first inflate, because inflating removes it
            // from the hierarchy; later calls skip straight to the cached loadingView.
            ViewStub vs_shortvideo_loading = videosView.findViewById(PluginManager.getInstance().transform(R.id.vs_shortvideos));
            if (vs_shortvideo_loading != null) {
                vs_shortvideo_loading.setLayoutResource(PluginManager.getInstance().transform(R.layout.container_shortvideo_loading));
                vs_shortvideo_loading.inflate();
            }
            if (loadingView == null)
                loadingView = findViewById(PluginManager.getInstance().transform(R.id.container_shortvideo_loading));
            if (loadingView != null) {
                loadingView.setVisibility(isShow ? VISIBLE : GONE);
                if (isShow) {
                    // The blink animation runs only while the overlay is shown and is cleared when
                    // it is hidden.
                    Animation animation = AnimationUtils.loadAnimation(getContext(), PluginManager.getInstance().transform(R.anim.blink));
                    loadingView.findViewById(PluginManager.getInstance().transform(R.id.rl_shortvideo_loading)).startAnimation(animation);
                } else {
                    loadingView.findViewById(PluginManager.getInstance().transform(R.id.rl_shortvideo_loading)).clearAnimation();
                }
            }
        });
    }

    // Hides the loading view after 10 seconds
    private void startHideTimer() {
        // Observable.timer emits on RxJava's computation scheduler by default, which is why
        // showLoadingView moves its view work onto the UI thread.
        stopHideTimer();
        disposable = Observable.timer(10L, TimeUnit.SECONDS).subscribe(aLong -> showLoadingView(false));
    }

    private void stopHideTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Clearing the field means a later stopHideTimer has nothing to dispose.
            disposable = null;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE cancels a pending auto-hide; INVISIBLE leaves the timer running.
        if (visibility == View.GONE) {
            stopHideTimer();
        }
    }

    /**
     * Moves the adapter's selection to the given video, for example when playback advances
     * elsewhere. It returns early when no adapter exists yet or the video is already marked as
     * playing.
     */
    public void notifyItemChangedPlayNext(VideoBean.DataBean dataBean) {
        if (videosAdapter == null || dataBean == null) {
            return;
        }

        if (videosAdapter.getPlayingVideoId() == dataBean.getVideoId()) return;

        // Posted so the adapter update runs on the UI thread after any pending layout.
        post(() -> {
            videosAdapter.setSelectVideosNext(dataBean);
        });
    }

    /**
     * Returns this so calls can be chained.
     */
    public ShortVideosView setOnClick(OnClick onClick) {
        this.onClick = onClick;
        return this;
    }

    public interface OnClick {
        void click(VideoBean.DataBean videoDataBean);

        /**
         * Used instead of the single-video click when ShortVideoConfig.isResponseList() is true.
         */
        void click(List<VideoBean.DataBean> videoDataBeans);

        void back();

        void home();
    }

    /**
     * Receives the query outcome from showVideos; onSuccess fires only when the list is non-empty
     * and the grid is already visible.
     */
    public interface QueryVideosCallback {
        void onSuccess(VideoBean videoBean);

        void onFailure(Throwable e);
    }

    /**
     * Shows or hides the not-supported popup. Its confirm button calls this with false, and it
     * does nothing before the layout is inflated.
     */
    public void showNoSupport(boolean isShow) {
        if (tv_popupwindow == null) return;

        tv_popupwindow.setVisibility(isShow ? VISIBLE : View.GONE);
    }
}
