/*
 * Concrete binding for fragment_vehicleservice: the constructor maps the inflated view tree into
 * an array, hands each slot to the parent constructor as a typed view, and tags the root with this
 * binding. The dirty-flag methods follow ViewDataBinding's cycle of invalidateAll, requestRebind
 * and executeBindings, but with no variables or expressions the cycle only sets and clears
 * mDirtyFlags.
 */
package com.callania.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callania.module.main.R;

public class FragmentVehicleserviceBindingImpl extends FragmentVehicleserviceBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so the ids here start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outlet_layout, 1);
        sViewsWithIds.put(R.id.outlet_item, 2);
        sViewsWithIds.put(R.id.outlet_name, 3);
        sViewsWithIds.put(R.id.outlet_address, 4);
        sViewsWithIds.put(R.id.outlet_bt, 5);
        sViewsWithIds.put(R.id.navigation_layout, 6);
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.phone_layout, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.qrcode_layout, 10);
        sViewsWithIds.put(R.id.qrcode, 11);
        sViewsWithIds.put(R.id.ycwy_layout, 12);
        sViewsWithIds.put(R.id.recycle, 13);
        sViewsWithIds.put(R.id.ycwy_info1, 14);
        sViewsWithIds.put(R.id.ycwy_info2, 15);
        sViewsWithIds.put(R.id.ycwy_info3, 16);
        sViewsWithIds.put(R.id.map_layout, 17);
        sViewsWithIds.put(R.id.map_img, 18);
        sViewsWithIds.put(R.id.callour_layout, 19);
        sViewsWithIds.put(R.id.yjfk_layout, 20);
        sViewsWithIds.put(R.id.kfrx_layout, 21);
        sViewsWithIds.put(R.id.ll_fuwu_mobi, 22);
        sViewsWithIds.put(R.id.tv_fuwu_mobi, 23);
    }

    public FragmentVehicleserviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 plus the 23 ids listed in sViewsWithIds, numbered 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleserviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, for example R.id.callour_layout was put at 19 so
        // bindings[19] becomes callourLayout; the local field count is 0 since nothing observable
        // is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            );
        // mapBindings has already read the root's tag, so it is cleared; setRootTag then stores
        // this binding on the root so a later bind on the same view returns it.
        this.srlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, bit 0 only records that a full rebind is
                // due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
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
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll racing with this call is
        // either taken here or kept for the next pass, never lost; nothing else follows because
        // the layout has no binding expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
