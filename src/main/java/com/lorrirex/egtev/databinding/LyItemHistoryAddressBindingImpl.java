/*
 * Fills one history-address row from a MarchInfoResponse: text for address, time, week, remark,
 * month and a combined hour line, plus the visibility of tvMonth and delTop, which follows the
 * bean's ObservableBoolean isShowMonth. setBean stores the bean without observing it, but
 * executeBindings registers isShowMonth as local field 0. Toggling isShowMonth therefore schedules
 * a pass that touches visibility alone. The dirty bits mark what changed: 0x1 for isShowMonth, 0x2
 * for a new bean and 0x4 for a full rebind.
 */
package com.lorrirex.egtev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.widget.SwipeMenuView;

public class LyItemHistoryAddressBindingImpl extends LyItemHistoryAddressBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions take slots 8 to 11, after the eight bound views in
    // slots 0 to 7.
    sViewsWithIds.put(R.id.ly_root, 8);
    sViewsWithIds.put(R.id.remark_layout, 9);
    sViewsWithIds.put(R.id.line, 10);
    sViewsWithIds.put(R.id.btn_delete, 11);
  }
  // views
  @NonNull
  private final TextView hourMinuteView;
  @NonNull
  private final TextView remarkView;
  @NonNull
  private final TextView timeView;
  @NonNull
  private final TextView weekView;

  public LyItemHistoryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LyItemHistoryAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the SwipeMenuView root, 1 is tvMonth, 2 is tvAddress and 7 is delTop; slots 3 to 6
    // are the private text views assigned below.
    super(bindingComponent, root, 1
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (SwipeMenuView) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.delTop.setTag(null);
    this.hourMinuteView = (TextView) bindings[5];
    this.hourMinuteView.setTag(null);
    this.remarkView = (TextView) bindings[6];
    this.remarkView.setTag(null);
    this.timeView = (TextView) bindings[3];
    this.timeView.setTag(null);
    this.weekView = (TextView) bindings[4];
    this.weekView.setTag(null);
    this.swipeView.setTag(null);
    this.tvAddress.setTag(null);
    this.tvMonth.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is in both masks 0x6 and 0x7, so a full rebind rewrites every text and the
      // visibility.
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
      setBean((com.lorrirex.egtev.model.response.MarchInfoResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable MarchInfoResponse Bean) {
    // There is no updateRegistration here, so later changes to the bean's other values appear only
    // after setBean or invalidateAll runs again.
    this.mBean = Bean;
    synchronized(this) {
      // Bit 1 is in both masks, so a new bean refreshes both the texts and the visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 holds the current bean's isShowMonth, which executeBindings registers.
        return onChangeBeanIsShowMonth((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBeanIsShowMonth(ObservableBoolean BeanIsShowMonth, int fieldId) {
    // ObservableBoolean.set reports its change as BR._all, so this branch is the one that marks
    // bit 0.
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
      // The snapshot and clear happen under the lock, so changes made during the pass set fresh
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanHour = null;
    int beanIsShowMonthViewVISIBLEViewGONE = 0;
    java.lang.String beanTime = null;
    java.lang.String beanAddress = null;
    java.lang.String beanHourlabelBeanHourCharBeanMinute = null;
    java.lang.String charBeanWeek = null;
    boolean beanIsShowMonth = false;
    java.lang.String beanShowYearAndMonth = null;
    com.lorrirex.egtev.model.response.MarchInfoResponse Bean = mBean;
    java.lang.String beanRemark = null;
    androidx.databinding.ObservableBoolean beanIsShowMonth1 = null;
    java.lang.String beanWeek = null;
    java.lang.String beanHourlabel = null;
    java.lang.String beanMinute = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // Texts are read only for a new bean or a full rebind; an isShowMonth toggle alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Bean != null) {
                // read bean.hour
                beanHour = Bean.getHour();
                // read bean.time
                beanTime = Bean.getTime();
                // read bean.address
                beanAddress = Bean.getAddress();
                // read bean.remark
                beanRemark = Bean.getRemark();
                // read bean.showYearAndMonth
                beanShowYearAndMonth = Bean.getShowYearAndMonth();
                // read bean.week
                beanWeek = Bean.getWeek();
                // read bean.hourlabel
                beanHourlabel = Bean.getHourlabel();
                // read bean.minute
                beanMinute = Bean.getMinute();
            }
            // " " + bean.week
            charBeanWeek = " " + beanWeek;
            // bean.hourlabel + bean.hour + ":" + bean.minute
            beanHourlabelBeanHourCharBeanMinute = beanHourlabel + beanHour + ":" + beanMinute;
        }
        // isShowMonth is read whenever any of bits 0 to 2 is set, so the registration below always
        // follows the bean currently held.
        if (Bean != null) {
            // read bean.isShowMonth
            beanIsShowMonth1 = Bean.isShowMonth;
        }
        // The field-0 listener moves to this bean's isShowMonth. With a null bean or a null field
        // it is unregistered, and the row then shows GONE.
        updateRegistration(0, beanIsShowMonth1);


        if (beanIsShowMonth1 != null) {
            // read bean.isShowMonth.get()
            beanIsShowMonth = beanIsShowMonth1.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(beanIsShowMonth) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read bean.isShowMonth.get() ? View.VISIBLE : View.GONE
        beanIsShowMonthViewVISIBLEViewGONE = ((beanIsShowMonth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // delTop and tvMonth share one visibility: VISIBLE when isShowMonth is true, GONE when it is
    // false or cannot be read.
    if ((dirtyFlags & 0x7L) != 0) {

      this.delTop.setVisibility(beanIsShowMonthViewVISIBLEViewGONE);
      this.tvMonth.setVisibility(beanIsShowMonthViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // hourMinuteView joins hourlabel, hour, a colon and minute with no spaces, so hourlabel
      // "PM", hour "3" and minute "05" read "PM3:05". weekView shows the week with a leading
      // space, such as " Mon".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourMinuteView, beanHourlabelBeanHourCharBeanMinute);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, beanRemark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, beanTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekView, charBeanWeek);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, beanShowYearAndMonth);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean.isShowMonth
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
      flag 3 (0x8L): bean.isShowMonth.get() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): bean.isShowMonth.get() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
