/*
 * Drives the emergency contact screen from an EmergencyContactViewModel. Four observable fields
 * (owner phone, empty-contact flag, selection count text, car-phone choice) are watched in local
 * slots 0 to 3, and each change sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * then reads, under the lock, only the values whose bits are set, re-registers those observables,
 * and pushes text, visibility and a drawable into the views. Four click listeners, attached once
 * on the initial pass, call back into _internalCallbackOnClick with ids 1 to 4, which re-read
 * mViewModel and invoke its methods. A null view model yields null text, hidden-or-shown defaults
 * and no click actions.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityEmergencyContactBindingImpl extends LyActivityEmergencyContactBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these views are found by id. Slots 1 to 8 belong to views that carry expressions or
        // listeners, and slot 0 to the root; that gives 14 slots in all, matching the size passed
        // to mapBindings.
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.owerImg, 10);
        sViewsWithIds.put(R.id.carOwer, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.contactList, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility is the inverse of ivAddEmpty's, driven by isEmptyContact.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the selectNum text and, like mboundView5, is hidden when the contact list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    public LyActivityEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LyActivityEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots (0 to 3) used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that located these views in the layout, now that each one is held in a
        // field.
        this.addImg.setTag(null);
        this.carLayout.setTag(null);
        this.chooseImg.setTag(null);
        this.deleteImg.setTag(null);
        this.ivAddEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ownerPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Must follow listener creation, because the first bind pass attaches these listener
        // objects to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the "everything" bit and also the only one that attaches click
                // listeners. It overwrites the all-ones initial value, so after construction the
                // flags are exactly 0x20.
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
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself, so every block testing 0x31, 0x32, 0x34 or
            // 0x38 re-reads its field from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the cast in
        // each case must match the field registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyContact((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCarPhoneIsChoose((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwnerPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnerPhone, int fieldId) {
        // Reacts only to whole-object change notifications, which ObservableField sends on set;
        // any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects the ownerPhone block (mask 0x31) on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyContact(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmptyContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the visibility block (mask 0x32).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the selectNum text block (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarPhoneIsChoose(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCarPhoneIsChoose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the drawable block (mask 0x38).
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyContactGet = null;
        boolean safeUnboxViewModelIsEmptyContactGet = false;
        int viewModelIsEmptyContactViewGONEViewVISIBLE = 0;
        java.lang.String viewModelOwnerPhoneGet = null;
        java.lang.String viewModelSelectNumGet = null;
        boolean viewModelCarPhoneIsChooseGetInt0 = false;
        java.lang.Integer viewModelCarPhoneIsChooseGet = null;
        int viewModelIsEmptyContactViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable carPhoneIsChoose = null;
        com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOwnerPhone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmptyContact = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCarPhoneIsChoose = null;

        // 0x3f covers bits 0x1 to 0x20, that is, any of the four fields, the view model or a full
        // invalidate. For example, right after construction the flags are 0x20, which matches
        // every mask below, so all four values are read and registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerPhone
                        viewModelOwnerPhone = viewModel.ownerPhone;
                    }
                    // Registers the current ObservableField in slot 0 so its later changes reach
                    // onChangeViewModelOwnerPhone. With a null view model this registers null, and
                    // no further notifications come from that slot.
                    updateRegistration(0, viewModelOwnerPhone);


                    if (viewModelOwnerPhone != null) {
                        // read viewModel.ownerPhone.get()
                        viewModelOwnerPhoneGet = viewModelOwnerPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyContact
                        viewModelIsEmptyContact = viewModel.isEmptyContact;
                    }
                    // Re-registering on each pass makes slot 1 follow the view model's current
                    // isEmptyContact object.
                    updateRegistration(1, viewModelIsEmptyContact);


                    if (viewModelIsEmptyContact != null) {
                        // read viewModel.isEmptyContact.get()
                        viewModelIsEmptyContactGet = viewModelIsEmptyContact.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyContact.get())
                safeUnboxViewModelIsEmptyContactGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyContactGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxViewModelIsEmptyContactGet) {
                            // These extra bits are set only on the local copy and record which
                            // branch of the empty-state choice was taken for this pass.
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyContact.get()) ? View.GONE : View.VISIBLE
                viewModelIsEmptyContactViewGONEViewVISIBLE = ((safeUnboxViewModelIsEmptyContactGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyContact.get()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyContactViewVISIBLEViewGONE = ((safeUnboxViewModelIsEmptyContactGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectNum
                        viewModelSelectNum = viewModel.selectNum;
                    }
                    updateRegistration(2, viewModelSelectNum);


                    if (viewModelSelectNum != null) {
                        // read viewModel.selectNum.get()
                        viewModelSelectNumGet = viewModelSelectNum.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carPhoneIsChoose
                        viewModelCarPhoneIsChoose = viewModel.carPhoneIsChoose;
                    }
                    updateRegistration(3, viewModelCarPhoneIsChoose);


                    if (viewModelCarPhoneIsChoose != null) {
                        // read viewModel.carPhoneIsChoose.get()
                        viewModelCarPhoneIsChooseGet = viewModelCarPhoneIsChoose.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carPhoneIsChoose.get()) != 0
                viewModelCarPhoneIsChooseGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCarPhoneIsChooseGet) != 0;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelCarPhoneIsChooseGetInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.carPhoneIsChoose.get()) != 0 ? @drawable/ly_set_icon_select_selector : @drawable/ly_set_icon_select_no_selector
                carPhoneIsChoose = ((viewModelCarPhoneIsChooseGetInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseImg.getContext(), R.drawable.ly_set_icon_select_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseImg.getContext(), R.drawable.ly_set_icon_select_no_selector)));
            }
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change. setViewModel alone (0x10) does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addImg.setOnClickListener(mCallback75);
            this.carLayout.setOnClickListener(mCallback73);
            this.deleteImg.setOnClickListener(mCallback76);
            this.ivAddEmpty.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseImg, carPhoneIsChoose);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // ivAddEmpty and the two list views are always given opposite visibilities from the
            // same boolean.
            this.ivAddEmpty.setVisibility(viewModelIsEmptyContactViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsEmptyContactViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsEmptyContactViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSelectNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerPhone, viewModelOwnerPhoneGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactViewModel viewModel = mViewModel;



        // Each case re-reads mViewModel at click time and does nothing if it is null. Ids 2 and 3
        // both call addPerson: the empty-state icon and the add icon share one action.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                    // viewModel
                viewModel = mViewModel;
                    // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    viewModel.addPerson();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                    // viewModel
                viewModel = mViewModel;
                    // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    viewModel.deletePerson();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                    // viewModel
                viewModel = mViewModel;
                    // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    viewModel.addPerson();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                    // viewModel
                viewModel = mViewModel;
                    // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from carLayout and toggles the car-owner phone choice, which the
                    // view model is expected to reflect in carPhoneIsChoose.
                    viewModel.chooseCarPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
