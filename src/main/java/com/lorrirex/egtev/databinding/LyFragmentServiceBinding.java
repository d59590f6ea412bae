/*
 * Declares the bound view for ly_fragment_service: a Banner, a TextView and a LinearLayout as
 * fields, plus a ServiceFragmentViewModel slot. The view model is written only through the
 * abstract setViewModel, which the concrete class implements to mark itself dirty and request a
 * rebind. getViewModel just reads the stored value back. Instances come from the static inflate
 * and bind factories, which resolve the layout id to the concrete binding.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.service.viewmodel.ServiceFragmentViewModel;
import com.youth.banner.Banner;

public abstract class LyFragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView buttonMongolianLayer;

  @NonNull
  public final LinearLayout layoutMongolianLayer;

  /**
   * Null until setViewModel runs. Bindable lets a change notification be raised for viewModel when
   * it is replaced.
   */
  @Bindable
  protected ServiceFragmentViewModel mViewModel;

  protected LyFragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView buttonMongolianLayer, LinearLayout layoutMongolianLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.buttonMongolianLayer = buttonMongolianLayer;
    this.layoutMongolianLayer = layoutMongolianLayer;
  }

  /**
   * Implementations own the dirty tracking, so assigning mViewModel directly would skip the rebind
   * request.
   */
  public abstract void setViewModel(@Nullable ServiceFragmentViewModel viewModel);

  @Nullable
  public ServiceFragmentViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static LyFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LyFragmentServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_service, parent, attachToParent, component);
  }

  @NonNull
  public static LyFragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither attached nor given a parent's layout params, so the caller places it.
    return (LyFragmentServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_service, null, false, component);
  }

  public static LyFragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyFragmentServiceBinding)bind(component, view, R.layout.ly_fragment_service);
  }
}
