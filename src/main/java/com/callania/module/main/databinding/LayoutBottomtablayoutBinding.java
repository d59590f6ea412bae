/*
 * Binding for layout_bottomtablayout that holds no view fields or variables: once inflated or
 * bound, only getRoot() gives access to the layout's views. All four inflate overloads reduce to
 * ViewDataBinding.inflateInternal with R.layout.layout_bottomtablayout, and both bind overloads to
 * ViewDataBinding.bind with that id, using DataBindingUtil's default component when none is given.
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

public abstract class LayoutBottomtablayoutBinding extends ViewDataBinding {
  protected LayoutBottomtablayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBottomtablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root and still returns this binding; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutBottomtablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomtablayoutBinding>inflateInternal(inflater, R.layout.layout_bottomtablayout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomtablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutBottomtablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root stays detached until the caller adds it.
    return ViewDataBinding.<LayoutBottomtablayoutBinding>inflateInternal(inflater, R.layout.layout_bottomtablayout, null, false, component);
  }

  public static LayoutBottomtablayoutBinding bind(@NonNull View view) {
    // The view must come from layout_bottomtablayout, since bind picks the binding class by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutBottomtablayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomtablayoutBinding)bind(component, view, R.layout.layout_bottomtablayout);
  }
}
