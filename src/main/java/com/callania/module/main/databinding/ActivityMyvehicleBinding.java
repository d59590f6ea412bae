/*
 * Exposes the three views of the activity_myvehicle layout, a MultipleStatusView, a RecyclerView
 * and a SmartRefreshLayout, as non-null final fields. Static inflate and bind methods create the
 * binding through ViewDataBinding with R.layout.activity_myvehicle. The short overloads supply
 * DataBindingUtil's default component and pass it on to the deprecated ones.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyvehicleBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the three views in the order the concrete subclass passes them; _localFieldCount goes
   * to the base class unchanged.
   */
  protected ActivityMyvehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the returned root view is
    // not yet in the hierarchy.
    return ViewDataBinding.<ActivityMyvehicleBinding>inflateInternal(inflater, R.layout.activity_myvehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyvehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root receives no container layout parameters.
    return ViewDataBinding.<ActivityMyvehicleBinding>inflateInternal(inflater, R.layout.activity_myvehicle, null, false, component);
  }

  public static ActivityMyvehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyvehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_myvehicle tree for the cast to succeed.
    return (ActivityMyvehicleBinding)bind(component, view, R.layout.activity_myvehicle);
  }
}
