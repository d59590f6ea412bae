/*
 * Keeps the plate number screen in step with a CarNumberViewModel: the province text opens the
 * province picker and the plate is bound both ways.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Keeps the plate number layout in step with a CarNumberViewModel through two observed fields,
 * name and carNum. executeBindings registers them as local fields 0 and 1. A change to either
 * calls onFieldChange, which sets its dirty bit and schedules a pass that copies name into the
 * province text and carNum into the plate field. Edits to the plate field flow back into carNum
 * through edittextCarNumandroidTextAttrChanged. A tap on the province text calls startToProvinces
 * on the current model. Dirty bits: 0x1 name, 0x2 carNum, 0x4 model, 0x8 full rebind.
 */
public class LyActivityCarNumberBindingImpl extends LyActivityCarNumberBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id, at slot 3; the root, province text and plate field at
        // slots 0, 1 and 2 carry binding tags.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    /**
     * Called by the text watcher that executeBindings installs on the plate field. It reads the
     * field's text as a String and writes it into viewModel.carNum, skipping the write when the
     * model or carNum is null.
     */
    private androidx.databinding.InverseBindingListener edittextCarNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carNum.get()
            //         is viewModel.carNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextCarNum);
            // localize variables for thread safety
            // viewModel
            com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel viewModel = mViewModel;
            // viewModel.carNum
            androidx.databinding.ObservableField<java.lang.String> viewModelCarNum = null;
            // viewModel.carNum != null
            boolean viewModelCarNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is copied first, so the null checks and the set act on the same object
            // even if another thread swaps the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarNum = viewModel.carNum;

                viewModelCarNumJavaLangObjectNull = (viewModelCarNum) != (null);
                if (viewModelCarNumJavaLangObjectNull) {

                    // set notifies carNum's observers, this binding among them, so
                    // onChangeViewModelCarNum marks 0x2 and a pass writes the same text back.
                    // TextViewBindingAdapter.setText leaves the view untouched when its contents
                    // already match, so no loop forms.
                    viewModelCarNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LyActivityCarNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyActivityCarNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields (name is local field 0, carNum is 1). Array entries
        // 0, 2 and 3 fill the base class's root, plate and title bar fields in its parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[3]
            );
        // The base class has already stored these views, so their tags are cleared through its
        // fields. mboundView1 is kept here because no public field holds it.
        this.carNumLayoutParent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.edittextCarNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full rebind; every test in executeBindings includes that bit,
                // so all four updates run.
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
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a new model (0x4). Both the name mask 0xd and the carNum mask 0xe include this
            // bit, so the next pass rereads both fields and moves their observers to the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for name and 1 for carNum. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // BR._all is the id that ObservableField.set notifies with, so only whole-value changes
        // count. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCarNum, int fieldId) {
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
        // The flags are copied and zeroed under the lock; a change arriving during the pass sets
        // new bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarNum = null;
        java.lang.String viewModelCarNumGet = null;
        com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8, so name is reread when name, the model or everything has changed.
        // For example, a new model alone gives flags 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Called even when the field is null, which drops the observer left on a previous
                // model's name so that model's changes no longer reach this binding.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // 0xe = 0x2 | 0x4 | 0x8; a name-only change (0x1) skips this block, since 0x1 & 0xe = 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.carNum
                    viewModelCarNum = viewModel.carNum;
                }
                updateRegistration(1, viewModelCarNum);

                if (viewModelCarNum != null) {
                    // read viewModel.carNum.get()
                    viewModelCarNumGet = viewModelCarNum.get();
                }
        }
        // When the model or its name is null, viewModelNameGet stays null and the province text is
        // cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCarNum, viewModelCarNumGet);
        }
        // The watcher is installed only on a full rebind; it reads mViewModel each time the text
        // changes, so it need not be replaced when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextCarNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextCarNumandroidTextAttrChanged);
        }
        // mCallback141 is attached once, on the full rebind; later models are picked up because a
        // tap reads mViewModel.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback141);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id mCallback141 was created with.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no model set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startToProvinces();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.carNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
