/*
 * Concrete binding for activity_big_order_succ, a layout without binding variables: mapBindings
 * puts the views with ids into their slots, which the constructor hands to
 * ActivityBigOrderSuccBinding; executeBindings only clears the dirty flag.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callania.module.main.R;

/**
 * Ten named views plus the root LinearLayout are looked up once in the constructor, and no
 * expression updates them afterwards.
 */
public class ActivityBigOrderSuccBindingImpl extends ActivityBigOrderSuccBinding {

    /**
     * The value is null because the layout binds no include layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root and the ten view ids take slots 1 to 10, so the array has 11 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id appears once; if two entries pointed to the same slot, the later view would
        // overwrite the earlier one in the bindings array.
        sViewsWithIds.put(R.id.iv_big_order_succ, 1);
        sViewsWithIds.put(R.id.iv_good_logo, 2);
        sViewsWithIds.put(R.id.ll_good_load, 3);
        sViewsWithIds.put(R.id.multiple, 4);
        sViewsWithIds.put(R.id.pb_good_load, 5);
        sViewsWithIds.put(R.id.tv_big_order_done, 6);
        sViewsWithIds.put(R.id.tv_big_order_none, 7);
        sViewsWithIds.put(R.id.tv_big_order_succ, 8);
        sViewsWithIds.put(R.id.tv_big_order_tips, 9);
        sViewsWithIds.put(R.id.tv_good_name, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBigOrderSuccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBigOrderSuccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in slot order 1 to 10, and each cast must match the type of that view,
        // such as the ProgressBar in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.classic.common.MultipleStatusView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the layout's only flag, and requestRebind schedules executeBindings
                // instead of calling it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock as executeBindings guards the read. Because the field starts with all bits
        // set, the result is true before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so any change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together under the lock, so a later invalidateAll
            // causes a fresh pass; the copy drives nothing.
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
