/*
 * Builds the concrete binding for activity_persiondetail by mapping the inflated tree into a
 * 14-slot array, then handing the slots to the superclass constructor in field order. The layout
 * declares no variables or observables, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings runs but never writes to a view. All three methods share
 * mDirtyFlags under the instance lock.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public class ActivityPersiondetailBindingImpl extends ActivityPersiondetailBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tx_layout, 1);
        sViewsWithIds.put(R.id.tx_img, 2);
        sViewsWithIds.put(R.id.nc_layout, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.sjh_layout, 5);
        sViewsWithIds.put(R.id.sr_layout, 6);
        sViewsWithIds.put(R.id.xb_layout, 7);
        sViewsWithIds.put(R.id.yccs_layout, 8);
        sViewsWithIds.put(R.id.xlzk_layout, 9);
        sViewsWithIds.put(R.id.hyzk_layout, 10);
        sViewsWithIds.put(R.id.zy_layout, 11);
        sViewsWithIds.put(R.id.xqah_layout, 12);
        sViewsWithIds.put(R.id.grjj_layout, 13);
    }

    public ActivityPersiondetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 14: slot 0 plus the ids mapped to slots 1 through 13, so the highest index,
        // 13 for grjj_layout, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPersiondetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen through sViewsWithIds. For example, editName takes slot 4 because
        // R.id.edit_name maps to 4, and txLayout takes slot 1. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[11]
            );
        // Clears the tag that mapping read from this view, so the tag does not stay on the view.
        this.mu.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Must run last, after the fields are assigned, since it schedules a rebind that may touch
        // this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough: hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change ever leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; with no binding expressions, no view is
        // updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
