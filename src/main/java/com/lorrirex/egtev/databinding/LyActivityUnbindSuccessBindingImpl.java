/*
 * Binds the unbind-success screen to its view model. The constructor maps the inflated tree into
 * an array indexed by binding slot, keeps the root layout and the button, and creates one click
 * callback. A single dirty-flag word records pending work. invalidateAll marks the full bind and
 * setViewModel marks the model bit. executeBindings swaps the flags out and wires the button
 * listener. Clicks reach _internalCallbackOnClick, which reads mViewModel at click time and calls
 * onClickGoHome only when a model is set.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityUnbindSuccessBindingImpl extends LyActivityUnbindSuccessBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the button,
        // have no id entry here. The size 4 given to mapBindings covers slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.v_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 the full bind. Starting at -1 sets every bit, so
     * hasPendingBindings reports work before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LyActivityUnbindSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyActivityUnbindSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable inside the model is watched. Only setViewModel and
        // invalidateAll schedule rebinds.
        super(bindingComponent, root, 0
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2 alone.
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a bind is pending.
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
            setViewModel((com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarSuccessViewModel) variable);
        }
        else {
            // Any other variable id returns false, telling the caller that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The update is synchronized because executeBindings copies and clears the flags under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarSuccessViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on the full bind. A later model swap needs no rewiring
            // because the callback reads mViewModel on each click.
            this.mboundView1.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarSuccessViewModel viewModel = mViewModel;



        // A click before a model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickGoHome();
        }
    }
}
