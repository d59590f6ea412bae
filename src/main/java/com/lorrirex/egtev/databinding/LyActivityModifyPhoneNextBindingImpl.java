/*
 * Keeps the phone-change screen's views in step with a ModifyPhoneNextViewModel in both
 * directions. executeBindings copies the originalPhoneName, newPhoneName, captcha and captchaText
 * ObservableFields into the views, and three InverseBindingListeners write user edits in
 * boundView1–3 back into the first three fields. All paths share mDirtyFlags, a bit set guarded by
 * synchronized(this): setViewModel, invalidateAll and onFieldChange set bits, and executeBindings
 * reads and clears them to choose which views to refresh. A click on boundView4 goes through
 * mCallback125 to _internalCallbackOnClick, which calls getCode on the view model.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityModifyPhoneNextBindingImpl extends LyActivityModifyPhoneNextBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get fixed slots after the bound views 0–4: the
        // title bar at 5 and tv_new_phone at 6. This matches the seven-slot array and the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.tv_new_phone, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.EditText boundView2;
    @NonNull
    private final android.widget.EditText boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback125;
    // Inverse Binding Event Handlers
    private InverseBindingListener boundView1TextChanged = new InverseBindingListener() {
        // Runs on every text change in boundView1 once the first executeBindings pass has attached
        // the watcher. It reads the text as a String and stores it in viewModel.originalPhoneName.
        // The store notifies the slot-3 listener, which sets bit 0x8 and schedules a pass that
        // calls setText with the same text. The adapter's setText leaves the view alone when the
        // text is unchanged, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPhoneName.get()
            //         is viewModel.originalPhoneName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(boundView1);
            // localize variables for thread safety
            // viewModel != null, then viewModel.originalPhoneName != null
            boolean viewModelOriginalPhoneNameJavaLangObjectNull = false;
            // viewModel
            com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
            // viewModel.originalPhoneName
            androidx.databinding.ObservableField<java.lang.String> viewModelOriginalPhoneName = null;

            // Both checks must pass. With no view model, or a null originalPhoneName field, the
            // typed text stays only in the view and nothing is stored.
            viewModelOriginalPhoneNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOriginalPhoneNameJavaLangObjectNull) {
                viewModelOriginalPhoneName = viewModel.originalPhoneName;

                viewModelOriginalPhoneNameJavaLangObjectNull = (viewModelOriginalPhoneName) != (null);
                if (viewModelOriginalPhoneNameJavaLangObjectNull) {

                    viewModelOriginalPhoneName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener boundView2TextChanged = new InverseBindingListener() {
        // Same round trip as the boundView1 listener, but for boundView2 and
        // viewModel.newPhoneName, which re-enters through slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhoneName.get()
            //         is viewModel.newPhoneName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(boundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPhoneName
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPhoneName = null;
            // viewModel
            com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
            // viewModel.newPhoneName != null
            boolean viewModelNewPhoneNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPhoneName = viewModel.newPhoneName;

                viewModelNewPhoneNameJavaLangObjectNull = (viewModelNewPhoneName) != (null);
                if (viewModelNewPhoneNameJavaLangObjectNull) {

                    viewModelNewPhoneName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener boundView3TextChanged = new InverseBindingListener() {
        // Same round trip for boundView3 and viewModel.captcha, which re-enters through slot 0 and
        // bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(boundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel
            com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
            // viewModel.captcha
            androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;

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
     * mapBindings walks root and fills a seven-slot array. Slots 0–4 come from the layout's
     * binding tags and slots 5–6 from sViewsWithIds; the private constructor then casts each slot.
     */
    public LyActivityModifyPhoneNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LyActivityModifyPhoneNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching the local
        // field ids 0–3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.EditText) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.EditText) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback125 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Must come last. It sets the first-bind bit 0x20 and requests a pass, and that pass
        // attaches the watchers and mCallback125, so the views and the callback must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, including the all-ones initial
                // value. 0x20 alone is enough because every mask in executeBindings contains it,
                // so one pass re-reads all four fields and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong class fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel) {
        // The field is assigned before the bit is set so the requested pass reads the new view
        // model. Bit 0x10 is in every per-field mask (0x31, 0x32, 0x34, 0x38), so a new view model
        // re-reads and re-registers all four fields. It does not reattach listeners, which only
        // 0x20 does.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 captcha, 1
        // captchaText, 2 newPhoneName, 3 originalPhoneName. The return value tells the base class
        // whether a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaptchaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPhoneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOriginalPhoneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the field
        // dirty. Other property ids are ignored and return false.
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
    private boolean onChangeViewModelNewPhoneName(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPhoneName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalPhoneName(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalPhoneName, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelCaptcha
        androidx.databinding.ObservableField<java.lang.String> currentViewModelCaptcha = null;
        // field currentViewModelCaptchaText
        androidx.databinding.ObservableField<java.lang.String> currentViewModelCaptchaText = null;
        // field currentViewModelCaptchaGet
        java.lang.String currentViewModelCaptchaGet = null;
        // field currentViewModelNewPhoneNameGet
        java.lang.String currentViewModelNewPhoneNameGet = null;
        // field viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
        // field currentViewModelNewPhoneName
        androidx.databinding.ObservableField<java.lang.String> currentViewModelNewPhoneName = null;
        // field currentViewModelCaptchaTextGet
        java.lang.String currentViewModelCaptchaTextGet = null;
        // field currentViewModelOriginalPhoneNameGet
        java.lang.String currentViewModelOriginalPhoneNameGet = null;
        // field currentViewModelOriginalPhoneName
        androidx.databinding.ObservableField<java.lang.String> currentViewModelOriginalPhoneName = null;

        // 0x3f covers all six bits, and each inner mask joins one field bit with 0x10 and 0x20.
        // Example: captcha.set() sets only 0x1, so 0x31 matches while 0x32, 0x34 and 0x38 are
        // skipped, and only boundView3 receives new text.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model the field stays null. updateRegistration then drops
                    // any earlier listener in slot 0, and boundView3 is given null text.
                    if (viewModel != null) {
                        // read viewModel.captcha
                        currentViewModelCaptcha = viewModel.captcha;
                    }
                    // Moves the change listener for slot 0 onto the current captcha field, so
                    // later sets on it come back through onFieldChange with id 0.
                    updateRegistration(0, currentViewModelCaptcha);

                    if (currentViewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        currentViewModelCaptchaGet = currentViewModelCaptcha.get();
                    }
            }
            // Same read pattern for captchaText in slot 1 under bit 0x2; its value is shown on
            // boundView4.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaText
                        currentViewModelCaptchaText = viewModel.captchaText;
                    }
                    updateRegistration(1, currentViewModelCaptchaText);

                    if (currentViewModelCaptchaText != null) {
                        // read viewModel.captchaText.get()
                        currentViewModelCaptchaTextGet = currentViewModelCaptchaText.get();
                    }
            }
            // Same read pattern for newPhoneName in slot 2 under bit 0x4; its value is shown on
            // boundView2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhoneName
                        currentViewModelNewPhoneName = viewModel.newPhoneName;
                    }
                    updateRegistration(2, currentViewModelNewPhoneName);

                    if (currentViewModelNewPhoneName != null) {
                        // read viewModel.newPhoneName.get()
                        currentViewModelNewPhoneNameGet = currentViewModelNewPhoneName.get();
                    }
            }
            // Same read pattern for originalPhoneName in slot 3 under bit 0x8; its value is shown
            // on boundView1.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPhoneName
                        currentViewModelOriginalPhoneName = viewModel.originalPhoneName;
                    }
                    updateRegistration(3, currentViewModelOriginalPhoneName);

                    if (currentViewModelOriginalPhoneName != null) {
                        // read viewModel.originalPhoneName.get()
                        currentViewModelOriginalPhoneNameGet = currentViewModelOriginalPhoneName.get();
                    }
            }
        }
        // View writes use the same masks as the reads, so each view is set only when its field,
        // the view model or the first-bind bit changed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, currentViewModelOriginalPhoneNameGet);
        }
        // Runs only on the pass after invalidateAll. The watchers and the click listener read
        // mViewModel each time they fire, so they need no reattaching when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher's only non-null hook is the InverseBindingListener, which pushes the new
            // text into the view model after each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView1TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView2TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView3TextChanged);
            // boundView4 shows captchaText, and its click reaches _internalCallbackOnClick through
            // mCallback125 with source id 1.
            this.boundView4.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, currentViewModelNewPhoneNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, currentViewModelCaptchaGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, currentViewModelCaptchaTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing. sourceId is not checked because mCallback125 is the only callback
        // routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getCode();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captcha
        flag 1 (0x2L): viewModel.captchaText
        flag 2 (0x4L): viewModel.newPhoneName
        flag 3 (0x8L): viewModel.originalPhoneName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
