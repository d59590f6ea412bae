/*
 * Binds a MarchInfoResponse to an itinerary address row that can also show a month label. setBean
 * stores the bean, and executeBindings copies its strings into the text views and turns two
 * ObservableBooleans into visibilities: bean.show, in local slot 0, drives tvTraffic, and
 * bean.isShowMonth, in slot 1, drives tvMonth and delTop. mDirtyFlags, read and written under
 * synchronized(this), has one bit per input (show 0x1, isShowMonth 0x2, bean 0x4, invalidate-all
 * 0x8). Each group of views is written only when a bit in its own mask is set.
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

public class LyItemMrachAddressBindingImpl extends LyItemMrachAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to array slots 10 to 14; the root and the
     * tagged views use slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_root, 10);
        sViewsWithIds.put(R.id.ly_data, 11);
        sViewsWithIds.put(R.id.remark_layout, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.btn_delete, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LyItemMrachAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array from the inflated tree, and the private constructor
        // then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LyItemMrachAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, show and isShowMonth; slot 0 is the
        // SwipeMenuView root, which is passed as swipeView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lorrirex.egtev.widget.SwipeMenuView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.delTop.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        this.tvNote.setTag(null);
        this.tvTraffic.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills every view before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks, 0xc, 0xd and 0xe, so every view is rewritten on the
                // next pass.
                mDirtyFlags = 0x8L;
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
        // Only BR.bean is accepted; any other id returns false without changing anything.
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
            // Bit 0x4 is in all three masks, so a new bean refreshes the texts and both
            // visibilities, and its two flags are re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is bean.show and 1
        // is bean.isShowMonth.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBeanIsShowMonth((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanShow(androidx.databinding.ObservableBoolean BeanShow, int fieldId) {
        // Only a BR._all notification sets bit 0x1; returning true makes the binding schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanIsShowMonth(androidx.databinding.ObservableBoolean BeanIsShowMonth, int fieldId) {
        // Works like the show handler but sets bit 0x2. For example, flags 0x2 alone fail 0xc and
        // 0xd and pass 0xe, so only tvMonth and delTop are touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that land during this pass
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHour = null;
        int beanIsShowMonthViewVISIBLEViewGONE = 0;
        java.lang.String beanAddress = null;
        java.lang.String beanRemark = null;
        androidx.databinding.ObservableBoolean beanShow = null;
        boolean beanShowGet = false;
        java.lang.String beanDay = null;
        int beanShowViewVISIBLEViewGONE = 0;
        java.lang.String beanDetailedAddress = null;
        boolean beanIsShowMonthGet = false;
        java.lang.String beanShowYearAndMonth = null;
        java.lang.String charBeanDetailedAddress = null;
        java.lang.String beanHourJavaLangStringBeanMinute = null;
        java.lang.String beanWeek = null;
        com.lorrirex.egtev.model.response.MarchInfoResponse bean = mBean;
        androidx.databinding.ObservableBoolean beanIsShowMonth = null;
        java.lang.String beanMinute = null;

        // The texts depend only on the bean itself, so the mask 0xc is the bean bit (0x4) plus
        // invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves every string null, and the concatenations below then give
                // "null:null" for the time and " null" for the detailed address.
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
                    // read bean.showYearAndMonth
                    beanShowYearAndMonth = bean.getShowYearAndMonth();
                    // read bean.week
                    beanWeek = bean.getWeek();
                    // read bean.minute
                    beanMinute = bean.getMinute();
                }


                // read (bean.hour) + (":")
                java.lang.String beanHourJavaLangString = beanHour + ":";


                // read (" ") + (bean.detailedAddress)
                charBeanDetailedAddress = " " + beanDetailedAddress;


                // read ((bean.hour) + (":")) + (bean.minute)
                beanHourJavaLangStringBeanMinute = beanHourJavaLangString + beanMinute;
        }

        // 0xd adds the show bit 0x1 to 0xc, so tvTraffic's visibility is recomputed when show
        // fires, the bean changes, or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (bean != null) {
                    // read bean.show
                    beanShow = bean.show;
                }
            // Moves the slot 0 listener to the current bean's show flag and drops the old one; a
            // null flag leaves slot 0 unwatched.
            updateRegistration(0, beanShow);


                // A null flag counts as false, which makes tvTraffic GONE.
                if (beanShow != null) {
                    // read bean.show.get()
                    beanShowGet = beanShow.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(beanShowGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // val bean.show == null ? View.GONE : bean.show.get() ? View.VISIBLE : View.GONE
            beanShowViewVISIBLEViewGONE = ((beanShowGet) ? android.view.View.VISIBLE :  android.view.View.GONE);
        }
        // 0xe is isShowMonth (0x2) plus bean (0x4) plus invalidate-all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (bean != null) {
                    // read bean.isShowMonth
                    beanIsShowMonth = bean.isShowMonth;
                }
            // Does for slot 1 and isShowMonth what slot 0 does for show.
            updateRegistration(1, beanIsShowMonth);


                if (beanIsShowMonth != null) {
                    // read bean.isShowMonth.get()
                    beanIsShowMonthGet = beanIsShowMonth.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(beanIsShowMonthGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // val bean.isShowMonth == null ? View.GONE : bean.isShowMonth.get() ? View.VISIBLE : View.GONE
            beanIsShowMonthViewVISIBLEViewGONE = ((beanIsShowMonthGet) ? android.view.View.VISIBLE :  android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // delTop and tvMonth always share one visibility, taken from bean.isShowMonth.
            this.delTop.setVisibility(beanIsShowMonthViewVISIBLEViewGONE);
            this.tvMonth.setVisibility(beanIsShowMonthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The detailed address is shown with a leading space, so "Room 3" becomes " Room 3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, charBeanDetailedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, beanDay);
            // tvMonth gets its text on bean changes while its visibility follows isShowMonth, so a
            // hidden month label still holds the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, beanShowYearAndMonth);
            // The time is hour, colon, minute, so "9" and "05" give "9:05".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, beanHourJavaLangStringBeanMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, beanWeek);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // VISIBLE only when bean.show is non-null and true.
            this.tvTraffic.setVisibility(beanShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.show
        flag 1 (0x2L): bean.isShowMonth
        flag 2 (0x4L): bean
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): bean.isShowMonth.get() is false
        flag 5 (0x20L): bean.isShowMonth.get() is true
        flag 6 (0x40L): bean.show.get() is false
        flag 7 (0x80L): bean.show.get() is true
    flag mapping end*/
}
