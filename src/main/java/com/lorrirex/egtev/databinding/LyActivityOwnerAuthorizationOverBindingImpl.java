/*
 * Binds the authorization-over screen's two text views to the RowsBean held in viewModel.row,
 * showing its carOwnerPhone and impowerTime and writing edits back into those bean fields. Only
 * row itself is observed, in slot 0. Changes to the bean's fields after it is set reach the views
 * only when row is set again, the view model is swapped, or the binding is invalidated. Dirty bits
 * are 0x1 for row, 0x2 for the view model and 0x4 for the initial full pass, and executeBindings
 * treats any of them as a reason to re-read the whole chain.
 */
package com.lorrirex.egtev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.ui.home.viewmodel.OwnerAuthorizationOverViewModel;

public class LyActivityOwnerAuthorizationOverBindingImpl extends LyActivityOwnerAuthorizationOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etForgetPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the typed text straight into the bean's carOwnerPhone field. A plain field write
        // notifies nothing, so no rebind follows. The edit is dropped when the view model, row or
        // row's value is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.row.get().carOwnerPhone
            //         is viewModel.row.get().carOwnerPhone = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.row != null
            boolean viewModelRowJavaLangObjectNull = false;
            // viewModel.row.get()
            com.lorrirex.egtev.model.response.OwnerAuthorizationResponse.RowsBean viewModelRowGet = null;
            // viewModel.row
            androidx.databinding.ObservableField<com.lorrirex.egtev.model.response.OwnerAuthorizationResponse.RowsBean> viewModelRow = null;
            // viewModel
            OwnerAuthorizationOverViewModel viewModel = mViewModel;
            // viewModel.row.get() != null
            boolean viewModelRowGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRow = viewModel.row;

                viewModelRowJavaLangObjectNull = (viewModelRow) != (null);
                if (viewModelRowJavaLangObjectNull) {


                    viewModelRowGet = viewModelRow.get();

                    viewModelRowGetJavaLangObjectNull = (viewModelRowGet) != (null);
                    if (viewModelRowGetJavaLangObjectNull) {




                        viewModelRowGet.carOwnerPhone = ((java.lang.String) (callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener tvOwnerAuthorizationandroidTextAttrChanged = new InverseBindingListener() {
        // Same reverse path for the second view: its text goes into impowerTime, under the same
        // three null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.row.get().impowerTime
            //         is viewModel.row.get().impowerTime = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOwnerAuthorization);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.row != null
            boolean viewModelRowJavaLangObjectNull = false;
            // viewModel.row.get()
            com.lorrirex.egtev.model.response.OwnerAuthorizationResponse.RowsBean viewModelRowGet = null;
            // viewModel.row
            androidx.databinding.ObservableField<com.lorrirex.egtev.model.response.OwnerAuthorizationResponse.RowsBean> viewModelRow = null;
            // viewModel
            OwnerAuthorizationOverViewModel viewModel = mViewModel;
            // viewModel.row.get() != null
            boolean viewModelRowGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRow = viewModel.row;

                viewModelRowJavaLangObjectNull = (viewModelRow) != (null);
                if (viewModelRowJavaLangObjectNull) {


                    viewModelRowGet = viewModelRow.get();

                    viewModelRowGetJavaLangObjectNull = (viewModelRowGet) != (null);
                    if (viewModelRowGetJavaLangObjectNull) {




                        viewModelRowGet.impowerTime = ((java.lang.String) (callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4; every access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LyActivityOwnerAuthorizationOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the bindings array size: index 0 is the root LinearLayout and indexes 1 and 2
        // are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LyActivityOwnerAuthorizationOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used: slot 0, for row.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etForgetPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOwnerAuthorization.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and the root tag is set, so the first pass finds a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask in executeBindings, so the first pass sets both texts
                // and attaches both watchers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OwnerAuthorizationOverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OwnerAuthorizationOverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so a new view model makes the next pass re-read row and
            // rewrite both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // row is the only registered observable; any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRow((androidx.databinding.ObservableField<com.lorrirex.egtev.model.response.OwnerAuthorizationResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRow(androidx.databinding.ObservableField<com.lorrirex.egtev.model.response.OwnerAuthorizationResponse.RowsBean> ViewModelRow, int fieldId) {
        // Replacing the bean in row notifies with BR._all, which marks 0x1; other property ids are
        // ignored.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.row.get()
        com.lorrirex.egtev.model.response.OwnerAuthorizationResponse.RowsBean viewModelRowGet = null;
        // viewModel.row
        androidx.databinding.ObservableField<com.lorrirex.egtev.model.response.OwnerAuthorizationResponse.RowsBean> viewModelRow = null;
        // viewModel.row.get().impowerTime
        java.lang.String viewModelRowGetImpowerTime = null;
        // viewModel.row.get().carOwnerPhone
        java.lang.String viewModelRowGetCarOwnerPhone = null;
        // viewModel
        OwnerAuthorizationOverViewModel viewModel = mViewModel;

        // A null view model, null row or null bean leaves both strings null, and both views are
        // then given null. A bean whose carOwnerPhone is "123" and impowerTime is null shows "123"
        // in etForgetPhone and null in tvOwnerAuthorization.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.row
                viewModelRow = (viewModel != null) ? viewModel.row : null;

                // Points slot 0 at the current row field, or clears it when row is null, so only
                // the live view model's row marks 0x1.
                updateRegistration(0, viewModelRow);


                if (viewModelRow != null) {
                    // read viewModel.row.get()
                    viewModelRowGet = viewModelRow.get();
                }


                if (viewModelRowGet != null) {
                    // read viewModel.row.get().impowerTime
                    viewModelRowGetImpowerTime = viewModelRowGet.impowerTime;
                    // read viewModel.row.get().carOwnerPhone
                    viewModelRowGetCarOwnerPhone = viewModelRowGet.carOwnerPhone;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are always written together; there is no separate bit for each bean
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPhone, viewModelRowGetCarOwnerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerAuthorization, viewModelRowGetImpowerTime);
        }
        // The watchers are attached only on the 0x4 pass. The inverse listeners read mViewModel at
        // edit time, so they keep working after view model swaps without being reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOwnerAuthorization, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOwnerAuthorizationandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.row
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
