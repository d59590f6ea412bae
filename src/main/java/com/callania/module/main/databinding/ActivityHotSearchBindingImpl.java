/*
 * Concrete binding for activity_hot_search, a layout with no binding variables or expressions, so
 * it only locates views. Construction maps the inflated tree into a 14-slot array guided by
 * sViewsWithIds, hands the casts to the parent constructor, tags the root and requests an initial
 * rebind. mDirtyFlags, guarded by a lock on this, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callania.module.main.R;

public class ActivityHotSearchBindingImpl extends ActivityHotSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the mapped array. Slot 0 belongs to the root
        // RelativeLayout, so ids run from 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.tv_hot, 6);
        sViewsWithIds.put(R.id.fl_tag, 7);
        sViewsWithIds.put(R.id.tv_history, 8);
        sViewsWithIds.put(R.id.tv_delect, 9);
        sViewsWithIds.put(R.id.fl_history, 10);
        sViewsWithIds.put(R.id.multiple, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recycle, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHotSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root plus the 13 registered ids. An id mapped to 14 or above would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHotSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. The casts follow the
        // parent's parameter order; for example, ivBack takes bindings[2] from R.id.iv_back.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.callania.module.main.view.flow.FlowTagLayout) bindings[10]
            , (com.callania.module.main.view.flow.FlowTagLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.classic.common.MultipleStatusView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on root, which
        // lets DataBindingUtil find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables. requestRebind schedules executeBindings
                // instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction on, until executeBindings clears the flag.
            // mDirtyFlags starts as all ones, and the constructor's invalidateAll sets it to 1.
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
            // Swapping the flags out under the lock means an invalidateAll from another thread is
            // either seen now or survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
