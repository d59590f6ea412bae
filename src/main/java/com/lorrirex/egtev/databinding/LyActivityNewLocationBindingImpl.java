/*
 * Fills in the new-location binding by finding every view once and handing the typed references to
 * the abstract parent. A static table gives each view id a slot number; mapBindings walks the
 * inflated tree and fills a 26-slot array in which slot 0 is the root. The public constructor
 * builds that array, and the private one casts each slot into the matching parent field, tags the
 * root and marks the binding dirty. The dirty flags are the only mutable state and are always read
 * and written under the instance lock. No variables or binding expressions exist, so a binding
 * pass only clears the flags.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.R;

public class LyActivityNewLocationBindingImpl extends LyActivityNewLocationBinding  {

    /**
     * No included layouts are mapped, so mapBindings searches only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.tv_speed maps to
        // 3, so bindings[3] becomes tvSpeed. Slot 0 is not listed because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_speed, 3);
        sViewsWithIds.put(R.id.small_window, 4);
        sViewsWithIds.put(R.id.layout_location, 5);
        sViewsWithIds.put(R.id.img_my_location_icon, 6);
        sViewsWithIds.put(R.id.img_my_location_share, 7);
        sViewsWithIds.put(R.id.tv_my_location, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.tv_my_address, 10);
        sViewsWithIds.put(R.id.btn_track, 11);
        sViewsWithIds.put(R.id.btn_walk_to_car, 12);
        sViewsWithIds.put(R.id.layout_navi, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
        sViewsWithIds.put(R.id.tv_end, 15);
        sViewsWithIds.put(R.id.img_close, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.img_time, 19);
        sViewsWithIds.put(R.id.tv_walk_distance, 20);
        sViewsWithIds.put(R.id.tv_energy, 21);
        sViewsWithIds.put(R.id.tv_start_navi, 22);
        sViewsWithIds.put(R.id.tv_end_navi, 23);
        sViewsWithIds.put(R.id.img_my_location, 24);
        sViewsWithIds.put(R.id.img_car_location, 25);
    }
    /**
     * The root ConstraintLayout from slot 0, kept apart because the parent type has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LyActivityNewLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are the 25 views listed in the table plus the root at index 0, so adding a view
        // id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LyActivityNewLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Each cast index must agree with the id
        // table: the first argument fills btnTrack from bindings[11], which the table maps to
        // R.id.btn_track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag so that only the tag set by setRootTag links the view back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a binding pass, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because there are no variables that would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, since the
            // starting value is non-zero.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and resets them under the lock, so hasPendingBindings
            // reports false once the pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
