/*
 * Concrete binding for activity_addemergencycontact, a layout without binding variables:
 * mapBindings puts the views with ids into their slots, which the constructor hands to
 * ActivityAddemergencycontactBinding; executeBindings only clears the dirty flag.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callania.module.main.R;

/**
 * Each of the views passed to the parent is looked up once in the constructor; no expressions ever
 * update them afterwards.
 */
public class ActivityAddemergencycontactBindingImpl extends ActivityAddemergencycontactBinding {

    /**
     * The value is null because the layout pulls in no bound include layouts, so mapBindings has
     * no included-binding slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The table maps view ids to slots in the bindings array, starting at slot 1 because slot 0
     * holds the root; the highest slot, 8, sets the array size of 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shr, 1);
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.sjhm, 4);
        sViewsWithIds.put(R.id.edit_phone, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.yczgx_layout, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddemergencycontactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, the highest slot 8 plus one; mapBindings walks the view tree
        // from root and puts each view listed in sViewsWithIds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddemergencycontactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order (8, 2, 5, 3, 6, 0, 1, 4,
        // 7), so each cast must stay matched to the view type in its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.allen.library.SuperTextView) bindings[7]
            );
        // The root in slot 0 is the MultipleStatusView kept as mu. Its binding tag is cleared
        // after mapBindings has used it, and then setRootTag stores this binding on the root view.
        this.mu.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this layout has. requestRebind schedules executeBindings for
        // later instead of running it right away.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same monitor that executeBindings uses, so this read sees that method's
        // latest reset. mDirtyFlags starts with all bits set, so the result is true until the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means there are no observed fields, so every change report returns
        // false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so an invalidateAll that arrives after
        // this point sets a fresh bit and schedules another pass. The copy goes unused because
        // there are no expressions to apply.
        synchronized(this) {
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
