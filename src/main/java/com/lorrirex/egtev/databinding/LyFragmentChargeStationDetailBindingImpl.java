/*
 * Concrete binding for the charge station detail layout: it resolves all eighteen child views plus
 * the root in one tree walk and keeps a dirty-flag word for rebinding. mapBindings fills a 19-slot
 * array using sViewsWithIds, the private constructor hands the slots to the base class, and
 * invalidateAll requests the first pass. setVariable stores nothing and no field change is
 * observed, so each pass only resets the flags.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.R;

public class LyFragmentChargeStationDetailBindingImpl extends LyFragmentChargeStationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 18, with slot 0 reserved for the root, which is why
        // mapBindings is given 19. Adding a view means adding a slot here, raising that count and
        // adding an argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_arrow, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_line, 3);
        sViewsWithIds.put(R.id.tv_pay_type, 4);
        sViewsWithIds.put(R.id.tv_fast_charge, 5);
        sViewsWithIds.put(R.id.tv_slow_charge, 6);
        sViewsWithIds.put(R.id.tv_service_time, 7);
        sViewsWithIds.put(R.id.tv_detail_address, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.tv_search_nearby, 10);
        sViewsWithIds.put(R.id.tv_send_car, 11);
        sViewsWithIds.put(R.id.tv_join_trip, 12);
        sViewsWithIds.put(R.id.tv_tell_he, 13);
        sViewsWithIds.put(R.id.tv_line3, 14);
        sViewsWithIds.put(R.id.tv_collect, 15);
        sViewsWithIds.put(R.id.tv_line2, 16);
        sViewsWithIds.put(R.id.tv_share, 17);
        sViewsWithIds.put(R.id.img_close, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LyFragmentChargeStationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LyFragmentChargeStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // img_close is slot 18 but is the second view passed. The 0 before them says no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // The root FrameLayout comes from slot 0. Its tag is cleared, this binding is recorded on
        // the root, and a first binding pass is requested.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones, so hasPendingBindings is true before this runs. Bit
                // 0 alone then marks the single pending pass.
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
        // Reports true for every variableId without storing anything.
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
        // Copying and clearing under the lock shared with invalidateAll means a concurrent
        // invalidation is not lost: it sets the flags again and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
