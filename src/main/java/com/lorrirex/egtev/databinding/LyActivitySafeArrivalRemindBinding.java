/*
 * Binding of the arrived-safely list: title bar, list and the SafeArrivalRemindViewModel
 * variable.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

/**
 * Gives typed access to the RecyclerView and title bar of the ly_activity_safe_arrival_remind
 * layout and to a SafeArrivalRemindViewModel variable. Static factories inflate that layout or
 * bind a view of it. When no component is given they fall back to
 * DataBindingUtil.getDefaultComponent(), and they cast the ViewDataBinding result to this type.
 * The concrete binding locates the two views for the constructor. It also implements setViewModel,
 * which stores the model the getter returns.
 */
public abstract class LyActivitySafeArrivalRemindBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titlebar;

  /**
   * Backing field for the bindable viewModel; getViewModel reads it and the concrete binding's
   * setViewModel writes it.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindViewModel mViewModel;

  /**
   * Hands root and observed-field count to ViewDataBinding before keeping the list and title bar.
   */
  protected LyActivitySafeArrivalRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.lorrirex.egtev.widget.LyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  /**
   * The concrete binding stores the model, marks its dirty state and requests a rebind, so the
   * views that depend on the model are refreshed.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindViewModel getViewModel() {
    // Null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static LyActivitySafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<LyActivitySafeArrivalRemindBinding>inflateInternal(inflater, R.layout.ly_activity_safe_arrival_remind, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivitySafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivitySafeArrivalRemindBinding>inflateInternal(inflater, R.layout.ly_activity_safe_arrival_remind, null, false, component);
  }

  public static LyActivitySafeArrivalRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivitySafeArrivalRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ly_activity_safe_arrival_remind, because the base result is cast to
    // this type.
    return (LyActivitySafeArrivalRemindBinding)bind(component, view, R.layout.ly_activity_safe_arrival_remind);
  }
}
