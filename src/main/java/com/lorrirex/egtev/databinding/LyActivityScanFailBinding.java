/*
 * Binding of the failed-scan screen and its ScanFailViewModel variable.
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
 * Abstract binding for R.layout.ly_activity_scan_fail; it declares setViewModel for a subclass to
 * implement, and its static methods inflate or bind that layout and cast the result to this type.
 */
public abstract class LyActivityScanFailBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel and is null until one is set; getViewModel returns
   * this field unchanged.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.bindcar.viewmodel.ScanFailViewModel mViewModel;

  protected LyActivityScanFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must store the argument in mViewModel, or getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.ScanFailViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.bindcar.viewmodel.ScanFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityScanFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers without a custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityScanFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false the new view is returned unattached
    // and root only supplies layout parameters.
    return ViewDataBinding.<LyActivityScanFailBinding>inflateInternal(inflater, R.layout.ly_activity_scan_fail, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityScanFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityScanFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<LyActivityScanFailBinding>inflateInternal(inflater, R.layout.ly_activity_scan_fail, null, false, component);
  }

  public static LyActivityScanFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityScanFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ly_activity_scan_fail.
    return (LyActivityScanFailBinding)bind(component, view, R.layout.ly_activity_scan_fail);
  }
}
