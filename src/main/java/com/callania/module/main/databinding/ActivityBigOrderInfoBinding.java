/*
 * Holds the views of the activity_big_order_info layout in public final fields and offers static
 * factories that inflate that layout or wrap a root view already inflated from it. Each overload
 * without a component argument reads DataBindingUtil's default component and forwards to the
 * deprecated overload that takes it as Object, and that overload hands the layout id to
 * ViewDataBinding. The class is abstract: ActivityBigOrderInfoBindingImpl fills the fields by
 * casting entries of a mapped view array and passing them to the protected constructor. The field
 * order here must therefore stay in step with that constructor call.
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
import com.callania.module.main.view.MyViewPager;

public abstract class ActivityBigOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBigOrderMiss;

  @NonNull
  public final ImageView ivBigOrderZong;

  @NonNull
  public final LinearLayout llBigOrderInfo;

  @NonNull
  public final LinearLayout llBigOrderMiss;

  @NonNull
  public final LinearLayout llBigOrderTool;

  @NonNull
  public final LinearLayout llBigOrderZong;

  /**
   * Holds the root view of the layout: the Impl subclass passes slot 0 of its mapped array, which
   * is the slot for the root, into this field.
   */
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycleInfo;

  @NonNull
  public final RecyclerView recycleMiss;

  @NonNull
  public final RecyclerView recycleXuan;

  @NonNull
  public final TextView tvBigOrderCoin;

  @NonNull
  public final TextView tvBigOrderDins;

  @NonNull
  public final TextView tvBigOrderDone;

  @NonNull
  public final TextView tvBigOrderGous;

  @NonNull
  public final TextView tvBigOrderJing;

  @NonNull
  public final TextView tvBigOrderLuns;

  @NonNull
  public final TextView tvBigOrderName;

  @NonNull
  public final TextView tvBigOrderNeis;

  @NonNull
  public final TextView tvBigOrderWais;

  @NonNull
  public final TextView tvBigOrderXuan;

  @NonNull
  public final TextView tvBigOrderZong;

  /**
   * Typed as MyViewPager rather than the platform ViewPager, so the subclass's cast throws
   * ClassCastException if the view at that id in the layout is of another class.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * Parameters follow the field names sorted alphabetically, not their place in the layout.
   * Several share a type, so two swapped TextViews would still compile but bind the wrong views.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ActivityBigOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBigOrderMiss, ImageView ivBigOrderZong, LinearLayout llBigOrderInfo,
      LinearLayout llBigOrderMiss, LinearLayout llBigOrderTool, LinearLayout llBigOrderZong,
      MultipleStatusView multiple, RecyclerView recycleInfo, RecyclerView recycleMiss,
      RecyclerView recycleXuan, TextView tvBigOrderCoin, TextView tvBigOrderDins,
      TextView tvBigOrderDone, TextView tvBigOrderGous, TextView tvBigOrderJing,
      TextView tvBigOrderLuns, TextView tvBigOrderName, TextView tvBigOrderNeis,
      TextView tvBigOrderWais, TextView tvBigOrderXuan, TextView tvBigOrderZong,
      MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigOrderMiss = ivBigOrderMiss;
    this.ivBigOrderZong = ivBigOrderZong;
    this.llBigOrderInfo = llBigOrderInfo;
    this.llBigOrderMiss = llBigOrderMiss;
    this.llBigOrderTool = llBigOrderTool;
    this.llBigOrderZong = llBigOrderZong;
    this.multiple = multiple;
    this.recycleInfo = recycleInfo;
    this.recycleMiss = recycleMiss;
    this.recycleXuan = recycleXuan;
    this.tvBigOrderCoin = tvBigOrderCoin;
    this.tvBigOrderDins = tvBigOrderDins;
    this.tvBigOrderDone = tvBigOrderDone;
    this.tvBigOrderGous = tvBigOrderGous;
    this.tvBigOrderJing = tvBigOrderJing;
    this.tvBigOrderLuns = tvBigOrderLuns;
    this.tvBigOrderName = tvBigOrderName;
    this.tvBigOrderNeis = tvBigOrderNeis;
    this.tvBigOrderWais = tvBigOrderWais;
    this.tvBigOrderXuan = tvBigOrderXuan;
    this.tvBigOrderZong = tvBigOrderZong;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component, which is null unless one was registered with DataBindingUtil. root
   * supplies layout params for the top view, and with attachToRoot true the inflated view is also
   * added to root.
   */
  @NonNull
  public static ActivityBigOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBigOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts component to DataBindingComponent and inflates
    // R.layout.activity_big_order_info through DataBindingUtil, returning the binding that the
    // layout id selects.
    return ViewDataBinding.<ActivityBigOrderInfoBinding>inflateInternal(inflater, R.layout.activity_big_order_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
   * root view to a container or set it as content itself.
   */
  @NonNull
  public static ActivityBigOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBigOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBigOrderInfoBinding>inflateInternal(inflater, R.layout.activity_big_order_info, null, false, component);
  }

  /**
   * Builds a binding over a view hierarchy that was inflated elsewhere, again with the default
   * component.
   */
  public static ActivityBigOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBigOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from activity_big_order_info, because the
    // layout id decides which binding class is built.
    return (ActivityBigOrderInfoBinding)bind(component, view, R.layout.activity_big_order_info);
  }
}
