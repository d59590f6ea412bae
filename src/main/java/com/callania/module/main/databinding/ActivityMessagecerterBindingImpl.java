/*
 * Concrete binding for activity_messagecerter: it maps view ids to slots, casts the slots into the
 * parent's fields and keeps the dirty-flag protocol of ViewDataBinding. Slot 0, the root view, is
 * cast to MultipleStatusView and stored in a parent field instead of a separate root field. No
 * variables or observed fields exist, so a rebind only clears the flag.
 */
package com.callania.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public class ActivityMessagecerterBindingImpl extends ActivityMessagecerterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only nine ids are listed although the parent has ten view fields: the tenth is the root
        // in slot 0, which mapBindings fills without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tx_layout_cardView, 1);
        sViewsWithIds.put(R.id.tx_layout, 2);
        sViewsWithIds.put(R.id.mainmessageicon1, 3);
        sViewsWithIds.put(R.id.fw_layout, 4);
        sViewsWithIds.put(R.id.mainmessageicon2, 5);
        sViewsWithIds.put(R.id.clxx_layout, 6);
        sViewsWithIds.put(R.id.mainmessageicon3, 7);
        sViewsWithIds.put(R.id.sqxx_layout, 8);
        sViewsWithIds.put(R.id.mainmessageicon4, 9);
    }
    /**
     * Starts fully dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessagecerterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id slots; each table value must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessagecerterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the root's tag before setRootTag attaches this binding to it, so
        // DataBindingUtil.getBinding can find the binding from that view.
        this.mu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings report true until
                // the scheduled rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared in the super call, so no case can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock, so a concurrent invalidateAll is not lost
            // between read and reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
