/*
 * Keeps the verify screen's two EditTexts in two-way step with the idcard and name
 * ObservableFields of a VerifyInformationViewModel. Every change is kept as a bit in mDirtyFlags
 * under the object's lock: 0x1 for idcard, 0x2 for name, 0x4 for the model itself, and 0x8 for the
 * one-time setup of the text watchers. requestRebind schedules executeBindings. That method takes
 * a copy of the flags and clears them, moves the observers onto the current fields, reads the
 * field values and pushes them into the views. Edits typed into the views travel back through the
 * two InverseBindingListeners, which write the text into the same fields.
 */
package com.lorrirex.egtev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.VerifyInformationViewModel;

public class LyActivityVerifyInformationBindingImpl extends LyActivityVerifyInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar's slot comes from this id map. Index 3 matches the bindings[3] cast in the
        // private constructor.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the id card text changes. It does nothing while mViewModel or its idcard field
        // is null, so text typed before a model is set is not stored anywhere.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.idcard
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdCard);
            VerifyInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIdcard = viewModel.idcard;
                if (viewModelIdcard != null) {
                    viewModelIdcard.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as above, for etName into viewModel.name, with the same null checks.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            VerifyInformationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };

    public LyActivityVerifyInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, indexed 0 to 3, which the private constructor
        // casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyActivityVerifyInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observer slots: slot 0 watches viewModel.idcard and slot 1 watches
        // viewModel.name, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[3]
            );
        // Tags on the bound views are cleared after lookup, and setRootTag then ties the root view
        // to this binding.
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first invalidation makes the first pass install the text watchers and push the
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet 0x8 alone still runs every branch, because the
                // masks 0xd, 0xe and 0xf all include bit 0x8.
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
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.VerifyInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.VerifyInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a model swap. Both 0xd and 0xe include it, so a new model refreshes both
            // fields and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdcard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdcard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdcard, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) sets the bit;
        // any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
            // The copy is taken and cleared under the lock, so flags set during this pass start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdcardGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdcard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.lorrirex.egtev.ui.mine.viewmodel.VerifyInformationViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so this skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so idcard is read on first setup, on a model swap, or when
            // idcard itself changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idcard
                        viewModelIdcard = viewModel.idcard;
                    }
                    // This is called even with null, so slot 0 stops watching a previous model's
                    // field.
                    updateRegistration(0, viewModelIdcard);


                    if (viewModelIdcard != null) {
                        // read viewModel.idcard.get()
                        viewModelIdcardGet = viewModelIdcard.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2. For example, if only idcard changed, the flags are 0x1: that
            // passes 0xd but not 0xe, so name is neither read nor written.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // This uses the same mask as the read, so the value written to the view is the one just
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, viewModelIdcardGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are attached only on the 0x8 pass. Only the inverse listener is given;
            // the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idcard
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
