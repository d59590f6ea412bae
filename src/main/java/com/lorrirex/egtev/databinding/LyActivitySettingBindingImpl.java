/*
 * Connects the settings screen's views to a SettingViewModel. The constructor takes its views from
 * the inflated layout and creates four click listeners that forward taps to the view model.
 * Setting the view model, or a change in one of its four observable fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears that mask, re-registers
 * observers on the current fields, reads their values and updates only the views whose bits are
 * set. invalidateAll must be the constructor's last step, because that first pass is also what
 * attaches the click listeners.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.generated.callback.OnClickListener;

public class LyActivitySettingBindingImpl extends LyActivitySettingBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has the tagged views and the id table below to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 9 to 11 of the bindings array. These are views with no binding
        // expression, which the superclass exposes as named fields; slots 0 to 8 hold the bound
        // views kept below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_contact_enter, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the row whose tap calls startToAccount (callback id 1).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView2 shows the numContact text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 and mboundView5 both take their visibility from fingerVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * mboundView4 only shows the fingerIsOpen switch icon and gets no click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * mboundView6 both shows the cmdPwdIsOpen switch icon and calls switchSecureCode when tapped
     * (callback id 2).
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mboundView7 calls startToMessageRemind when tapped (callback id 3).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * mboundView8 calls logOut when tapped (callback id 4).
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each listener pairs this binding with a source id that _internalCallbackOnClick switches on.
     * The number in a field's name is not its id: mCallback43 has id 1, mCallback44 id 2,
     * mCallback45 id 3 and mCallback46 id 4.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the root and fills a 12-slot array: slots 0 to 8 are the bound views, and
     * slots 9 to 11 are found through sViewsWithIds.
     */
    public LyActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LyActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots the superclass tracks, matching local field ids 0 to
        // 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view while mapping, so the view keeps no binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, not every bit. It still forces a full pass because
                // 0x20 falls inside each of the masks 0x31, 0x32, 0x34 and 0x38, so every branch
                // in executeBindings runs and the listeners are attached. Assigning instead of
                // ORing drops older bits, which 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not been applied yet. The initial value of all
            // ones also counts, so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) lies in every field mask, so a new view model makes the next pass
            // re-read all four observables and move their registrations onto the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the superclass to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCmdPwdIsOpen((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFingerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNumContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFingerIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCmdPwdIsOpen(androidx.databinding.ObservableInt ViewModelCmdPwdIsOpen, int fieldId) {
        // Observable primitives and ObservableField report a change of their value as BR._all.
        // Other field ids are ignored and leave the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerVisible(androidx.databinding.ObservableInt ViewModelFingerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumContact(androidx.databinding.ObservableField<java.lang.String> ViewModelNumContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerIsOpen(androidx.databinding.ObservableBoolean ViewModelFingerIsOpen, int fieldId) {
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
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelCmdPwdIsOpen = null;
        android.graphics.drawable.Drawable viewModelCmdPwdIsOpenInt0MboundView6AndroidDrawableLyIcSwitcherOffMboundView6AndroidDrawableLyIcSwitcherOn = null;
        int viewModelFingerVisibleGet = 0;
        boolean viewModelCmdPwdIsOpenInt0 = false;
        com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel viewModel = mViewModel;
        int viewModelCmdPwdIsOpenGet = 0;
        androidx.databinding.ObservableInt viewModelFingerVisible = null;
        android.graphics.drawable.Drawable viewModelFingerIsOpenMboundView4AndroidDrawableLyIcSwitcherOnMboundView4AndroidDrawableLyIcSwitcherOff = null;
        java.lang.String viewModelNumContactGet = null;
        androidx.databinding.ObservableBoolean viewModelFingerIsOpen = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumContact = null;
        boolean viewModelFingerIsOpenGet = false;

        // 0x3f covers flags 0 to 5, the only bits set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is cmdPwdIsOpen (0x1), the view model (0x10) or invalidateAll (0x20). For
            // example, setting cmdPwdIsOpen fires onChangeViewModelCmdPwdIsOpen, which sets 0x1,
            // and only this block and the mboundView6 update run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cmdPwdIsOpen
                        viewModelCmdPwdIsOpen = viewModel.cmdPwdIsOpen;
                    }
                    // This runs even when the field is null, so an observer left on a previous
                    // view model's field is dropped and slot 0 tracks only the current object.
                    updateRegistration(0, viewModelCmdPwdIsOpen);


                    if (viewModelCmdPwdIsOpen != null) {
                        // read viewModel.cmdPwdIsOpen.get()
                        viewModelCmdPwdIsOpenGet = viewModelCmdPwdIsOpen.get();
                    }

                    // A null view model or field leaves the value at 0, which selects
                    // ly_ic_switcher_off. Any nonzero value, such as 1 or 2, selects
                    // ly_ic_switcher_on.
                    viewModelCmdPwdIsOpenInt0 = viewModelCmdPwdIsOpenGet == 0;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCmdPwdIsOpenInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.cmdPwdIsOpen.get() == 0 ? @drawable/ly_ic_switcher_off : @drawable/ly_ic_switcher_on
                    viewModelCmdPwdIsOpenInt0MboundView6AndroidDrawableLyIcSwitcherOffMboundView6AndroidDrawableLyIcSwitcherOn = viewModelCmdPwdIsOpenInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ly_ic_switcher_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ly_ic_switcher_on);
            }
            // 0x32 is fingerVisible (0x2), the view model or invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fingerVisible
                        viewModelFingerVisible = viewModel.fingerVisible;
                    }
                    updateRegistration(1, viewModelFingerVisible);


                    // If the view model or field is null, the value stays 0, which equals
                    // View.VISIBLE, so mboundView3 and mboundView5 are then shown.
                    if (viewModelFingerVisible != null) {
                        // read viewModel.fingerVisible.get()
                        viewModelFingerVisibleGet = viewModelFingerVisible.get();
                    }
            }
            // 0x34 is numContact (0x4), the view model or invalidateAll.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.numContact
                        viewModelNumContact = viewModel.numContact;
                    }
                    updateRegistration(2, viewModelNumContact);


                    // With no view model or field, the text stays null and mboundView2 is set to
                    // null text.
                    if (viewModelNumContact != null) {
                        // read viewModel.numContact.get()
                        viewModelNumContactGet = viewModelNumContact.get();
                    }
            }
            // 0x38 is fingerIsOpen (0x8), the view model or invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fingerIsOpen
                        viewModelFingerIsOpen = viewModel.fingerIsOpen;
                    }
                    updateRegistration(3, viewModelFingerIsOpen);


                    if (viewModelFingerIsOpen != null) {
                        // read viewModel.fingerIsOpen.get()
                        viewModelFingerIsOpenGet = viewModelFingerIsOpen.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    // The polarity is the reverse of cmdPwdIsOpen: true selects the on icon, and a
                    // missing field leaves false, which selects the off icon.
                    if(viewModelFingerIsOpenGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.fingerIsOpen.get() ? @drawable/ly_ic_switcher_on : @drawable/ly_ic_switcher_off
                    viewModelFingerIsOpenMboundView4AndroidDrawableLyIcSwitcherOnMboundView4AndroidDrawableLyIcSwitcherOff = viewModelFingerIsOpenGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ly_ic_switcher_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ly_ic_switcher_off);
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after a
        // later invalidateAll. setViewModel does not reattach them, because each tap reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback43);
            this.mboundView6.setOnClickListener(mCallback44);
            this.mboundView7.setOnClickListener(mCallback45);
            this.mboundView8.setOnClickListener(mCallback46);
        }
        // Writes the value read above. When the view model is replaced by null, this clears the
        // text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNumContactGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int is passed straight to setVisibility on both views, so fingerVisible must
            // hold a View visibility constant such as VISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelFingerVisibleGet);
            this.mboundView5.setVisibility(viewModelFingerVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelFingerIsOpenMboundView4AndroidDrawableLyIcSwitcherOnMboundView4AndroidDrawableLyIcSwitcherOff);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The drawable was already chosen above. This only applies it when cmdPwdIsOpen, the
            // view model or invalidateAll changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelCmdPwdIsOpenInt0MboundView6AndroidDrawableLyIcSwitcherOffMboundView6AndroidDrawableLyIcSwitcherOn);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 is mboundView1, 2 is
        // mboundView6, 3 is mboundView7 and 4 is mboundView8. Because mViewModel is read at tap
        // time, a tap while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.startToAccount()
                com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startToAccount();
                }
                break;
            }
            case 4: {
                // viewModel.logOut()
                com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logOut();
                }
                break;
            }
            case 3: {
                // viewModel.startToMessageRemind()
                com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startToMessageRemind();
                }
                break;
            }
            case 2: {
                // viewModel.switchSecureCode()
                com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchSecureCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cmdPwdIsOpen
        flag 1 (0x2L): viewModel.fingerVisible
        flag 2 (0x4L): viewModel.numContact
        flag 3 (0x8L): viewModel.fingerIsOpen
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.cmdPwdIsOpen.get() == 0 ? @drawable/ly_ic_switcher_off : @drawable/ly_ic_switcher_on
        flag 7 (0x80L): viewModel.cmdPwdIsOpen.get() == 0 ? @drawable/ly_ic_switcher_off : @drawable/ly_ic_switcher_on
        flag 8 (0x100L): viewModel.fingerIsOpen.get() ? @drawable/ly_ic_switcher_on : @drawable/ly_ic_switcher_off
        flag 9 (0x200L): viewModel.fingerIsOpen.get() ? @drawable/ly_ic_switcher_on : @drawable/ly_ic_switcher_off
    flag mapping end*/
}
