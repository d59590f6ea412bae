/*
 * Wraps the ly_activity_wxpayentry layout. It has no view fields and no variables, so it carries
 * only the root view and the base binding machinery. Every factory overload goes to
 * ViewDataBinding with this layout id and uses the default component when the caller gives none.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyActivityWxpayentryBinding extends ViewDataBinding {
  /**
   * No views are passed, so a subclass receives only the root and its count of observed slots.
   */
  protected LyActivityWxpayentryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LyActivityWxpayentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityWxpayentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return ViewDataBinding.<LyActivityWxpayentryBinding>inflateInternal(inflater, R.layout.ly_activity_wxpayentry, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityWxpayentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityWxpayentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<LyActivityWxpayentryBinding>inflateInternal(inflater, R.layout.ly_activity_wxpayentry, null, false, component);
  }

  public static LyActivityWxpayentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityWxpayentryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ly_activity_wxpayentry.
    return (LyActivityWxpayentryBinding)bind(component, view, R.layout.ly_activity_wxpayentry);
  }
}
