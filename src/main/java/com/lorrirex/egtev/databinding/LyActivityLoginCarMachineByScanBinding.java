/*
 * Gives typed access to the scan-login layout's cancel and login buttons, image view, title bar
 * and tips text, and carries a nullable LoginCarMachineByScanViewModel for the layout's
 * expressions. getViewModel returns the stored mViewModel, and nothing in this class assigns it,
 * so it stays null until a subclass's setViewModel stores one. All inflate and bind factories
 * reach ViewDataBinding with R.layout.ly_activity_login_car_machine_by_scan. The shorter overloads
 * first add DataBindingUtil.getDefaultComponent().
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByScanViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityLoginCarMachineByScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivCarMachine;

  @NonNull
  public final LyTitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected LoginCarMachineByScanViewModel mViewModel;

  protected LyActivityLoginCarMachineByScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnLogin, ImageView ivCarMachine,
      LyTitleBar titleBar, TextView tvTips) {
    // Stores the views located by the subclass; the final fields cannot be reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.ivCarMachine = ivCarMachine;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  /**
   * Abstract, so storing the value and rebinding are up to the implementing subclass; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LoginCarMachineByScanViewModel viewModel);

  @Nullable
  public LoginCarMachineByScanViewModel getViewModel() {
    // Returns null when no view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static LyActivityLoginCarMachineByScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityLoginCarMachineByScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take a parent end here, forwarding root and attachToRoot unchanged.
    return ViewDataBinding.<LyActivityLoginCarMachineByScanBinding>inflateInternal(inflater, R.layout.ly_activity_login_car_machine_by_scan, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityLoginCarMachineByScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityLoginCarMachineByScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view.
    return ViewDataBinding.<LyActivityLoginCarMachineByScanBinding>inflateInternal(inflater, R.layout.ly_activity_login_car_machine_by_scan, null, false, component);
  }

  public static LyActivityLoginCarMachineByScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityLoginCarMachineByScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this scan layout.
    return (LyActivityLoginCarMachineByScanBinding)bind(component, view, R.layout.ly_activity_login_car_machine_by_scan);
  }
}
