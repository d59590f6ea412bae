/*
 * Gives typed access to the views of the ly_activity_security_code_setting layout (a button, a
 * grid password field, a title bar and a tips text) and holds the SecurityCodeSettingViewModel
 * they show. Each view is set once in the constructor, which a concrete subclass calls after it
 * finds the views in the inflated tree. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Storing the model and refreshing the views is left
 * to the subclass's setViewModel.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.home.viewmodel.SecurityCodeSettingViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

/**
 * The suppression covers the calls that the non-deprecated factories make into the deprecated
 * component overloads below.
 */
@SuppressWarnings("deprecation")
public abstract class LyActivitySecurityCodeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final GridPasswordView etPassword;

  @NonNull
  public final LyTitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected SecurityCodeSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 2.
   */
  protected LyActivitySecurityCodeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, GridPasswordView etPassword, LyTitleBar titleBar,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  /**
   * Null is accepted; with no model the Impl disables the button and clears the tips text.
   */
  public abstract void setViewModel(@Nullable SecurityCodeSettingViewModel viewModel);

  @Nullable
  public SecurityCodeSettingViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static LyActivitySecurityCodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySecurityCodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivitySecurityCodeSettingBinding>inflateInternal(inflater, R.layout.ly_activity_security_code_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivitySecurityCodeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySecurityCodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root element's layout
    // params are not applied.
    return ViewDataBinding.<LyActivitySecurityCodeSettingBinding>inflateInternal(inflater, R.layout.ly_activity_security_code_setting, null, false, component);
  }

  public static LyActivitySecurityCodeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivitySecurityCodeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from ly_activity_security_code_setting.
    return (LyActivitySecurityCodeSettingBinding)bind(component, view, R.layout.ly_activity_security_code_setting);
  }
}
