/*
 * Holds thirteen views of the activity_big_order_list layout and provides static factories that
 * inflate that layout or wrap a root already inflated from it. The overloads without a component
 * read DataBindingUtil's default component and forward to the deprecated Object-typed overloads.
 * Every path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_big_order_list. A concrete subclass supplies the views positionally through
 * the protected constructor, and they stay fixed for the binding's lifetime.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityBigOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBigOrderSeries;

  @NonNull
  public final ImageView ivBigOrderType;

  @NonNull
  public final LinearLayout llBigOrderDone;

  @NonNull
  public final LinearLayout llBigOrderNext;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycleSeries;

  @NonNull
  public final RecyclerView recycleType;

  @NonNull
  public final TextView tvBigOrderCoin;

  @NonNull
  public final TextView tvBigOrderDone;

  @NonNull
  public final TextView tvBigOrderNext;

  @NonNull
  public final TextView tvBigOrderSeries;

  @NonNull
  public final TextView tvBigOrderType;

  /**
   * Parameters are sorted by field name, so the subclass must pass them in exactly this order.
   * Same-typed neighbours such as tvBigOrderNext and tvBigOrderSeries could be swapped without a
   * compile error.
   */
  protected ActivityBigOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivBigOrderSeries, ImageView ivBigOrderType,
      LinearLayout llBigOrderDone, LinearLayout llBigOrderNext, MultipleStatusView multiple,
      RecyclerView recycleSeries, RecyclerView recycleType, TextView tvBigOrderCoin,
      TextView tvBigOrderDone, TextView tvBigOrderNext, TextView tvBigOrderSeries,
      TextView tvBigOrderType) {
    // _localFieldCount sizes the base class's storage for observed fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivBigOrderSeries = ivBigOrderSeries;
    this.ivBigOrderType = ivBigOrderType;
    this.llBigOrderDone = llBigOrderDone;
    this.llBigOrderNext = llBigOrderNext;
    this.multiple = multiple;
    this.recycleSeries = recycleSeries;
    this.recycleType = recycleType;
    this.tvBigOrderCoin = tvBigOrderCoin;
    this.tvBigOrderDone = tvBigOrderDone;
    this.tvBigOrderNext = tvBigOrderNext;
    this.tvBigOrderSeries = tvBigOrderSeries;
    this.tvBigOrderType = tvBigOrderType;
  }

  /**
   * root gives the top view its layout params even when attachToRoot is false; only when it is
   * true is the inflated view added to root.
   */
  @NonNull
  public static ActivityBigOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBigOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class casts component to DataBindingComponent before inflating through
    // DataBindingUtil.
    return ViewDataBinding.<ActivityBigOrderListBinding>inflateInternal(inflater, R.layout.activity_big_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller places it.
   */
  @NonNull
  public static ActivityBigOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBigOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBigOrderListBinding>inflateInternal(inflater, R.layout.activity_big_order_list, null, false, component);
  }

  /**
   * Wraps a hierarchy inflated elsewhere, using the default component.
   */
  public static ActivityBigOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBigOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_big_order_list, since the layout id picks the
    // binding class that this cast expects.
    return (ActivityBigOrderListBinding)bind(component, view, R.layout.activity_big_order_list);
  }
}
