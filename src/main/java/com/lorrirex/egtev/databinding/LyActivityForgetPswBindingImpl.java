/*
 * Binds a ForgetPswViewModel to the forget-password screen: phone and code edit texts, a clear
 * icon, a get-code text and a next button. Each observable field read from the view model is
 * registered under a slot number and owns one bit in mDirtyFlags. Field changes, setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings later takes the bits and pushes
 * only the affected values into the views. Typed text flows back through two inverse listeners
 * into userName and captcha, while three click callbacks and two text-change adapters forward
 * events to view-model methods. All reads and writes of the flags happen inside synchronized
 * blocks on this.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implements the click-callback listener so the three OnClickListener objects built in the
 * constructor, each tagged with a source id, report back to _internalCallbackOnClick.
 */
public class LyActivityForgetPswBindingImpl extends LyActivityForgetPswBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included bindings and no views captured only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout (bindings[0]) and the clear icon (bindings[2]) are kept here because
     * the base class has no field for them; the icon's visibility and click are bound in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private OnTextChangedImpl mViewModelOnPhoneChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Cached text-change adapters for the phone and code fields, created lazily in executeBindings
     * and re-pointed at the current view model on each rebind instead of being allocated again.
     */
    @Nullable
    private OnTextChangedImpl1 mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Click listeners with source ids 3, 1 and 2; _internalCallbackOnClick maps 1 to clearPhone, 2
     * to getCode and 3 to forgetPwd.
     */
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etForgetPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPhone);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                viewModelUserName = viewModel.userName;

                viewModelJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This set fires the userName observer (slot 2, flag 0x4), which schedules
                    // setText back onto etForgetPhone.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same two-way path for the code field, writing into viewModel.captcha; that set raises
     * flag 0x1 and leads to setText on etForgetPswCode.
     */
    private androidx.databinding.InverseBindingListener etForgetPswCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPswCode);
            // localize variables for thread safety
            // viewModel.captcha != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha
            androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                viewModelCaptcha = viewModel.captcha;

                viewModelJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // registered ObservableGetters
    //   viewModel.userName
    //   viewModel.showPhoneTextClear
    //   viewModel.canClickNextBtn
    //   viewModel.captcha
    //   viewModel.captchaText
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects the 6 tagged views into an array indexed 0 to 5, which
     * the private constructor unpacks.
     */
    public LyActivityForgetPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LyActivityForgetPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange; array index 5 is the button, 1 the phone edit, 3 the code edit and 4 the
        // code text view.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then stores this binding
        // on the root view.
        this.btnRegisterNext.setTag(null);
        this.etForgetPhone.setTag(null);
        this.etForgetPswCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRegisterCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and requests the first rebind, so the first executeBindings
        // attaches the click listeners and pushes initial values, which are null or defaults while
        // no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags.
                // Flag 0x40 alone is enough because every mask tested in executeBindings (0x61,
                // 0x62, 0x60, 0x64, 0x68, 0x70) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, that is, from a change or setViewModel until the next
     * executeBindings clears the flags.
     */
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
     * Accepts only the viewModel variable id and returns false for any other id, leaving the
     * binding unchanged; a non-null value of another type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 is part of every mask in executeBindings, so a new view model, or null, re-reads
     * all five fields, re-registers their observers and rebuilds the text adapters. For example,
     * with flags 0x20 the 0x61 test is non-zero, so captcha is read and set into etForgetPswCode.
     */
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration (0 captcha, 1 captchaText, 2 userName, 3 showPhoneTextClear, 4
     * canClickNextBtn). A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaptchaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPhoneTextClear((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCanClickNextBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, which ObservableField, ObservableInt and
     * ObservableBoolean send on set. It ORs in the slot's bit (captcha 0x1, captchaText 0x2,
     * userName 0x4, showPhoneTextClear 0x8, canClickNextBtn 0x10) and returns true; any other
     * field id returns false.
     */
    private boolean onChangeViewModelCaptcha(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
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
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhoneTextClear(androidx.databinding.ObservableInt ViewModelShowPhoneTextClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanClickNextBtn(androidx.databinding.ObservableBoolean ViewModelCanClickNextBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes: it first reads values from the view model for every matching mask, then
     * writes them to views in blocks guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes mDirtyFlags under the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCanClickNextBtn = null;
        java.lang.String viewModelCaptchaTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableInt viewModelShowPhoneTextClear = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int viewModelShowPhoneTextClearGet = 0;
        boolean viewModelCanClickNextBtnGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaText = null;
        java.lang.String viewModelCaptchaGet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnPhoneChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.graphics.drawable.Drawable viewModelCanClickNextBtnGetBtnRegisterNextAndroidDrawableLySelectorGradientBlueBtnRegisterNextAndroidDrawableLyShapeBtnBg = null;

        // 0x7f covers flags 0 to 6; when none of them are set nothing is read, and every later
        // write block is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = captcha (0x1) | viewModel (0x20) | invalidate all (0x40), so captcha is
            // re-read when it changed or when the model or the whole binding was reset.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                    // Moves slot 0's registration to the current captcha field, or drops it when
                    // that is null, so changes to a previous view model's field stop reaching this
                    // binding.
                    updateRegistration(0, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }
            }
            // With a null view model the getters stay null, so the text views receive null text
            // rather than being skipped.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaText
                        viewModelCaptchaText = viewModel.captchaText;
                    }
                    updateRegistration(1, viewModelCaptchaText);


                    if (viewModelCaptchaText != null) {
                        // read viewModel.captchaText.get()
                        viewModelCaptchaTextGet = viewModelCaptchaText.get();
                    }
            }
            // 0x60: the text-change adapters depend only on the view model object, so they are
            // rebuilt only on setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {



                    // When viewModel is null this branch is skipped and both adapter locals stay
                    // null, so setTextWatcher below installs no text-change callbacks; otherwise
                    // the cached adapter is reused and pointed at the new model.
                    if (viewModel != null) {
                        // read viewModel::onPhoneChange
                        viewModelOnPhoneChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnPhoneChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnPhoneChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnPhoneChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read viewModel::onTextChanged
                        viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // showPhoneTextClear keeps the default 0 when the model or the field is null; 0 is
            // View.VISIBLE, so in that case the clear icon shows.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPhoneTextClear
                        viewModelShowPhoneTextClear = viewModel.showPhoneTextClear;
                    }
                    updateRegistration(3, viewModelShowPhoneTextClear);


                    if (viewModelShowPhoneTextClear != null) {
                        // read viewModel.showPhoneTextClear.get()
                        viewModelShowPhoneTextClearGet = viewModelShowPhoneTextClear.get();
                    }
            }
            // canClickNextBtn drives both the background drawable and the enabled state. A null
            // model gives false, so the button gets ly_shape_btn_bg and is disabled.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canClickNextBtn
                        viewModelCanClickNextBtn = viewModel.canClickNextBtn;
                    }
                    updateRegistration(4, viewModelCanClickNextBtn);


                    if (viewModelCanClickNextBtn != null) {
                        // read viewModel.canClickNextBtn.get()
                        viewModelCanClickNextBtnGet = viewModelCanClickNextBtn.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelCanClickNextBtnGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.canClickNextBtn.get() ? @drawable/ly_selector_gradient_blue : @drawable/ly_shape_btn_bg
                    viewModelCanClickNextBtnGetBtnRegisterNextAndroidDrawableLySelectorGradientBlueBtnRegisterNextAndroidDrawableLyShapeBtnBg = viewModelCanClickNextBtnGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRegisterNext.getContext(), R.drawable.ly_selector_gradient_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRegisterNext.getContext(), R.drawable.ly_shape_btn_bg);
            }
        }
        // Background and enabled state are written in the same block under 0x70, so the button's
        // look matches whether it accepts clicks.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRegisterNext, viewModelCanClickNextBtnGetBtnRegisterNextAndroidDrawableLySelectorGradientBlueBtnRegisterNextAndroidDrawableLyShapeBtnBg);
            this.btnRegisterNext.setEnabled(viewModelCanClickNextBtnGet);
        }
        // Click listeners are attached only when the invalidate-all bit is set, in practice on the
        // first pass after the constructor. Because the callbacks read mViewModel at click time,
        // later setViewModel calls need no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnRegisterNext.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback65);
            this.tvRegisterCode.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPhone, viewModelUserNameGet);
        }
        // The inverse listeners go in with the text-change adapters, so typed text keeps flowing
        // into userName and captcha after every view-model change.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPhoneChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPswCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPswCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPswCode, viewModelCaptchaGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The int is used directly as a visibility value, so showPhoneTextClear must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelShowPhoneTextClearGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterCode, viewModelCaptchaTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for the clear
        // icon, 2 for tvRegisterCode and 3 for btnRegisterNext. Clicks made while no view model is
        // set do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearPhone();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getCode();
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
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * onTextChanged relies on setValue having stored a non-null view model; executeBindings
         * calls setValue only inside a non-null check.
         */
        private com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel value;
        public OnTextChangedImpl setValue(com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller express "no listener" in the same
            // expression that updates the cache.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence text, int paramInt1, int paramInt2, int paramInt3) {
            value.onPhoneChange(text, paramInt1, paramInt2, paramInt3);
        }
    }
    /**
     * Same pattern as OnTextChangedImpl, but it forwards the code field's changes to onTextChanged
     * instead of onPhoneChange.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel value;
        public OnTextChangedImpl1 setValue(com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence text, int paramInt1, int paramInt2, int paramInt3) {
            value.onTextChanged(text, paramInt1, paramInt2, paramInt3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.captcha
        flag 1 (0x2L): viewModel.captchaText
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.showPhoneTextClear
        flag 4 (0x10L): viewModel.canClickNextBtn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.canClickNextBtn.get() false -> @drawable/ly_shape_btn_bg
        flag 8 (0x100L): viewModel.canClickNextBtn.get() true -> @drawable/ly_selector_gradient_blue
    flag mapping end*/
}
