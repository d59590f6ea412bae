/*
 * Binding of the real-name release screen: the code field and the RelieveRealNameViewModel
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
 * Gives typed access to the GridPasswordView code field of the ly_activity_relieve_real_name
 * layout and to a RelieveRealNameViewModel variable. Static inflate and bind factories resolve
 * that layout through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * component is given, and cast the result to this type. The concrete binding for the layout passes
 * the field to the constructor and implements setViewModel.
 */
public abstract class LyActivityRelieveRealNameBinding extends ViewDataBinding {
  @NonNull
  public final com.jungly.gridpasswordview.GridPasswordView etPassword;

  /**
   * Backing field for the bindable viewModel, read by getViewModel and written by the concrete
   * binding's setViewModel.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.bindcar.viewmodel.RelieveRealNameViewModel mViewModel;

  /**
   * Hands root and observed-field count to ViewDataBinding before keeping the code field.
   */
  protected LyActivityRelieveRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jungly.gridpasswordview.GridPasswordView etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
  }

  /**
   * Implemented by the concrete binding for this layout; getViewModel returns whatever that
   * implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.RelieveRealNameViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.bindcar.viewmodel.RelieveRealNameViewModel getViewModel() {
    // Null if no model has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static LyActivityRelieveRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRelieveRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LyActivityRelieveRealNameBinding>inflateInternal(inflater, R.layout.ly_activity_relieve_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityRelieveRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRelieveRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityRelieveRealNameBinding>inflateInternal(inflater, R.layout.ly_activity_relieve_real_name, null, false, component);
  }

  public static LyActivityRelieveRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityRelieveRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from ly_activity_relieve_real_name, because the base result
    // is cast to this type.
    return (LyActivityRelieveRealNameBinding)bind(component, view, R.layout.ly_activity_relieve_real_name);
  }
}
