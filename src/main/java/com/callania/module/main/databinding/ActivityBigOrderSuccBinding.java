/*
 * Holds the views of the activity_big_order_succ layout, among them a ProgressBar and a
 * LinearLayout alongside image and text views. Static factories inflate the layout, with or
 * without a parent, or attach to a root inflated elsewhere. The overloads lacking a component read
 * DataBindingUtil's default component and forward to the deprecated Object-typed ones, which pass
 * R.layout.activity_big_order_succ to ViewDataBinding. The ten view references arrive through the
 * protected constructor from a concrete subclass and never change afterwards.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityBigOrderSuccBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBigOrderSucc;

  @NonNull
  public final ImageView ivGoodLogo;

  @NonNull
  public final LinearLayout llGoodLoad;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final ProgressBar pbGoodLoad;

  @NonNull
  public final TextView tvBigOrderDone;

  @NonNull
  public final TextView tvBigOrderNone;

  @NonNull
  public final TextView tvBigOrderSucc;

  @NonNull
  public final TextView tvBigOrderTips;

  @NonNull
  public final TextView tvGoodName;

  /**
   * Takes ten views in field-name order. The five TextViews could be passed in any order without a
   * compile error, so the caller's argument order is the only thing that keeps each field on its
   * intended view.
   */
  protected ActivityBigOrderSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBigOrderSucc, ImageView ivGoodLogo, LinearLayout llGoodLoad,
      MultipleStatusView multiple, ProgressBar pbGoodLoad, TextView tvBigOrderDone,
      TextView tvBigOrderNone, TextView tvBigOrderSucc, TextView tvBigOrderTips,
      TextView tvGoodName) {
    // super records the component and root and sizes observer storage from _localFieldCount, which
    // must happen before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigOrderSucc = ivBigOrderSucc;
    this.ivGoodLogo = ivGoodLogo;
    this.llGoodLoad = llGoodLoad;
    this.multiple = multiple;
    this.pbGoodLoad = pbGoodLoad;
    this.tvBigOrderDone = tvBigOrderDone;
    this.tvBigOrderNone = tvBigOrderNone;
    this.tvBigOrderSucc = tvBigOrderSucc;
    this.tvBigOrderTips = tvBigOrderTips;
    this.tvGoodName = tvGoodName;
  }

  /**
   * root supplies layout params; the inflated view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBigOrderSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBigOrderSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class casts component to DataBindingComponent and inflates through DataBindingUtil
    // using this layout id.
    return ViewDataBinding.<ActivityBigOrderSuccBinding>inflateInternal(inflater, R.layout.activity_big_order_succ, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the returned root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityBigOrderSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBigOrderSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBigOrderSuccBinding>inflateInternal(inflater, R.layout.activity_big_order_succ, null, false, component);
  }

  /**
   * Wraps an existing hierarchy, using the default component that DataBindingUtil holds.
   */
  public static ActivityBigOrderSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBigOrderSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_big_order_succ for this cast to hold.
    return (ActivityBigOrderSuccBinding)bind(component, view, R.layout.activity_big_order_succ);
  }
}
