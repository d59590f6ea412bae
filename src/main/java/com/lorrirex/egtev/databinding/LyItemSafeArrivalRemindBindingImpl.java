/*
 * Binds one row of the safe-arrival reminder list to a SafeArrivalRemindItemViewModel and a
 * Boolean edit flag. The setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, derives the checkbox state,
 * address text and visibilities from the view model's bean and the edit flag, and writes only the
 * affected views. The view model is registered for observation in slot 0, so a whole-object change
 * notification from it marks the same bit as calling the setter again. A click on mboundView6
 * comes back through _internalCallbackOnClick to the view model's swipe method.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyItemSafeArrivalRemindBindingImpl extends LyItemSafeArrivalRemindBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_delete and tv_delete are found by id rather than by binding tag; mapBindings stores them
     * at array indexes 9 and 10, which the private constructor hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_delete, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.lorrirex.egtev.widget.SwipeMenuView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;

    /**
     * mapBindings walks the view tree once and fills an 11-slot array, indexes 0 to 10, which the
     * private constructor unpacks by position.
     */
    public LyItemSafeArrivalRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LyItemSafeArrivalRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setViewModel registers
        // and onFieldChange answers. The checkbox at index 4 and the two id-only views go to
        // superclass fields.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each tag served only to locate its view during mapping and is cleared once the view is
        // captured; setRootTag then tags the root with this binding.
        this.itemCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lorrirex.egtev.widget.SwipeMenuView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Runs after the views and the listener are assigned, because the first executeBindings
        // uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced. Bit 0x4 alone
                // refreshes everything because the later tests use mask 0x5 (0x1 view model or
                // 0x4) and mask 0x6 (0x2 edit flag or 0x4).
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any other id, so the caller can tell the variable is not part of this
     * layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindItemViewModel) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindItemViewModel ViewModel) {
        // Registering in slot 0 before storing the field moves the observer from any previous view
        // model to the new one, so later whole-object notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        // The edit flag is not registered for observation, so the views change only when this
        // setter is called again.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a notification for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the bits under the lock means a setter that runs during binding sets
        // fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEdit = mIsEdit;
        // These defaults apply when viewModel or its bean is null: an unchecked box, null text and
        // type 0, which shows mboundView1 and hides mboundView8.
        boolean viewModelBeanIsCheck = false;
        int viewModelBeanType = 0;
        int viewModelBeanTypeInt1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBeanSafeAddrName = null;
        int isEditViewGONEViewVISIBLE = 0;
        com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindItemViewModel viewModel = mViewModel;
        com.lorrirex.egtev.model.bean.SafeArrivalBean viewModelBean = null;
        boolean viewModelBeanTypeInt0 = false;
        int viewModelBeanTypeInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelBeanTypeInt1 = false;
        boolean isEditBooleanTrue = false;
        int isEditBooleanTrueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }

                if (viewModelBean != null) {
                    // read viewModel.bean.isCheck()
                    viewModelBeanIsCheck = viewModelBean.isCheck();
                    // read viewModel.bean.getType()
                    viewModelBeanType = viewModelBean.getType();
                    // read viewModel.bean.getSafeAddrName()
                    viewModelBeanSafeAddrName = viewModelBean.getSafeAddrName();
                }


                // read viewModel.bean.getType() == 1
                viewModelBeanTypeInt1 = (viewModelBeanType) == (1);
                // read viewModel.bean.getType() == 0
                viewModelBeanTypeInt0 = (viewModelBeanType) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelBeanTypeInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelBeanTypeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Type 1 shows mboundView8 and type 0 shows mboundView1; any other type, such as
                // 2, hides both.
                viewModelBeanTypeInt1ViewVISIBLEViewGONE = viewModelBeanTypeInt1 ? View.VISIBLE : View.GONE;
                viewModelBeanTypeInt0ViewVISIBLEViewGONE = viewModelBeanTypeInt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(isEdit)
                isEditBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEditBooleanTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The two edit-driven views are complementary: in edit mode mboundView2 is gone
                // and the SwipeMenuView mboundView5 is visible, and otherwise the reverse.
                isEditViewGONEViewVISIBLE = isEditBooleanTrue ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(isEditBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                isEditBooleanTrueViewVISIBLEViewGONE = isEditBooleanTrue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCb, viewModelBeanIsCheck);
            this.mboundView1.setVisibility(viewModelBeanTypeInt0ViewVISIBLEViewGONE);
            // The same address name is written to both mboundView3 and mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanSafeAddrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBeanSafeAddrName);
            this.mboundView8.setVisibility(viewModelBeanTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(isEditViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(isEditBooleanTrueViewVISIBLEViewGONE);
        }
        // The listener never changes, so it is attached only when bit 0x4 is set, which
        // invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView6.setOnClickListener(mCallback106);
        }
    }
    /**
     * mViewModel is read once into a local, so the null check and the swipe call see the same
     * object. With no view model, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.swipe(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
