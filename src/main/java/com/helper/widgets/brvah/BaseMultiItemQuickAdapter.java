/*
 * Quick adapter whose items have several row types, each with its own layout (addItemType).
 */
package com.helper.widgets.brvah;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.helper.widgets.brvah.entity.MultipleItemEntity;

import java.util.List;

/**
 * Each item's getItemType picks its row type, and that type picks the layout registered with
 * addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultipleItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Maps row type to layout resource; a type that was never added reads as 0.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    /**
     * Must be called before rows are created, typically in the subclass constructor; adding the
     * same type again replaces its layout.
     */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // mData is the base adapter's item list, so position must be within it.
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
