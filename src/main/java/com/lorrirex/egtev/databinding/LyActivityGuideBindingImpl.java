/*
 * Binds the first-run guide; the pager and its dots are driven by the activity.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityGuideBindingImpl extends LyActivityGuideBinding {

    /**
     * Null because the guide layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for mapBindings, with slot 0 reserved for the root
     * FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is slot 1, the dot row slot 2 and dots one to five slots 3 to 7, in that
        // order.
        sViewsWithIds.put(R.id.vp_guide, 1);
        sViewsWithIds.put(R.id.ll_circle, 2);
        sViewsWithIds.put(R.id.iv_circle_one, 3);
        sViewsWithIds.put(R.id.iv_circle_two, 4);
        sViewsWithIds.put(R.id.iv_circle_three, 5);
        sViewsWithIds.put(R.id.iv_circle_four, 6);
        sViewsWithIds.put(R.id.iv_circle_five, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public LyActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LyActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts reorder slots into the base constructor's alphabetical order. For example,
        // iv_circle_three sits in slot 5 and is the fourth argument, so it lands in ivCircleThree,
        // while slot 7 (iv_circle_five) goes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Slot 0 holds the root FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the full-rebind flag, dropping whatever was there, and queues
                // a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit remains unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled, and other ids return false. A non-GuideViewModel value
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.guide.viewmodel.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.guide.viewmodel.GuideViewModel ViewModel) {
        // Writes the field before raising the flag, so the pass that consumes the flag reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 without clearing bit 1. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means changes made during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local only. No pager or dot view is touched in this pass.
        com.lorrirex.egtev.ui.guide.viewmodel.GuideViewModel viewModel = mViewModel;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
