/*
 * RecyclerView adapter over a list the caller keeps, with several row types, an empty view while
 * the list is empty and, when load-more is on, a footer row: the footer shows the loading view and
 * asks the OnLoadMoreListener for the next page when it is bound, until loadEnd() says there is no
 * more.
 */
package com.lorrirex.egtev.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MultiBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Reserved view types; getViewType must not return either value, or a data row would be built
     * and bound as the footer or as the empty row.
     */
    public static final int TYPE_FOOTER_VIEW = 100002;
    public static final int TYPE_EMPTY_VIEW = 100003;

    protected final Context mContext;
    /**
     * Owned by the caller and changed in place by setLoadMoreData and remove.
     */
    protected final List<T> mDatas;
    private final boolean mOpenLoadMore;
    /**
     * Set by loadEnd and cleared by setLoadingView; while it is set, the footer stays empty and
     * requests no page.
     */
    private boolean isLoadEnd;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * A single footer frame shared by every footer holder.
     */
    private FrameLayout mFooterLayout;
    private View mLoadingView;
    private View mEmptyView;

    public MultiBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        mDatas = datas;
        mOpenLoadMore = isOpenLoadMore;
    }

    protected abstract void convert(ViewHolder holder, T data, int position, int viewType);

    protected abstract int getItemLayoutId(int viewType);

    protected abstract int getViewType(int position, T data);

    @Override
    public int getItemCount() {
        // An empty list with an empty view is one row. For example, 10 items with load-more on
        // give 11 rows, the eleventh being the footer, while an empty list without an empty view
        // gives 0 rows.
        if (mDatas.isEmpty() && mEmptyView != null) {
            return 1;
        }
        return mDatas.size() + (showFooter() ? 1 : 0);
    }

    private boolean showFooter() {
        return mOpenLoadMore && !mDatas.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        if (mDatas.isEmpty() && mEmptyView != null) {
            return TYPE_EMPTY_VIEW;
        }
        if (showFooter() && position >= mDatas.size()) {
            return TYPE_FOOTER_VIEW;
        }
        // Positions below mDatas.size() are data rows, so the index is in range.
        return getViewType(position, mDatas.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER_VIEW) {
            if (mFooterLayout == null) {
                mFooterLayout = new FrameLayout(mContext);
                mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A view has at most one parent, so the shared footer is taken off any earlier
            // holder's parent before it goes to this new holder; the empty view is handled the
            // same way.
            detach(mFooterLayout);
            showInFooter(isLoadEnd ? null : mLoadingView);
            return new ViewHolder(mFooterLayout);
        }
        if (viewType == TYPE_EMPTY_VIEW) {
            detach(mEmptyView);
            return new ViewHolder(mEmptyView);
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_FOOTER_VIEW) {
            // Every bind of the footer asks for a page, so the listener may be called again before
            // its previous page arrives.
            if (!isLoadEnd && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(false);
            }
            return;
        }
        if (viewType == TYPE_EMPTY_VIEW) {
            return;
        }
        convert(holder, mDatas.get(position), position, viewType);
    }

    private static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void showInFooter(View view) {
        if (mFooterLayout == null) {
            return;
        }
        mFooterLayout.removeAllViews();
        if (view != null) {
            // Same reason as in onCreateViewHolder: the loading view must leave any previous
            // parent first.
            detach(view);
            mFooterLayout.addView(view);
        }
    }

    /**
     * Appends a page the caller fetched.
     */
    public void setLoadMoreData(List<T> datas) {
        int start = mDatas.size();
        mDatas.addAll(datas);
        // From empty, the rows change from the empty view (or none) to items plus a footer, so
        // everything is rebound; otherwise the new items are inserted just before the footer.
        if (start == 0) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRangeInserted(start, datas.size());
    }

    /**
     * No more pages: the footer stops showing the loading view and stops asking for pages.
     */
    public void loadEnd() {
        isLoadEnd = true;
        showInFooter(null);
    }

    public void setLoadingView(int layoutId) {
        // With mFooterLayout as root the view gets FrameLayout params; attach is false, and
        // showInFooter adds it.
        setLoadingView(LayoutInflater.from(mContext).inflate(layoutId, mFooterLayout, false));
    }

    public void setLoadingView(View loadingView) {
        mLoadingView = loadingView;
        // Setting a loading view reopens paging after loadEnd.
        isLoadEnd = false;
        showInFooter(mLoadingView);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void removeEmptyView() {
        mEmptyView = null;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mDatas.remove(position);
        // A full rebind, because removing the last item also removes the footer and may bring back
        // the empty view.
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }
}
