/*
 * Wraps the ly_item_car_manager_foot layout, exposing its ivAddEmpty image and llAddCar container,
 * and declares no binding variables. Static factories inflate the layout or attach to an existing
 * view. The short overloads add DataBindingUtil's default component, and every path hands the
 * layout id to ViewDataBinding, which returns the concrete subclass for it.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyItemCarManagerFootBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddEmpty;

  @NonNull
  public final LinearLayout llAddCar;

  /**
   * Called by the concrete subclass with views already located. The local field count is forwarded
   * so the base class can track observable fields.
   */
  protected LyItemCarManagerFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddEmpty, LinearLayout llAddCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddEmpty = ivAddEmpty;
    this.llAddCar = llAddCar;
  }

  @NonNull
  public static LyItemCarManagerFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarManagerFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemCarManagerFootBinding>inflateInternal(inflater, R.layout.ly_item_car_manager_foot, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemCarManagerFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarManagerFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root gets no parent layout params and the caller
    // must add it to a container itself.
    return ViewDataBinding.<LyItemCarManagerFootBinding>inflateInternal(inflater, R.layout.ly_item_car_manager_foot, null, false, component);
  }

  public static LyItemCarManagerFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemCarManagerFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyItemCarManagerFootBinding)bind(component, view, R.layout.ly_item_car_manager_foot);
  }
}
