/*
 * Binding of the unbind-car screen and its UnBindCarViewModel variable.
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
 * Exposes the password grid found by id and the bindable UnBindCarViewModel;
 * LyActivityUnbindCarBindingImpl binds the tips text, the button state and the click.
 */
public abstract class LyActivityUnbindCarBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; read by the subclass when it binds and on each button click.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel mViewModel;

  @NonNull
  public final com.jungly.gridpasswordview.GridPasswordView etPassword;

  protected LyActivityUnbindCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jungly.gridpasswordview.GridPasswordView etPassword) {
    // The subclass passes 2 here, one slot each for viewModel.tips and viewModel.button_enable.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityUnbindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityUnbindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ly_activity_unbind_car; attachToRoot decides whether the new view is added to root
    // or root only supplies layout params.
    return ViewDataBinding.<LyActivityUnbindCarBinding>inflateInternal(inflater, R.layout.ly_activity_unbind_car, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityUnbindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityUnbindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<LyActivityUnbindCarBinding>inflateInternal(inflater, R.layout.ly_activity_unbind_car, null, false, component);
  }

  public static LyActivityUnbindCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityUnbindCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from ly_activity_unbind_car, cast to this
    // type.
    return (LyActivityUnbindCarBinding)bind(component, view, R.layout.ly_activity_unbind_car);
  }
}
