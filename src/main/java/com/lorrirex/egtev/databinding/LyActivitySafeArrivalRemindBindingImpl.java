/*
 * Keeps the arrived-safely list in step with a SafeArrivalRemindViewModel: while it is empty a
 * text offers to add a reminder.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Binds the arrived-safely screen to a SafeArrivalRemindViewModel. The text in slot 1 is shown
 * only while the model's showEmptyView is true, and clicking it calls toAddArrived. setViewModel
 * and changes to the observed ObservableBoolean set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the model, re-registers showEmptyView as local field 0 and updates
 * the text's visibility. The click listener is installed only on passes that follow invalidateAll.
 * Clicks read mViewModel at click time, so the model current at that moment is the one called.
 */
public class LyActivitySafeArrivalRemindBindingImpl extends LyActivitySafeArrivalRemindBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 hold the root and the clickable text, so the id-mapped title bar and list
        // take slots 2 and 3.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The empty-state text whose visibility follows showEmptyView and whose click adds a reminder.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public LyActivitySafeArrivalRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the text, the title bar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyActivitySafeArrivalRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.showEmptyView at local id 0. The click listener made below
        // is created with source id 1, the id _internalCallbackOnClick switches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4). It is the one flag that reinstalls the click listener,
                // and since 0x4 & 0x7 is non-zero it also recomputes visibility.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindViewModel ViewModel) {
        // Marks flag 1 (0x2), so the next pass recomputes visibility but leaves the listener as it
        // was.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the showEmptyView registration made in executeBindings; a true result
        // marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(androidx.databinding.ObservableBoolean ViewModelShowEmptyView, int fieldId) {
        // Only a change reported as BR._all sets flag 0; any other field id leaves the bindings
        // untouched.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving during the pass
            // marks a fresh one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowEmptyView = null;
        boolean viewModelShowEmptyViewGet = false;
        com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindViewModel viewModel = mViewModel;

        // Any of the three flags forces a reread. Example: a model whose showEmptyView is true
        // gives dirty 0x2, so the text becomes VISIBLE; a later set(false) marks 0x1, and the next
        // pass hides it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyView
                    viewModelShowEmptyView = viewModel.showEmptyView;
                }
                // Re-registering on each pass moves the observation to the current model's
                // ObservableBoolean; with no model, null is registered.
                updateRegistration(0, viewModelShowEmptyView);

                if (viewModelShowEmptyView != null) {
                    // read viewModel.showEmptyView.get()
                    viewModelShowEmptyViewGet = viewModelShowEmptyView.get();
                }
        }
        // With a null model or null field the value stays false, so the text is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelShowEmptyViewGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only passes after invalidateAll reinstall the listener, which is the same object each
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback145);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The model is read once into a local, so the null check and the call use the same
                // object; with no model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toAddArrived();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
