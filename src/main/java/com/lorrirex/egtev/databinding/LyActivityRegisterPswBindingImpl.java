/*
 * Keeps the set-password screen in step with a RegisterPswViewModel: the step indicator shows for
 * registration only, the password field is bound both ways and reports each change, its hint
 * follows the page type, the eye toggles the password and the button (enabled from six characters
 * on) saves it.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implements the click-callback interface, so the eye icon and the finish button report back here
 * by source ids 1 and 2.
 */
public class LyActivityRegisterPswBindingImpl extends LyActivityRegisterPswBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding tag, so none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Cached adapter that forwards text changes to the model's onTextChanged. It is created on
     * first need and afterwards only repointed with setValue.
     */
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Copies the password field's text into viewModel.password on each change, skipping when the
     * model or field is null. The write sets flag 0x2, and the next pass calls setText with the
     * same text, which TextViewBindingAdapter ignores.
     */
    private androidx.databinding.InverseBindingListener edittextPswandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextPsw);
            // localize variables for thread safety
            // viewModel
            com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LyActivityRegisterPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, progress 1, password field 2, eye 3, button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LyActivityRegisterPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields as local ids 0–3: progress visibility, password, hint and the
        // six-or-more flag. The base class takes the views in its own order, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is itself a named view here, so there is no separate root field. Each view's
        // marker tag is cleared after mapping.
        this.activityPswReset.setTag(null);
        this.progress.setTag(null);
        this.edittextPsw.setTag(null);
        this.imageviewEye.setTag(null);
        this.btnFinish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback143 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 choose the eye case and the finish-button case in _internalCallbackOnClick.
        mCallback144 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the listener flag, and every mask below includes it. A full invalidate
                // therefore rereads all four fields, rebuilds the text-change handler and
                // reattaches both click listeners.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is taken; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in 0x31, 0x32, 0x34, 0x38 and 0x30, so a new model rereads all four
            // fields and repoints the text-change handler. The click listeners stay, since 0x10 &
            // 0x20 = 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration order: 0 progress, 1 password, 2 hint, 3
        // six-or-more.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEdtHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSixOverPsw((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowProgress(androidx.databinding.ObservableInt ViewModelIsShowProgress, int fieldId) {
        // A notify from the ObservableInt marks only 0x1, so only the progress visibility is
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSixOverPsw(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSixOverPsw, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new flags for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelIsShowProgress = null;
        int viewModelIsShowProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdtHintText = null;
        java.lang.String viewModelEdtHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSixOverPsw = null;
        java.lang.Boolean viewModelIsSixOverPswGet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel viewModel = mViewModel;

        // 0x31 = isShowProgress 0x1 | viewModel 0x10 | all 0x20. Without a model the value stays
        // 0.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowProgress
                    viewModelIsShowProgress = viewModel.isShowProgress;
                }
                // Registering null when there is no model drops the listener on the old model's
                // field.
                updateRegistration(0, viewModelIsShowProgress);

                if (viewModelIsShowProgress != null) {
                    // read viewModel.isShowProgress.get()
                    viewModelIsShowProgressGet = viewModelIsShowProgress.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.edtHintText
                    viewModelEdtHintText = viewModel.edtHintText;
                }
                updateRegistration(2, viewModelEdtHintText);

                if (viewModelEdtHintText != null) {
                    // read viewModel.edtHintText.get()
                    viewModelEdtHintTextGet = viewModelEdtHintText.get();
                }
        }
        // 0x38 = isSixOverPsw 0x8 | viewModel 0x10 | all 0x20. The Boolean stays null without a
        // model or field.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSixOverPsw
                    viewModelIsSixOverPsw = viewModel.isSixOverPsw;
                }
                updateRegistration(3, viewModelIsSixOverPsw);

                if (viewModelIsSixOverPsw != null) {
                    // read viewModel.isSixOverPsw.get()
                    viewModelIsSixOverPswGet = viewModelIsSixOverPsw.get();
                }
        }
        // 0x30 = viewModel | all, so the handler changes only when the model is replaced or on a
        // full invalidate. With no model it stays null and no change callback is passed on.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onTextChanged
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        // The int is handed straight to setVisibility as a View visibility constant. With no model
        // the default 0 equals View.VISIBLE, so the progress view shows.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.progress.setVisibility(viewModelIsShowProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.edittextPsw.setHint(viewModelEdtHintTextGet);
        }
        // safeUnbox turns a null Boolean into false, so the finish button stays disabled until
        // isSixOverPsw holds true.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.btnFinish.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSixOverPswGet));
        }
        // On the first pass this runs before any watcher is attached, so the initial text does not
        // reach onTextChanged. On later passes the earlier watcher is still attached, so a
        // different text does reach it.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPsw, viewModelPasswordGet);
        }
        // Replaces the previous watcher with one carrying the model's onTextChanged and the
        // inverse listener. With a null handler only the inverse listener remains.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextPswandroidTextAttrChanged);
        }
        // Set only on a full invalidate. Clicks read the current mViewModel when they happen, so a
        // model change needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.imageviewEye.setOnClickListener(mCallback143);
            this.btnFinish.setOnClickListener(mCallback144);
        }
    }
    /**
     * Adapts the TextViewBindingAdapter.OnTextChanged interface to the model's onTextChanged. One
     * instance is reused across model changes.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel value;
        public OnTextChangedImpl setValue(com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel value) {
            this.value = value;
            // Returns null for a null model so no callback is installed. As a result,
            // onTextChanged below is only reachable with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // The arguments pass through unchanged: text, start, before and count, as in
            // TextWatcher.onTextChanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the eye icon and calls onclickEye; source 2 is the finish button and calls
        // modifyPwd. Both are ignored while no model is set. The model is read once into a local,
        // so the null check and the call see the same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickEye();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.modifyPwd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowProgress
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.edtHintText
        flag 3 (0x8L): viewModel.isSixOverPsw
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
