/*
 * Keeps a registration screen's views in step with a RegisterViewModel: field values go into the
 * views, while typing and clicks go back to the view model. Each observed field, the view-model
 * variable and a full refresh owns one bit in mDirtyFlags. onFieldChange, setViewModel and
 * invalidateAll set those bits and ask for a rebind. executeBindings then takes and clears the
 * bits under the object lock, reads only the fields those bits cover and writes only the views
 * whose inputs changed. All six click listeners lead into _internalCallbackOnClick, which picks
 * the view-model action by the integer id each listener was built with.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityRegisterBindingImpl extends LyActivityRegisterBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression: titlebar goes to index 9 and progress to 10, and the private constructor reads
     * them back from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The captcha input, bound both ways to viewModel.captcha: the model's text is written in, and
     * edits are sent back by mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * mboundView5 through mboundView8 only get click listeners, and mboundView6 also shows the
     * agreement drawable picked from isAgree.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries the source id passed to its constructor, and the field suffix is not
     * that id (mCallback4 carries 2), so match callbacks to actions by the constructor argument.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Created lazily in executeBindings and then reused on later rebinds; only the view model they
     * forward to is replaced.
     */
    private OnTextChangedImpl mPhoneWatcher;
    private OnTextChangedImpl1 mCaptchaWatcher;
    // Inverse Binding Event Handlers
    private InverseBindingListener etUserNametextAttrChanged = new InverseBindingListener() {
        // Reverse direction of the userName binding: when etUserName's text changes, the current
        // text is copied into viewModel.userName so the model follows what was typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // localize variables for thread safety
            // viewModel
            com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            // If the view model or its userName field is null, the typed text is dropped and not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, so this write reaches
                    // onChangeViewModelUserName, sets bit 0x4 and schedules a rebind.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the captcha input mboundView2, writing into viewModel.captcha; the
     * resulting notification sets bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha
            androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;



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
    // End Inverse Binding Event Handlers

    public LyActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills an array of 11 views, indices 0 to 10:
        // tagged views for bound slots, and sViewsWithIds for the titlebar and progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LyActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, matching local field
        // ids 0 to 4 used by updateRegistration and onFieldChange; the other arguments hand the
        // base class its public views from fixed array slots.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, which frees
        // their tags for other use.
        this.btnRegisterNext.setTag(null);
        this.etUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvRegisterCode.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Ids: 1 getCode, 2 registerClick, 3 toLoginActivity, 4 toggle isAgree, 5 toServiceProtol,
        // 6 toPrivacyPolicy, as dispatched in _internalCallbackOnClick.
        mCallback7 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 4);
        // Must run last, after every view and listener field is assigned, because the bind it
        // requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x40 is enough: every block in executeBindings that writes a view
                // tests a mask containing 0x40, so the next pass rewrites everything and listeners
                // are attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller can try
        // elsewhere, and a value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the variable itself as replaced. Every mask that reads a view-model
            // field includes 0x20, so all fields are re-read from the new model and observed
            // again; with a null model the views get null or false defaults.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration: 0 captcha, 1 captchaText, 2
        // userName, 3 captchaClickable, 4 isAgree; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaptchaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCaptchaClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; ObservableField and
        // ObservableBoolean report value changes that way, so other property ids return false and
        // trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the text of tvRegisterCode.
     */
    private boolean onChangeViewModelCaptchaText(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 affects etUserName's text and the register button's background and enabled state.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives tvRegisterCode's colour and clickability.
     */
    private boolean onChangeViewModelCaptchaClickable(androidx.databinding.ObservableBoolean ViewModelCaptchaClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the agreement image and the register button's enabled state.
     */
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableBoolean ViewModelIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 through 0x40 come in from change reports; bits 0x80 and above are set only inside
     * this pass, in the local copy, to record which branch of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change reported while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaGet = null;
        androidx.databinding.ObservableBoolean viewModelCaptchaClickable = null;
        boolean viewModelCaptchaClickableGet = false;
        int viewModelCaptchaClickableViewAndroidColorTextAssistColorViewAndroidColorGradientBlueDarkNormal = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        boolean viewModelUserNameIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
        boolean viewModelCaptchaIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaText = null;
        java.lang.String viewModelCaptchaTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsAgree = null;
        boolean viewModelIsAgreeGet = false;
        boolean viewModelIsAgreeGetEqualsFalse = false;
        boolean viewModelCaptchaIsEmptyOrUserNameIsEmpty = false;
        boolean btnRegisterNextEnabled = false;
        android.graphics.drawable.Drawable agreementDrawable = null;
        android.graphics.drawable.Drawable btnRegisterNextBackground = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged androidTextTextViewTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged androidTextTextViewTextChanged1 = null;
        // Read once into a local, so every block below works on the same instance even if
        // setViewModel runs meanwhile.
        com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;

        // 0x7f covers every incoming bit, so the field-reading section is skipped when only
        // derived bits could be set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Watchers depend only on which view model is bound, so they change only on bit 0x20
            // or 0x40; with a null model both stay null and no text callback is installed.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onPhoneChanged
                        mPhoneWatcher = (mPhoneWatcher == null) ? (new OnTextChangedImpl()) : mPhoneWatcher;
                        androidTextTextViewTextChanged = mPhoneWatcher.setValue(viewModel);
                        // read viewModel::onTextChanged
                        mCaptchaWatcher = (mCaptchaWatcher == null) ? (new OnTextChangedImpl1()) : mCaptchaWatcher;
                        androidTextTextViewTextChanged1 = mCaptchaWatcher.setValue(viewModel);
                    }
            }
            // The captcha is read when captcha, userName, isAgree or the model changes, because
            // the button's state starts from its emptiness. Example: typing a user name sets 0x4,
            // and 0x75 & 0x4 is nonzero, so this block runs.
            if ((dirtyFlags & 0x75L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                    // Observes the current captcha field under local id 0, replacing any field
                    // registered there before; null stops observing.
                    updateRegistration(0, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }


                    // read TextUtils.isEmpty(viewModel.captcha.get())
                    viewModelCaptchaIsEmpty = android.text.TextUtils.isEmpty(viewModelCaptchaGet);
                // 0x80 means the captcha is filled, so userName emptiness must still be checked;
                // 0x100 means the combined result is already true and userName need not be read.
                if((dirtyFlags & 0x75L) != 0) {
                    if(viewModelCaptchaIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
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
            // With no model the flag reads false, so tvRegisterCode gets text_assist_color and is
            // not clickable.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaClickable
                        viewModelCaptchaClickable = viewModel.captchaClickable;
                    }
                    updateRegistration(3, viewModelCaptchaClickable);


                    if (viewModelCaptchaClickable != null) {
                        // read viewModel.captchaClickable.get()
                        viewModelCaptchaClickableGet = viewModelCaptchaClickable.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelCaptchaClickableGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.captchaClickable.get() ? @color/gradient_blue_dark_normal : @color/text_assist_color
                    viewModelCaptchaClickableViewAndroidColorTextAssistColorViewAndroidColorGradientBlueDarkNormal = getColorFromResource(tvRegisterCode, viewModelCaptchaClickableGet ? R.color.gradient_blue_dark_normal : R.color.text_assist_color);
            }
            // With no model isAgree reads false, so the disagree drawable is shown.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree;
                    }
                    updateRegistration(4, viewModelIsAgree);


                    if (viewModelIsAgree != null) {
                        // read viewModel.isAgree.get()
                        viewModelIsAgreeGet = viewModelIsAgree.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsAgreeGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isAgree.get() ? @drawable/ly_ic_register_agreement_agree : @drawable/ly_ic_register_agreement_disagree
                    agreementDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), viewModelIsAgreeGet ? R.drawable.ly_ic_register_agreement_agree : R.drawable.ly_ic_register_agreement_disagree);
            }
        }

        // Runs only when the captcha is filled. userName is read and registered here as well,
        // because the 0x64 block may have been skipped (for example, when only 0x1 changed).
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }


                // read TextUtils.isEmpty(viewModel.userName.get())
                viewModelUserNameIsEmpty = android.text.TextUtils.isEmpty(viewModelUserNameGet);
        }
        // Example: captcha "1234" and userName "" give true, so the button gets ly_shape_btn_bg;
        // if the captcha is empty, viewModelUserNameIsEmpty keeps its false default but the
        // ternary returns true without it.
        if ((dirtyFlags & 0x75L) != 0) {

                // read TextUtils.isEmpty(viewModel.captcha.get()) ? true : TextUtils.isEmpty(viewModel.userName.get())
                viewModelCaptchaIsEmptyOrUserNameIsEmpty = ((viewModelCaptchaIsEmpty) ? (true) : (viewModelUserNameIsEmpty));
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelCaptchaIsEmptyOrUserNameIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x20000 means both text fields are filled, so the agreement must still be read;
            // 0x40000 means the button is disabled whatever isAgree holds.
            if((dirtyFlags & 0x75L) != 0) {
                if(viewModelCaptchaIsEmptyOrUserNameIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // The background depends only on the two text fields: mask 0x65 lacks 0x10, so
            // toggling the agreement never changes it.
            if((dirtyFlags & 0x65L) != 0) {
                // read viewModelCaptchaIsEmptyOrUserNameIsEmpty ? @drawable/ly_shape_btn_bg : @drawable/ly_selector_gradient_blue
                btnRegisterNextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRegisterNext.getContext(), viewModelCaptchaIsEmptyOrUserNameIsEmpty ? R.drawable.ly_shape_btn_bg : R.drawable.ly_selector_gradient_blue);
            }
        }
        // Example: captcha "1234" and userName "abc" set 0x20000, so isAgree is read; if it is
        // false, viewModelIsAgreeGetEqualsFalse becomes true and the button stays disabled.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgree
                    viewModelIsAgree = viewModel.isAgree;
                }
                updateRegistration(4, viewModelIsAgree);


                if (viewModelIsAgree != null) {
                    // read viewModel.isAgree.get()
                    viewModelIsAgreeGet = viewModelIsAgree.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsAgreeGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !viewModel.isAgree.get()
                viewModelIsAgreeGetEqualsFalse = !viewModelIsAgreeGet;
        }

        // Example: both fields filled and isAgree true give false here, so btnRegisterNextEnabled
        // is true.
        if ((dirtyFlags & 0x75L) != 0) {
                // the button stays disabled while a field is empty or the agreement is not accepted
                boolean viewModelCaptchaIsEmptyOrUserNameIsEmptyOrNotAgreed = ((viewModelCaptchaIsEmptyOrUserNameIsEmpty) ? (true) : (viewModelIsAgreeGetEqualsFalse));
            if((dirtyFlags & 0x75L) != 0) {
                if(viewModelCaptchaIsEmptyOrUserNameIsEmptyOrNotAgreed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                btnRegisterNextEnabled = !viewModelCaptchaIsEmptyOrUserNameIsEmptyOrNotAgreed;
        }
        if ((dirtyFlags & 0x65L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(btnRegisterNext, btnRegisterNextBackground);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            btnRegisterNext.setEnabled(btnRegisterNextEnabled);
        }
        // Click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnRegisterNext.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
        // Pushes viewModel.userName into etUserName when that field or the model changes.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each watcher forwards typing both to the view model's callback (none when the model
            // is null) and to the reverse listener that writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, androidTextTextViewTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNametextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, androidTextTextViewTextChanged1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Written only when the captcha field or the model changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCaptchaGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, agreementDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterCode, viewModelCaptchaTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvRegisterCode.setTextColor(viewModelCaptchaClickableViewAndroidColorTextAssistColorViewAndroidColorGradientBlueDarkNormal);
            // Attaches mCallback2 and leaves tvRegisterCode clickable only while captchaClickable
            // is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvRegisterCode, mCallback2, viewModelCaptchaClickableGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every case re-checks the view model at click time and does nothing when none is bound.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.registerClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toServiceProtol();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toLoginActivity();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getCode();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toPrivacyPolicy();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Passes the isAgree field itself to changeObservableBoolean; if that call changes
                // the field, the update comes back through onChangeViewModelIsAgree as bit 0x10.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.isAgree
                    androidx.databinding.ObservableBoolean viewModelIsAgree = viewModel.isAgree;
                    // viewModel.changeObservableBoolean(viewModel.isAgree)
                    viewModel.changeObservableBoolean(viewModelIsAgree);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the view model that receives phone-field typing through onPhoneChanged.
         */
        private com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel value;
        public OnTextChangedImpl setValue(com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings installs no callback, so
            // onTextChanged never runs with a null value.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // value is non-null here, because setValue hands this object out only after storing a
            // non-null model.
            this.value.onPhoneChanged(s, start, before, count);
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the view model that receives captcha-field typing through its onTextChanged.
         */
        private com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel value;
        public OnTextChangedImpl1 setValue(com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel value) {
            this.value = value;
            // Same null rule as OnTextChangedImpl: a null model gives no callback.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
