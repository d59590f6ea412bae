/*
 * Binds a MineFragmentViewModel to the views of a screen layout and routes seven click targets
 * back to it. Each of the view model's eight observable fields owns one bit of a dirty mask, bits
 * 0x1 to 0x80. A change to a field sets its bit. A new view model sets 0x100, and a full refresh
 * sets 0x200. executeBindings takes a snapshot of the mask and clears it under the object lock,
 * re-reads only the fields whose group bits are set, re-registers observers on them, and then
 * writes the values into the views. Click listeners are attached only on a full refresh, and they
 * look up the view model when the click happens.
 */
package com.lorrirex.egtev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.generated.callback.OnClickListener;

public class LyFragmentMineBindingImpl extends LyFragmentMineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings collects
        // only the views that carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorrirex.egtev.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the tree under root and fills a 15-slot array indexed by each view's
     * binding tag; slots 7 and 9 go to the superclass and the rest go to the fields below.
     */
    public LyFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LyFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of tracked observables, numbered 0 to 7; those numbers are the
        // localFieldId values used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Each view's tag is cleared once the view is held in a field, because the tags were only
        // needed for the mapBindings lookup.
        this.arrive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorrirex.egtev.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.schedule.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 4);
        mCallback57 = new OnClickListener(this, 2);
        mCallback62 = new OnClickListener(this, 7);
        mCallback60 = new OnClickListener(this, 5);
        mCallback58 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 6);
        // Marks a full refresh, so the first executeBindings both attaches the listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing it drops any pending field bits, and nothing
                // is lost: every group mask below includes 0x200, for example 0x301 & 0x200 != 0,
                // so every field is re-read anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x200 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognized; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel ViewModel) {
        // The field is assigned before the bit is set, so a rebind triggered by this call reads
        // the new model. Bit 0x100 is in every group mask from 0x301 to 0x380, so all eight fields
        // are re-read and their observers move to the new model's fields. The listeners are not
        // re-attached, because clicks read mViewModel when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, and field n owns bit 1 << n. The
        // method returns true only when a handler set a bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRealNameIdentify((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCarSeriesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSafeArriveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRealNameIdentifyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleText(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleText, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 0x1, which refreshes mboundView10;
        // any other property id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to loadUrl on mboundView1.
     */
    private boolean onChangeViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reselects the drawable in mboundView5.
     */
    private boolean onChangeViewModelIsRealNameIdentify(androidx.databinding.ObservableInt ViewModelIsRealNameIdentify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites the text of mboundView3.
     */
    private boolean onChangeViewModelCarSeriesText(androidx.databinding.ObservableField<java.lang.String> ViewModelCarSeriesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites the text of mboundView2.
     */
    private boolean onChangeViewModelNickText(androidx.databinding.ObservableField<java.lang.String> ViewModelNickText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites the text of mboundView8.
     */
    private boolean onChangeViewModelSafeArriveText(androidx.databinding.ObservableField<java.lang.String> ViewModelSafeArriveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rewrites the text of mboundView6.
     */
    private boolean onChangeViewModelRealNameIdentifyText(androidx.databinding.ObservableField<java.lang.String> ViewModelRealNameIdentifyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 sets the visibility of both mboundView3 and mboundView4.
     */
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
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
        // The snapshot and clear happen together under the lock, so a field change that arrives
        // while the views are being updated sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealNameIdentifyTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRealNameIdentifyInt1 = false;
        java.lang.String viewModelSafeArriveTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleText = null;
        androidx.databinding.ObservableInt viewModelIsRealNameIdentify = null;
        java.lang.String viewModelNickTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarSeriesText = null;
        int viewModelIsShowViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIsRealNameIdentifyInt1MboundView5AndroidDrawableLyIcMineRealNameYesMboundView5AndroidDrawableLyIcMineRealNameNo = null;
        java.lang.String viewModelCarSeriesTextGet = null;
        java.lang.String viewModelPicUrlGet = null;
        java.lang.String viewModelScheduleTextGet = null;
        int viewModelIsRealNameIdentifyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSafeArriveText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealNameIdentifyText = null;
        com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet = false;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200; the higher bits are only ever
        // set on the local copy inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is one field bit plus 0x300. Here 0x301 means scheduleText is
            // re-read when it changed, when the view model was replaced, or on a full refresh.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleText
                        viewModelScheduleText = viewModel.scheduleText;
                    }
                    // updateRegistration moves the observer for slot 0 onto the current field, or
                    // drops it when the field is null, so later changes reach onFieldChange with
                    // id 0.
                    updateRegistration(0, viewModelScheduleText);


                    // If the view model or the field is null, the value stays null and setText
                    // later receives null.
                    if (viewModelScheduleText != null) {
                        // read viewModel.scheduleText.get()
                        viewModelScheduleTextGet = viewModelScheduleText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.picUrl;
                    }
                    updateRegistration(1, viewModelPicUrl);


                    if (viewModelPicUrl != null) {
                        // read viewModel.picUrl.get()
                        viewModelPicUrlGet = viewModelPicUrl.get();
                    }
            }
            // The int is compared with 1 to choose mboundView5's drawable from that view's
            // context. For example, get() returning 1 selects ly_ic_mine_real_name_yes, while 0,
            // 2, or a null view model or field (which leaves the value at 0) selects
            // ly_ic_mine_real_name_no.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRealNameIdentify
                        viewModelIsRealNameIdentify = viewModel.isRealNameIdentify;
                    }
                    updateRegistration(2, viewModelIsRealNameIdentify);


                    if (viewModelIsRealNameIdentify != null) {
                        // read viewModel.isRealNameIdentify.get()
                        viewModelIsRealNameIdentifyGet = viewModelIsRealNameIdentify.get();
                    }


                    // read ViewModel.isRealNameIdentify == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRealNameIdentifyInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRealNameIdentifyGet)) == (1);
                if((dirtyFlags & 0x304L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRealNameIdentifyInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.isRealNameIdentify == 1 ? @drawable/ly_ic_mine_real_name_yes : @drawable/ly_ic_mine_real_name_no
                    viewModelIsRealNameIdentifyInt1MboundView5AndroidDrawableLyIcMineRealNameYesMboundView5AndroidDrawableLyIcMineRealNameNo = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRealNameIdentifyInt1) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ly_ic_mine_real_name_yes)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ly_ic_mine_real_name_no)));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carSeriesText
                        viewModelCarSeriesText = viewModel.carSeriesText;
                    }
                    updateRegistration(3, viewModelCarSeriesText);


                    if (viewModelCarSeriesText != null) {
                        // read viewModel.carSeriesText.get()
                        viewModelCarSeriesTextGet = viewModelCarSeriesText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickText
                        viewModelNickText = viewModel.nickText;
                    }
                    updateRegistration(4, viewModelNickText);


                    if (viewModelNickText != null) {
                        // read viewModel.nickText.get()
                        viewModelNickTextGet = viewModelNickText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeArriveText
                        viewModelSafeArriveText = viewModel.safeArriveText;
                    }
                    updateRegistration(5, viewModelSafeArriveText);


                    if (viewModelSafeArriveText != null) {
                        // read viewModel.safeArriveText.get()
                        viewModelSafeArriveTextGet = viewModelSafeArriveText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realNameIdentifyText
                        viewModelRealNameIdentifyText = viewModel.realNameIdentifyText;
                    }
                    updateRegistration(6, viewModelRealNameIdentifyText);


                    if (viewModelRealNameIdentifyText != null) {
                        // read viewModel.realNameIdentifyText.get()
                        viewModelRealNameIdentifyTextGet = viewModelRealNameIdentifyText.get();
                    }
            }
            // true gives VISIBLE; false, or a null view model or field, gives INVISIBLE, which
            // keeps the views' layout space.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(7, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet = viewModelIsShow.get();
                    }


                    // read ViewModel.isShow.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Runs only on a full refresh, that is, after invalidateAll; a change of view model alone
        // never re-attaches these listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            this.arrive.setOnClickListener(mCallback57);
            this.mboundView1.setOnClickListener(mCallback56);
            this.mboundView11.setOnClickListener(mCallback59);
            this.mboundView12.setOnClickListener(mCallback60);
            this.mboundView13.setOnClickListener(mCallback61);
            this.mboundView14.setOnClickListener(mCallback62);
            this.schedule.setOnClickListener(mCallback58);
        }
        // When there is no model the URL passed here is null; what loadUrl does with it is decided
        // inside loadUrl.
        if ((dirtyFlags & 0x302L) != 0) {

            com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel.loadUrl(this.mboundView1, viewModelPicUrlGet);
        }
        // Each view update is guarded by the same mask that read its value. A nickText change sets
        // only 0x10, which matches 0x310 alone, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelScheduleTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCarSeriesTextGet);
        }
        // mboundView3 is driven by two groups, its text under 0x308 and its visibility under
        // 0x380.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView3.setVisibility(viewModelIsShowViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelIsShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The drawable was resolved above from the same 0x304 group, so it is never stale
            // relative to the int it came from.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelIsRealNameIdentifyInt1MboundView5AndroidDrawableLyIcMineRealNameYesMboundView5AndroidDrawableLyIcMineRealNameNo);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRealNameIdentifyTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSafeArriveTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // made before setViewModel are dropped.
        switch(sourceId) {
            case 1: {
                com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from mboundView1.
                    viewModel.onclickHead();
                }
                break;
            }
            case 2: {
                com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 comes from the arrive view.
                    viewModel.onclickSafeArrive();
                }
                break;
            }
            case 3: {
                com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 3 comes from the schedule view.
                    viewModel.onclickSchedule();
                }
                break;
            }
            case 4: {
                com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 4 comes from mboundView11.
                    viewModel.onclickManagementCar();
                }
                break;
            }
            case 5: {
                com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 5 comes from mboundView12.
                    viewModel.onclickHelpAndFeedBack();
                }
                break;
            }
            case 6: {
                com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 6 comes from mboundView13.
                    viewModel.onclickSetting();
                }
                break;
            }
            case 7: {
                com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 7 comes from mboundView14.
                    viewModel.onclickAbout();
                }
                break;
            }
        }
    }
}
