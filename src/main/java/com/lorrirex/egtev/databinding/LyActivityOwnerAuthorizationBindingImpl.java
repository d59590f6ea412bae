/*
 * Binds an owner-authorization form to an OwnerAuthorizationViewModel. The phone and captcha
 * inputs are two-way bound to the view model's phoneNo and captcha observables, and the code link
 * shows captchaText. The confirm button's background and enabled state follow canClickNextBtn.
 * setViewModel and onFieldChange only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits were set. Typed text flows back through the two inverse listeners, and clicks on the
 * link and the button reach getCode and define through _internalCallbackOnClick, keyed by the
 * source ids given to the two click callbacks.
 */
package com.lorrirex.egtev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.ui.home.viewmodel.OwnerAuthorizationViewModel;

/**
 * Also serves as the click target for both generated OnClickListener callbacks, which call back
 * into _internalCallbackOnClick with their source id.
 */
public class LyActivityOwnerAuthorizationBindingImpl extends LyActivityOwnerAuthorizationBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds every bound view by its binding tag alone, with
     * no included layouts and no id-only views.
     */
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
    // listeners
    @Nullable
    private OnTextChangedImpl mOnTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener etForgetPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone field's current text into viewModel.phoneNo. It reads mViewModel at
        // call time, so it follows later view model swaps without being reattached, and it drops
        // the edit silently when either the view model or its phoneNo field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.get()
            //         is viewModel.phoneNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPhone);
            // localize variables for thread safety
            // viewModel.phoneNo
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OwnerAuthorizationViewModel viewModel = mViewModel;
            // viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull) {




                    // Setting the observable fires onChangeViewModelPhoneNo, which marks 0x4, so
                    // the next pass pushes the same text back through setText.
                    viewModelPhoneNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etForgetPswCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same reverse path as the phone listener, but for the captcha input: the edit goes into
        // viewModel.captcha, and a null view model or a null captcha field drops it.
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPswCode);
            // localize variables for thread safety
            // viewModel.captcha
            androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel
            OwnerAuthorizationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    viewModelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x20. Bit meanings are listed in the table at the end of the
     * class, and every read and write of this field is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LyActivityOwnerAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, meaning tagged views 0 to 4; index 0 is the
        // root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LyActivityOwnerAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed by mapBindings to locate the views; clearing them leaves the
        // views untagged.
        this.btnDefine.setTag(null);
        this.etForgetPhone.setTag(null);
        this.etForgetPswCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegisterCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackGetCode = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallbackDefine = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Runs last, so both click callbacks already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x3f, 0x30, 0x31,
                // 0x32, 0x34, 0x38) contains 0x20, so this single bit makes the next pass re-read
                // every property and reattach every listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while any dirty bit is set; executeBindings zeroes the field, so
            // this returns false right after a pass until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.home.viewmodel.OwnerAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.OwnerAuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the masks 0x30, 0x31, 0x32, 0x34 and 0x38, so swapping the view
            // model re-reads all four observables and rebuilds the captcha text handler. It leaves
            // out 0x20, so the click listeners and the phone watcher are not reattached.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own bindable viewModel property that it changed,
        // before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is captcha, 1 is captchaText, 2
        // is phoneNo and 3 is canClickNextBtn. A true return means the change needs a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaptchaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanClickNextBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        // Observable fields notify with BR._all when set, so only that id marks the captcha bit;
        // any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaText(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanClickNextBtn(androidx.databinding.ObservableBoolean ViewModelCanClickNextBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.captcha
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
        // viewModel.canClickNextBtn.get()
        boolean viewModelCanClickNextBtnGet = false;
        // viewModel.canClickNextBtn
        androidx.databinding.ObservableBoolean viewModelCanClickNextBtn = null;
        // viewModel.captchaText.get()
        java.lang.String viewModelCaptchaTextGet = null;
        // viewModel.phoneNo.get()
        java.lang.String viewModelPhoneNoGet = null;
        // viewModel.phoneNo
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNo = null;
        // viewModel
        OwnerAuthorizationViewModel viewModel = mViewModel;
        // viewModel::onTextChanged
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChanged = null;
        // viewModel.captcha.get()
        java.lang.String viewModelCaptchaGet = null;
        int viewModelCanClickNextBtnDrawableRes = 0;
        // viewModel.captchaText
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaText = null;
        android.graphics.drawable.Drawable viewModelCanClickNextBtnDrawable = null;

        // 0x3f covers all six input bits. The nested blocks below only read the values their views
        // need.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                    // With no view model, viewModelOnTextChanged stays null, and the captcha
                    // watcher is later installed without an onTextChanged handler.
                    if (viewModel != null) {
                        // read viewModel::onTextChanged
                        if (mOnTextChanged == null) {
                            // One OnTextChangedImpl is reused across passes; setValue points it at
                            // the current view model each time.
                            mOnTextChanged = new OnTextChangedImpl();
                        }
                        viewModelOnTextChanged = mOnTextChanged.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.captcha
                    viewModelCaptcha = (viewModel != null) ? viewModel.captcha : null;

                    // Moves slot 0's listener to the current captcha field, or clears it when that
                    // field is null, so only the live view model's field can mark bit 0x1.
                    updateRegistration(0, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }
            }
            // Runs for bit 0x2, bit 0x10 or bit 0x20, and supplies the text shown on
            // tvRegisterCode.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.captchaText
                    viewModelCaptchaText = (viewModel != null) ? viewModel.captchaText : null;

                    updateRegistration(1, viewModelCaptchaText);


                    if (viewModelCaptchaText != null) {
                        // read viewModel.captchaText.get()
                        viewModelCaptchaTextGet = viewModelCaptchaText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.phoneNo
                    viewModelPhoneNo = (viewModel != null) ? viewModel.phoneNo : null;

                    updateRegistration(2, viewModelPhoneNo);


                    if (viewModelPhoneNo != null) {
                        // read viewModel.phoneNo.get()
                        viewModelPhoneNoGet = viewModelPhoneNo.get();
                    }
            }
            // A null view model or field leaves get() at false. That gives the button
            // ly_shape_btn_bg and disables it; true gives ly_selector_gradient_blue and enables
            // it.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.canClickNextBtn
                    viewModelCanClickNextBtn = (viewModel != null) ? viewModel.canClickNextBtn : null;

                    updateRegistration(3, viewModelCanClickNextBtn);


                    if (viewModelCanClickNextBtn != null) {
                        // read viewModel.canClickNextBtn.get()
                        viewModelCanClickNextBtnGet = viewModelCanClickNextBtn.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelCanClickNextBtnGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.canClickNextBtn.get() ? @drawable/ly_selector_gradient_blue : @drawable/ly_shape_btn_bg
                    viewModelCanClickNextBtnDrawableRes = ((viewModelCanClickNextBtnGet) ? (com.lorrirex.egtev.R.drawable.ly_selector_gradient_blue) : (com.lorrirex.egtev.R.drawable.ly_shape_btn_bg));
                    // The drawable is resolved from the button's own context on every pass that
                    // touches bits 0x8, 0x10 or 0x20.
                    viewModelCanClickNextBtnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDefine.getContext(), viewModelCanClickNextBtnDrawableRes);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Background and enabled state come from the same get() value, so they always change
            // together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDefine, viewModelCanClickNextBtnDrawable);
            this.btnDefine.setEnabled(viewModelCanClickNextBtnGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 0x20 is set only by invalidateAll. These listeners do not depend on the view
            // model, so they are attached once and not on every view model swap.
            this.btnDefine.setOnClickListener(mCallbackDefine);
            // The phone watcher carries only the inverse listener; no view model handler is
            // involved.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPhoneandroidTextAttrChanged);
            this.tvRegisterCode.setOnClickListener(mCallbackGetCode);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Written when phoneNo changes, when the view model is swapped, or on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPhone, viewModelPhoneNoGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPswCode, viewModelCaptchaGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The captcha watcher combines the view model's onTextChanged handler with the inverse
            // listener. It is re-set under 0x30 because that handler is tied to the current view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPswCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPswCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The code link's label comes from captchaText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterCode, viewModelCaptchaTextGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallbackDefine;
    /**
     * Both callbacks are final and assigned in the constructor before the first invalidateAll.
     */
    private final android.view.View.OnClickListener mCallbackGetCode;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OwnerAuthorizationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each callback in the constructor. mViewModel is read at
        // click time, and a click while it is null does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel::define()

                    viewModel.define();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel::getCode()

                    viewModel.getCode();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that onTextChanged forwards to; setValue replaces it on each binding
         * pass.
         */
        private OwnerAuthorizationViewModel value;
        /**
         * Returns null for a null view model, so setTextWatcher then receives no onTextChanged
         * handler at all.
         */
        public OnTextChangedImpl setValue(OwnerAuthorizationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes all four text-change arguments on to the view model unchanged.
            value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.captcha
        flag 1 (0x2L): viewModel.captchaText
        flag 2 (0x4L): viewModel.phoneNo
        flag 3 (0x8L): viewModel.canClickNextBtn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.canClickNextBtn.get() ? @drawable/ly_selector_gradient_blue : @drawable/ly_shape_btn_bg
        flag 7 (0x80L): viewModel.canClickNextBtn.get() ? @drawable/ly_selector_gradient_blue : @drawable/ly_shape_btn_bg
    flag mapping end*/
}
