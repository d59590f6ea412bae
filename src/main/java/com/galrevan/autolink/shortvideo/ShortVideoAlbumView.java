/*
 * A ConstraintLayout that shows one category of albums as a vertical grid, filled from an HTTP
 * query. The constructor builds the RecyclerView, adapter, footer and decoration at once. Callers
 * then supply the name, category id and filter through the chained setters, which are read only
 * when a query runs. Each time the view becomes visible while albumList is empty, it requests
 * albums and, on status 200, replaces the adapter data. When the name is exactly "直播", becoming
 * visible also starts a 30-minute timer that re-queries once. Detaching cancels that timer, and
 * item clicks go to the OnClick callback.
 */
package com.galrevan.autolink.shortvideo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galrevan.autolink.R;
import com.galrevan.autolink.shortvideo.bean.AlbumBean;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.http.HttpRequestManager;
import com.helper.logging.Logcat;
import com.helper.utils.Utils;
import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoAlbumView extends ConstraintLayout {

    private final static String TAG = ShortVideoAlbumView.class.getSimpleName();
    private RecyclerView recyclerView;
    private BaseQuickAdapter rvAdapter;
    private List<AlbumBean.DataBean> albumList;
    private String name;
    private int categoryId;
    private boolean isFilter;
    /**
     * Kept because addRecyclerView runs inside the constructor and needs a context to create child
     * views.
     */
    private Context context;

    public ShortVideoAlbumView(Context context) {
        this(context, null);
    }

    public ShortVideoAlbumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoAlbumView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor funnels here with null attrs and zero style values, so the grid is
     * always built before any setter has run.
     */
    public ShortVideoAlbumView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        addRecyclerView();
    }

    /**
     * The setters only store values and return this for chaining; none of them triggers a query.
     */
    public ShortVideoAlbumView setName(String name) {
        this.name = name;
        return this;
    }

    public ShortVideoAlbumView setAlbumId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ShortVideoAlbumView setFilter(boolean filter) {
        isFilter = filter;
        return this;
    }

    /**
     * Only a non-null result with status code 200 reaches showAlbum. Other results are logged and
     * dropped, and failures are only logged, so the list stays as it was. The log tag joins TAG,
     * name and id, for example "ShortVideoAlbumView直播3".
     */
    private void shortVideoQueryAlbum(int categoryId, boolean isFilter) {
        HttpRequestManager.getInstance().shortVideoQueryAlbum(
                categoryId, isFilter, Config.inMp4(),
                new HttpRequestManager.HttpCallBack<AlbumBean>() {
                    @Override
                    public void onSuccess(AlbumBean result) {
                        if (result != null) {
                            Logcat.d(TAG + name + categoryId, "shortVideoQueryAlbum onSuccess: " + result);
                            if (result.getStatusCode() == 200) {
                                showAlbum(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logcat.e(TAG + name + categoryId, "shortVideoQueryAlbum onFailure: " + e.toString());
                    }
                }
        );
    }

    /**
     * In the constructor both fields start null, so the guards always create a new list and
     * RecyclerView. The first PluginManager check that matches sets the padding and column count.
     * When is1280W() and is1280x720() are both true, the grid gets 4 columns instead of 5.
     * Unmatched screens fall back to the same values as the 1920 branch.
     */
    private void addRecyclerView() {
        if (albumList == null || albumList.isEmpty()) {
            albumList = new ArrayList<>();
        }
        if (recyclerView == null) {
            recyclerView = new RecyclerView(context);
        }
        int spanCount;
        if (PluginManager.getInstance().is1920W()) {
            recyclerView.setPadding(0, 30, 42, 0);
            spanCount = 5;
        } else if(PluginManager.getInstance().is1280W()) {
            recyclerView.setPadding(0, 20, 0, 0);
            spanCount = 5;
            if (PluginManager.getInstance().is1280x720())spanCount = 4;
        } else if(PluginManager.getInstance().is1024W()){
            recyclerView.setPadding(0, 20, 0, 0);
            spanCount = 4;
        } else if(PluginManager.getInstance().is800W()){
            recyclerView.setPadding(0, 16, 0, 0);
            spanCount = 4;
        } else if(PluginManager.getInstance().is1080x1590()){
            recyclerView.setPadding(0, 65, 0, 0);
            spanCount = 3;
        } else if(PluginManager.getInstance().is1200x1700()){
            recyclerView.setPadding(0, 72, 0, 0);
            spanCount = 3;
        } else {
            recyclerView.setPadding(0, 30, 42, 0);
            spanCount = 5;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Built once and captured by every convert call, so all covers share one disk-cache
        // strategy.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        (rvAdapter = new BaseQuickAdapter<AlbumBean.DataBean, BaseViewHolder>(PluginManager.getInstance().transform(R.layout.item_shortvideo_rv), albumList) {
            @Override
            protected void convert(BaseViewHolder holder, int position, AlbumBean.DataBean item) {
                AlbumBean.DataBean bean = albumList.get(position);
                if (bean == null) {
                    return;
                }
                // 标题
                holder.setText(PluginManager.getInstance().transform(R.id.tv_item_shortvideo_rv_title), bean.getName());
                // 封面
                ImageView imageView = holder.getView(PluginManager.getInstance().transform(R.id.iv_item_shortvideo_rv_cover));
                String url = bean.getCover();
                if (TextUtils.isEmpty(url)) {
                    Glide.with(Utils.getApp()).clear(imageView);
                    imageView.setImageResource(PluginManager.getInstance().transform(R.drawable.shortvideo_cdcover));
                    return;
                }
                // Glide is given the application context, so the load is not tied to this view's
                // lifecycle. Both listener methods return false, which lets Glide's own target
                // handling run after them.
                imageView.setImageResource(PluginManager.getInstance().transform(R.drawable.shortvideo_cdcover));
                // 加载图片
                Glide.with(Utils.getApp())
                        .load(url)
                        .apply(requestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageView.setImageDrawable(resource);
                                return false;
                            }
                        }).into(imageView);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            AlbumBean.DataBean bean = (AlbumBean.DataBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }
            Logcat.d(bean.toString());
            if (onClick != null) {
                onClick.click(bean);
            }
        });
        recyclerView.setAdapter(rvAdapter);
        // Adds a blank footer 150 pixels tall after the last item.
        View view = new View(context);
        view.setLayoutParams(new Constraints.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 150));
        rvAdapter.addFooterView(view);
        // The 1080x1590 layout spaces items with SpaceInsideDecoration(32); every other layout
        // draws the divider drawable between rows.
        if (PluginManager.getInstance().is1080x1590()) {
            recyclerView.addItemDecoration(new SpaceInsideDecoration(32));
        } else {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.shortvideo_rv_decoration)));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        ConstraintLayout.LayoutParams layoutParams = new Constraints.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        addView(recyclerView, layoutParams);
    }

    /**
     * Null or empty data is ignored, so existing content stays. The list scrolls to the top before
     * its data is replaced.
     */
    private void showAlbum(List<AlbumBean.DataBean> data) {
        if (data == null || data.isEmpty() || rvAdapter == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
        rvAdapter.replaceData(data);
    }

    /**
     * Android also calls this when an ancestor's visibility changes, so changedView may not be
     * this view. Each VISIBLE call restarts the live timer. Turning invisible does not stop it;
     * only detaching does.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE && (albumList == null || albumList.isEmpty())) {
            shortVideoQueryAlbum(categoryId, isFilter);
        }
        if (visibility == View.VISIBLE && isLive()) {
            startTimer();
        }
    }

    private OnClick onClick;

    public interface OnClick {
        void click(AlbumBean.DataBean bean);
    }

    public ShortVideoAlbumView setOnClick(OnClick onClick) {
        this.onClick = onClick;
        return this;
    }

    /**
     * A plain literal comparison, so a null name is never live.
     */
    private boolean isLive() {
        return "直播".equals(name);
    }

    /**
     * Queries whether or not albums are already shown. The return value tells the caller whether a
     * refresh was started.
     */
    public boolean refreshLive() {
        if (!isLive()) {
            return false;
        }
        shortVideoQueryAlbum(categoryId, isFilter);
        return true;
    }

    private volatile CountDownTimer timer;

    /**
     * stopTimer nulls the field first, so a fresh timer is always built and the countdown restarts
     * from the beginning. It runs 1000*60*30 = 1,800,000 ms with 10,000 ms ticks, but onTick does
     * nothing. The only effect is a single refreshLive 30 minutes after the last start, and the
     * timer is not restarted after that.
     */
    private void startTimer() {
        stopTimer();
        if (timer == null) {
            timer = new CountDownTimer(1000 * 60 * 30, 1000 * 10) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    refreshLive();
                }
            };
        }
        timer.start();
    }

    private void stopTimer() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
    }

    /**
     * Only live views ever start a timer, so only they need it cancelled before detaching.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (isLive()) {
            stopTimer();
        }
        super.onDetachedFromWindow();
    }
}
