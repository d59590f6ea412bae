/*
 * Binds the reminder-time picker layout to a RemindTimeViewModel. Nine clickable views each call
 * onClickRemindTime with a fixed value (-1, 0, 5, 10, 15, 30, 45, 60 or 120), and nine ImageViews
 * are shown only for the option equal to the view model's remindtime. setViewModel and changes to
 * the remindtime ObservableInt set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, reads remindtime once to set every ImageView's visibility, and attaches
 * the click listeners only after a full invalidation. Bit 0x1 marks remindtime, 0x2 the view model
 * and 0x4 a full invalidation.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityRemindtimeBindingImpl extends LyActivityRemindtimeBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_bar and tv_no have ids but no binding expressions, so they are put in slots 19 and
        // 20, after the tagged views in slots 0 to 18.
        sViewsWithIds.put(R.id.title_bar, 19);
        sViewsWithIds.put(R.id.tv_no, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public LyActivityRemindtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots in all: 0 to 18 for the tagged views found in the layout, 19 and 20 for the two
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LyActivityRemindtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for remindtime. The array indexes follow the parameter order of the
        // base constructor: bindings[19] is titleBar, bindings[7] is tv10, bindings[3] is tvNow,
        // bindings[20] is tvNo.
        super(bindingComponent, root, 1
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // The bound TextViews held by the base class also lose their binding tags; titleBar and
        // tvNo came from sViewsWithIds, so they are left as they are.
        this.tv10.setTag(null);
        this.tv120.setTag(null);
        this.tv15.setTag(null);
        this.tv30.setTag(null);
        this.tv45.setTag(null);
        this.tv5.setTag(null);
        this.tv60.setTag(null);
        this.tvNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first pass attaches all listeners and sets every
        // ImageView's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x4 listener mask and the 0x7 visibility mask, so one
                // assignment makes every binding run again.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x7, so a new view model makes executeBindings read remindtime again and
            // move the slot-0 registration to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, the remindtime field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemindtime((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemindtime(androidx.databinding.ObservableInt ViewModelRemindtime, int fieldId) {
        // Only a BR._all change marks remindtime dirty; any other id returns false and schedules
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during the update
            // sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelRemindtime = null;
        com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
        int viewModelRemindtimeInt10ViewVISIBLEViewGONE = 0;
        int viewModelRemindtimeInt5ViewVISIBLEViewGONE = 0;
        int viewModelRemindtimeInt1ViewVISIBLEViewGONE = 0;
        boolean viewModelRemindtimeInt45 = false;
        int viewModelRemindtimeInt45ViewVISIBLEViewGONE = 0;
        int viewModelRemindtimeInt30ViewVISIBLEViewGONE = 0;
        boolean viewModelRemindtimeInt60 = false;
        int viewModelRemindtimeInt60ViewVISIBLEViewGONE = 0;
        int viewModelRemindtimeInt15ViewVISIBLEViewGONE = 0;
        int viewModelRemindtimeInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelRemindtimeInt10 = false;
        boolean viewModelRemindtimeInt5 = false;
        int viewModelRemindtimeInt120ViewVISIBLEViewGONE = 0;
        boolean viewModelRemindtimeInt1 = false;
        boolean viewModelRemindtimeInt120 = false;
        boolean viewModelRemindtimeInt15 = false;
        int viewModelRemindtimeGet = 0;
        boolean viewModelRemindtimeInt0 = false;
        boolean viewModelRemindtimeInt30 = false;

        // A change to remindtime, a new view model or a full invalidation all mean every
        // visibility must be worked out again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.remindtime
                    viewModelRemindtime = viewModel.remindtime;
                }
                // Called even with null, so with no view model the registration on the old model's
                // field is dropped.
                updateRegistration(0, viewModelRemindtime);


                // With no view model or no field the value stays 0, which equals the 0 option, so
                // mboundView4 is shown and the other eight indicators are hidden.
                if (viewModelRemindtime != null) {
                    // read viewModel.remindtime.get()
                    viewModelRemindtimeGet = viewModelRemindtime.get();
                }


                // read viewModel.remindtime.get() == 60
                viewModelRemindtimeInt60 = viewModelRemindtimeGet == 60;
                // read viewModel.remindtime.get() == 120
                viewModelRemindtimeInt120 = viewModelRemindtimeGet == 120;
                // read viewModel.remindtime.get() == 45
                viewModelRemindtimeInt45 = viewModelRemindtimeGet == 45;
                // read viewModel.remindtime.get() == 0
                viewModelRemindtimeInt0 = viewModelRemindtimeGet == 0;
                // read viewModel.remindtime.get() == 15
                viewModelRemindtimeInt15 = viewModelRemindtimeGet == 15;
                // read viewModel.remindtime.get() == 5
                viewModelRemindtimeInt5 = viewModelRemindtimeGet == 5;
                // read viewModel.remindtime.get() == 10
                viewModelRemindtimeInt10 = viewModelRemindtimeGet == 10;
                // read viewModel.remindtime.get() == -1
                viewModelRemindtimeInt1 = viewModelRemindtimeGet == -1;
                // read viewModel.remindtime.get() == 30
                viewModelRemindtimeInt30 = viewModelRemindtimeGet == 30;
            // These tests set a pair of bits per value in the local dirtyFlags copy only, showing
            // which outcome each comparison took (for 60, 0x4000 when equal and 0x2000 otherwise);
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt60) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt120) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt45) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt15) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt10) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRemindtimeInt30) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.remindtime.get() == 60 ? 0 : 8
                viewModelRemindtimeInt60ViewVISIBLEViewGONE = ((viewModelRemindtimeInt60) ? (0) : (8));
                // read viewModel.remindtime.get() == 120 ? 0 : 8
                viewModelRemindtimeInt120ViewVISIBLEViewGONE = ((viewModelRemindtimeInt120) ? (0) : (8));
                // read viewModel.remindtime.get() == 45 ? 0 : 8
                viewModelRemindtimeInt45ViewVISIBLEViewGONE = ((viewModelRemindtimeInt45) ? (0) : (8));
                // read viewModel.remindtime.get() == 0 ? 0 : 8
                viewModelRemindtimeInt0ViewVISIBLEViewGONE = ((viewModelRemindtimeInt0) ? (0) : (8));
                // read viewModel.remindtime.get() == 15 ? 0 : 8
                viewModelRemindtimeInt15ViewVISIBLEViewGONE = ((viewModelRemindtimeInt15) ? (0) : (8));
                // read viewModel.remindtime.get() == 5 ? 0 : 8
                viewModelRemindtimeInt5ViewVISIBLEViewGONE = ((viewModelRemindtimeInt5) ? (0) : (8));
                // read viewModel.remindtime.get() == 10 ? 0 : 8
                viewModelRemindtimeInt10ViewVISIBLEViewGONE = ((viewModelRemindtimeInt10) ? (0) : (8));
                // read viewModel.remindtime.get() == -1 ? 0 : 8
                viewModelRemindtimeInt1ViewVISIBLEViewGONE = ((viewModelRemindtimeInt1) ? (0) : (8));
                // read viewModel.remindtime.get() == 30 ? 0 : 8
                viewModelRemindtimeInt30ViewVISIBLEViewGONE = ((viewModelRemindtimeInt30) ? (0) : (8));
        }
        // The callback objects are final and never change, so they are attached only on a full
        // invalidation and not on each field change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback23);
            this.tv10.setOnClickListener(mCallback26);
            this.tv120.setOnClickListener(mCallback31);
            this.tv15.setOnClickListener(mCallback27);
            this.tv30.setOnClickListener(mCallback28);
            this.tv45.setOnClickListener(mCallback29);
            this.tv5.setOnClickListener(mCallback25);
            this.tv60.setOnClickListener(mCallback30);
            this.tvNow.setOnClickListener(mCallback24);
        }
        // The nine tests are equality checks on one value, so at most one ImageView is visible.
        // For remindtime 30, mboundView12 gets 0 (View.VISIBLE) and the other eight get 8
        // (View.GONE); a value outside the nine, such as 20, hides them all.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView10.setVisibility(viewModelRemindtimeInt15ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelRemindtimeInt30ViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelRemindtimeInt45ViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelRemindtimeInt60ViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelRemindtimeInt120ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelRemindtimeInt1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelRemindtimeInt0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelRemindtimeInt5ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelRemindtimeInt10ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    // bit flags marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;
    /**
     * Sends each click to onClickRemindTime with the value fixed for its source id; an id outside
     * 1 to 9 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 5 comes from tv15 and selects 15, the value that shows mboundView10.
            case 5: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(15)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(15);
                }
                break;
            }
            // Id 1 comes from the LinearLayout mboundView1, not from a TextView, and passes -1,
            // the value that shows mboundView2.
            case 1: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(-1)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(-1);
                }
                break;
            }
            // Id 8 comes from tv60 and selects 60, the value that shows mboundView16.
            case 8: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(60)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(60);
                }
                break;
            }
            // Id 6 comes from tv30 and selects 30, the value that shows mboundView12.
            case 6: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(30)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(30);
                }
                break;
            }
            // Id 2 comes from tvNow and selects 0, the value that shows mboundView4.
            case 2: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(0)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(0);
                }
                break;
            }
            // Id 9 comes from tv120 and selects 120, the value that shows mboundView18.
            case 9: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(120)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(120);
                }
                break;
            }
            // Id 3 comes from tv5 and selects 5, the value that shows mboundView6.
            case 3: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(5)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(5);
                }
                break;
            }
            // Id 7 comes from tv45 and selects 45, the value that shows mboundView14.
            case 7: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(45)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(45);
                }
                break;
            }
            // Id 4 comes from tv10 and selects 10, the value that shows mboundView8.
            case 4: {
                // localize variables for thread safety
                // viewModel.onClickRemindTime(10)
                com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickRemindTime(10);
                }
                break;
            }
        }
    }
}
