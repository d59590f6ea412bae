/*
 * Keeps the change-password screen in step with a ModifyPswViewModel. executeBindings copies the
 * newPassword and oldPassword ObservableFields into the two EditTexts, and two
 * InverseBindingListeners write typing back into those fields. Clicks on the two eye icons and on
 * boundView5 arrive through callback OnClickListener instances with source ids 1–3.
 * _internalCallbackOnClick dispatches them to onClickEyeOld, onClickEyeNew and forgetPwd. State is
 * shared through mDirtyFlags, guarded by synchronized(this): setViewModel, invalidateAll and
 * onFieldChange set bits, and executeBindings reads and clears them.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityModifyPswBindingImpl extends LyActivityModifyPswBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar has an id without a binding expression, so it takes slot 6, after the
        // bound views 0–5.
        sViewsWithIds.put(R.id.title_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private InverseBindingListener etModifyPswNewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etModifyPswNew once the first pass has attached the watcher,
        // and stores the text in viewModel.newPassword. The edit is dropped if the view model or
        // the field is null. The store fires the slot-0 listener, setting bit 0x1. The resulting
        // pass sets the same text, which the adapter skips when it is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etModifyPswNew);
            // localize variables for thread safety
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel
            com.lorrirex.egtev.ui.mine.viewmodel.ModifyPswViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etModifyPswOldandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for etModifyPswOld and viewModel.oldPassword, which re-enters through
        // slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etModifyPswOld);
            // localize variables for thread safety
            // viewModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel
            com.lorrirex.egtev.ui.mine.viewmodel.ModifyPswViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {

                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LyActivityModifyPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout of the seven-entry array: 0 root layout, 1 old password, 2 old eye, 3 new
        // password, 4 new eye, 5 boundView5, 6 title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LyActivityModifyPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be registered: slot 0 for newPassword and slot 1 for
        // oldPassword.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[6]
            );
        // The tags that mapBindings used to locate the bound views are cleared once each view is
        // held in a field.
        this.etModifyPswNew.setTag(null);
        this.etModifyPswOld.setTag(null);
        this.imageviewEyeNew.setTag(null);
        this.imageviewEyeOld.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Source id 3 routes boundView5 clicks to forgetPwd. mCallback21 above carries 2 for the
        // new-password eye, and mCallback20 below carries 1 for the old-password eye.
        mCallback22 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Must follow the callback assignments, because the first pass attaches them and the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone appears in every mask (0xf, 0xd, 0xe and 0x8), so one pass re-reads
                // both fields and reattaches every listener.
                mDirtyFlags = 0x8L;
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
            // Only BR.viewModel is accepted; any other id returns false and leaves the binding
            // unchanged.
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.ModifyPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.ModifyPswViewModel viewModel) {
        // Assigned before the bit is set so the requested pass sees it. 0x4 is in 0xd and 0xe but
        // not 0x8, so both fields are re-read while the listeners stay as attached.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 newPassword, 1
        // oldPassword. Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Only BR._all, reported when an ObservableField's value is set, marks the field dirty;
        // other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change during this pass sets a new bit
            // and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelNewPassword
        androidx.databinding.ObservableField<java.lang.String> currentViewModelNewPassword = null;
        // field currentViewModelOldPasswordGet
        java.lang.String currentViewModelOldPasswordGet = null;
        // field currentViewModelOldPassword
        androidx.databinding.ObservableField<java.lang.String> currentViewModelOldPassword = null;
        // field viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.ModifyPswViewModel viewModel = mViewModel;
        // field currentViewModelNewPasswordGet
        java.lang.String currentViewModelNewPasswordGet = null;

        // Example: typing in etModifyPswOld sets oldPassword, whose listener sets 0x2. Then 0xe
        // matches and 0xd does not, so only etModifyPswOld is re-read and re-set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the field stays null. Registration in slot 0 is
                    // dropped, and the EditText is given null text.
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        currentViewModelNewPassword = viewModel.newPassword;
                    }
                    // Points the slot-0 change listener at the current newPassword field, so its
                    // sets return through onFieldChange with id 0.
                    updateRegistration(0, currentViewModelNewPassword);


                    if (currentViewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        currentViewModelNewPasswordGet = currentViewModelNewPassword.get();
                    }
            }
            // Same read pattern for oldPassword in slot 1 under bit 0x2.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        currentViewModelOldPassword = viewModel.oldPassword;
                    }
                    updateRegistration(1, currentViewModelOldPassword);


                    if (currentViewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        currentViewModelOldPasswordGet = currentViewModelOldPassword.get();
                    }
            }
        }
        // Each view is written only under the mask that refreshed its value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etModifyPswNew, currentViewModelNewPasswordGet);
        }
        // Runs only after invalidateAll. The watchers and click listeners read mViewModel when
        // they fire, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etModifyPswNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etModifyPswNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etModifyPswOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etModifyPswOldandroidTextAttrChanged);
            this.imageviewEyeNew.setOnClickListener(mCallback21);
            this.imageviewEyeOld.setOnClickListener(mCallback20);
            this.boundView5.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etModifyPswOld, currentViewModelOldPasswordGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.ModifyPswViewModel viewModel = mViewModel;

        // Each branch rechecks the view model read at click time, and a null view model makes the
        // click do nothing. An id outside 1–3 matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEyeNew();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.forgetPwd();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEyeOld();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.oldPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
