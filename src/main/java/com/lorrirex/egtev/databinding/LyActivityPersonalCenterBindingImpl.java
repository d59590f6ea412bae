/*
 * Keeps the views of a personal-center screen in step with a PersonalCenterViewModel and sends
 * five view clicks back to it. The constructor finds every view once through mapBindings, then
 * schedules a first bind. Observable fields of the ViewModel and setViewModel never touch views
 * directly. Each sets a bit in the shared mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later snapshots and clears that mask, rereads only the values whose bits are
 * set, and derives visibility from identify, impowerStatus and showDCButton before writing text,
 * images and visibility. Clicks arrive through numbered callback listeners at
 * _internalCallbackOnClick, which calls the matching ViewModel method when a ViewModel is set.
 */
package com.lorrirex.egtev.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * The unchecked warning comes from onFieldChange casting plain Objects to ObservableField<String>
 * or ObservableField<Integer>. Implementing OnClickListener.Listener lets one listener class serve
 * every clickable view, told apart by an integer source id.
 */
@SuppressWarnings("unchecked")
public class LyActivityPersonalCenterBindingImpl extends LyActivityPersonalCenterBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to bind
     * from other layout files.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array, from 22 to 34. Slots 0 to 21 are views that carry expressions and are found
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 22);
        sViewsWithIds.put(R.id.rl_image, 23);
        sViewsWithIds.put(R.id.view01, 24);
        sViewsWithIds.put(R.id.tv_nicheng, 25);
        sViewsWithIds.put(R.id.img_go, 26);
        sViewsWithIds.put(R.id.tvHomeTitle, 27);
        sViewsWithIds.put(R.id.ivHomeAddr, 28);
        sViewsWithIds.put(R.id.tvCompanyTitle, 29);
        sViewsWithIds.put(R.id.ivCompanyArrow, 30);
        sViewsWithIds.put(R.id.tv_Auth, 31);
        sViewsWithIds.put(R.id.ivAuthArrow, 32);
        sViewsWithIds.put(R.id.tv_Authorize, 33);
        sViewsWithIds.put(R.id.ivAuthorize, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with binding expressions but no id in the layout, so the base class exposes no field
     * for them. They are kept here so executeBindings can set their visibility.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    // click listeners, one per callback source id
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener is created once in the constructor and attached on the first bind. It reads
     * mViewModel only when clicked, so it never needs replacing when the ViewModel changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LyActivityPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array holds 35 slots, indexes 0 to 34, and mapBindings fills each one with the view
        // found for that slot. The size must stay above the highest index used in both the tags
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LyActivityPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 15 is the number of local observable ids, 0 to 14, that the base class tracks for
        // updateRegistration and onFieldChange. The slot casts must match the view types in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (com.lorrirex.egtev.widget.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[24]
            );
        // mapBindings located these views by their layout tags, and clearing the tags afterwards
        // leaves them free for the app's own use.
        this.ivMyOwn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.rlCarCard.setTag(null);
        this.rlCompany.setTag(null);
        this.rlHome.setTag(null);
        this.rlName.setTag(null);
        this.tvAuth.setTag(null);
        this.tvAuthorize.setTag(null);
        this.tvCarModel.setTag(null);
        this.tvCarNoCarinfo.setTag(null);
        this.tvCompany.setTag(null);
        this.tvHome.setTag(null);
        this.tvSerialCarinfo.setTag(null);
        this.tvTypeCarinfo.setTag(null);
        this.tvUnbind.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVin.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners exist, because the first bind attaches them to their
        // views.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a full bind on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing it in, and 0x10000 is bit 16, the
                // first-bind bit. Every per-field mask such as 0x18001 contains it, so all blocks
                // run. For example, 0x10000 & 0x18001 = 0x10000, which is nonzero.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field bit, the ViewModel bit or the first-bind bit, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel ViewModel) {
        // The field is written before the bit is set so that the next executeBindings reads the
        // new ViewModel. Bit 15 (0x8000) is part of every field mask, so all values are reread and
        // registrations move to the new ViewModel's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Informs anything observing this binding's viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration. Each one
        // maps to dirty bit 1 << id, for example id 9 (identify) to 0x200. An unknown id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCarNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCarType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeAddr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePicurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCarNumIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeCarSeries((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCarBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCertifiedStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeButtonTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIdentify((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeCompanyAddr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeImpowerStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeCarVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAuthorizeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarNum(androidx.databinding.ObservableField<java.lang.String> CarNum, int fieldId) {
        // ObservableField and ObservableInt report their own changes with BR._all. Any other
        // fieldId is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarType(androidx.databinding.ObservableField<java.lang.String> CarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAddr(androidx.databinding.ObservableField<java.lang.String> HomeAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicurl(androidx.databinding.ObservableField<java.lang.String> Picurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the block that sets the car-card visibility from this int.
     */
    private boolean onChangeCarNumIsShow(androidx.databinding.ObservableInt CarNumIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarSeries(androidx.databinding.ObservableField<java.lang.String> CarSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarBrand(androidx.databinding.ObservableField<java.lang.String> CarBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCertifiedStatus(androidx.databinding.ObservableField<java.lang.String> CertifiedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonTxt(androidx.databinding.ObservableField<java.lang.String> ButtonTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of mask 0x18a00, which reruns the whole identify-driven visibility
     * calculation, not just one view.
     */
    private boolean onChangeIdentify(androidx.databinding.ObservableField<java.lang.Integer> Identify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyAddr(androidx.databinding.ObservableField<java.lang.String> CompanyAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is also in mask 0x18a00. A change to impowerStatus therefore rereads identify as
     * well, because both feed the two visibility results.
     */
    private boolean onChangeImpowerStatus(androidx.databinding.ObservableField<java.lang.Integer> ImpowerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarVin(androidx.databinding.ObservableField<java.lang.String> CarVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthorizeStatus(androidx.databinding.ObservableField<java.lang.String> AuthorizeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 pairs with mask 0x1c000 so that only the nickname text is rebound.
     */
    private boolean onChangeNickName(androidx.databinding.ObservableField<java.lang.String> NickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock. A change arriving while views are being
        // updated sets its bit again for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carNumGet = null;
        java.lang.String certifiedStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarNum = null;
        java.lang.String buttonTxtGet = null;
        java.lang.String nickNameGet = null;
        java.lang.String carBrandGet = null;
        // These defaults are what gets bound when the ViewModel or a field is null. Text becomes
        // null, and int visibilities stay 0, which equals View.VISIBLE.
        int showDCButtonVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarType = null;
        int identifyValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeAddr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicurl = null;
        androidx.databinding.ObservableInt viewModelCarNumIsShow = null;
        java.lang.Integer identifyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarSeries = null;
        java.lang.String homeAddrGet = null;
        boolean identifyIs1Or5 = false;
        boolean identifyIs2Or5 = false;
        boolean identifyIs1 = false;
        java.lang.String picurlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarBrand = null;
        boolean identifyIs5 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCertifiedStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonTxt = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIdentify = null;
        boolean impowerStatusIs1 = false;
        java.lang.String carSeriesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyAddr = null;
        java.lang.String carVinGet = null;
        int carNumIsShowGet = 0;
        boolean identifyIs2 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImpowerStatus = null;
        int view18Visibility = 0;
        java.lang.String authorizeStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarVin = null;
        boolean viewModelShowDCButton = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorizeStatus = null;
        java.lang.Integer impowerStatusGet = null;
        int view19Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        // mViewModel is read once so that a concurrent setViewModel cannot mix two ViewModels
        // within one pass.
        com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
        java.lang.String companyAddrGet = null;
        java.lang.String carTypeGet = null;

        // 0x1ffff covers bits 0 to 16: the fifteen fields, the ViewModel and the first-bind bit.
        // Branch bits above 16 are never stored in mDirtyFlags.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each mask is 0x18000 plus the field's own bit. The block reruns on a ViewModel
            // change, on the first bind, or when that one field changes.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        viewModelCarNum = viewModel.carNum;
                    }
                    // This is called even with null so that an observable from a previous
                    // ViewModel is unregistered and stops triggering rebinds.
                    updateRegistration(0, viewModelCarNum);
                    if (viewModelCarNum != null) {
                        carNumGet = viewModelCarNum.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        viewModelCarType = viewModel.carType;
                    }
                    updateRegistration(1, viewModelCarType);
                    if (viewModelCarType != null) {
                        carTypeGet = viewModelCarType.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        viewModelHomeAddr = viewModel.homeAddr;
                    }
                    updateRegistration(2, viewModelHomeAddr);
                    if (viewModelHomeAddr != null) {
                        homeAddrGet = viewModelHomeAddr.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        viewModelPicurl = viewModel.picurl;
                    }
                    updateRegistration(3, viewModelPicurl);
                    if (viewModelPicurl != null) {
                        picurlGet = viewModelPicurl.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        viewModelCarNumIsShow = viewModel.carNumIsShow;
                    }
                    updateRegistration(4, viewModelCarNumIsShow);
                    if (viewModelCarNumIsShow != null) {
                        carNumIsShowGet = viewModelCarNumIsShow.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        viewModelCarSeries = viewModel.carSeries;
                    }
                    updateRegistration(5, viewModelCarSeries);
                    if (viewModelCarSeries != null) {
                        carSeriesGet = viewModelCarSeries.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        viewModelCarBrand = viewModel.carBrand;
                    }
                    updateRegistration(6, viewModelCarBrand);
                    if (viewModelCarBrand != null) {
                        carBrandGet = viewModelCarBrand.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        viewModelCertifiedStatus = viewModel.certifiedStatus;
                    }
                    updateRegistration(7, viewModelCertifiedStatus);
                    if (viewModelCertifiedStatus != null) {
                        certifiedStatusGet = viewModelCertifiedStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        viewModelButtonTxt = viewModel.button_txt;
                    }
                    updateRegistration(8, viewModelButtonTxt);
                    if (viewModelButtonTxt != null) {
                        buttonTxtGet = viewModelButtonTxt.get();
                    }
            }
            // 0x18a00 is bits 9 (identify), 11 (impowerStatus), 15 and 16.
            if ((dirtyFlags & 0x18a00L) != 0) {
                    if (viewModel != null) {
                        viewModelIdentify = viewModel.identify;
                    }
                    updateRegistration(9, viewModelIdentify);
                    if (viewModelIdentify != null) {
                        identifyGet = viewModelIdentify.get();
                    }
                    // safeUnbox turns a null Integer into 0. A missing identify therefore matches
                    // none of 1, 2 or 5, and later hides both views.
                    identifyValue = androidx.databinding.ViewDataBinding.safeUnbox(identifyGet);
                    identifyIs1 = identifyValue == 1;
                    identifyIs2 = identifyValue == 2;
                if((dirtyFlags & 0x18a00L) != 0) {
                    // These bits record the branch taken and live only in the local copy. Bit 19
                    // (not 1) or bit 21 (not 2) later decides whether identify == 5 must be
                    // checked.
                    if(identifyIs1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x18a00L) != 0) {
                    if(identifyIs2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        viewModelCompanyAddr = viewModel.companyAddr;
                    }
                    updateRegistration(10, viewModelCompanyAddr);
                    if (viewModelCompanyAddr != null) {
                        companyAddrGet = viewModelCompanyAddr.get();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        viewModelCarVin = viewModel.carVin;
                    }
                    updateRegistration(12, viewModelCarVin);
                    if (viewModelCarVin != null) {
                        carVinGet = viewModelCarVin.get();
                    }
            }
            // showDCButton is a plain method, not an observable, so nothing registers for it. Its
            // result is reread only on setViewModel or invalidateAll, and a change inside the
            // ViewModel goes unseen until then.
            if ((dirtyFlags & 0x18000L) != 0) {
                    if (viewModel != null) {
                        viewModelShowDCButton = viewModel.showDCButton();
                    }
                if((dirtyFlags & 0x18000L) != 0) {
                    if(viewModelShowDCButton) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // A null ViewModel leaves viewModelShowDCButton false, so the unbind button
                    // becomes GONE.
                    showDCButtonVisibility = ((viewModelShowDCButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        viewModelAuthorizeStatus = viewModel.authorizeStatus;
                    }
                    updateRegistration(13, viewModelAuthorizeStatus);
                    if (viewModelAuthorizeStatus != null) {
                        authorizeStatusGet = viewModelAuthorizeStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(14, viewModelNickName);
                    if (viewModelNickName != null) {
                        nickNameGet = viewModelNickName.get();
                    }
            }
        }
        // identify == 5 is only needed when identify is neither 1 nor 2
        if ((dirtyFlags & 0x280000L) != 0) {
                // identifyValue is the value just read, because bits 19 and 21 are only set inside
                // the identify block above.
                identifyIs5 = identifyValue == 5;
        }
        if ((dirtyFlags & 0x18a00L) != 0) {
                // For identify 5, both results are true. For identify 2, identifyIs1Or5 is false
                // and identifyIs2Or5 is true. For identify 1, it is the reverse. For any other
                // value, both are false.
                identifyIs1Or5 = identifyIs1 ? true : identifyIs5;
                identifyIs2Or5 = identifyIs2 ? true : identifyIs5;
            if((dirtyFlags & 0x18a00L) != 0) {
                if(identifyIs1Or5) {
                        // Bits 28 and 24 mark that one of the checks passed. Mask 0x11000000 below
                        // reads impowerStatus only when at least one is set.
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x18a00L) != 0) {
                if(identifyIs2Or5) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // impowerStatus is only read when one of the identify checks passed
        if ((dirtyFlags & 0x11000000L) != 0) {
                // When identify is not 1, 2 or 5, this block is skipped and impowerStatusIs1 stays
                // false.
                if (viewModel != null) {
                    viewModelImpowerStatus = viewModel.impowerStatus;
                }
                updateRegistration(11, viewModelImpowerStatus);
                if (viewModelImpowerStatus != null) {
                    impowerStatusGet = viewModelImpowerStatus.get();
                }
                // A null impowerStatus unboxes to 0, so it counts as not 1 and hides the views.
                int impowerStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(impowerStatusGet);
                impowerStatusIs1 = impowerStatusValue == 1;
        }
        if ((dirtyFlags & 0x18a00L) != 0) {
                // For identify 2 with impowerStatus 1, showView18 is true and showView19 is false.
                // For identify 5 with impowerStatus 1, both are true. With impowerStatus 0, both
                // are false whatever identify holds.
                boolean showView18 = identifyIs2Or5 ? impowerStatusIs1 : false;
                boolean showView19 = identifyIs1Or5 ? impowerStatusIs1 : false;
            if((dirtyFlags & 0x18a00L) != 0) {
                if(showView18) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18a00L) != 0) {
                if(showView19) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden view also gives up its space in the
                // layout.
                view18Visibility = ((showView18) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                view19Visibility = ((showView19) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18008L) != 0) {
            // The static loadUrl of the ViewModel class receives the image view and the url,
            // including a null url when no ViewModel or picurl is set.
            com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel.loadUrl(this.ivMyOwn, picurlGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The ObservableInt value is used directly as a visibility, so it must hold
            // View.VISIBLE, INVISIBLE or GONE. Its default of 0 shows the car-card views.
            this.mboundView12.setVisibility(carNumIsShowGet);
            this.mboundView15.setVisibility(carNumIsShowGet);
            this.mboundView16.setVisibility(carNumIsShowGet);
            this.rlCarCard.setVisibility(carNumIsShowGet);
        }
        // Both visibilities are rewritten together whenever identify, impowerStatus, the ViewModel
        // or the first bind is dirty.
        if ((dirtyFlags & 0x18a00L) != 0) {
            this.mboundView18.setVisibility(view18Visibility);
            this.mboundView19.setVisibility(view19Visibility);
        }
        // Only bit 16 triggers this, so listeners are attached once on the first bind and kept for
        // the life of the binding.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.rlCompany.setOnClickListener(mCallback3);
            this.rlHome.setOnClickListener(mCallback2);
            this.rlName.setOnClickListener(mCallback1);
            this.tvAuthorize.setOnClickListener(mCallback4);
            this.tvUnbind.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so rebinding unchanged values does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuth, certifiedStatusGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorize, authorizeStatusGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, carTypeGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNoCarinfo, carNumGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, companyAddrGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHome, homeAddrGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialCarinfo, carSeriesGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCarinfo, carBrandGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Visibility comes from showDCButton and text from button_txt, and their separate
            // masks let each update without the other.
            this.tvUnbind.setVisibility(showDCButtonVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnbind, buttonTxtGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, nickNameGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, carVinGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                // Copying mViewModel to a local means the null check and the call see the same
                // reference. A click made while no ViewModel is set is silently dropped.
                com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // tvUnbind is visible only when showDCButton returned true on the last bind,
                    // so this path is reached only in that state.
                    viewModel.unBindOrBind();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.modifyNickname();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // tvAuthorize also shows the authorizeStatus text, bound separately under mask
                    // 0x1a000.
                    viewModel.onClickOwnerAuthorization();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // rlCompany wraps the company address text that is bound from companyAddr
                    // under mask 0x18400.
                    viewModel.setCompanyAddr();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // rlHome wraps the home address text that is bound from homeAddr under mask
                    // 0x18004.
                    viewModel.setHomeAddr();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-14 observable fields, 15 viewModel, 16 listener setup, higher bits branch results
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
