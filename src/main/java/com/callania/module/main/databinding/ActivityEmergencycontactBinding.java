/*
 * Abstract data-binding type for activity_emergencycontact, exposing its confirm text view, status
 * view, list and refresh container as final fields. The static inflate and bind methods pass the
 * layout id to ViewDataBinding.inflateInternal or bind, which create the concrete binding and fill
 * these fields through the protected constructor. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEmergencycontactBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from a subclass after the views are located. Because the fields are final, the
   * references stay fixed for the binding's lifetime.
   */
  protected ActivityEmergencycontactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, MultipleStatusView multiple, RecyclerView recycle,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Given a parent, the inflated root gets that parent's layout params. attachToRoot decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityEmergencycontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmergencycontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmergencycontactBinding>inflateInternal(inflater, R.layout.activity_emergencycontact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencycontactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmergencycontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the tree is inflated detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityEmergencycontactBinding>inflateInternal(inflater, R.layout.activity_emergencycontact, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_emergencycontact instead of inflating a new tree.
   */
  public static ActivityEmergencycontactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencycontactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEmergencycontactBinding)bind(component, view, R.layout.activity_emergencycontact);
  }
}
