/*
 * Concrete binding for activity_feedback, whose layout declares no binding variables or
 * expressions. The constructor has mapBindings walk the inflated tree into a 22-slot array placed
 * by sViewsWithIds, passes the cast slots to the parent constructor, then marks everything dirty.
 * The dirty-flag methods share mDirtyFlags under a lock on this. executeBindings only clears that
 * flag, because there are no view values to compute.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callania.module.main.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's slot in the mapped array. Slot 0 is kept for the root
        // NestedScrollView, so ids start at 1 and must stay unique and below 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vin_layout, 1);
        sViewsWithIds.put(R.id.tv_wtlx, 2);
        sViewsWithIds.put(R.id.ll_wt_cb, 3);
        sViewsWithIds.put(R.id.cb_app, 4);
        sViewsWithIds.put(R.id.cb_cl, 5);
        sViewsWithIds.put(R.id.cb_fw, 6);
        sViewsWithIds.put(R.id.tv_fklx, 7);
        sViewsWithIds.put(R.id.ll_fk_cb, 8);
        sViewsWithIds.put(R.id.cb_gn, 9);
        sViewsWithIds.put(R.id.cb_yh, 10);
        sViewsWithIds.put(R.id.cb_qt, 11);
        sViewsWithIds.put(R.id.tv_ms, 12);
        sViewsWithIds.put(R.id.et_wt, 13);
        sViewsWithIds.put(R.id.tv_tp, 14);
        sViewsWithIds.put(R.id.recycle, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.tv_lxfs, 17);
        sViewsWithIds.put(R.id.et_lxr, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.cb_rz, 20);
        sViewsWithIds.put(R.id.btn_upload, 21);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers the root slot plus the 21 ids registered above. An id mapped to 22 or higher
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is observed. The casts follow the parent's
        // parameter order, not slot order: btnUpload gets bindings[21] and cbApp gets bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (com.callania.module.main.view.RoundCheckBox) bindings[20]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag, used as a layout marker during mapping, is cleared. setRootTag
        // then stores this binding on root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables. requestRebind schedules
                // executeBindings instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means work is pending. This includes the all-ones starting value, which
            // lasts until the constructor's invalidateAll sets the flag to 1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a concurrent invalidateAll is
            // either seen now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
