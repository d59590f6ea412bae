/*
 * Holds typed, non-null references to the views of the activity_big_order_done layout: check box,
 * text inputs, scroll and pager containers, SuperTextView rows and many TextViews. It also
 * provides static factories that inflate that layout or attach to an existing view. Each inflate
 * or bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_big_order_done. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The abstract class never looks views up itself: its
 * protected constructor stores exactly what it receives, in parameter order.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.callania.module.main.view.MyViewPager;

/**
 * Subclassed by ActivityBigOrderDoneBindingImpl, which supplies the views found in the inflated
 * hierarchy.
 */
public abstract class ActivityBigOrderDoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBigOrderYhxy;

  @NonNull
  public final EditText etBigOrderMobi;

  @NonNull
  public final EditText etBigOrderName;

  /**
   * Declared as a plain View even though its prefix suggests a layout, so container-specific
   * methods need a cast by the caller.
   */
  @NonNull
  public final View llBigOrderFoot;

  @NonNull
  public final LinearLayout llBigOrderJing;

  /**
   * In the Impl class this is read from bindings[0], the slot that the id table leaves out.
   */
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycleXuan;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SuperTextView stBigOrderCity;

  @NonNull
  public final SuperTextView stBigOrderSexs;

  @NonNull
  public final SuperTextView stBigOrderWang;

  @NonNull
  public final TextView tvBigOrderCoin;

  @NonNull
  public final TextView tvBigOrderDais;

  @NonNull
  public final TextView tvBigOrderDins;

  @NonNull
  public final TextView tvBigOrderDone;

  @NonNull
  public final TextView tvBigOrderGous;

  @NonNull
  public final TextView tvBigOrderInfo;

  @NonNull
  public final TextView tvBigOrderJing;

  @NonNull
  public final TextView tvBigOrderName;

  @NonNull
  public final TextView tvBigOrderQuan;

  @NonNull
  public final TextView tvBigOrderSeries;

  @NonNull
  public final TextView tvBigOrderType;

  @NonNull
  public final TextView tvBigOrderYhxy;

  @NonNull
  public final TextView tvBigOrderYsxy;

  @NonNull
  public final TextView tvBigOrderZong;

  /**
   * MyViewPager is a type from this module, filled from slot 2 by the Impl constructor.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * Twenty-six views arrive positionally, and many neighbours share a type (three EditText or
   * SuperTextView pairs, many TextViews). Reordering arguments can therefore silently swap fields.
   * _localFieldCount goes only to the ViewDataBinding constructor.
   */
  protected ActivityBigOrderDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBigOrderYhxy, EditText etBigOrderMobi, EditText etBigOrderName,
      View llBigOrderFoot, LinearLayout llBigOrderJing, MultipleStatusView multiple,
      RecyclerView recycleXuan, NestedScrollView scrollView, SuperTextView stBigOrderCity,
      SuperTextView stBigOrderSexs, SuperTextView stBigOrderWang, TextView tvBigOrderCoin,
      TextView tvBigOrderDais, TextView tvBigOrderDins, TextView tvBigOrderDone,
      TextView tvBigOrderGous, TextView tvBigOrderInfo, TextView tvBigOrderJing,
      TextView tvBigOrderName, TextView tvBigOrderQuan, TextView tvBigOrderSeries,
      TextView tvBigOrderType, TextView tvBigOrderYhxy, TextView tvBigOrderYsxy,
      TextView tvBigOrderZong, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBigOrderYhxy = cbBigOrderYhxy;
    this.etBigOrderMobi = etBigOrderMobi;
    this.etBigOrderName = etBigOrderName;
    this.llBigOrderFoot = llBigOrderFoot;
    this.llBigOrderJing = llBigOrderJing;
    this.multiple = multiple;
    this.recycleXuan = recycleXuan;
    this.scrollView = scrollView;
    this.stBigOrderCity = stBigOrderCity;
    this.stBigOrderSexs = stBigOrderSexs;
    this.stBigOrderWang = stBigOrderWang;
    this.tvBigOrderCoin = tvBigOrderCoin;
    this.tvBigOrderDais = tvBigOrderDais;
    this.tvBigOrderDins = tvBigOrderDins;
    this.tvBigOrderDone = tvBigOrderDone;
    this.tvBigOrderGous = tvBigOrderGous;
    this.tvBigOrderInfo = tvBigOrderInfo;
    this.tvBigOrderJing = tvBigOrderJing;
    this.tvBigOrderName = tvBigOrderName;
    this.tvBigOrderQuan = tvBigOrderQuan;
    this.tvBigOrderSeries = tvBigOrderSeries;
    this.tvBigOrderType = tvBigOrderType;
    this.tvBigOrderYhxy = tvBigOrderYhxy;
    this.tvBigOrderYsxy = tvBigOrderYsxy;
    this.tvBigOrderZong = tvBigOrderZong;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true the inflated hierarchy becomes a child of root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityBigOrderDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigOrderDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is written out here and again in the two-argument component overload, so both
    // must be changed together.
    return ViewDataBinding.<ActivityBigOrderDoneBinding>inflateInternal(inflater, R.layout.activity_big_order_done, root, attachToRoot, component);
  }

  /**
   * Delegates through the detached-root overload below, using the default component.
   */
  @NonNull
  public static ActivityBigOrderDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigOrderDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root without a parent and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityBigOrderDoneBinding>inflateInternal(inflater, R.layout.activity_big_order_done, null, false, component);
  }

  /**
   * The given view must come from activity_big_order_done; the default component is supplied
   * before delegating.
   */
  public static ActivityBigOrderDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigOrderDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind built a binding for this same layout id.
    return (ActivityBigOrderDoneBinding)bind(component, view, R.layout.activity_big_order_done);
  }
}
