/*
 * Keeps the add-trip screen in step with an AddMarchViewModel: the address row opens the address
 * search, the time and reminder rows show their choices, the remark is bound both ways.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implementing Listener lets both click listeners made in the constructor call back into
 * _internalCallbackOnClick, with source ids 1 and 2.
 */
public class LyActivityAddMarchBindingImpl extends LyActivityAddMarchBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title bar, time row and tag container are found by id into slots 7, 8 and 9; slots 0 to
        // 6 hold the views with binding expressions. The time row gets no listener in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_selete_time, 8);
        sViewsWithIds.put(R.id.fl_march, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable address row, wired to mCallback137.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2, mboundView3 and mboundView5 show the address, the set-out time and the reminder
     * time.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Clickable reminder row, wired to mCallback138.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The remark field, bound both ways through mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Runs on every text change in the remark field and writes the text into viewModel.remark.
     * That set marks the remark dirty, and the next pass writes the same text back.
     * TextViewBindingAdapter.setText leaves a view alone whose text already matches, so the round
     * trip stops there.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel viewModel = mViewModel;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If either the view model or its remark field is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {

                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LyActivityAddMarchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: seven bound views at 0 to 6, then the three views found by id at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LyActivityAddMarchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are tracked, under local ids 0 to 3: address, setOutTime,
        // remindTime and remark.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass fills all texts, attaches the remark text
        // watcher and sets both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag for bindings that use no variable. Each field mask (0x31, 0x32,
                // 0x34, 0x38) contains 0x20, so full invalidation refreshes every field as well:
                // for example, 0x20 & 0x31 = 0x20.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every field mask, so a new view model rereads and re-registers all four
            // fields. The text watcher and the click listeners, which depend on 0x20 alone, are
            // left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 address, 1
        // setOutTime, 2 remindTime, 3 remark.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSetOutTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemindTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Each handler sets only its own bit (0x1, 0x2, 0x4 or 0x8) and reacts only to BR._all,
        // which ObservableField.set reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetOutTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSetOutTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRemindTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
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
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a change made during this pass
            // triggers another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetOutTime = null;
        java.lang.String viewModelSetOutTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemindTime = null;
        java.lang.String viewModelRemindTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel viewModel = mViewModel;

        // Worked case: setting only the address gives flags 0x1, and 0x1 & 0x31 is nonzero. The
        // other masks give 0 (0x1 & 0x32 = 0), so only the address is reread and shown.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Registering even a null field drops the listener on the field of a previous view
                // model.
                updateRegistration(0, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setOutTime
                    viewModelSetOutTime = viewModel.setOutTime;
                }
                updateRegistration(1, viewModelSetOutTime);

                if (viewModelSetOutTime != null) {
                    // read viewModel.setOutTime.get()
                    viewModelSetOutTimeGet = viewModelSetOutTime.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remindTime
                    viewModelRemindTime = viewModel.remindTime;
                }
                updateRegistration(2, viewModelRemindTime);

                if (viewModelRemindTime != null) {
                    // read viewModel.remindTime.get()
                    viewModelRemindTimeGet = viewModelRemindTime.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                // Keeps the remark registered, so text stored by the inverse listener comes back
                // through onChangeViewModelRemark.
                updateRegistration(3, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSetOutTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRemindTimeGet);
        }
        // Writes the model's remark into the EditText, the forward half of the two-way binding.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemarkGet);
        }
        // Attaches the inverse listener once, on full invalidation; the three null arguments mean
        // no other text-change hooks are used.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Both listeners are final and look up mViewModel only when clicked, so they need no
        // reattaching when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback137);
            this.mboundView4.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local; a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Calls the method remindTime(), which is separate from the remindTime field
                    // read in executeBindings.
                    viewModel.remindTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.setOutTime
        flag 2 (0x4L): viewModel.remindTime
        flag 3 (0x8L): viewModel.remark
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
