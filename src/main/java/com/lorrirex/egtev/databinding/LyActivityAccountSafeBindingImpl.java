/*
 * Keeps the account security screen in step with an AccountSafeViewModel: the masked phone number
 * and the rows to change phone, password or remote-control code and to close the account.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implementing Listener lets the four click listeners made in the constructor route back to
 * _internalCallbackOnClick, each with its own source id 1 to 4.
 */
public class LyActivityAccountSafeBindingImpl extends LyActivityAccountSafeBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is looked up by its id, into slot 6; mapBindings fills slots 0 to 5
        // with the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the phone text from viewModel.phone.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2 to mboundView5 are the four clickable rows, each wired to one callback when all
     * bindings are refreshed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    /**
     * mCallback133 to mCallback136 carry source ids 1 to 4, which map in turn to modifyPhone,
     * modifyPassword, modifySecureCode and closeAccount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public LyActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six bound views at 0 to 5, plus the title bar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LyActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, viewModel.phone, registered under local field id 0.
        super(bindingComponent, root, 1
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        mCallback133 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback136 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings both sets the phone text and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the flag for bindings without a variable, the
                // click listeners. executeBindings tests the mask 0x7, which includes 0x4, so the
                // phone text is refreshed too. Worked case: 0x4 & 0x7 = 0x4 and 0x4 & 0x4 = 0x4,
                // so both blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread viewModel.phone and move the registration to it.
            // The click listeners are not set again, because 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding's @Bindable viewModel property that it has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is viewModel.phone, the id used in the updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField.set reports its change with BR._all, which sets the phone bit 0x1; any
        // other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a change that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel viewModel = mViewModel;

        // 0x7 covers the phone field (0x1), a new view model (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Runs even when viewModelPhone is null, so swapping in another view model, or
                // none, drops the listener on the old phone field before any new one is watched.
                updateRegistration(0, viewModelPhone);

                // With no view model or no phone field, viewModelPhoneGet stays null and is passed
                // on as the text.
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // Listeners are attached only on full invalidation, since the callbacks are final and look
        // up mViewModel only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback133);
            this.mboundView3.setOnClickListener(mCallback134);
            this.mboundView4.setOnClickListener(mCallback135);
            this.mboundView5.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so the null check and the call see the
        // same object; a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.modifyPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.modifyPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.modifySecureCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
