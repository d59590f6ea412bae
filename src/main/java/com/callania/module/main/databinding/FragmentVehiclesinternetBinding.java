/*
 * Binds the fragment_vehiclesinternet layout, which exposes no views by id and declares no
 * variables, so the binding carries only the root view held by ViewDataBinding. Its factories
 * either inflate the layout through ViewDataBinding.inflateInternal or attach to an existing root
 * through ViewDataBinding.bind, with the component-less overloads supplying DataBindingUtil's
 * default component.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public abstract class FragmentVehiclesinternetBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; callers reach the layout through getRoot() and look up any child view
   * themselves.
   */
  protected FragmentVehiclesinternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVehiclesinternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVehiclesinternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root and still returns this binding; false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentVehiclesinternetBinding>inflateInternal(inflater, R.layout.fragment_vehiclesinternet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehiclesinternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVehiclesinternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add it to a parent for its layout parameters to
    // apply.
    return ViewDataBinding.<FragmentVehiclesinternetBinding>inflateInternal(inflater, R.layout.fragment_vehiclesinternet, null, false, component);
  }

  public static FragmentVehiclesinternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVehiclesinternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_vehiclesinternet layout; the cast narrows the base
    // binding to this type.
    return (FragmentVehiclesinternetBinding)bind(component, view, R.layout.fragment_vehiclesinternet);
  }
}
