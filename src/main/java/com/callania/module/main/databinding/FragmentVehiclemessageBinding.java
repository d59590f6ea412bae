/*
 * Wraps the fragment_vehiclemessage layout in a binding whose fields give direct references to a
 * MultipleStatusView, a RecyclerView and a SmartRefreshLayout, the same three view types as the
 * system message screen. Every factory ends in one of two ViewDataBinding calls, inflateInternal
 * to build the view tree or bind to adopt an existing one, both keyed by
 * R.layout.fragment_vehiclemessage. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which keeps callers off the deprecated Object-typed
 * signatures.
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

public abstract class FragmentVehiclemessageBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentVehiclemessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells the base class how many observable fields it tracks; the view
    // references that follow are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentVehiclemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: true adds the inflated tree to
    // root, false only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVehiclemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehiclemessageBinding>inflateInternal(inflater, R.layout.fragment_vehiclemessage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehiclemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVehiclemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root view detached, with layout parameters left
    // for whoever adds it to a parent.
    return ViewDataBinding.<FragmentVehiclemessageBinding>inflateInternal(inflater, R.layout.fragment_vehiclemessage, null, false, component);
  }

  public static FragmentVehiclemessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVehiclemessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a fragment_vehiclemessage layout; the cast turns the base binding
    // type into this class.
    return (FragmentVehiclemessageBinding)bind(component, view, R.layout.fragment_vehiclemessage);
  }
}
