/*
 * Binds ly_activity_updata_march to an UpdataMarchViewModel. Eight ObservableField<String> values
 * feed seven text views, and hour and min are joined into one text. Edits in tvRemark flow back
 * into the model's remark. A long dirty-flag word tracks pending work: 0x1 to 0x80 are the eight
 * observed fields in slot order 0 to 7, 0x100 is a new model, and 0x200 is the full bind.
 * executeBindings re-reads and re-registers only the flagged fields and updates their views.
 * Clicking mboundView8 calls deleteRoute when a model is set.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityUpdataMarchBindingImpl extends LyActivityUpdataMarchBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 are views reached only by id. Slots 0 to 8 have no entry here. The size 12
        // given to mapBindings makes slots 0 to 11 fit.
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.ly_root, 10);
        sViewsWithIds.put(R.id.ll, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemark);
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel
            com.lorrirex.egtev.ui.mine.viewmodel.UpdataMarchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The model and its remark field may each be null. In either case the typed text is
            // dropped and not stored.
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LyActivityUpdataMarchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LyActivityUpdataMarchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, used by updateRegistration and
        // onFieldChange. The view arguments follow the base class's alphabetical order, so their
        // slots are not sequential; for example, tvWeek is slot 3 and tvRemark is slot 7.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView8 and the text views lose the tag mapBindings used to find them. The title
        // bar, ly_root and ll were found by id instead.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDay.setTag(null);
        this.tvDetailAddress.setTag(null);
        this.tvHour.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRemind.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces pending bits with 0x200. Every read mask in
                // executeBindings includes 0x200, so all fields are still re-read and all views
                // refreshed.
                mDirtyFlags = 0x200L;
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
        // Only BR.viewModel is recognised. Other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.UpdataMarchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.UpdataMarchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every field mask 0x3xx. A new model therefore refreshes all seven
            // text views and moves each registration to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration, and the two
        // must stay in step: 0 hour, 1 showDaystr, 2 remindTime, 3 detailAddress, 4 remark, 5 min,
        // 6 week, 7 address.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDaystr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemindTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWeek((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHour(androidx.databinding.ObservableField<java.lang.String> ViewModelHour, int fieldId) {
        // An ObservableField reports a whole-value change with BR._all. Any other property id
        // returns false, and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDaystr(androidx.databinding.ObservableField<java.lang.String> ViewModelShowDaystr, int fieldId) {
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
    private boolean onChangeViewModelDetailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMin(androidx.databinding.ObservableField<java.lang.String> ViewModelMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // min shares tvHour with hour, and its bit 0x20 sits in the 0x321 mask. A
                    // change to either part rebuilds the whole text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeek(androidx.databinding.ObservableField<java.lang.String> ViewModelWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWeekGet = null;
        // All locals start null. Views whose bits are clear are skipped below and keep their
        // current text.
        androidx.databinding.ObservableField<java.lang.String> viewModelHour = null;
        java.lang.String viewModelShowDaystrGet = null;
        java.lang.String viewModelHourCharViewModelMin = null;
        java.lang.String viewModelHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowDaystr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemindTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelRemindTimeGet = null;
        java.lang.String viewModelDetailAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMin = null;
        java.lang.String viewModelMinGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeek = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        com.lorrirex.egtev.ui.mine.viewmodel.UpdataMarchViewModel viewModel = mViewModel;
        java.lang.String viewModelHourChar = null;
        java.lang.String viewModelAddressGet = null;

        // 0x3ff is the union of all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x321 is the full bind 0x200, plus a new model 0x100, plus min 0x20, plus hour 0x1.
            // hour and min are read together because tvHour shows both.
            if ((dirtyFlags & 0x321L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.hour and viewModel.min

                        viewModelHour = viewModel.hour;
                        viewModelMin = viewModel.min;
                    }


                    // This points the observers in slots 0 and 5 at the current model's fields, or
                    // drops them when a field is null. Later set calls on hour or min then reach
                    // onFieldChange.
                    updateRegistration(0, viewModelHour);
                    updateRegistration(5, viewModelMin);


                    if (viewModelHour != null) {
                        // read viewModel.hour.get()
                        viewModelHourGet = viewModelHour.get();
                    }
                    if (viewModelMin != null) {
                        // read viewModel.min.get()
                        viewModelMinGet = viewModelMin.get();
                    }

                        // read (viewModel.hour.get()) + (":")
                    viewModelHourChar = viewModelHourGet + (":");

                        // read ((viewModel.hour.get()) + (":")) + (viewModel.min.get())
                    viewModelHourCharViewModelMin = viewModelHourChar + viewModelMinGet;
            }
            // Each remaining block follows one field, with mask 0x300 plus that field's own bit.
            // Here it is 0x2 for showDaystr, and the value read is shown in tvDay.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.showDaystr

                        viewModelShowDaystr = viewModel.showDaystr;
                    }


                    // Registration runs even when the field is null, which removes any earlier
                    // observer held in slot 1.
                    updateRegistration(1, viewModelShowDaystr);


                    if (viewModelShowDaystr != null) {
                        // read viewModel.showDaystr.get()
                        viewModelShowDaystrGet = viewModelShowDaystr.get();
                    }
            }
            // Bit 0x4 is remindTime, and its value goes to tvRemind.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.remindTime

                        viewModelRemindTime = viewModel.remindTime;
                    }


                    updateRegistration(2, viewModelRemindTime);


                    if (viewModelRemindTime != null) {
                        // read viewModel.remindTime.get()
                        viewModelRemindTimeGet = viewModelRemindTime.get();
                    }
            }
            // Bit 0x8 is detailAddress, and its value goes to tvDetailAddress.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.detailAddress

                        viewModelDetailAddress = viewModel.detailAddress;
                    }


                    updateRegistration(3, viewModelDetailAddress);


                    if (viewModelDetailAddress != null) {
                        // read viewModel.detailAddress.get()
                        viewModelDetailAddressGet = viewModelDetailAddress.get();
                    }
            }
            // Bit 0x10 is remark, the same field the inverse listener writes to, and its value
            // goes to tvRemark.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.remark

                        viewModelRemark = viewModel.remark;
                    }


                    updateRegistration(4, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            // Bit 0x40 is week, and its value goes to tvWeek.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.week

                        viewModelWeek = viewModel.week;
                    }


                    updateRegistration(6, viewModelWeek);


                    if (viewModelWeek != null) {
                        // read viewModel.week.get()
                        viewModelWeekGet = viewModelWeek.get();
                    }
            }
            // Bit 0x80 is address, and its value goes to tvAddress.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.address

                        viewModelAddress = viewModel.address;
                    }


                    updateRegistration(7, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
        }
        // Only the full bind wires the click listener and the text watcher. A later model swap
        // reuses both because each reads mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView8.setOnClickListener(mCallback41);
            // Only the inverse-binding listener is installed; the before, on and after text hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Each view update uses the same mask as its read above, so a view is set only from a
            // value just read. A null value is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, viewModelShowDaystrGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddress, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // A change to hour or min, a new model, or the full bind refreshes tvHour with the
            // joined text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, viewModelHourCharViewModelMin);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemind, viewModelRemindTimeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, viewModelWeekGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.UpdataMarchViewModel viewModel = mViewModel;



        // With no model set the click is ignored. Otherwise deleteRoute runs on whichever model is
        // current at click time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.deleteRoute();
        }
    }
}
