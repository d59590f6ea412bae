/*
 * Declares the bind-car screen's binding type. It exposes two LinearLayouts, three RadioButtons, a
 * RadioGroup and a title bar as fields, keeps the BindCarViewModel for a subclass that implements
 * setViewModel, and offers static inflate and bind factories tied to
 * R.layout.ly_activity_bind_car.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityBindCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RadioButton rbInput;

  @NonNull
  public final RadioButton rbInputHand;

  @NonNull
  public final RadioButton rbScan;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final LyTitleBar titlebar;

  @Bindable
  protected BindCarViewModel mViewModel;

  /**
   * The subclass passes views it has already located, in this parameter order; _localFieldCount
   * sets how many observable fields can be registered.
   */
  protected LyActivityBindCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInput, LinearLayout llScan, RadioButton rbInput, RadioButton rbInputHand,
      RadioButton rbScan, RadioGroup rgType, LyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInput = llInput;
    this.llScan = llScan;
    this.rbInput = rbInput;
    this.rbInputHand = rbInputHand;
    this.rbScan = rbScan;
    this.rgType = rgType;
    this.titlebar = titlebar;
  }

  /**
   * Each implementation decides how a new view model marks its views for rebinding.
   */
  public abstract void setViewModel(@Nullable BindCarViewModel viewModel);

  @Nullable
  public BindCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityBindCarBinding>inflateInternal(inflater, R.layout.ly_activity_bind_car, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityBindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything.
    return ViewDataBinding.<LyActivityBindCarBinding>inflateInternal(inflater, R.layout.ly_activity_bind_car, null, false, component);
  }

  public static LyActivityBindCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityBindCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it was inflated from
    // ly_activity_bind_car.
    return (LyActivityBindCarBinding)bind(component, view, R.layout.ly_activity_bind_car);
  }
}
