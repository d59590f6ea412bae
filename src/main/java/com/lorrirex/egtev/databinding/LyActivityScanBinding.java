/*
 * Binding of the scan screen and its ScanViewModel variable.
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
 * Gives typed access to a ScanViewModel variable for the ly_activity_scan layout, which exposes no
 * view fields. Static factories inflate that layout or bind an existing view of it. They use
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the ViewDataBinding
 * result to this type. The concrete binding for the layout implements setViewModel and stores the
 * model the getter returns.
 */
public abstract class LyActivityScanBinding extends ViewDataBinding {
  /**
   * Backing field for the bindable viewModel, returned by getViewModel and written by the concrete
   * binding's setViewModel.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.home.viewmodel.ScanViewModel mViewModel;

  /**
   * Only root and observed-field count go to ViewDataBinding; there are no view references to
   * keep.
   */
  protected LyActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.ScanViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.home.viewmodel.ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<LyActivityScanBinding>inflateInternal(inflater, R.layout.ly_activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityScanBinding>inflateInternal(inflater, R.layout.ly_activity_scan, null, false, component);
  }

  public static LyActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ly_activity_scan, since the base result is cast to this type.
    return (LyActivityScanBinding)bind(component, view, R.layout.ly_activity_scan);
  }
}
