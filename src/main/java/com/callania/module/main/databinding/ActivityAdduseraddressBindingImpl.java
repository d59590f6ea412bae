/*
 * Supplies the concrete binding for activity_adduseraddress. A static table maps each view id to a
 * slot index. mapBindings fills a 15-slot array from the root, and the private constructor casts
 * each slot into the field the base class expects. The layout binds no variables and observes no
 * fields, so the dirty-flag machinery only ever records a full invalidate. Each pass just clears
 * that invalidate and changes no views. mDirtyFlags is shared between invalidateAll,
 * hasPendingBindings and executeBindings, and is read and written only under the instance lock.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public class ActivityAdduseraddressBindingImpl extends ActivityAdduseraddressBinding  {

    /**
     * Null because the layout includes no other layouts, leaving mapBindings nothing to resolve
     * for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
        // here; it holds the root, which the constructor casts to the MultipleStatusView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shr, 1);
        sViewsWithIds.put(R.id.edit_shr, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.sjhm, 4);
        sViewsWithIds.put(R.id.edit_sjhm, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.szcs_layout, 7);
        sViewsWithIds.put(R.id.line3, 8);
        sViewsWithIds.put(R.id.xxdz, 9);
        sViewsWithIds.put(R.id.edit_xxdz, 10);
        sViewsWithIds.put(R.id.line4, 11);
        sViewsWithIds.put(R.id.swmrdz, 12);
        sViewsWithIds.put(R.id.checkbox, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }

    public ActivityAdduseraddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: ids occupy slots 1 to 14 and the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAdduseraddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. For example, R.id.edit_shr
        // was mapped to 2, so bindings[2] becomes editShr. If a view moves or changes type without
        // these indexes changing to match, the cast throws ClassCastException. The 0 passed first
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.allen.library.SuperTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the root's plain tag after mapping has used it. setRootTag then records this
        // binding on the root so later lookups of the root's binding return this instance.
        this.mu.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, the only state to record is a whole
                // invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due. The flags stay nonzero from
            // invalidateAll until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Every id is reported as set and the value is discarded
        // without changing any flag.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an invalidate that arrives during a
        // pass is kept for the next pass instead of lost. No views are updated afterward because
        // none depend on bound values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
