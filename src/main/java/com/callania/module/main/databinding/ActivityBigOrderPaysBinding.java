/*
 * Holds the five views of the activity_big_order_pays layout, reached either by inflating that
 * layout or by binding a root view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component, which is null unless one was registered. They
 * delegate to the deprecated overloads, which pass that component on as Object together with the
 * layout id.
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

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityBigOrderPaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBigOrderWeis;

  @NonNull
  public final LinearLayout llBigOrderWeis;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final TextView tvBigOrderCoin;

  @NonNull
  public final TextView tvBigOrderDone;

  /**
   * Stores the five views in field-name order. Finding and casting the views is left to the
   * concrete subclass that calls this constructor.
   */
  protected ActivityBigOrderPaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBigOrderWeis, LinearLayout llBigOrderWeis, MultipleStatusView multiple,
      TextView tvBigOrderCoin, TextView tvBigOrderDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigOrderWeis = ivBigOrderWeis;
    this.llBigOrderWeis = llBigOrderWeis;
    this.multiple = multiple;
    this.tvBigOrderCoin = tvBigOrderCoin;
    this.tvBigOrderDone = tvBigOrderDone;
  }

  /**
   * With attachToRoot false, root still shapes the top view's layout params but does not receive
   * the view.
   */
  @NonNull
  public static ActivityBigOrderPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBigOrderPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed to inflateInternal decides which binding class DataBindingUtil creates
    // for the inflated tree.
    return ViewDataBinding.<ActivityBigOrderPaysBinding>inflateInternal(inflater, R.layout.activity_big_order_pays, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view somewhere.
   */
  @NonNull
  public static ActivityBigOrderPaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBigOrderPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBigOrderPaysBinding>inflateInternal(inflater, R.layout.activity_big_order_pays, null, false, component);
  }

  /**
   * Builds a binding over an already inflated hierarchy with the default component.
   */
  public static ActivityBigOrderPaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBigOrderPaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from activity_big_order_pays.
    return (ActivityBigOrderPaysBinding)bind(component, view, R.layout.activity_big_order_pays);
  }
}
