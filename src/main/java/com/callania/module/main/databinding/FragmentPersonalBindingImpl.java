/*
 * Gives FragmentPersonalBinding its concrete views by mapping the inflated fragment_personal tree
 * into an array of 19 slots. Slot 0 is the root NestedScrollView, and slots 1 to 18 are the views
 * listed in sViewsWithIds. The layout has no variables and no observed fields. Its rebinding cycle
 * is therefore only a dirty flag: invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.userimg goes to
        // slot 3, so mapBindings stores the userimg ImageView at bindings[3]. Every slot used in
        // the constructor must appear here, or that slot stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.persion_layout, 1);
        sViewsWithIds.put(R.id.cv_img_activity, 2);
        sViewsWithIds.put(R.id.userimg, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.grjj, 5);
        sViewsWithIds.put(R.id.fabulous, 6);
        sViewsWithIds.put(R.id.dz_text, 7);
        sViewsWithIds.put(R.id.collectionList, 8);
        sViewsWithIds.put(R.id.sc_text, 9);
        sViewsWithIds.put(R.id.integral, 10);
        sViewsWithIds.put(R.id.iv_mine_plan, 11);
        sViewsWithIds.put(R.id.iv_mine_test, 12);
        sViewsWithIds.put(R.id.iv_mine_buycar, 13);
        sViewsWithIds.put(R.id.wdcl_layout, 14);
        sViewsWithIds.put(R.id.xxzx_layout, 15);
        sViewsWithIds.put(R.id.dzgl_layout, 16);
        sViewsWithIds.put(R.id.jjlxr_layout, 17);
        sViewsWithIds.put(R.id.sz_layout, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root slot plus the 18 mapped ids. Making it smaller than the highest
        // index plus one would leave views out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each argument is taken from the slot of
        // its view id, not in array order; for example, collectionList comes from bindings[8] and
        // persionLayout from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty on creation, so a first executeBindings pass is scheduled even
        // though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that runs executeBindings, rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction, or from any invalidateAll call, until
            // executeBindings resets it.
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
        // Always false, since no fields are observed; this matches the local field count of 0
        // passed to the parent constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the same lock that invalidateAll uses. With no
        // expressions in the layout, nothing else is applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor's call to invalidateAll lowers the value to 1
     * before any caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
