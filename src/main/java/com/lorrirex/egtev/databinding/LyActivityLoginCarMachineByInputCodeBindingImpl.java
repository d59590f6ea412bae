/*
 * Keeps the input-code screen in step with its view model. The EditText shows viewModel.et_text,
 * typing writes back into that field, and the Button is enabled only while the text is non-empty
 * and calls viewModel.onClickLogin() when tapped. State lives in the bitmask mDirtyFlags, guarded
 * by synchronized(this): setViewModel, changes to the observed et_text field and invalidateAll
 * each set a bit and request a rebind. executeBindings then takes and clears the mask and updates
 * only what those bits cover.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrirex.egtev.BR;

/**
 * Implements the click listener interface so that mCallback42 can route button taps back into
 * _internalCallbackOnClick.
 */
public class LyActivityLoginCarMachineByInputCodeBindingImpl extends LyActivityLoginCarMachineByInputCodeBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because there are no included layouts and no extra id-only views, so
     * mapBindings collects just the three indexed views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the button on the pass that
     * follows invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    // Inverse Binding Event Handlers

private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires when the EditText text changes and pushes the new string into viewModel.et_text;
        // if the view model or its field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.et_text.get()
            //         is viewModel.et_text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.et_text != null
            boolean viewModelEtTextJavaLangObjectNull = false;
            // viewModel.et_text
            androidx.databinding.ObservableField<java.lang.String> viewModelEtText = null;
            // viewModel
            com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByinputCodeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtText = viewModel.et_text;

                viewModelEtTextJavaLangObjectNull = (viewModelEtText) != (null);
                if (viewModelEtTextJavaLangObjectNull) {




                    // Setting the observable notifies its observers, including this binding's slot
                    // 0, so bit 0x1 is set and a rebind follows.
                    viewModelEtText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The bits are 0x1 for an et_text change, 0x2 for a replaced view model and 0x4 for a full
     * refresh including listeners. The -1 start value is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LyActivityLoginCarMachineByInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three views in an array indexed 0 to 2 (root layout, edit text,
        // button), which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LyActivityLoginCarMachineByInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, holding et_text, is used.
        super(bindingComponent, root, 1
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view so that bind() on that view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback42 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests the first pass, which fills the views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; nothing is skipped, because 0x4 also
                // satisfies the 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass was requested but executeBindings has not yet cleared
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised and other ids return false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByinputCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByinputCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With 0x2, the next pass rereads et_text and moves the slot 0 registration to the new
            // field, but does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings; any other slot returns false.
                return onChangeViewModelEtText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtText(androidx.databinding.ObservableField<java.lang.String> ViewModelEtText, int fieldId) {
        // Only a whole-object change marks the field dirty, and returning true reports that the
        // binding needs a rebind.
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.et_text
        androidx.databinding.ObservableField<java.lang.String> viewModelEtText = null;
        // viewModel.et_text.get()
        java.lang.String viewModelEtTextGet = null;
        // viewModel.et_text.get().length()
        int viewModelEtTextGetLength = 0;
        // viewModel.et_text.get().length() > 0 ? true : false
        boolean viewModelEtTextGetLengthInt0BooleanTrueBooleanFalse = false;
        // viewModel
        com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByinputCodeViewModel viewModel = mViewModel;
        // viewModel.et_text.get().length() > 0
        boolean viewModelEtTextGetLengthInt0 = false;

        // 0x7 covers all three causes, and each of them requires et_text to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.et_text
                    viewModelEtText = viewModel.et_text;
                }
                // Runs even when viewModelEtText is null, so slot 0 always follows the current
                // field.
                updateRegistration(0, viewModelEtText);


                if (viewModelEtText != null) {
                    // read viewModel.et_text.get()
                    viewModelEtTextGet = viewModelEtText.get();
                }
                // A null view model, field or text leaves the length at 0, which disables the
                // button; for example, the text "A1" gives length 2 and enables it.
                if (viewModelEtTextGet != null) {
                    // read viewModel.et_text.get().length()
                    viewModelEtTextGetLength = viewModelEtTextGet.length();
                }


                // read viewModel.et_text.get().length() > 0
                viewModelEtTextGetLengthInt0 = (viewModelEtTextGetLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEtTextGetLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.et_text.get().length() > 0 ? true : false
                viewModelEtTextGetLengthInt0BooleanTrueBooleanFalse = viewModelEtTextGetLengthInt0 ? true : false;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and enabled state are written in the same block, so the button state always
            // matches the text just written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEtTextGet);
            this.mboundView2.setEnabled(viewModelEtTextGetLengthInt0BooleanTrueBooleanFalse);
        }
        // Runs only after invalidateAll, so the text watcher feeding
        // mboundView1androidTextAttrChanged and the click callback are attached once rather than
        // on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback42);
        }
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByinputCodeViewModel viewModel = mViewModel;


        // Reached through mCallback42 when the button is tapped; sourceId is not checked since 1
        // is the only id in use, and a tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickLogin();
        }
    }
}
