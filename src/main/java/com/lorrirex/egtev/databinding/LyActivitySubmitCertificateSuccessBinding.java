/*
 * Binding of the certificate-submitted screen and its SubmitCertificateSuccessViewModel variable.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

/**
 * Abstract binding for R.layout.ly_activity_submit_certificate_success that holds a
 * SubmitCertificateSuccessViewModel; a subclass implements setViewModel, and the static methods
 * inflate or bind the layout and cast the result.
 */
public abstract class LyActivitySubmitCertificateSuccessBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, and getViewModel returns it as stored.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.bindcar.viewmodel.SubmitCertificateSuccessViewModel mViewModel;

  protected LyActivitySubmitCertificateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must write the model into mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.SubmitCertificateSuccessViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.bindcar.viewmodel.SubmitCertificateSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivitySubmitCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the DataBindingComponent that DataBindingUtil reports as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySubmitCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; when attachToRoot is false, root only contributes layout
    // parameters and the view is returned unattached.
    return ViewDataBinding.<LyActivitySubmitCertificateSuccessBinding>inflateInternal(inflater, R.layout.ly_activity_submit_certificate_success, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivitySubmitCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySubmitCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply to the inflated view.
    return ViewDataBinding.<LyActivitySubmitCertificateSuccessBinding>inflateInternal(inflater, R.layout.ly_activity_submit_certificate_success, null, false, component);
  }

  public static LyActivitySubmitCertificateSuccessBinding bind(@NonNull View view) {
    // For a view that already exists; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivitySubmitCertificateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from
    // ly_activity_submit_certificate_success.
    return (LyActivitySubmitCertificateSuccessBinding)bind(component, view, R.layout.ly_activity_submit_certificate_success);
  }
}
