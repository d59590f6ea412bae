/*
 * Binding of the custom insurer screen: title bar and the name and phone fields.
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

public abstract class LyActivityCustomCarInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  /**
   * Both EditText fields stay the same view objects for the life of this binding, because the
   * references are final.
   */
  @NonNull
  public final android.widget.EditText etCompanyName;

  @NonNull
  public final android.widget.EditText etCompanyPhone;

  /**
   * Title bar widget from the app's own widget package, held like any other view.
   */
  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvCompanyPhone;

  @NonNull
  public final android.view.View vLine;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass views in
   * exactly this order or a view lands in the wrong field.
   */
  protected LyActivityCustomCarInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.EditText etCompanyName,
      android.widget.EditText etCompanyPhone,
      com.lorrirex.egtev.widget.LyTitleBar titleBar,
      android.widget.TextView tvCompanyName,
      android.widget.TextView tvCompanyPhone,
      android.view.View vLine) {
    // Java requires the super call first, so ViewDataBinding is set up before the seven final
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etCompanyName = etCompanyName;
    this.etCompanyPhone = etCompanyPhone;
    this.titleBar = titleBar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
    // vLine is typed as a plain View, so callers get no widget-specific methods from it.
    this.vLine = vLine;
  }

  @NonNull
  public static LyActivityCustomCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCustomCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ly_activity_custom_car_insurance into the given root,
    // attaching only when attachToRoot is true.
    return ViewDataBinding.<LyActivityCustomCarInsuranceBinding>inflateInternal(inflater, R.layout.ly_activity_custom_car_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityCustomCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root-less form: the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCustomCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so no parent layout parameters are applied.
    return ViewDataBinding.<LyActivityCustomCarInsuranceBinding>inflateInternal(inflater, R.layout.ly_activity_custom_car_insurance, null, false, component);
  }

  public static LyActivityCustomCarInsuranceBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityCustomCarInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view from ly_activity_custom_car_insurance, the layout id passed
    // to the generic bind.
    return (LyActivityCustomCarInsuranceBinding)bind(component, view, R.layout.ly_activity_custom_car_insurance);
  }
}
