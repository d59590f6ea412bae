/*
 * RecyclerView adapter over a list of items with one row layout: optional header and footer
 * views before and after the items, item and child click listeners (positions counted in the
 * item list), span sizes for a grid, and convert/convertPayloads hooks that fill a row.
 */
package com.helper.widgets.brvah;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Header and footer rows are told apart from item rows only by these view types, so
     * getDefItemViewType must never return either value or an item row would be taken for a header
     * or footer row.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * Filled by the constructor or setNewData with the caller's own list (or a new empty one for
     * null), so later changes to that list show up after a notify call; getData returns this same
     * list.
     */
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private SpanSizeLookup mSpanSizeLookup;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // A null list becomes an empty one, so mData is never null and the size and bounds checks
        // below need no null test.
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at a position of the item list, or null outside it. */
    public T getItem(int position) {
        // Positions outside the item list, such as a header or footer slot after the header count
        // is taken off, give null.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void replaceData(Collection<? extends T> data) {
        // When the same list is passed back it is not cleared, because clearing it would also
        // empty the source of addAll; only the notify runs.
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        // All header views share one vertical LinearLayout that takes a single adapter row, so the
        // count is 0 or 1 however many header views were added.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newLayout(header);
        }
        // Only the first view makes the header row appear, so only it is announced as inserted at
        // position 0; later views go into the existing row.
        boolean first = mHeaderLayout.getChildCount() == 0;
        mHeaderLayout.addView(header);
        if (first) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newLayout(footer);
        }
        boolean first = mFooterLayout.getChildCount() == 0;
        mFooterLayout.addView(footer);
        if (first) {
            // The footer row comes after the header row and every item, so with a header row and 5
            // items it is inserted at 1 + 5 = 6.
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    /**
     * The wrapper takes the child's context and fills the list's width, with RecyclerView layout
     * params so it can be used directly as a row view.
     */
    private LinearLayout newLayout(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public int getItemCount() {
        // Example: 2 header views, 5 items and 1 footer view give 1 + 5 + 1 = 7 rows; row 0 is the
        // header, rows 1 to 5 are items 0 to 4, and row 6 is the footer.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Adapter positions are turned into item indexes by taking off the header count, the same
        // offset used for clicks, binding and spans.
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return FOOTER_VIEW;
    }

    /** View type of the item at a position of the item list. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context and inflater are taken from the parent on every create call, so they are set
        // only once the first row has been created.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            // The single header layout may still sit in a row view from an earlier holder, and a
            // view can have only one parent, so it is removed from that parent before it is
            // wrapped again.
            detach(mHeaderLayout);
            holder = createBaseViewHolder(mHeaderLayout);
        } else if (viewType == FOOTER_VIEW) {
            detach(mFooterLayout);
            holder = createBaseViewHolder(mFooterLayout);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            bindClick(holder);
        }
        holder.adapter = this;
        return holder;
    }

    /**
     * Views with no parent, or whose parent is not a ViewGroup, are left alone.
     */
    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Subclasses whose K is not BaseViewHolder itself must override this, since the unchecked
        // cast would otherwise fail where the holder is used as K.
        return (K) new BaseViewHolder(view);
    }

    private void bindClick(final K holder) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a row that has moved since it was bound still
            // reports where it is now; NO_POSITION, which a row being removed can have, is
            // ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener gets the item index, not the adapter position: with one header row, a
            // click on adapter row 3 reports 2.
            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.adapter = this;
        int type = holder.getItemViewType();
        // Header and footer rows show their own views and have no item, so convert is not called
        // for them.
        if (type == HEADER_VIEW || type == FOOTER_VIEW) {
            return;
        }
        // convert gets the adapter position together with the item at position minus the header
        // count.
        convert(holder, position, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        // With no payloads this is a full rebind, handled by the two-argument method (or its
        // override in a subclass).
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW) {
            return;
        }
        // Partial changes get no position, only the item and the payloads of the change.
        convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    /** Fills a row; position is the adapter position (headers counted). */
    protected abstract void convert(K helper, int position, T item);

    /** Fills a row again for the payloads of a partial change. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is only installed if the GridLayoutManager is already set when the
        // adapter is attached.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Header and footer rows take the full span count, so each fills its own line
                    // of the grid.
                    if (type == HEADER_VIEW || type == FOOTER_VIEW) {
                        return grid.getSpanCount();
                    }
                    if (mSpanSizeLookup == null) {
                        return 1;
                    }
                    // Items take one span unless a SpanSizeLookup is set, which is given the item
                    // index rather than the adapter position.
                    return mSpanSizeLookup.getSpanSize(grid, position - getHeaderLayoutCount());
                }
            });
        }
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.mSpanSizeLookup = spanSizeLookup;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
