/*
 * Wraps the activity_allspecial layout, exposing its MultipleStatusView, a RecyclerView and the
 * SmartRefreshLayout as final fields. Each static factory either inflates
 * R.layout.activity_allspecial or binds an existing root of it through ViewDataBinding. The
 * shorter overloads only add DataBindingUtil's default component, or a null parent with no attach.
 * The abstract class is instantiated through a concrete subclass that passes the located views to
 * the protected constructor.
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

public abstract class ActivityAllspecialBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass supplies the three views it found. The remaining arguments are passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityAllspecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAllspecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component currently registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllspecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned always wraps the layout's own root. Whether that root is added to root
    // depends on attachToRoot, and nothing is attached when root is null.
    return ViewDataBinding.<ActivityAllspecialBinding>inflateInternal(inflater, R.layout.activity_allspecial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllspecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllspecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and the caller decides where it goes.
    return ViewDataBinding.<ActivityAllspecialBinding>inflateInternal(inflater, R.layout.activity_allspecial, null, false, component);
  }

  public static ActivityAllspecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllspecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding ViewDataBinding should build for this view before the
    // cast to this type.
    return (ActivityAllspecialBinding)bind(component, view, R.layout.activity_allspecial);
  }
}
