/*
 * Keeps one contact row in step with a ContactItemViewModel. The model is observed as field 0, and
 * its changes set bits in mDirtyFlags. Setting the model, a property change on it, or
 * invalidateAll each mark bits and schedule a rebind. executeBindings then copies and clears those
 * bits and refreshes the name text, the delete image's visibility and its click listener. A tap on
 * the delete image comes back through _internalCallbackOnClick to the model's itemOnClick.
 */
package com.lorrirex.egtev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.generated.callback.OnClickListener;
import com.lorrirex.egtev.ui.mine.set.ContactListItemBean;
import com.lorrirex.egtev.ui.mine.viewmodel.ContactItemViewModel;
import com.lorrirex.egtev.widget.CircleImageView;

public class LyItemContactBindingImpl extends LyItemContactBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the head image has a fixed slot, index 3, found by its id. Slots 0 to 2 (the root,
        // the name text and the delete image) are filled by mapBindings from the views' binding
        // tags, so the array must hold 4 entries.
        sViewsWithIds.put(R.id.iv_select_contact_head, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so the views count as stale until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LyItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, just the view model. Slot 2 is the delete image
        // and slot 3 the head image, and the order must match the parent constructor.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[3]
            );
        // Clearing the tags drops the binding markers that mapBindings read, so they are not found
        // again on these views.
        this.deleteImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It is the only bit that also attaches the click
                // listener in executeBindings.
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
        // Returns false for any id other than BR.viewModel, so the caller learns that the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ContactItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactItemViewModel ViewModel) {
        // Moves the observed slot 0 to the new model, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ContactItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ContactItemViewModel ViewModel, int fieldId) {
        // BR._all counts as a whole new model (bit 0x1), and a contactListItemBean change sets
        // 0x2. Any other property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.contactListItemBean) {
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
        // Copying and resetting under the lock means a change marked while the views update sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContactListItemBeanEditStatus = 0;
        int viewModelContactListItemBeanEditStatusViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContactListItemBeanContactName = null;
        boolean viewModelContactListItemBeanEditStatusLyActivateContentsCallMineContactViewModelEditStatus1 = false;
        ContactListItemBean viewModelContactListItemBean = null;
        ContactItemViewModel viewModel = mViewModel;

        // All three bits share mask 0x7, so any of them recomputes both the name and the
        // visibility. For example, a bean change alone gives 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.contactListItemBean
                    viewModelContactListItemBean = viewModel.getContactListItemBean();
                }


                // With a null model or a null bean, editStatus stays 0 and the name stays null, so
                // the delete image goes GONE and the text is cleared.
                if (viewModelContactListItemBean != null) {
                    // read ViewModel.contactListItemBean.editStatus
                    viewModelContactListItemBeanEditStatus = viewModelContactListItemBean.getEditStatus();
                    // read ViewModel.contactListItemBean.contactName
                    viewModelContactListItemBeanContactName = viewModelContactListItemBean.getContactName();
                }


                // read ViewModel.contactListItemBean.editStatus == 1
                viewModelContactListItemBeanEditStatusLyActivateContentsCallMineContactViewModelEditStatus1 = (viewModelContactListItemBeanEditStatus) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelContactListItemBeanEditStatusLyActivateContentsCallMineContactViewModelEditStatus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewModel.contactListItemBean.editStatus == 1 ? View.VISIBLE : View.GONE
                viewModelContactListItemBeanEditStatusViewVISIBLEViewGONE = ((viewModelContactListItemBeanEditStatusLyActivateContentsCallMineContactViewModelEditStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full refresh (0x4), which the constructor triggers
        // once. Later model changes leave it alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteImg.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.deleteImg.setVisibility(viewModelContactListItemBeanEditStatusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelContactListItemBeanContactName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ContactItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is read once into a local, so a setViewModel during the tap cannot null it
        // between the check and the call. With no model the tap does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.itemOnClick();
        }
    }
}
