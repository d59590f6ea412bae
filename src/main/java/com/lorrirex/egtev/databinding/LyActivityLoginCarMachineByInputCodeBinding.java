/*
 * Base for the ly_activity_login_car_machine_by_input_code layout. It exposes no views publicly
 * and only carries a nullable LoginCarMachineByinputCodeViewModel, which getViewModel reads and a
 * subclass's setViewModel writes. LyActivityLoginCarMachineByInputCodeBindingImpl supplies that
 * setter and keeps the root layout, edit text and button as private fields. The static inflate and
 * bind factories all pass the layout id to ViewDataBinding, and the shorter ones add
 * DataBindingUtil.getDefaultComponent().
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
import com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByinputCodeViewModel;

public abstract class LyActivityLoginCarMachineByInputCodeBinding extends ViewDataBinding {
  /**
   * Read again by the Impl each time it binds or fires a listener, so a replacement takes effect
   * on the next pass.
   */
  @Bindable
  protected LoginCarMachineByinputCodeViewModel mViewModel;

  /**
   * Takes no view arguments, since this layout exposes no view as a public field.
   */
  protected LyActivityLoginCarMachineByInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the Impl, a new value marks the view model dirty and requests a rebind; null clears the
   * text and disables the button.
   */
  public abstract void setViewModel(@Nullable LoginCarMachineByinputCodeViewModel viewModel);

  @Nullable
  public LoginCarMachineByinputCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityLoginCarMachineByInputCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityLoginCarMachineByInputCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Overloads that take a parent end here, with root and attachToRoot passed as given.
    return ViewDataBinding.<LyActivityLoginCarMachineByInputCodeBinding>inflateInternal(inflater, R.layout.ly_activity_login_car_machine_by_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityLoginCarMachineByInputCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityLoginCarMachineByInputCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned view.
    return ViewDataBinding.<LyActivityLoginCarMachineByInputCodeBinding>inflateInternal(inflater, R.layout.ly_activity_login_car_machine_by_input_code, null, false, component);
  }

  public static LyActivityLoginCarMachineByInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityLoginCarMachineByInputCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (LyActivityLoginCarMachineByInputCodeBinding)bind(component, view, R.layout.ly_activity_login_car_machine_by_input_code);
  }
}
