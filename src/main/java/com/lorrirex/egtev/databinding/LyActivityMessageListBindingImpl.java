/*
 * Keeps a message list in step with a MessageListViewModel: the empty-list text shows while there
 * are no messages.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Drives the empty-state text from a MessageListViewModel: noDataContent gives the text, and
 * isNoData makes it VISIBLE or GONE. Both observable fields are watched, so a change to either
 * reaches the view without the model being set again.
 */
public class LyActivityMessageListBindingImpl extends LyActivityMessageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 holds a TextView with no id, found through its binding tag, so the id-bearing
        // views start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.layout_refresh, 3);
        sViewsWithIds.put(R.id.list_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables

    public LyActivityMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, empty-state text, title bar, refresh layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LyActivityMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for noDataContent and slot 1 for isNoData; these
        // match the ids passed to updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The empty-state text has no field in the base type, so it is kept here alongside the
        // root.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; both masks in executeBindings include it, so a full
                // pass reads and writes everything.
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
            setViewModel((com.lorrirex.egtev.ui.home.viewmodel.MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.MessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new model rereads and rewrites both the text and
            // its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNoDataContent, int fieldId) {
        // Only a whole-object change, BR._all, which set on the observable field sends, marks bit
        // 0x1; returning true makes the base class schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoData(androidx.databinding.ObservableBoolean ViewModelIsNoData, int fieldId) {
        // Same rule for isNoData, marking bit 0x2; any other field id is ignored.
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
        // These defaults apply when the model or a field is null: the text becomes null and the
        // visibility GONE.
        androidx.databinding.ObservableField<java.lang.String> viewModelNoDataContent = null;
        java.lang.String viewModelNoDataContentGet = null;
        androidx.databinding.ObservableBoolean viewModelIsNoData = null;
        boolean viewModelIsNoDataGet = false;
        com.lorrirex.egtev.ui.home.viewmodel.MessageListViewModel viewModel = mViewModel;

        // Mask 0xd is 0x1, 0x4 and 0x8: a new text object, a new model or a full pass; a change to
        // isNoData alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noDataContent
                    viewModelNoDataContent = viewModel.noDataContent;
                }
                // Moves the watch in local slot 0 to the current field; with null the watch is
                // dropped.
                updateRegistration(0, viewModelNoDataContent);

                if (viewModelNoDataContent != null) {
                    // read viewModel.noDataContent.get()
                    viewModelNoDataContentGet = viewModelNoDataContent.get();
                }
        }
        // Mask 0xe is 0x2, 0x4 and 0x8; for example, set(true) on isNoData sets only 0x2, so this
        // block runs and the text block does not.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoData
                    viewModelIsNoData = viewModel.isNoData;
                }
                updateRegistration(1, viewModelIsNoData);

                if (viewModelIsNoData != null) {
                    // read viewModel.isNoData.get()
                    viewModelIsNoDataGet = viewModelIsNoData.get();
                }
        }
        // Each write is gated by the same mask as its read, so a view is only written from a value
        // read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNoDataContentGet);
        }
        // True shows the text; false or a missing model hides it with GONE, so it takes no space.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataContent
        flag 1 (0x2L): viewModel.isNoData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
