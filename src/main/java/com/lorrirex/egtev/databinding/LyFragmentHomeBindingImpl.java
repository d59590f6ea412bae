/*
 * Binds the home fragment's views to a HomeViewModel. Eight observable fields of the view model
 * drive the text and visibility of the status, charging and car-check views, and four click
 * callbacks forward taps to view-model methods. All state is one bitmask, mDirtyFlags, guarded by
 * synchronized(this). setViewModel, invalidateAll and the onChange handlers set bits, and
 * executeBindings takes a snapshot, clears the mask and updates only the views whose bits are set.
 * Each observable is re-registered under a local field id 0-7, the same id onFieldChange later
 * receives, so the two lists must stay in step.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implements the callback Listener so the four OnClickListener objects built in the constructor
 * can hand every tap back to this instance with their source id; mViewModel is read when the tap
 * happens, not when the listener is attached.
 */
public class LyFragmentHomeBindingImpl extends LyFragmentHomeBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slots (14-33) in the bindings array for views that have an ID but no
     * expression; slots 0-13 are the expression-bound views that mapBindings finds by their layout
     * tags. Each slot number must agree with the index and cast used in the private constructor,
     * or a view lands in the wrong field or the cast fails.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_wire_gif, 14);
        sViewsWithIds.put(R.id.layout_marquee, 15);
        sViewsWithIds.put(R.id.marqueeView, 16);
        sViewsWithIds.put(R.id.tvCarAddress, 17);
        sViewsWithIds.put(R.id.tvRemainTitle, 18);
        sViewsWithIds.put(R.id.animationView, 19);
        sViewsWithIds.put(R.id.tvRemainCharge, 20);
        sViewsWithIds.put(R.id.tvRemainChargeEnd, 21);
        sViewsWithIds.put(R.id.ly_ic_charge_sing_title, 22);
        sViewsWithIds.put(R.id.textview_car_soc, 23);
        sViewsWithIds.put(R.id.tvChargeCenterEnd, 24);
        sViewsWithIds.put(R.id.iVTimeTitle, 25);
        sViewsWithIds.put(R.id.textview_remaining_time, 26);
        sViewsWithIds.put(R.id.lockControlIwidget, 27);
        sViewsWithIds.put(R.id.whistleControlIwidget, 28);
        sViewsWithIds.put(R.id.coditioner, 29);
        sViewsWithIds.put(R.id.coditionerIwidget, 30);
        sViewsWithIds.put(R.id.charge, 31);
        sViewsWithIds.put(R.id.chargeIwidget, 32);
        sViewsWithIds.put(R.id.view_control_car_start, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view in slot N of the bindings array that has expressions but is not
     * passed to the parent constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * VISIBLE while charging and GONE otherwise, set by the isCarCharging group in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * The callback objects are created once in the constructor and attached only on a full
     * invalidate. The source id each one carries (1-4), not the number in its field name, selects
     * the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings walks the inflated tree and fills a 34-slot array (indices 0-33) using the
     * layout tags and sViewsWithIds; the private constructor then casts that array slot by slot.
     */
    public LyFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the count of observable local fields, which matches the
     * updateRegistration ids 0-7 and the cases in onFieldChange. The remaining arguments are the
     * views the parent exposes, in its parameter order, so each slot index and cast type must stay
     * consistent with the layout.
     */
    private LyFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (com.lorrirex.egtev.ui.home.iwidget.Chargewidget) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (com.lorrirex.egtev.ui.home.iwidget.Conditionerwidget) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (com.lorrirex.egtev.ui.home.iwidget.LockControlIwidget) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (com.lorrirex.egtev.ui.home.iwidget.WhistleControlIwidget) bindings[28]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.btCheck.setTag(null);
        this.imageviewCar.setTag(null);
        this.imageviewCarCharging.setTag(null);
        this.lLLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback112 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Ends construction with everything pending, so the first executeBindings pass fills all
        // text and visibility and attaches the click listeners. This replaces the all-ones value
        // the field initializer put in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCarWebSocketDisconnect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCarCharging((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCarCheckButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCarCheckText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnduranceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCarCheckCanTouch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCarCheckTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEnergyConsumptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, from 0x1 for field 0 up to 0x80 for field 7, and only
     * for a BR._all notification. Any other fieldId returns false and leaves the views unchanged.
     */
    private boolean onChangeViewModelIsCarWebSocketDisconnect(androidx.databinding.ObservableBoolean ViewModelIsCarWebSocketDisconnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives three views at once: imageviewCar, imageviewCarCharging and mboundView7.
     */
    private boolean onChangeViewModelIsCarCharging(androidx.databinding.ObservableBoolean ViewModelIsCarCharging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarCheckButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelCarCheckButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarCheckText(androidx.databinding.ObservableField<java.lang.String> ViewModelCarCheckText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnduranceText(androidx.databinding.ObservableField<java.lang.String> ViewModelEnduranceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives two views, mboundView9 and mboundView11, which always get opposite
     * visibility.
     */
    private boolean onChangeViewModelIsCarCheckCanTouch(androidx.databinding.ObservableBoolean ViewModelIsCarCheckCanTouch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarCheckTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCarCheckTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the 0x380 group, which only sets the text of mboundView2.
     */
    private boolean onChangeViewModelEnergyConsumptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelEnergyConsumptionText, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and causes another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or an observable is null: false for flags and
        // null for text. The visibility ints are always reassigned inside the group that uses
        // them.
        int viewModelIsCarChargingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelCarCheckButtonTextGet = null;
        int viewModelIsCarChargingViewVISIBLEViewGONE = 0;
        int viewModelIsCarChargingViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelIsCarCheckCanTouchGet = false;
        java.lang.String viewModelEnergyConsumptionTextGet = null;
        int viewModelIsCarCheckCanTouchViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCarCheckTimeGet = null;
        int textUtilsIsEmptyViewModelCarCheckTimeViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyViewModelCarCheckTime = false;
        java.lang.String viewModelCarCheckTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCarWebSocketDisconnect = null;
        int viewModelIsCarWebSocketDisconnectViewVISIBLEViewGONE = 0;
        int viewModelIsCarCheckCanTouchViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsCarCharging = null;
        java.lang.String viewModelEnduranceTextGet = null;
        boolean viewModelIsCarChargingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarCheckButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarCheckText = null;
        boolean viewModelIsCarWebSocketDisconnectGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnduranceText = null;
        androidx.databinding.ObservableBoolean viewModelIsCarCheckCanTouch = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarCheckTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnergyConsumptionText = null;
        com.lorrirex.egtev.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0x1-0x80 (the fields), 0x100 (the view model) and 0x200 (full
        // invalidate); if none is set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Every group is tested with its field bit plus 0x100 plus 0x200. It therefore reruns
            // when its own observable fires, when the view model is replaced, or when everything
            // is invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCarWebSocketDisconnect
                        viewModelIsCarWebSocketDisconnect = viewModel.isCarWebSocketDisconnect;
                    }
                    // Registers this observable under id 0, replacing any earlier registration
                    // there and unregistering when it is null, so later changes return as
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelIsCarWebSocketDisconnect);


                    if (viewModelIsCarWebSocketDisconnect != null) {
                        // read viewModel.isCarWebSocketDisconnect.get()
                        viewModelIsCarWebSocketDisconnectGet = viewModelIsCarWebSocketDisconnect.get();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsCarWebSocketDisconnectGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // A true disconnect flag makes mboundView6 VISIBLE; false, or no view model,
                    // makes it GONE.
                    if(viewModelIsCarWebSocketDisconnectGet) {
                        viewModelIsCarWebSocketDisconnectViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsCarWebSocketDisconnectViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCarCharging
                        viewModelIsCarCharging = viewModel.isCarCharging;
                    }
                    updateRegistration(1, viewModelIsCarCharging);


                    if (viewModelIsCarCharging != null) {
                        // read viewModel.isCarCharging.get()
                        viewModelIsCarChargingGet = viewModelIsCarCharging.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsCarChargingGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // When charging is true, imageviewCar is INVISIBLE, imageviewCarCharging is
                    // VISIBLE and mboundView7 is VISIBLE. When false, the two images swap and
                    // mboundView7 is GONE. INVISIBLE keeps the image's space, so the car images
                    // swap without shifting the layout, while GONE removes mboundView7 from the
                    // layout entirely.
                    if(viewModelIsCarChargingGet) {
                        viewModelIsCarChargingViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsCarChargingViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    if(viewModelIsCarChargingGet) {
                        viewModelIsCarChargingViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
                    } else {
                        viewModelIsCarChargingViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    if(viewModelIsCarChargingGet) {
                        viewModelIsCarChargingViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsCarChargingViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                    }
            }
            // Feeds btCheck's text; with no view model or no value, null is passed on.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carCheckButtonText
                        viewModelCarCheckButtonText = viewModel.carCheckButtonText;
                    }
                    updateRegistration(2, viewModelCarCheckButtonText);


                    if (viewModelCarCheckButtonText != null) {
                        // read viewModel.carCheckButtonText.get()
                        viewModelCarCheckButtonTextGet = viewModelCarCheckButtonText.get();
                    }
            }
            // One value feeds both mboundView10 and mboundView11.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carCheckText
                        viewModelCarCheckText = viewModel.carCheckText;
                    }
                    updateRegistration(3, viewModelCarCheckText);


                    if (viewModelCarCheckText != null) {
                        // read viewModel.carCheckText.get()
                        viewModelCarCheckTextGet = viewModelCarCheckText.get();
                    }
            }
            // Feeds mboundView1's text.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enduranceText
                        viewModelEnduranceText = viewModel.enduranceText;
                    }
                    updateRegistration(4, viewModelEnduranceText);


                    if (viewModelEnduranceText != null) {
                        // read viewModel.enduranceText.get()
                        viewModelEnduranceTextGet = viewModelEnduranceText.get();
                    }
            }
            // When the flag is true, mboundView9 is shown and mboundView11 is removed; when false,
            // the reverse. After this group runs, exactly one of the two is in the layout, and a
            // null view model counts as false.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCarCheckCanTouch
                        viewModelIsCarCheckCanTouch = viewModel.isCarCheckCanTouch;
                    }
                    updateRegistration(5, viewModelIsCarCheckCanTouch);


                    if (viewModelIsCarCheckCanTouch != null) {
                        // read viewModel.isCarCheckCanTouch.get()
                        viewModelIsCarCheckCanTouchGet = viewModelIsCarCheckCanTouch.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsCarCheckCanTouchGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    if(viewModelIsCarCheckCanTouchGet) {
                        viewModelIsCarCheckCanTouchViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsCarCheckCanTouchViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    if(viewModelIsCarCheckCanTouchGet) {
                        viewModelIsCarCheckCanTouchViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                        viewModelIsCarCheckCanTouchViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carCheckTime
                        viewModelCarCheckTime = viewModel.carCheckTime;
                    }
                    updateRegistration(6, viewModelCarCheckTime);


                    if (viewModelCarCheckTime != null) {
                        // read viewModel.carCheckTime.get()
                        viewModelCarCheckTimeGet = viewModelCarCheckTime.get();
                    }


                    // read TextUtils.isEmpty(viewModel.carCheckTime.get())
                    textUtilsIsEmptyViewModelCarCheckTime = android.text.TextUtils.isEmpty(viewModelCarCheckTimeGet);
                if((dirtyFlags & 0x340L) != 0) {
                    if(textUtilsIsEmptyViewModelCarCheckTime) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    if(textUtilsIsEmptyViewModelCarCheckTime) {
                        textUtilsIsEmptyViewModelCarCheckTimeViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                        textUtilsIsEmptyViewModelCarCheckTimeViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
            }
            // Feeds mboundView2's text.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.energyConsumptionText
                        viewModelEnergyConsumptionText = viewModel.energyConsumptionText;
                    }
                    updateRegistration(7, viewModelEnergyConsumptionText);


                    if (viewModelEnergyConsumptionText != null) {
                        // read viewModel.energyConsumptionText.get()
                        viewModelEnergyConsumptionTextGet = viewModelEnergyConsumptionText.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidate, because the callback objects never
        // change and read the view model only when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btCheck.setOnClickListener(mCallback113);
            this.lLLocation.setOnClickListener(mCallback110);
            this.mboundView11.setOnClickListener(mCallback112);
            this.mboundView8.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The text is set only when 0x304 is in the snapshot, so btCheck keeps its last text
            // between changes of this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCheck, viewModelCarCheckButtonTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // All three visibilities come from one isCarCharging read, so the views always agree
            // with each other.
            this.imageviewCar.setVisibility(viewModelIsCarChargingViewINVISIBLEViewVISIBLE);
            this.imageviewCarCharging.setVisibility(viewModelIsCarChargingViewVISIBLEViewINVISIBLE);
            this.mboundView7.setVisibility(viewModelIsCarChargingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEnduranceTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCarCheckTextGet);
            // Both views receive the same text, but only mboundView11 also takes its visibility
            // from isCarCheckCanTouch in the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCarCheckTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView11.setVisibility(viewModelIsCarCheckCanTouchViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsCarCheckCanTouchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCarCheckTimeGet);
            // Text and visibility are set together from the same snapshot value, so whenever
            // mboundView12 is visible it shows the time read in this pass.
            this.mboundView12.setVisibility(textUtilsIsEmptyViewModelCarCheckTimeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEnergyConsumptionTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Only mboundView6 depends on the disconnect flag.
            this.mboundView6.setVisibility(viewModelIsCarWebSocketDisconnectViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrirex.egtev.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;



        // sourceId is the number the OnClickListener was built with. 1 (lLLocation) calls
        // onclickLocation; 2 (mboundView8) and 3 (mboundView11) both call onclickCarCheckDetail; 4
        // (btCheck) calls onclickCarCheck. If no view model is set when the tap happens, the
        // branch does nothing, and an unknown id also does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onclickLocation();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onclickCarCheckDetail();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onclickCarCheckDetail();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onclickCarCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
