/*
 * Exposes the single name TextView of the ly_item_car_insurance_type layout, with static factories
 * that inflate that layout or bind an existing view. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The inflate that takes only an inflater never attaches
 * the row to a parent.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyItemCarInsuranceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected LyItemCarInsuranceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static LyItemCarInsuranceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater still uses root for layout params when attachToRoot is false, so passing the
    // list parent lets the item keep the sizes its layout declares.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarInsuranceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemCarInsuranceTypeBinding>inflateInternal(inflater, R.layout.ly_item_car_insurance_type, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemCarInsuranceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarInsuranceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyItemCarInsuranceTypeBinding>inflateInternal(inflater, R.layout.ly_item_car_insurance_type, null, false, component);
  }

  public static LyItemCarInsuranceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemCarInsuranceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for the layout id and casts the result, and callers receive the
    // abstract type, so only tvName is reachable.
    return (LyItemCarInsuranceTypeBinding)bind(component, view, R.layout.ly_item_car_insurance_type);
  }
}
