/*
 * Concrete binding for activity_big_order_list, a layout without binding variables: mapBindings
 * puts the views with ids into their slots, which the constructor hands to
 * ActivityBigOrderListBinding; executeBindings only clears the dirty flag.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callania.module.main.R;

/**
 * Thirteen named views plus the root LinearLayout are looked up once, and no expressions update
 * them after that.
 */
public class ActivityBigOrderListBindingImpl extends ActivityBigOrderListBinding {

    /**
     * The value is null because the layout has no bound include layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The thirteen view ids take slots 1 to 13, one each, and slot 0 is the root; that gives 14
     * slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.iv_big_order_series, 2);
        sViewsWithIds.put(R.id.iv_big_order_type, 3);
        sViewsWithIds.put(R.id.ll_big_order_done, 4);
        sViewsWithIds.put(R.id.ll_big_order_next, 5);
        sViewsWithIds.put(R.id.multiple, 6);
        sViewsWithIds.put(R.id.recycle_series, 7);
        sViewsWithIds.put(R.id.recycle_type, 8);
        sViewsWithIds.put(R.id.tv_big_order_coin, 9);
        sViewsWithIds.put(R.id.tv_big_order_done, 10);
        sViewsWithIds.put(R.id.tv_big_order_next, 11);
        sViewsWithIds.put(R.id.tv_big_order_series, 12);
        sViewsWithIds.put(R.id.tv_big_order_type, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBigOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the highest slot, 13, plus one; mapBindings fills slot n with the view whose
        // id maps to n.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBigOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this file the arguments happen to run in slot order 1 to 13. Each cast must still
        // match the view type of that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.classic.common.MultipleStatusView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root in slot 0 loses the binding tag that mapBindings relied on, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and requestRebind only schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with executeBindings. Because mDirtyFlags starts at all ones, this
        // returns true before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every variableId returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so that a later invalidateAll sets a new
            // bit and causes another pass; the copy has no expressions to feed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
