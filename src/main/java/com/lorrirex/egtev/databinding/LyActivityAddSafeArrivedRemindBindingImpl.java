/*
 * Keeps the safe-arrival reminder screen's views in step with an AddSafeArrivedRemindViewModel.
 * Five observable fields of the view model drive text, visibility and a drawable, and five click
 * listeners pass taps on to view-model methods. setViewModel and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and updates
 * just the views whose bits are set. The local ids passed to updateRegistration in executeBindings
 * are the ids onFieldChange switches on, so both must keep the same numbering. Clicks come back
 * through _internalCallbackOnClick, keyed by each listener's source id.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implements the callback Listener interface so that all five OnClickListener instances route
 * their clicks to one method, _internalCallbackOnClick, along with the source id each was built
 * with.
 */
public class LyActivityAddSafeArrivedRemindBindingImpl extends LyActivityAddSafeArrivedRemindBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10-15 of the bindings array. mapBindings fills slots 0-9 without
        // an id entry. The slot numbers must agree with the indices the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.car_layout, 11);
        sViewsWithIds.put(R.id.owerImg, 12);
        sViewsWithIds.put(R.id.carOwer, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.contactList, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose tap (source id 1) calls toChooseAddress.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows viewModel.address, and its tap (source id 2) calls onAddressClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * VISIBLE while isEmptyContact is false, GONE while it is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows viewModel.selectNum.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each listener keeps the source id given to it in the constructor, and the number in a
     * field's name is not that id: for example, mCallback122 carries id 3.
     */
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;

    /**
     * mapBindings collects 16 views (slots 0-15) from the inflated tree before the private
     * constructor casts them into fields.
     */
    public LyActivityAddSafeArrivedRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LyActivityAddSafeArrivedRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch, matching local ids 0-4 in
        // updateRegistration and onFieldChange. The casts must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[10]
            , (android.view.View) bindings[14]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // each view is held in a field.
        this.addImg.setTag(null);
        this.chooseImg.setTag(null);
        this.deleteImg.setTag(null);
        this.ivAddEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ownerPhone.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback124 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 5);
        mCallback122 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback120 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 4);
        mCallback121 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x40 bit set, which every block in executeBindings tests, so the first
        // pass writes all texts, visibilities, the drawable and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because each update mask (0x61,
                // 0x62, 0x64, 0x68, 0x70) includes it, as does the listener block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by invalidateAll or setViewModel, means executeBindings
        // still has work to do.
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // nothing was set. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask, so a new view model makes executeBindings re-read
            // and re-register all five fields. It is not part of 0x40, so the listeners are not
            // reattached, and they don't need to be because they read mViewModel when tapped.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. For example, id 3 is the address
        // field: its change sets 0x8, and the next pass rewrites only the address text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyContact((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCarPhoneIsChoose((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is asked for.
        return false;
    }
    private boolean onChangeViewModelOwnerPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnerPhone, int fieldId) {
        // Only a whole-object change (BR._all, the id ObservableField.set notifies with) marks the
        // field dirty; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyContact(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmptyContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarPhoneIsChoose(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCarPhoneIsChoose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOwnerPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOwnerPhone = null;
        // The view model is read once. If it is null, every field stays null: texts become null,
        // and the unboxed boolean and int fall back to false and 0.
        com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectNumGet = null;
        java.lang.Boolean viewModelIsEmptyContactGet = null;
        int viewModelIsEmptyContactViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmptyContact = null;
        int viewModelIsEmptyContactViewVISIBLEViewINVISIBLE = 0;
        java.lang.Integer viewModelCarPhoneIsChooseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyContactGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCarPhoneIsChoose = null;
        boolean viewModelCarPhoneIsChooseInt0 = false;
        java.lang.String viewModelAddressGet = null;
        android.graphics.drawable.Drawable viewModelCarPhoneIsChooseInt0ChooseImgAndroidDrawableLySetIconSelectSelectorChooseImgAndroidDrawableLySetIconSelectNoSelector = null;

        // Skips every read unless at least one of bits 0-6 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: an ownerPhone change sets 0x1. 0x1 & 0x61 is non-zero, so this block runs;
            // 0x1 & 0x62 is zero, so the visibility block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ownerPhone
                        viewModelOwnerPhone = viewModel.ownerPhone;
                    }
                    // Attaches a listener to the current field under local id 0, replacing any
                    // earlier registration for that id; a null field drops the registration.
                    updateRegistration(0, viewModelOwnerPhone);
                if (viewModelOwnerPhone != null) {
                    // read ViewModel.ownerPhone.get()
                    viewModelOwnerPhoneGet = viewModelOwnerPhone.get();
                }
            }
            // safeUnbox turns a null Boolean into false. For example, a null isEmptyContact leaves
            // ivAddEmpty INVISIBLE and mboundView6 VISIBLE, while true gives VISIBLE and GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isEmptyContact
                        viewModelIsEmptyContact = viewModel.isEmptyContact;
                    }
                    updateRegistration(1, viewModelIsEmptyContact);
                if (viewModelIsEmptyContact != null) {
                    // read ViewModel.isEmptyContact.get()
                    viewModelIsEmptyContactGet = viewModelIsEmptyContact.get();
                }


                // read safeUnbox(ViewModel.isEmptyContact.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyContactGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyContactGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyContactGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnbox(ViewModel.isEmptyContact.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsEmptyContactViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyContactGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read safeUnbox(ViewModel.isEmptyContact.get()) ? View.GONE : View.VISIBLE
                viewModelIsEmptyContactViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyContactGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads selectNum under local id 2 for mboundView9's text.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectNum
                        viewModelSelectNum = viewModel.selectNum;
                    }
                    updateRegistration(2, viewModelSelectNum);
                if (viewModelSelectNum != null) {
                    // read ViewModel.selectNum.get()
                    viewModelSelectNumGet = viewModelSelectNum.get();
                }
            }
            // Reads address under local id 3 for mboundView2's text.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(3, viewModelAddress);
                if (viewModelAddress != null) {
                    // read ViewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // A null or 0 carPhoneIsChoose picks ly_set_icon_select_no_selector, and any other
            // value, such as 1 or -1, picks ly_set_icon_select_selector. The drawable is loaded
            // through AppCompatResources with chooseImg's context.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.carPhoneIsChoose
                        viewModelCarPhoneIsChoose = viewModel.carPhoneIsChoose;
                    }
                    updateRegistration(4, viewModelCarPhoneIsChoose);
                if (viewModelCarPhoneIsChoose != null) {
                    // read ViewModel.carPhoneIsChoose.get()
                    viewModelCarPhoneIsChooseGet = viewModelCarPhoneIsChoose.get();
                }


                // read safeUnbox(ViewModel.carPhoneIsChoose.get()) != 0
                viewModelCarPhoneIsChooseInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCarPhoneIsChooseGet)) != (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelCarPhoneIsChooseInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read ViewModel.carPhoneIsChoose.get() != 0 ? @drawable/ly_set_icon_select_selector : @drawable/ly_set_icon_select_no_selector
                viewModelCarPhoneIsChooseInt0ChooseImgAndroidDrawableLySetIconSelectSelectorChooseImgAndroidDrawableLySetIconSelectNoSelector = ((viewModelCarPhoneIsChooseInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseImg.getContext(), R.drawable.ly_set_icon_select_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseImg.getContext(), R.drawable.ly_set_icon_select_no_selector)));
            }
        }
        // Listeners are attached only on full invalidation because the listener objects never
        // change. Source ids: addImg 4, deleteImg 5, ivAddEmpty 3, mboundView1 1, mboundView2 2.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addImg.setOnClickListener(mCallback123);
            this.deleteImg.setOnClickListener(mCallback124);
            this.ivAddEmpty.setOnClickListener(mCallback122);
            this.mboundView1.setOnClickListener(mCallback120);
            this.mboundView2.setOnClickListener(mCallback121);
        }
        // Each writing block tests the same mask as its reading block, so a view is only written
        // with a value computed in this same pass.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseImg, viewModelCarPhoneIsChooseInt0ChooseImgAndroidDrawableLySetIconSelectSelectorChooseImgAndroidDrawableLySetIconSelectNoSelector);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both visibilities come from the same flag, so the empty-state image and mboundView6
            // always switch together.
            this.ivAddEmpty.setVisibility(viewModelIsEmptyContactViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(viewModelIsEmptyContactViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectNumGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerPhone, viewModelOwnerPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second constructor argument of the listener that fired. If no view model
        // is set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel viewModel = mViewModel;
                // viewModel.toChooseAddress()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toChooseAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel viewModel = mViewModel;
                // viewModel.onAddressClick()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddressClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel viewModel = mViewModel;
                // viewModel.addPerson()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addPerson();
                }
                break;
            }
            // Ids 3 (ivAddEmpty) and 4 (addImg) both call addPerson, so the empty-state image and
            // the add image act the same.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel viewModel = mViewModel;
                // viewModel.addPerson()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addPerson();
                }
                break;
            }
            // Tap on deleteImg.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel viewModel = mViewModel;
                // viewModel.deletePerson()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deletePerson();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ownerPhone
        flag 1 (0x2L): viewModel.isEmptyContact
        flag 2 (0x4L): viewModel.selectNum
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.carPhoneIsChoose
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.carPhoneIsChoose != 0 ? @drawable/ly_set_icon_select_selector : @drawable/ly_set_icon_select_no_selector
        flag 8 (0x100L): viewModel.carPhoneIsChoose != 0 ? @drawable/ly_set_icon_select_selector : @drawable/ly_set_icon_select_no_selector
        flag 9 (0x200L): viewModel.isEmptyContact ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.isEmptyContact ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.isEmptyContact ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.isEmptyContact ? View.GONE : View.VISIBLE
    flag mapping end*/
}
