/*
 * Binding of the registered screen: title bar, bind-car button and go-home text.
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

/**
 * Holds final references to the title bar, the bind-car button and the go-home text of the
 * ly_activity_register_success layout. Static factories either inflate that layout or bind a view
 * already inflated from it. Each overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The twins hand the layout id to
 * ViewDataBinding.inflateInternal or to the base bind and cast the result. The concrete subclass
 * finds the three views and passes them to the constructor.
 */
public abstract class LyActivityRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBindCar;

  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titlebar;

  @NonNull
  public final android.widget.TextView tvGoHome;

  /**
   * Passes the root and the count of observed fields to ViewDataBinding, then keeps the views the
   * subclass located.
   */
  protected LyActivityRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBindCar,
      com.lorrirex.egtev.widget.LyTitleBar titlebar,
      android.widget.TextView tvGoHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindCar = btnBindCar;
    this.titlebar = titlebar;
    this.tvGoHome = tvGoHome;
  }

  @NonNull
  public static LyActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<LyActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.ly_activity_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<LyActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.ly_activity_register_success, null, false, component);
  }

  public static LyActivityRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ly_activity_register_success, since the base result is cast to this
    // type.
    return (LyActivityRegisterSuccessBinding)bind(component, view, R.layout.ly_activity_register_success);
  }
}
