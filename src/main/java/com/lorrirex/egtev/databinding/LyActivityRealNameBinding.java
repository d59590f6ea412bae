/*
 * Binds the ly_activity_real_name layout, which declares no view fields and no view model, so
 * callers get only what the ViewDataBinding base offers, such as the root view. The overloads
 * either inflate the layout or attach to an existing view. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyActivityRealNameBinding extends ViewDataBinding {
  protected LyActivityRealNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Adds no state of its own; all arguments pass straight to the base constructor.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LyActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<LyActivityRealNameBinding>inflateInternal(inflater, R.layout.ly_activity_real_name, null, false, component);
  }

  @NonNull
  public static LyActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root view is added to root during inflation.
    return ViewDataBinding.<LyActivityRealNameBinding>inflateInternal(inflater, R.layout.ly_activity_real_name, root, attachToRoot, component);
  }

  public static LyActivityRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the binding returned is not of this type.
    return (LyActivityRealNameBinding)bind(component, view, R.layout.ly_activity_real_name);
  }
}
