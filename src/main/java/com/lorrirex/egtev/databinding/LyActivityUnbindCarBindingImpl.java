/*
 * Keeps the unbind-car screen in step with an UnBindCarViewModel: the notice text and the unbind
 * button, enabled when the model allows; the command password field is found by its id.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implements the click Listener so the button's listener can route back into
 * _internalCallbackOnClick.
 */
public class LyActivityUnbindCarBindingImpl extends LyActivityUnbindCarBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only et_password is located by id, in slot 3; slots 1 and 2, the tips TextView and the
        // button, come from the layout's own binding tags.
        sViewsWithIds.put(R.id.et_password, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.tips.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Enabled from viewModel.button_enable; its clicks go to onClickUnBindCar.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public LyActivityUnbindCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root LinearLayout, tips text, button and et_password.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyActivityUnbindCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 tracks viewModel.tips and index 1 viewModel.button_enable, the
        // same indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these three views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback149 exists, so the first executeBindings, seeing 0x8, attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it alone triggers attaching the click listener, and
                // masks 0xd and 0xe both include it, so text and enabled state are set too.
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
        // Accepts only BR.viewModel; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model as replaced; masks 0xd and 0xe both contain it, so text and
            // enabled state are reread from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for tips, 1 for button_enable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButton_enable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
        // ObservableField reports set() as BR._all, so a new tips value sets bit 0x1; returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButton_enable(androidx.databinding.ObservableBoolean ViewModelButton_enable, int fieldId) {
        // Same for button_enable, using bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: the text is set to null and the
        // button is disabled.
        androidx.databinding.ObservableField<java.lang.String> viewModelTips = null;
        java.lang.String viewModelTipsGet = null;
        androidx.databinding.ObservableBoolean viewModelButton_enable = null;
        boolean viewModelButton_enableGet = false;
        com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel viewModel = mViewModel;

        // 0xd = tips (0x1) | viewModel (0x4) | full (0x8); for example, a tips change alone gives
        // flags 0x1, so this block runs while the 0xe block (0x2|0x4|0x8) is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tips
                    viewModelTips = viewModel.tips;
                }
                // Re-registers slot 0 on the current tips field even when it is null, which drops
                // the listener on a field from a replaced model.
                updateRegistration(0, viewModelTips);

                if (viewModelTips != null) {
                    // read viewModel.tips.get()
                    viewModelTipsGet = viewModelTips.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.button_enable
                    viewModelButton_enable = viewModel.button_enable;
                }
                // Same for slot 1 and button_enable, so later set() calls on it reach
                // onChangeViewModelButton_enable.
                updateRegistration(1, viewModelButton_enable);

                if (viewModelButton_enable != null) {
                    // read viewModel.button_enable.get()
                    viewModelButton_enableGet = viewModelButton_enable.get();
                }
        }
        // Views are written only after all reads, under the same masks as the reads.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setEnabled(viewModelButton_enableGet);
        }
        // Only a full rebind (0x8) sets the listener; setViewModel alone leaves the existing one
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback149);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only id given out, by mCallback149.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local so a concurrent setViewModel cannot null it
                // between the check and the call; with no model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickUnBindCar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tips
        flag 1 (0x2L): viewModel.button_enable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
