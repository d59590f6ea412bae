/*
 * Connects the small-info activity layout to typed view fields. A static table maps 21 view ids to
 * slots in an array, and mapBindings fills that array by walking the inflated root. The
 * constructor then casts each slot and passes it to the parent binding's fields. Slot 0 is the
 * root itself, a MultipleStatusView stored as multiple. The binding declares no variables and
 * observes no fields, so the dirty flags only record whether a rebind is pending, and
 * executeBindings clears them without setting any view property.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callania.module.main.R;

public class ActivitySmallInfoBindingImpl extends ActivitySmallInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where the view with that id ends up. Index
        // 0 is reserved for the root view, so the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dins_down, 1);
        sViewsWithIds.put(R.id.tv_wang_name, 2);
        sViewsWithIds.put(R.id.tv_wang_addr, 3);
        sViewsWithIds.put(R.id.tv_wang_goto, 4);
        sViewsWithIds.put(R.id.tv_wang_mobi, 5);
        sViewsWithIds.put(R.id.tv_wang_talk, 6);
        sViewsWithIds.put(R.id.tv_dins_tips, 7);
        sViewsWithIds.put(R.id.ll_dins_shen, 8);
        sViewsWithIds.put(R.id.tv_dins_shen, 9);
        sViewsWithIds.put(R.id.tv_dins_code, 10);
        sViewsWithIds.put(R.id.tv_dins_time, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.tv_user_mobi, 13);
        sViewsWithIds.put(R.id.tv_user_city, 14);
        sViewsWithIds.put(R.id.ll_dins_pays, 15);
        sViewsWithIds.put(R.id.tv_dins_real, 16);
        sViewsWithIds.put(R.id.tv_dins_line, 17);
        sViewsWithIds.put(R.id.tv_dins_cans, 18);
        sViewsWithIds.put(R.id.tv_dins_tuis, 19);
        sViewsWithIds.put(R.id.tv_dins_cant, 20);
        sViewsWithIds.put(R.id.tv_dins_pays, 21);
    }

    public ActivitySmallInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: root slot 0 plus the 21 ids put into sViewsWithIds. There are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySmallInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first view parameter receives slot 15 (ll_dins_pays), and the MultipleStatusView
        // receives slot 0. The leading 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the root carried while its views were mapped. setRootTag then attaches
        // this binding to the root so later lookups on that view find this instance.
        this.multiple.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same monitor as hasPendingBindings and executeBindings, so a flag write cannot
        // fall between another thread's read and reset.
        synchronized(this) {
                // 0x1L is the single bit used here and means rebind everything; with no variables,
                // no other bits exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // The local field count is 0, so no observable is registered and a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so an invalidateAll that arrives
            // afterwards sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
