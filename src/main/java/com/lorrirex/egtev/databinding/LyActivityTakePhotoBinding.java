/*
 * Binding of the take-photo layout.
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

/**
 * Abstract binding for R.layout.ly_activity_take_photo; it exposes no views or variables, and its
 * static methods inflate or bind that layout and cast the result to this type.
 */
public abstract class LyActivityTakePhotoBinding extends ViewDataBinding {
  protected LyActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LyActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false, root only provides layout parameters and the
    // view comes back unattached.
    return ViewDataBinding.<LyActivityTakePhotoBinding>inflateInternal(inflater, R.layout.ly_activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no parent layout parameters are applied.
    return ViewDataBinding.<LyActivityTakePhotoBinding>inflateInternal(inflater, R.layout.ly_activity_take_photo, null, false, component);
  }

  public static LyActivityTakePhotoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from ly_activity_take_photo.
    return (LyActivityTakePhotoBinding)bind(component, view, R.layout.ly_activity_take_photo);
  }
}
