/*
 * Binds the activity_logoff layout so that callers can reach its views without id lookups.
 * btnUpload is a TextView; alongside it come an EditText, a RadioGroup and four further TextViews,
 * all exposed as non-null final fields once the layout is inflated or an existing tree is bound.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Only the deprecated overloads pass R.layout.activity_logoff to
 * ViewDataBinding.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final EditText etWt;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvYy;

  /**
   * Parameter order must follow the order in which the concrete subclass passes its cast views;
   * each argument is stored as given.
   */
  protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpload, EditText etWt, RadioGroup rg, TextView tv01, TextView tv02, TextView tvMs,
      TextView tvYy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.etWt = etWt;
    this.rg = rg;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvMs = tvMs;
    this.tvYy = tvYy;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, leaving the root without container layout parameters.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an activity_logoff tree, since the result is cast
    // to this type.
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
