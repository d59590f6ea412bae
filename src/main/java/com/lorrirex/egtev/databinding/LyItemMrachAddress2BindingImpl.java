/*
 * Binds a MarchInfoResponse to one itinerary address row. setBean stores the bean and marks it
 * dirty, and a later executeBindings pass copies the bean's strings into the text views and turns
 * its show flag into the visibility of tvTraffic. mDirtyFlags, guarded by synchronized(this),
 * records what changed since the last pass, so each pass touches only the views whose inputs
 * changed. The bean's ObservableBoolean show is watched in local slot 0, and a change to it sets
 * only the show bit.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.response.MarchInfoResponse;

/**
 * <p>
 * 我的行程地址
 */

public class LyItemMrachAddress2BindingImpl extends LyItemMrachAddress2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array:
     * ly_data goes to slot 8 and textView to slot 9, after slots 0 to 7, which hold the root and
     * the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_data, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LyItemMrachAddress2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array, indexed by layout tag
        // or by sViewsWithIds; the private constructor then takes each view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LyItemMrachAddress2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches, which here is only
        // bean.show; slot 0 of the array is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.lyRoot.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDay.setTag(null);
        this.tvNote.setTag(null);
        this.tvTraffic.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills every view even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already passes both masks, 0x6 and 0x7, so
                // every view is rewritten anyway.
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
        if (BR.bean == variableId) {
            setBean((MarchInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MarchInfoResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 passes both the text mask 0x6 and the visibility mask 0x7, so a new bean
            // refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanShow(androidx.databinding.ObservableBoolean BeanShow, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Returning true asks for a rebind in which only
        // tvTraffic's visibility is recomputed.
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
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHour = null;
        java.lang.String beanAddress = null;
        java.lang.String beanRemark = null;
        androidx.databinding.ObservableBoolean beanShow = null;
        boolean beanShowGet = false;
        java.lang.String beanDay = null;
        int beanShowViewVISIBLEViewGONE = 0;
        java.lang.String beanDetailedAddress = null;
        java.lang.String beanHourJavaLangStringBeanMinute = null;
        java.lang.String beanWeek = null;
        com.lorrirex.egtev.model.response.MarchInfoResponse bean = mBean;
        java.lang.String beanMinute = null;

        // 0x7 covers show, bean and invalidate-all. For example, a show change alone gives 0x1,
        // which enters here but fails the 0x6 test below, so the texts are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean all strings stay null, and Java concatenation then makes the
                // time text "null:null".
                if (bean != null) {
                    // read bean.hour
                    beanHour = bean.getHour();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.day
                    beanDay = bean.getDay();
                    // read bean.detailedAddress
                    beanDetailedAddress = bean.getDetailedAddress();
                    // read bean.week
                    beanWeek = bean.getWeek();
                    // read bean.minute
                    beanMinute = bean.getMinute();
                }


                // read (bean.hour) + (":")
                java.lang.String beanHourJavaLangString = beanHour + ":";


                // read ((bean.hour) + (":")) + (bean.minute)
                beanHourJavaLangStringBeanMinute = beanHourJavaLangString + beanMinute;
            }

                if (bean != null) {
                    // read bean.show
                    beanShow = bean.show;
                }
            // Moves the slot 0 listener to the current bean's show flag and drops any flag watched
            // before; a null flag leaves the slot unwatched.
            updateRegistration(0, beanShow);


                // A missing show flag counts as false, which makes tvTraffic GONE.
                if (beanShow != null) {
                    // read bean.show.get()
                    beanShowGet = beanShow.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(beanShowGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // val bean.show == null ? View.GONE : bean.show.get() ? View.VISIBLE : View.GONE
            beanShowViewVISIBLEViewGONE = ((beanShowGet) ? android.view.View.VISIBLE :  android.view.View.GONE);
        }
        // Texts are written only when the bean was replaced or everything was invalidated (0x2 or
        // 0x4), never on a show change alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDetailedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, beanDay);
            // The time is hour, colon, minute, so hour "08" and minute "30" give "08:30".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, beanHourJavaLangStringBeanMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, beanWeek);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tvTraffic is the only view tied to bean.show: it is VISIBLE when the flag is true
            // and GONE otherwise.
            this.tvTraffic.setVisibility(beanShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.show
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): bean.show.get() is false
        flag 4 (0x10L): bean.show.get() is true
    flag mapping end*/
}
