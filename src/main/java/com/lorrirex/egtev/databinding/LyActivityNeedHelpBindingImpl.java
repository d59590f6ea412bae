/*
 * Binds a NeedHelpViewModel to a fixed tree of fifteen views. It shows location, service,
 * insurance and phone texts, shows or hides three views by login state, and sends ten click
 * sources back into the view model. Each of eight ObservableField members of the view model owns
 * one bit of mDirtyFlags; setting the view model owns bit 0x100 and a full invalidation owns
 * 0x200. Field changes come in through onFieldChange, which only sets bits. executeBindings later
 * takes and clears those bits under the lock, re-reads just the fields whose mask matches,
 * re-registers their observers and pushes the values into the views. Clicks flow the other way:
 * OnClickListener instances numbered 1 to 10 call _internalCallbackOnClick, which reads the view
 * model at the moment of the click.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implements OnClickListener.Listener so that one method serves all ten click listeners, which are
 * told apart by the integer each was built with.
 */
public class LyActivityNeedHelpBindingImpl extends LyActivityNeedHelpBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings resolves no included layouts and no extra id-only views; every
     * view this class reaches comes from the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. There is no mboundView8 because index 8 is passed to the
     * base class as tvName.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView11, together with mboundView12 and mboundView7, takes one shared visibility value
     * derived from isLogin.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each callback field carries a fixed source id, set in the constructor: mCallback95 is 1,
     * counting up to mCallback104, which is 10. The id, not the field name, decides which branch
     * of _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;

    /**
     * mapBindings walks root and collects 15 tagged views into an array indexed by binding number
     * (0 to 14); the private constructor then unpacks that array.
     */
    public LyActivityNeedHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the count of observable local fields, matching registration ids 0
     * to 7 used by updateRegistration and onFieldChange. bindings[8] becomes the base class's
     * tvName.
     */
    private LyActivityNeedHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            );
        // setTag(null) clears the tag that mapBindings used to find each view, which leaves the
        // tag free for other code on that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 10);
        // Ids pair with views in executeBindings as follows: 1 is mboundView1 and 2 is
        // mboundView2; 3 to 6 are mboundView3 to mboundView6; 7 is mboundView9, 8 is mboundView10,
        // 9 is mboundView12 and 10 is mboundView14.
        mCallback102 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 8);
        mCallback100 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 6);
        mCallback99 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 5);
        mCallback96 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 9);
        mCallback98 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 4);
        mCallback101 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 7);
        mCallback97 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the first executeBindings attaches
        // them under flag 0x200.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it. No work is lost, because every group mask in
     * executeBindings (0x301 through 0x380, plus 0x200 alone) includes 0x200, so the next pass
     * re-reads every field and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in quick succession fold into one pass.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. With no included layouts, there are no child
     * bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, so the caller learns the variable
     * was not applied. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.service.viewmodel.NeedHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 lies in every field group's mask. The next pass therefore re-reads all eight
     * fields from the new view model and moves each observer registration to the new field
     * objects. With null, every field resolves to null and its registration is dropped.
     */
    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.service.viewmodel.NeedHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear about the viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that field: 0 is car_location, up
     * through 7 for insurance_phone. A true result tells the base class to request a rebind; ids
     * outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServicePhoneTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelServicePhoneOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMyLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInsuranceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelServiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInsurancePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the field dirty, reported as BR._all, which
     * ObservableField.set sends. Other property ids are ignored and return false. Bit 0x1 drives
     * mboundView1's text and whether that view can be clicked.
     */
    private boolean onChangeViewModelCarLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelCarLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the text of mboundView10.
     */
    private boolean onChangeViewModelServicePhoneTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelServicePhoneTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of mboundView9.
     */
    private boolean onChangeViewModelServicePhoneOne(androidx.databinding.ObservableField<java.lang.String> ViewModelServicePhoneOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of mboundView7, mboundView11 and mboundView12 together.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView2's text and whether that view can be clicked.
     */
    private boolean onChangeViewModelMyLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelMyLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the text of mboundView13.
     */
    private boolean onChangeViewModelInsuranceName(androidx.databinding.ObservableField<java.lang.String> ViewModelInsuranceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the text of tvName.
     */
    private boolean onChangeViewModelServiceName(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the text of mboundView14.
     */
    private boolean onChangeViewModelInsurancePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelInsurancePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. Taking the bits and clearing them under the lock means a field that
     * changes during this pass sets a fresh bit and gets a later pass of its own, rather than
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A missing view model or field therefore yields null text,
        // a GONE visibility and views that cannot be clicked.
        java.lang.String viewModelInsuranceNameGet = null;
        java.lang.String viewModelInsurancePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarLocation = null;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoginGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServicePhoneTwo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServicePhoneOne = null;
        java.lang.String viewModelServiceNameGet = null;
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs at the same time.
        com.lorrirex.egtev.ui.service.viewmodel.NeedHelpViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        java.lang.String viewModelMyLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyLocation = null;
        java.lang.String viewModelCarLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInsuranceName = null;
        boolean viewModelCarLocationGetEqualsMboundView1AndroidStringLocateError = false;
        boolean viewModelMyLocationGetEqualsMboundView2AndroidStringLocateError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInsurancePhone = null;
        java.lang.String viewModelServicePhoneOneGet = null;
        java.lang.String viewModelServicePhoneTwoGet = null;

        // 0x3ff covers flags 0 to 9, every bit that can be set outside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Worked case: car_location.set(...) sets 0x1, so dirtyFlags is 0x1. 0x1 & 0x301 is
            // nonzero while every other group mask gives 0, so only this group runs and only
            // mboundView1 is updated below. After setViewModel, 0x100 matches here and in all the
            // other groups.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.car_location
                        viewModelCarLocation = viewModel.car_location;
                    }
                    // Keeps id 0 observing whichever field object is current: an older one is
                    // replaced, and a null field means nothing is observed. Later set calls on the
                    // field then reach onFieldChange.
                    updateRegistration(0, viewModelCarLocation);


                    // The view becomes clickable only when the text equals the locate_error string
                    // resource. A null text gives false; for example, with no view model the view
                    // shows no text and stays unclickable.
                    if (viewModelCarLocation != null) {
                        // read viewModel.car_location.get()
                        viewModelCarLocationGet = viewModelCarLocation.get();
                    }


                    // read viewModel.car_location.get().equals(@string/locate_error)
                    viewModelCarLocationGetEqualsMboundView1AndroidStringLocateError = (viewModelCarLocationGet != null) ? viewModelCarLocationGet.equals(mboundView1.getResources().getString(R.string.locate_error)) : false;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service_phone_two
                        viewModelServicePhoneTwo = viewModel.service_phone_two;
                    }
                    // Uses the same per-id registration as above, with id 1 for service_phone_two;
                    // the other fields follow with ids 2 to 7.
                    updateRegistration(1, viewModelServicePhoneTwo);


                    if (viewModelServicePhoneTwo != null) {
                        // read viewModel.service_phone_two.get()
                        viewModelServicePhoneTwoGet = viewModelServicePhoneTwo.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service_phone_one
                        viewModelServicePhoneOne = viewModel.service_phone_one;
                    }
                    updateRegistration(2, viewModelServicePhoneOne);


                    if (viewModelServicePhoneOne != null) {
                        // read viewModel.service_phone_one.get()
                        viewModelServicePhoneOneGet = viewModelServicePhoneOne.get();
                    }
            }
            // If isLogin is null, or holds null, safeUnbox turns it into false, so the three
            // login-dependent views stay GONE until isLogin holds true.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    updateRegistration(3, viewModelIsLogin);


                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }


                    // read safeUnbox(viewModel.isLogin.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGet);
                // Records the branch taken, 0x800 for true or 0x400 for false, in the local copy
                // only; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x308L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }


                    // Worked case: isLogin.set(true) sets 0x8, this group yields View.VISIBLE, and
                    // the 0x308 block below shows mboundView11, mboundView12 and mboundView7.
                    viewModelIsLoginViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mirrors the car location group for my_location, comparing against the same
            // locate_error string to decide whether mboundView2 can be clicked.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.my_location
                        viewModelMyLocation = viewModel.my_location;
                    }
                    updateRegistration(4, viewModelMyLocation);


                    if (viewModelMyLocation != null) {
                        // read viewModel.my_location.get()
                        viewModelMyLocationGet = viewModelMyLocation.get();
                    }


                    // read viewModel.my_location.get().equals(@string/locate_error)
                    viewModelMyLocationGetEqualsMboundView2AndroidStringLocateError = (viewModelMyLocationGet != null) ? viewModelMyLocationGet.equals(mboundView2.getResources().getString(R.string.locate_error)) : false;
            }
            // The remaining three groups only read text values; none of them derives an extra
            // flag.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insurance_name
                        viewModelInsuranceName = viewModel.insurance_name;
                    }
                    updateRegistration(5, viewModelInsuranceName);


                    if (viewModelInsuranceName != null) {
                        // read viewModel.insurance_name.get()
                        viewModelInsuranceNameGet = viewModelInsuranceName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service_name
                        viewModelServiceName = viewModel.service_name;
                    }
                    updateRegistration(6, viewModelServiceName);


                    if (viewModelServiceName != null) {
                        // read viewModel.service_name.get()
                        viewModelServiceNameGet = viewModelServiceName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insurance_phone
                        viewModelInsurancePhone = viewModel.insurance_phone;
                    }
                    updateRegistration(7, viewModelInsurancePhone);


                    if (viewModelInsurancePhone != null) {
                        // read viewModel.insurance_phone.get()
                        viewModelInsurancePhoneGet = viewModelInsurancePhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // setText assigns the value, including null. setOnClick attaches callback 1 and sets
            // clickable from the locate_error test, so the view responds to taps only while it
            // shows that text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCarLocationGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback95, viewModelCarLocationGetEqualsMboundView1AndroidStringLocateError);
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers. setViewModel does not reattach them, because each click reads mViewModel at
        // the time it happens.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView10.setOnClickListener(mCallback102);
            this.mboundView12.setOnClickListener(mCallback103);
            this.mboundView14.setOnClickListener(mCallback104);
            this.mboundView3.setOnClickListener(mCallback97);
            this.mboundView4.setOnClickListener(mCallback98);
            this.mboundView5.setOnClickListener(mCallback99);
            this.mboundView6.setOnClickListener(mCallback100);
            this.mboundView9.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // mboundView10 shows service_phone_two, the same field that its click, callback 8,
            // passes on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelServicePhoneTwoGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The three views always share the one value computed in the 0x308 group, so they
            // appear and disappear together.
            this.mboundView11.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelInsuranceNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelInsurancePhoneGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMyLocationGet);
            // Same pattern as mboundView1: the listener is always set, and clickable follows the
            // my_location error test.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback96, viewModelMyLocationGetEqualsMboundView2AndroidStringLocateError);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mboundView9 shows service_phone_one, the same field that its click, callback 7,
            // passes on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelServicePhoneOneGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // tvName is the view from bindings[8], held by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelServiceNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorrirex.egtev.ui.service.viewmodel.NeedHelpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number the listener was built with. A null view model makes every case
        // do nothing, so taps before setViewModel are ignored. The local copy of mViewModel
        // ensures the null check and the call act on the same object.
        switch(sourceId) {
            // Case 1 comes from mboundView1 and asks the view model to handle the car location.
            case 1: {
                boolean callbackBindingBooleanTrue = false;
                // viewModel != null
                callbackBindingBooleanTrue = (viewModel) != (null);


                viewModelJavaLangObjectNull = callbackBindingBooleanTrue;
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCarLocation();
                }
                break;
            }
            // Case 6 comes from mboundView6. Each phone case reads the field's value at tap time:
            // a null field skips the call, while a field holding null passes null to
            // onClickEmergencyCall.
            case 6: {
                // data binding expression: viewModelJavaLangObjectNull&&(viewModel.phone_122 != null)

                // viewModel.phone_122 != null
                boolean viewModelPhone122JavaLangObjectNull = false;
                // viewModel.phone_122
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone122 = null;
                // viewModel.phone_122.get()
                java.lang.String viewModelPhone122Get = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Only when the view model is present is phone_122 read; an absent view model
                // leaves the case without any call.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.phone_122
                    viewModelPhone122 = viewModel.phone_122;

                    // viewModel.phone_122 != null
                    viewModelPhone122JavaLangObjectNull = (viewModelPhone122) != (null);
                    if (viewModelPhone122JavaLangObjectNull) {




                        viewModelPhone122Get = viewModelPhone122.get();

                        viewModel.onClickEmergencyCall(viewModelPhone122Get);
                    }
                }
                break;
            }
            // Case 7 comes from mboundView9, whose text is bound to the same service_phone_one
            // field, so the value passed matches the shown text unless a change is still waiting
            // for its pass.
            case 7: {
                // data binding expression: viewModelJavaLangObjectNull&&(viewModel.service_phone_one != null)

                // viewModel.service_phone_one != null
                boolean viewModelServicePhoneOneJavaLangObjectNull = false;
                // viewModel.service_phone_one
                androidx.databinding.ObservableField<java.lang.String> viewModelServicePhoneOne = null;
                // viewModel.service_phone_one.get()
                java.lang.String viewModelServicePhoneOneGet = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.service_phone_one
                    viewModelServicePhoneOne = viewModel.service_phone_one;

                    // viewModel.service_phone_one != null
                    viewModelServicePhoneOneJavaLangObjectNull = (viewModelServicePhoneOne) != (null);
                    // A null service_phone_one field means no call is made, even though
                    // mboundView9 stays clickable.
                    if (viewModelServicePhoneOneJavaLangObjectNull) {




                        viewModelServicePhoneOneGet = viewModelServicePhoneOne.get();

                        viewModel.onClickEmergencyCall(viewModelServicePhoneOneGet);
                    }
                }
                break;
            }
            // Case 8 pairs mboundView10 with service_phone_two in the same way as case 7.
            case 8: {
                // data binding expression: viewModelJavaLangObjectNull&&(viewModel.service_phone_two != null)

                // viewModel.service_phone_two != null
                boolean viewModelServicePhoneTwoJavaLangObjectNull = false;
                // viewModel.service_phone_two
                androidx.databinding.ObservableField<java.lang.String> viewModelServicePhoneTwo = null;
                // viewModel.service_phone_two.get()
                java.lang.String viewModelServicePhoneTwoGet = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.service_phone_two
                    viewModelServicePhoneTwo = viewModel.service_phone_two;

                    // viewModel.service_phone_two != null
                    viewModelServicePhoneTwoJavaLangObjectNull = (viewModelServicePhoneTwo) != (null);
                    if (viewModelServicePhoneTwoJavaLangObjectNull) {




                        viewModelServicePhoneTwoGet = viewModelServicePhoneTwo.get();

                        viewModel.onClickEmergencyCall(viewModelServicePhoneTwoGet);
                    }
                }
                break;
            }
            // Case 9 comes from mboundView12, which is GONE while not logged in, so this call can
            // be reached by touch only while isLogin holds true.
            case 9: {
                boolean callbackBindingBooleanTrue = false;
                // viewModel != null
                callbackBindingBooleanTrue = (viewModel) != (null);


                viewModelJavaLangObjectNull = callbackBindingBooleanTrue;
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCarInsurance();
                }
                break;
            }
            // Cases 3, 4 and 5 come from mboundView3, mboundView4 and mboundView5 with phone_110,
            // phone_119 and phone_120. These phone fields, like phone_122, are read only here, so
            // they are never observed and changing them updates no view.
            case 3: {
                // data binding expression: viewModelJavaLangObjectNull&&(viewModel.phone_110 != null)

                // viewModel.phone_110 != null
                boolean viewModelPhone110JavaLangObjectNull = false;
                // viewModel.phone_110
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone110 = null;
                // viewModel.phone_110.get()
                java.lang.String viewModelPhone110Get = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.phone_110
                    viewModelPhone110 = viewModel.phone_110;

                    // viewModel.phone_110 != null
                    viewModelPhone110JavaLangObjectNull = (viewModelPhone110) != (null);
                    if (viewModelPhone110JavaLangObjectNull) {




                        viewModelPhone110Get = viewModelPhone110.get();

                        viewModel.onClickEmergencyCall(viewModelPhone110Get);
                    }
                }
                break;
            }
            // Case 4 follows the same null checks as case 3, using phone_119 and mboundView4.
            case 4: {
                // data binding expression: viewModelJavaLangObjectNull&&(viewModel.phone_119 != null)

                // viewModel.phone_119 != null
                boolean viewModelPhone119JavaLangObjectNull = false;
                // viewModel.phone_119
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone119 = null;
                // viewModel.phone_119.get()
                java.lang.String viewModelPhone119Get = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.phone_119
                    viewModelPhone119 = viewModel.phone_119;

                    // viewModel.phone_119 != null
                    viewModelPhone119JavaLangObjectNull = (viewModelPhone119) != (null);
                    if (viewModelPhone119JavaLangObjectNull) {




                        viewModelPhone119Get = viewModelPhone119.get();

                        viewModel.onClickEmergencyCall(viewModelPhone119Get);
                    }
                }
                break;
            }
            // Case 2 comes from mboundView2, which is clickable only while my_location shows the
            // locate_error text.
            case 2: {
                boolean callbackBindingBooleanTrue = false;
                // viewModel != null
                callbackBindingBooleanTrue = (viewModel) != (null);


                viewModelJavaLangObjectNull = callbackBindingBooleanTrue;
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickMyLocation();
                }
                break;
            }
            // Case 10 comes from mboundView14, which shows insurance_phone, yet this call passes
            // no argument, unlike the phone cases.
            case 10: {
                boolean callbackBindingBooleanTrue = false;
                // viewModel != null
                callbackBindingBooleanTrue = (viewModel) != (null);


                viewModelJavaLangObjectNull = callbackBindingBooleanTrue;
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickInsuranceNumber();
                }
                break;
            }
            // Case 5 follows the same null checks, using phone_120 and mboundView5.
            case 5: {
                // data binding expression: viewModelJavaLangObjectNull&&(viewModel.phone_120 != null)

                // viewModel.phone_120 != null
                boolean viewModelPhone120JavaLangObjectNull = false;
                // viewModel.phone_120
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone120 = null;
                // viewModel.phone_120.get()
                java.lang.String viewModelPhone120Get = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.phone_120
                    viewModelPhone120 = viewModel.phone_120;

                    // viewModel.phone_120 != null
                    viewModelPhone120JavaLangObjectNull = (viewModelPhone120) != (null);
                    if (viewModelPhone120JavaLangObjectNull) {




                        viewModelPhone120Get = viewModelPhone120.get();

                        viewModel.onClickEmergencyCall(viewModelPhone120Get);
                    }
                }
                // Any sourceId outside 1 to 10 matches no case and the tap has no effect.
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.car_location
        flag 1 (0x2L): viewModel.service_phone_two
        flag 2 (0x4L): viewModel.service_phone_one
        flag 3 (0x8L): viewModel.isLogin
        flag 4 (0x10L): viewModel.my_location
        flag 5 (0x20L): viewModel.insurance_name
        flag 6 (0x40L): viewModel.service_name
        flag 7 (0x80L): viewModel.insurance_phone
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.isLogin.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isLogin.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
