/*
 * Wraps the activity_carselectwebview layout, exposing a single RelativeLayout field named ll.
 * Inflating goes through ViewDataBinding.inflateInternal with R.layout.activity_carselectwebview,
 * and binding an existing view goes through ViewDataBinding.bind with the same id. The overloads
 * that take no component look up DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated Object-typed variants.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public abstract class ActivityCarselectwebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ll;

  protected ActivityCarselectwebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  @NonNull
  public static ActivityCarselectwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCarselectwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated tree is added to root or only uses its layout
    // parameters.
    return ViewDataBinding.<ActivityCarselectwebviewBinding>inflateInternal(inflater, R.layout.activity_carselectwebview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarselectwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCarselectwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCarselectwebviewBinding>inflateInternal(inflater, R.layout.activity_carselectwebview, null, false, component);
  }

  public static ActivityCarselectwebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCarselectwebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the layout root; the cast narrows the general binding result to this type.
    return (ActivityCarselectwebviewBinding)bind(component, view, R.layout.activity_carselectwebview);
  }
}
