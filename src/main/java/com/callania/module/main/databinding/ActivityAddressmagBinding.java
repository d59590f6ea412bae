/*
 * Exposes the views of the activity_addressmag layout as fields. These are a confirm TextView, a
 * MultipleStatusView, a RecyclerView and the SmartRefreshLayout around it. Every factory path
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_addressmag. The
 * overloads without a component use DataBindingUtil's default one. The protected constructor is
 * the only place these final fields are written, and it is reached from a concrete subclass
 * created by those factories.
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

public abstract class ActivityAddressmagBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the four views a subclass found in the inflated tree. The first three arguments belong
   * to ViewDataBinding and are forwarded unchanged.
   */
  protected ActivityAddressmagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, MultipleStatusView multiple, RecyclerView recycle,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAddressmagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the current default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressmagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the inflated tree is returned without a parent.
    return ViewDataBinding.<ActivityAddressmagBinding>inflateInternal(inflater, R.layout.activity_addressmag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressmagBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form ends up inflating with a null parent and false attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressmagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's root is the inflated layout's root, detached, so the caller must add
    // it to a hierarchy or use it as content.
    return ViewDataBinding.<ActivityAddressmagBinding>inflateInternal(inflater, R.layout.activity_addressmag, null, false, component);
  }

  public static ActivityAddressmagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressmagBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view that already holds this layout. The result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityAddressmagBinding)bind(component, view, R.layout.activity_addressmag);
  }
}
