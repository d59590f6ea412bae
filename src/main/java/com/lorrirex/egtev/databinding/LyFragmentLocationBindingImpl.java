/*
 * Binds the location tab: the sliding panel, its page frame and the map buttons are found by id.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.R;

public class LyFragmentLocationBindingImpl extends LyFragmentLocationBinding {

    /**
     * Null because the location layout has no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the eleven ids of this page slots 1 to 11 in the bindings array, from the sliding
     * panel at 1 to the page frame at 11; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_up, 1);
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.tv_speed, 3);
        sViewsWithIds.put(R.id.img_track_back, 4);
        sViewsWithIds.put(R.id.tv_experience, 5);
        sViewsWithIds.put(R.id.tv_car_location, 6);
        sViewsWithIds.put(R.id.tv_my_location, 7);
        sViewsWithIds.put(R.id.tv_charging_location, 8);
        sViewsWithIds.put(R.id.tv_my_collect, 9);
        sViewsWithIds.put(R.id.tv_fence, 10);
        sViewsWithIds.put(R.id.frame, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public LyFragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the root plus the eleven mapped views, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LyFragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so the frame from slot 11 is passed
        // first and the speed text from slot 3 last; a mismatch between a cast and the view's real
        // type would throw here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The outer FrameLayout in slot 0 is the root, held only by this class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag once the views have been collected.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the view can be traced back to it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Puts 0x1 in the dirty flags and requests executeBindings to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under lock; any nonzero value means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Answers true for any id even though no variable field exists here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * An empty switch, as this binding tracks zero fields; the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock; no view values follow.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
