/*
 * Builds the concrete binding for activity_big_order_info, which locates its views once and then
 * has no values to push into them. The public constructor walks the inflated tree with
 * mapBindings, filling a 22-slot array from the static id-to-slot table, and the private
 * constructor casts those slots into the parent's fields. mDirtyFlags is shared under the instance
 * lock by invalidateAll, hasPendingBindings and executeBindings: invalidation sets a bit and
 * schedules a rebind, and executeBindings clears it.
 */
package com.callania.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public class ActivityBigOrderInfoBindingImpl extends ActivityBigOrderInfoBinding  {

    /**
     * Set to null below, telling mapBindings there are no included layouts to bind as child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because
        // mapBindings reaches the root through its layout tag. The highest slot, 21, is why the
        // array is sized 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_big_order_info, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tv_big_order_name, 3);
        sViewsWithIds.put(R.id.tv_big_order_coin, 4);
        sViewsWithIds.put(R.id.recycle_info, 5);
        sViewsWithIds.put(R.id.recycle_xuan, 6);
        sViewsWithIds.put(R.id.ll_big_order_tool, 7);
        sViewsWithIds.put(R.id.tv_big_order_wais, 8);
        sViewsWithIds.put(R.id.tv_big_order_luns, 9);
        sViewsWithIds.put(R.id.tv_big_order_neis, 10);
        sViewsWithIds.put(R.id.tv_big_order_xuan, 11);
        sViewsWithIds.put(R.id.ll_big_order_miss, 12);
        sViewsWithIds.put(R.id.iv_big_order_miss, 13);
        sViewsWithIds.put(R.id.recycle_miss, 14);
        sViewsWithIds.put(R.id.tv_big_order_gous, 15);
        sViewsWithIds.put(R.id.tv_big_order_jing, 16);
        sViewsWithIds.put(R.id.ll_big_order_zong, 17);
        sViewsWithIds.put(R.id.tv_big_order_zong, 18);
        sViewsWithIds.put(R.id.iv_big_order_zong, 19);
        sViewsWithIds.put(R.id.tv_big_order_dins, 20);
        sViewsWithIds.put(R.id.tv_big_order_done, 21);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityBigOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must exceed the largest slot in sViewsWithIds; a smaller count would put slot 21
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBigOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.callania.module.main.view.MyViewPager) bindings[2]
            );
        // Clears the layout tag that mapBindings read from the root MultipleStatusView.
        this.multiple.setTag(null);
        // Tags root with this binding so that DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings reading and resetting
        // the flags on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidation that arrives after
        // this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
