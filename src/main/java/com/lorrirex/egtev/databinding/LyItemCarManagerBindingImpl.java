/*
 * Binds a CarListResponse.RowsBean to one car row. The brand name goes to tvTitle, the prefixed
 * car number to tvCarNum, the prefixed descVin to tvVin, and ivCheck is shown only when isCurrCar
 * equals 1. setBean and invalidateAll set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later copies and clears those bits, reads the bean once and writes all
 * four views together. The constructor maps the layout's views into an index array, then forces a
 * full first pass through invalidateAll.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyItemCarManagerBindingImpl extends LyItemCarManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_root is registered by id with slot 5, while the tagged views fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LyItemCarManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LyItemCarManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false. The
        // slots are passed in the order the base constructor expects: for example, slot 1 becomes
        // tvTitle and slot 2 becomes tvCarNum.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags frees these views for ordinary tags, and setRootTag links the
        // root back to this binding.
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable and forces a full pass. Overwriting bit 0x1 here
                // is harmless because executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the bean id is accepted. Any other id returns false, and a value of the wrong type
        // for bean throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.lorrirex.egtev.model.response.CarListResponse.RowsBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorrirex.egtev.model.response.CarListResponse.RowsBean Bean) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // bean. notifyPropertyChanged then tells observers of this binding.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setBean that runs during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringCarVinBeanGetDescVin = null;
        java.lang.String beanCarNo = null;
        java.lang.String beanDescVin = null;
        com.lorrirex.egtev.model.response.CarListResponse.RowsBean bean = mBean;
        java.lang.String javaLangStringBeanBrandName = null;
        java.lang.String androidStringCarNumJavaLangStringBeanCarNo = null;
        int isCurrCar = 0;
        boolean beanIsCurrCarInt1 = false;
        int beanIsCurrCarInt1ViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both a bean change and a full invalidation, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // When bean is null the getters are skipped and isCurrCar stays 0, so ivCheck
                // becomes GONE. For example, isCurrCar 1 gives VISIBLE, while 0 or 2 gives GONE.
                if (bean != null) {
                    // read bean.descVin
                    beanDescVin = bean.getDescVin();
                    // read bean.carNo
                    beanCarNo = bean.getCarNo();
                    // read bean.isCurrCar
                    isCurrCar = bean.getIsCurrCar();
                    // read bean.brandName
                    javaLangStringBeanBrandName = bean.getBrandName();
                }
                // read @string/car_vin
                androidStringCarVinBeanGetDescVin = ((tvVin.getResources().getString(R.string.car_vin)) + (beanDescVin));
                // read @string/car_num
                androidStringCarNumJavaLangStringBeanCarNo = ((tvCarNum.getResources().getString(R.string.car_num)) + (": ")) + (beanCarNo);
                // read bean.isCurrCar == 1
                beanIsCurrCarInt1 = (isCurrCar) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsCurrCarInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isCurrCar == 1 ? View.VISIBLE : View.GONE
                beanIsCurrCarInt1ViewGONEViewVISIBLE = ((beanIsCurrCarInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written under the same mask, so they always reflect one bean.
            this.ivCheck.setVisibility(beanIsCurrCarInt1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNum, androidStringCarNumJavaLangStringBeanCarNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringBeanBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, androidStringCarVinBeanGetDescVin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isCurrCar == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.isCurrCar == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
