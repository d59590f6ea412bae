/*
 * Abstract data-binding type for the activity_setting (settings) layout: final references to the
 * views with ids; the static factories inflate or bind it and the Impl class fills the fields.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.callania.module.main.R;

/**
 * Gives typed handles to six views of activity_setting; with no binding variables it serves only
 * as a view lookup.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical parameter order of the constructor, not the slot numbers used
   * by ActivitySettingBindingImpl.
   */
  @NonNull
  public final SuperTextView gyLayout;

  /**
   * The only plain TextView here; the other five fields are SuperTextView rows.
   */
  @NonNull
  public final TextView loginoff;

  @NonNull
  public final SuperTextView lxkfLayout;

  @NonNull
  public final SuperTextView xgmmLayout;

  @NonNull
  public final SuperTextView yjfkLayout;

  @NonNull
  public final SuperTextView zhzxLayout;

  /**
   * Arguments arrive in the same alphabetical order as the fields, and each is assigned exactly
   * once below.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView gyLayout, TextView loginoff, SuperTextView lxkfLayout, SuperTextView xgmmLayout,
      SuperTextView yjfkLayout, SuperTextView zhzxLayout) {
    // The base constructor runs first; the six fields are set afterwards and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.gyLayout = gyLayout;
    this.loginoff = loginoff;
    this.lxkfLayout = lxkfLayout;
    this.xgmmLayout = xgmmLayout;
    this.yjfkLayout = yjfkLayout;
    this.zhzxLayout = zhzxLayout;
  }

  /**
   * Passes the default binding component to the four-argument form.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_setting under root, attaching the view only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and false.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps an existing view from activity_setting, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for the activity_setting layout id.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
